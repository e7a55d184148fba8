package utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Helpers of the UPI screens: merchant transaction ids, the plain error alert, the device-binding
 * SMS, airplane mode, and bank / check-state drawables.
 */
public final class UpiUtils {

    /** Bank code (e.g. "YESB") to its logo drawable; a code with no logo has no entry. */
    public static final Map<String, Integer> bankIcons = new HashMap<>();

    /** A fresh merchant transaction id: 32 upper-case hex digits, unique per request. */
    public static String generateTxnId() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    // The screens ask for the id under the name of the request it is for; each gets a fresh id.
    public static String generate() { return generateTxnId(); }
    public static String nextTxnId() { return generateTxnId(); }
    public static String nextActionTxnId() { return generateTxnId(); }
    public static String nextListTxnId() { return generateTxnId(); }
    public static String generateMerchantTxnId() { return generateTxnId(); }
    public static String generateRequestTxnId() { return generateTxnId(); }
    public static String generateVpaTxnId() { return generateTxnId(); }
    public static String generateDeregisterTxnId() { return generateTxnId(); }
    public static String generateAddAccountTxnId() { return generateTxnId(); }
    public static String generateUpiTxnId() { return generateTxnId(); }

    /** Shows title and message with an OK button that only closes the alert; the screen stays open. */
    public static void showAlert(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void showMessage(Activity activity, String title, String message) { showAlert(activity, title, message); }
    public static void showError(Activity activity, String title, String message) { showAlert(activity, title, message); }
    public static void showAlertDialog(Activity activity, String title, String message) { showAlert(activity, title, message); }
    public static void sendError(Activity activity, String title, String message) { showAlert(activity, title, message); }

    public static boolean isAirplaneModeOn(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /**
     * Sends the device-binding SMS the server asked for (its content followed by its key) to the
     * gateway number, from the chosen SIM: its subscription when valid, else the default SMS
     * subscription. The sent / delivered intents report the outcome to the screen.
     */
    public static void sendSms(String gatewayNo, String content, String key, int subscriptionId,
                               String simSerialNumber, int slotNo, Activity activity,
                               PendingIntent sentIntent, PendingIntent deliveredIntent, String merchantId) {
        String text = key == null || key.isEmpty() ? content : content + " " + key;
        SmsManager smsManager = subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID
                ? SmsManager.getSmsManagerForSubscriptionId(subscriptionId)
                : SmsManager.getSmsManagerForSubscriptionId(SubscriptionManager.getDefaultSmsSubscriptionId());
        smsManager.sendTextMessage(gatewayNo, null, text, sentIntent, deliveredIntent);
    }

    /** The device can't send the verification SMS: no telephony or no SEND_SMS permission. */
    public static boolean isSmsBlocked(Context context) {
        return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING)
                || context.checkSelfPermission(Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED;
    }

    /** The bank's logo, or 0 (no image) when none is known for the code. */
    public static int getBankLogo(String bankCode) {
        Integer icon = bankIcons.get(bankCode);
        return icon == null ? 0 : icon;
    }

    /** A check-box button drawable: checkedRes when checked, uncheckedRes otherwise. */
    public static Drawable selectDrawable(Context context, int uncheckedRes, int checkedRes) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, ContextCompat.getDrawable(context, checkedRes));
        drawable.addState(new int[]{}, ContextCompat.getDrawable(context, uncheckedRes));
        return drawable;
    }

    public static Drawable checkStateDrawable(Context context, int uncheckedRes, int checkedRes) {
        return selectDrawable(context, uncheckedRes, checkedRes);
    }
}
