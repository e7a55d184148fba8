/*
 * Shows the activity's result dialog with the given title, using the string resource i as its
 * message.
 */
package app.gift.download;

import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;

public final class UpiMessageHelper {
    public static void showResourceMessage(UpiRegistrationTransparentActivity context, int i, String title) {
        context.showResultDialog(title, context.getResources().getString(i));
    }
}
