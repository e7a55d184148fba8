/*
 * Click handler shared by two controls on the enrollment fragment, where the int given to the
 * constructor picks the action. Type 0 shows a consent dialog built from the fragment's remember
 * checkbox, label text and language. Any other value submits the registration. The fragment's
 * isLoading2 flag guards the submission: it is set before getRegistrationDetails runs, so repeated
 * taps do nothing until it is cleared, and it is reset here if that call throws.
 */
package app.ui2;

import android.view.View;
import android.view.Window;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment;

import dialog.ConsentDialog;

public final class EnrollClickListener implements View.OnClickListener {

    // 0 opens the consent dialog, any other value submits the registration
    public final int type;
    public final EnrollTvamCustomerFragment fragment;


    public EnrollClickListener(EnrollTvamCustomerFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EnrollTvamCustomerFragment fragment = this.fragment;
                try {
                    if (fragment.requireActivity() != null) {
                        ConsentDialog consentCustomDialog =
                                new ConsentDialog(fragment.requireActivity(), fragment.mBinding.rememberCheckBox, fragment.mBinding.labelText, null, fragment.language);
                        consentCustomDialog.show();
                        Window window = consentCustomDialog.getWindow();
                        // -1 and -2 are ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so
                        // the dialog fills the width and sizes its height to its content; the
                        // window is set up after show().
                        window.setLayout(-1, -2);
                        // 16 is SOFT_INPUT_ADJUST_RESIZE, so the dialog resizes when the keyboard
                        // opens instead of being covered.
                        window.setSoftInputMode(16);
                        window.setBackgroundDrawableResource(android.R.color.transparent);
                        // With both outside touches and Back disabled, the user has to close the
                        // dialog through its own controls.
                        consentCustomDialog.setCanceledOnTouchOutside(false);
                        consentCustomDialog.setCancelable(false);
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            default: {
                EnrollTvamCustomerFragment fragment2 = this.fragment;
                try {
                    // A tap while isLoading2 is true is ignored, which stops duplicate
                    // registration requests.
                    if (!fragment2.isLoading2) {
                        fragment2.isLoading2 = true;
                        fragment2.getRegistrationDetails();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    TvamCustomerApplication.logException(e);
                    // Clearing the flag after a failure lets the next tap try again; without it
                    // the button would stay locked.
                    fragment2.isLoading2 = false;
                    return;
                }
            }
        }
    }

}
