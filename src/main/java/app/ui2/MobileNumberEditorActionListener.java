package app.ui2;

import android.view.KeyEvent;
import android.widget.TextView;

import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment;

import app.binding.FormScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** The mobile number field's keyboard action (EditorActionHandler's type 1): GO sends the OTP. */
public final class MobileNumberEditorActionListener implements TextView.OnEditorActionListener {
    public final EnterMobileNumberFragment owner;

    public MobileNumberEditorActionListener(EnterMobileNumberFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean u;
        EnterMobileNumberFragment enterMobileNumberFragment = owner;
        int defaultCode = EnterMobileNumberFragment.defaultCode;
        Intrinsics.checkNotNullParameter(enterMobileNumberFragment, "this$0");
        // 2 is EditorInfo.IME_ACTION_GO.
        if (actionId != 2) {
            u = false;
        } else {
            FormScreenBinding formScreenBinding = enterMobileNumberFragment.mBinding;
            if (formScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            String obj = formScreenBinding.inputEt.getText().toString();
            // The trimmed length must be exactly 10, and the trimmed text is what gets the "+91"
            // prefix.
            if (StringsKt.trim(obj).toString().length() == 10) {
                enterMobileNumberFragment.loginUser("+91" + StringsKt.trim(obj).toString());
            }
            // Consumed even when the length check fails, so GO never falls through to the default
            // handling.
            u = true;
        }
        return u;
    }
}
