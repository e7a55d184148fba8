/*
 * Input filter that accepts an edit only when every inserted character is a digit; it holds no
 * state, so the shared INSTANCE can serve any number of fields.
 */
package app.upi.async;

import android.text.Spanned;

import com.wellevo.tvamapp.yblUpiApp.activity.EnterBankDetailsActivity;

public final class DigitsInputFilter implements android.text.InputFilter {

    public static final DigitsInputFilter INSTANCE = new DigitsInputFilter();

    @Override
    public final CharSequence filter(CharSequence charSequence, int clientId, int redirectUri, Spanned spanned,
            int objectId, int dend) {
        int client_id = EnterBankDetailsActivity.defaultFlag;
        // Reject the whole input as soon as a non-digit character is found
        for (; clientId < redirectUri; clientId++) {
            if (!Character.isDigit(charSequence.charAt(clientId))) {
                return "";
            }
        }
        // Null tells the framework to keep the inserted text as typed; an empty insertion, where
        // start equals end, also ends here.
        return null;
    }
}
