package app.upi.async;

import android.app.NotificationManager;

import com.wellevo.tvamapp.yblUpiApp.activity.MyUpiQRCodeActivity;

/**
 * Cancels the notification with id 1 and no tag. It only removes a notification posted with that
 * same id and no tag.
 */
public final class NotificationCancelRunnable implements java.lang.Runnable {

    public final NotificationManager notificationManager;

    public NotificationCancelRunnable(android.app.NotificationManager notificationManager, int keyLength) {
        this.notificationManager = notificationManager;
    }

    @Override
    public final void run() {
        NotificationManager methodName = this.notificationManager;
        int clientId = MyUpiQRCodeActivity.DEFAULT_INT;
        l2.h_2.e(methodName, "$notificationManager");
        methodName.cancel(1);
    }
}
