/*
 * Handles the two clicks on the customer support screen, with the action code given at
 * construction choosing which. Action 0 finishes the activity. Any other action reads the phone
 * number shown in the binding's phoneNumberView and opens the dialer with it.
 */
package app.upi.async;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.wellevo.tvamapp.yblUpiApp.activity.CustomerSupportActivity;

import app.binding.SupportBinding;
public final class SupportClickListener implements View.OnClickListener {
    public final int action;
    public final CustomerSupportActivity supportActivity;

    public SupportClickListener(CustomerSupportActivity supportActivity, int i) {
        this.action = i;
        this.supportActivity = supportActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CustomerSupportActivity supportActivity = this.supportActivity;
                int state = CustomerSupportActivity.ACTIVITY_STATE;
                supportActivity.finish();
                return;
            }
            default: {
                CustomerSupportActivity customerSupportActivity = this.supportActivity;
                int state = CustomerSupportActivity.ACTIVITY_STATE;
                // Any exception, such as from resolving or starting the intent, is swallowed, and
                // the click is dropped.
                try {
                    SupportBinding binding = customerSupportActivity.binding;
                    TextView phoneNumberView;
                    CharSequence text;
                    if (binding != null && (phoneNumberView = binding.phoneNumberView) != null) {
                        text = phoneNumberView.getText();
                    } else {
                        text = null;
                    }
                    String number = String.valueOf(text);
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    // The view's text is appended unchanged after the tel: scheme.
                    intent.setData(Uri.parse("tel:" + number));
                    // The dialer opens only when some installed app resolves ACTION_DIAL and the
                    // number is non-empty; otherwise the click does nothing. ACTION_DIAL only
                    // pre-fills the number, so no call-phone permission is needed.
                    if (intent.resolveActivity(customerSupportActivity.getPackageManager()) != null && !number.isEmpty()) {
                        customerSupportActivity.startActivity(intent);
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
