/*
 * Runnable that dismisses the progress dialog held in a wizard-two fragment's modelHelper, and
 * does nothing when no dialog exists. Both branches of run do the same thing, so the kind passed
 * in does not change the result.
 */
package app.gift.wizard;

import android.app.Dialog;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo;

import kotlin.jvm.internal.Intrinsics;

public final class WizardTwoDismissRunnable implements Runnable {
    public final int kind;
    public final FragmentWizardTwo fragment;
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                FragmentWizardTwo fragmentWizardTwo = this.fragment;
                int i = FragmentWizardTwo.defaultInt;
                // Throws NullPointerException if the fragment given to the constructor was null.
                Intrinsics.checkNotNullParameter(fragmentWizardTwo, "this$0");
                // A null progressDialog means no dialog was created, so nothing is dismissed.
                Dialog dialog = fragmentWizardTwo.modelHelper.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                FragmentWizardTwo fragmentWizardTwo = this.fragment;
                int i = FragmentWizardTwo.defaultInt;
                Intrinsics.checkNotNullParameter(fragmentWizardTwo, "this$0");
                Dialog dialog = fragmentWizardTwo.modelHelper.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }

    public WizardTwoDismissRunnable(FragmentWizardTwo fragmentWizardTwo, int i) {
        this.kind = i;
        this.fragment = fragmentWizardTwo;
    }
}
