/*
 * Runnable that cancels the notification with id 1 through the notification manager captured at
 * construction; the second constructor argument is not stored.
 */
package app.upi.async;

import android.app.NotificationManager;

import com.wellevo.tvamapp.yblUpiApp.activity.MyUpiQRCodeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationCancelRunnable implements java.lang.Runnable {

    public final NotificationManager notificationManager;

    public NotificationCancelRunnable(android.app.NotificationManager notificationManager, int keyLength) {
        this.notificationManager = notificationManager;
    }

    @Override
    public final void run() {
        NotificationManager methodName = this.notificationManager;
        int clientId = MyUpiQRCodeActivity.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(methodName, "$notificationManager");
        // Only id 1 is cancelled, so this must match the id the notification was posted with.
        methodName.cancel(1);
    }
}
