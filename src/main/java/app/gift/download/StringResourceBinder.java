package app.gift.download;

import androidx.appcompat.widget.AppCompatTextView;

import com.wellevo.tvamapp.gift.ui.activities.PaymentStatusActivity;

public final class StringResourceBinder {
   public static void setTextFromResource(PaymentStatusActivity activity, int messageId, AppCompatTextView textView) {
      // getString throws Resources.NotFoundException for an unknown id, and nothing here catches
      // it.
      textView.setText(activity.getResources().getString(messageId));
   }
}
