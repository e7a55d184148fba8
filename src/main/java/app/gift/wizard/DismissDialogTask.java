/*
 * Closes the dialog held by a FragmentWizardOne's helper when run; WizardResultObserver posts it
 * to the main looper with a 100 ms delay after a master-data response arrives.
 */
package app.gift.wizard;

import android.app.Dialog;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne;

public final class DismissDialogTask implements Runnable {
    public final int type;
    public final FragmentWizardOne fragment;

    public DismissDialogTask(FragmentWizardOne fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches run the same code, so every type value, including the 0, 1 and 5 that
        // WizardResultObserver passes, ends the same way; a null dialog is skipped and nothing
        // happens.
        int type = this.type;
        switch (type) {
            case 0: {
                FragmentWizardOne fragment = this.fragment;
                int requestCode = FragmentWizardOne.REQUEST_CODE;
                Dialog dialog = fragment.helper.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                FragmentWizardOne fragment = this.fragment;
                int requestCode = FragmentWizardOne.REQUEST_CODE;
                Dialog dialog = fragment.helper.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
