package sim;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.json.JSONObject;

/**
 * The SIM of a phone before Android 10 (one TelephonyManager view): flag tells whether a ready SIM
 * is there, info describes it as JSON {operator, serial}, or is null without one.
 */
public class SimStatus {
    public final boolean flag;
    public final String info;

    private SimStatus(boolean flag, String info) {
        this.flag = flag;
        this.info = info;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static SimStatus get(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null || manager.getSimState() != TelephonyManager.SIM_STATE_READY) return new SimStatus(false, null);
        try {
            String info = new JSONObject().put("operator", manager.getSimOperatorName())
                    .put("serial", manager.getSimSerialNumber()).toString();
            return new SimStatus(true, info);
        } catch (Exception e) {
            return new SimStatus(true, "{}");
        }
    }
}
