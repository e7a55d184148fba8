/*
 * Looks up the string for messageResId through the first activity's resources, then passes it with
 * context and coordinatorLayout to the given AppUtils' showSnackbar.
 */
package app.upi.async;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;

import app.util.AppUtils;

public final class SnackbarHelper {
    public static void showSnackbar(UpiHomePageActivity activity, int messageResId, AppUtils snackBarHelper, UpiHomePageActivity context, CoordinatorLayout coordinatorLayout) {
        snackBarHelper.showSnackbar(context, coordinatorLayout, activity.getResources().getString(messageResId));
    }
}
