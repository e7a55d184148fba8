/*
 * Button listener for dialogs on three screens, shared as three static instances that differ only
 * by case index. Each branch reads a static constant of its screen class and returns, so a click
 * runs no work here, and any dismissal is left to the dialog itself.
 */
package app.zalmetra;

import android.content.DialogInterface;

import com.wellevo.tvamapp.customerHealthInsurance.fragment.PersonalDetailsViewsFragment;
import com.wellevo.tvamapp.mvvm.ui.activity.BankFetchActivity;

import app.upi.fragment.SendContactDetailsFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public static final DialogDismissListener personalDetailsDismiss = new DialogDismissListener(0); // for PersonalDetailsViewsFragment
    public static final DialogDismissListener bankFetchDismiss = new DialogDismissListener(1); // for BankFetchActivity
    public static final DialogDismissListener defaultDismiss = new DialogDismissListener(2); // for SendContactDetailsFragment


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Index 0 is the personal details case and 1 the bank fetch case. Any other value,
        // including 2, takes the default.
        switch (caseIndex) {
            case 0:
                int personalDetailsState = PersonalDetailsViewsFragment.DEFAULT_ZERO;
                return;

            case 1:
                int bankFetchState = BankFetchActivity.DEFAULT_STATE;
                return;

            default:
                int contactState = SendContactDetailsFragment.DEFAULT_STATE;
                return;
        }
    }

    public DialogDismissListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
