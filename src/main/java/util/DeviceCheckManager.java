package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.belretec.common.data.models.SimData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import utils.UpiUtils;

/**
 * The device and SIM facts the UPI device check needs: which SIM slots hold an active SIM, the
 * device id and SIM info sent to the bank, and the merchant and server SIM id of the running
 * check. Screens create it (DeviceCheckManager.instance = new DeviceCheckManager(this)) before a
 * device check; the SIM list is read from SubscriptionManager (READ_PHONE_STATE) on first use, or
 * again on start().
 */
public class DeviceCheckManager {

    public static DeviceCheckManager instance;

    public static final UpiUtils txnIdGenerator = new UpiUtils();

    private final Context context;
    private List<SimData> sims;
    public String merchantId;
    public String flowSimId;

    public DeviceCheckManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Forgets the SIM list and the server SIM id of an earlier check. */
    public void initialize() {
        sims = null;
        flowSimId = null;
    }

    /** Reads the active SIMs now. */
    public void start() {
        sims = readSims();
    }

    public boolean isDeviceAvailable() {
        return !sims().isEmpty();
    }

    public boolean isSimAvailable() {
        return !sims().isEmpty();
    }

    public boolean hasAnySim() {
        return !sims().isEmpty();
    }

    public boolean hasPrimarySim() {
        return getSimBySlot(0) != null;
    }

    public boolean hasSecondarySim() {
        return getSimBySlot(1) != null;
    }

    /** The SIM in the first slot, or the only SIM when the first slot is empty; null with no SIM. */
    public SimData getPrimarySim() {
        SimData first = getSimBySlot(0);
        return first != null || sims().isEmpty() ? first : sims().get(0);
    }

    public SimData getSimBySlot(int slot) {
        for (SimData sim : sims()) {
            if (sim.slotNo == slot) return sim;
        }
        return null;
    }

    public boolean isMultiSimSupported() {
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        return telephony != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? telephony.getActiveModemCount() : telephony.getPhoneCount()) > 1;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void initMerchant(String merchantId) { setMerchantId(merchantId); }
    public void register(String merchantId) { setMerchantId(merchantId); }

    /** The SIM id the server bound in this check. */
    public void setFlowSimId(String flowSimId) {
        this.flowSimId = flowSimId;
    }

    public void saveSimId(String flowSimId) { setFlowSimId(flowSimId); }

    public String generateTxnId() {
        return UpiUtils.generateTxnId();
    }

    @SuppressLint("HardwareIds")
    public String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The active SIMs as a JSON array of {slot, carrier, serial, subscriptionId}. */
    public String getNetworkInfo() {
        JSONArray array = new JSONArray();
        try {
            for (SimData sim : sims()) {
                array.put(new JSONObject()
                        .put("slot", sim.slotNo)
                        .put("carrier", sim.careerName)
                        .put("serial", sim.simSerialNumber)
                        .put("subscriptionId", sim.subscriptionNumber));
            }
        } catch (JSONException ignored) {
        }
        return array.toString();
    }

    private List<SimData> sims() {
        if (sims == null) sims = readSims();
        return sims;
    }

    /** No permission or no SIM gives an empty list. */
    @SuppressLint("MissingPermission")
    private List<SimData> readSims() {
        List<SimData> result = new ArrayList<>();
        SubscriptionManager manager = context.getSystemService(SubscriptionManager.class);
        List<SubscriptionInfo> infos = null;
        try {
            if (manager != null) infos = manager.getActiveSubscriptionInfoList();
        } catch (SecurityException ignored) {
        }
        if (infos == null) return result;
        boolean dual = infos.size() > 1 || isMultiSimSupported();
        for (SubscriptionInfo info : infos) {
            SimData sim = new SimData();
            sim.slotNo = info.getSimSlotIndex();
            sim.subscriptionNumber = info.getSubscriptionId();
            sim.careerName = info.getCarrierName() == null ? "" : info.getCarrierName().toString();
            sim.simSerialNumber = info.getIccId();
            sim.simStatePair = dual ? "D" + (sim.slotNo + 1) + "S" + (sim.slotNo + 1) : "S1";
            result.add(sim);
        }
        return result;
    }
}
