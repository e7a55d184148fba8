/*
 * Runnable that controls the progress dialog kept in a wizard-two fragment's modelHelper. Kind 0
 * shows the dialog over the fragment's activity. Every other kind dismisses the dialog if one
 * exists.
 */
package app.gift.wizard;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.ui3.ProgressDialogHelper;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceClickListener implements Runnable {
    public final int kind;
    public final FragmentWizardTwo fragment;
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                FragmentWizardTwo fragmentWizardTwo = this.fragment;
                int i = FragmentWizardTwo.defaultInt;
                // Throws NullPointerException if the fragment passed to the constructor was null,
                // before any dialog call is made.
                Intrinsics.checkNotNullParameter(fragmentWizardTwo, "this$0");
                ProgressDialogHelper progressDialogHelper = fragmentWizardTwo.modelHelper;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so kind 0 must run while the fragment has an activity.
                FragmentActivity requireActivity = fragmentWizardTwo.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                progressDialogHelper.show(requireActivity);
                return;
            }
            case 1: {
                FragmentWizardTwo fragmentWizardTwo = this.fragment;
                int i = FragmentWizardTwo.defaultInt;
                Intrinsics.checkNotNullParameter(fragmentWizardTwo, "this$0");
                // progressDialog is null until a dialog has been created, and the null check turns
                // dismissing into a no-op in that case.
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

    public InvoiceClickListener(FragmentWizardTwo fragmentWizardTwo, int i) {
        this.kind = i;
        this.fragment = fragmentWizardTwo;
    }
}
