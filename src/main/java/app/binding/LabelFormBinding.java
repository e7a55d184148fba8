/*
 * Holds two text views from a sender details form rooted at a LinearLayout. The constructor
 * receives the form's name, address, date-of-birth, gender and id-type views plus a spinner, but
 * keeps only textView and beneficiaryAddressHint. The other views are not reachable through this
 * binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelFormBinding implements ViewBinding {
    @NonNull public final android.widget.LinearLayout rootView;

    @NonNull public final android.widget.TextView textView;
    @NonNull public final android.widget.TextView beneficiaryAddressHint;

    /**
     * Two TextView parameters have near-identical names. textView1, the second argument, is
     * dropped, while textView, the third from last, is the one stored.
     */
    public LabelFormBinding(@NonNull android.widget.LinearLayout rootView,
                            @NonNull android.widget.TextView textView1,
                            @NonNull android.widget.EditText etSenderFirstName,
                            @NonNull android.widget.EditText etSenderLastname,
                            @NonNull android.widget.EditText etSenderAddress,
                            @NonNull android.widget.TextView senderDobHint,
                            @NonNull android.widget.TextView etSenderDob,
                            @NonNull android.widget.TextView senderGenderHint,
                            @NonNull android.widget.TextView senderIdTypeHint,
                            @NonNull android.widget.TextView etSenderIdType,
                            @NonNull android.widget.Spinner etSenderSupportType,
                            @NonNull android.widget.TextView textView,
                            @NonNull android.widget.TextView beneficiaryAddressHint) {
        this.rootView = rootView;
        this.textView = textView;
        this.beneficiaryAddressHint = beneficiaryAddressHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root given to the constructor.
        return rootView;
    }
}
