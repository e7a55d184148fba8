package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import app.dialog.DialogCallback;

/**
 * The message dialogs of the UPI screens: a message with a positive button and, when its text is
 * not empty, a negative one. The dialog can only be closed by a button, which reports to the
 * callback.
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    public static void showDialog(Activity activity, String message, String positiveText, String negativeText,
                                  DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) callback.onPositiveClick();
                });
        if (!TextUtils.isEmpty(negativeText)) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                dialog.dismiss();
                if (callback != null) callback.onNegativeClick();
            });
        }
        builder.show();
    }

    public static void show(Activity activity, String message, String positiveText, String negativeText, DialogCallback callback) {
        showDialog(activity, message, positiveText, negativeText, callback);
    }

    public static void showAlert(Activity activity, String message, String positiveText, String negativeText, DialogCallback callback) {
        showDialog(activity, message, positiveText, negativeText, callback);
    }

    public static void showConfirmDialog(Activity activity, String message, String positiveText, String negativeText, DialogCallback callback) {
        showDialog(activity, message, positiveText, negativeText, callback);
    }

    public static void showMessageDialog(Activity activity, String message, String positiveText, String negativeText, DialogCallback callback) {
        showDialog(activity, message, positiveText, negativeText, callback);
    }

    /** The message with one button that only closes it. */
    public static void showAlert(Activity activity, String message, String buttonText) {
        showDialog(activity, message, buttonText, "", null);
    }

    public static void showMessageDialog(Activity activity, String message, String buttonText) {
        showAlert(activity, message, buttonText);
    }
}
