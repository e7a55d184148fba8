/*
 * Sets a TextView's text from a string resource looked up through the payment status activity's
 * resources.
 */
package app.gift.download;

import android.widget.TextView;

import com.wellevo.tvamapp.gift.ui.activities.PaymentStatusActivity;

public final class StringResourceBinder {
   public static void setTextFromResource(PaymentStatusActivity activity, int messageId, TextView textView) {
      textView.setText(activity.getResources().getString(messageId));
   }
}
