/*
 * Routes clicks on two screens by id. Id 0 belongs to SendUpiDetailsFragment: it blocks paying the
 * customer's own stored virtual address with a snackbar, and otherwise opens
 * SendMoneyEnterAmountActivity with the chosen UPI payee. Any other id belongs to
 * EditFamilyMembersBottomSheet: it validates the name and date of birth, writes them into the
 * selected member, closes the sheet and reports the edit to its listener. The sheet's isSubmitting
 * flag makes repeated taps do nothing until a validation failure clears it.
 */
package app.upi.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.model.response.GetFamilyMemberX;
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.FragmentSendUpiDetailsBinding;
import app.clicks.EditFamilyMembersBottomSheet;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

import java.util.ArrayList;

public final class ClickDelegate implements View.OnClickListener {
    public final int id;
    /**
     * Cast to SendUpiDetailsFragment for id 0 and to EditFamilyMembersBottomSheet otherwise, so a
     * mismatched pair throws ClassCastException on the first click.
     */
    public final Object target;

    public ClickDelegate(Fragment fragment, int id) {
        this.id = id;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int dobEntered = 0;
        String ownContactMessage = null;
        switch (this.id) {
            case 0:
                SendUpiDetailsFragment this$0 = (SendUpiDetailsFragment) this.target;
                int i11 = SendUpiDetailsFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    // The comparison uses getSelectedName(), the same value later sent as NUMBER.
                    // The pref holds the address UpiHomeObserver took from the first account.
                    if (Intrinsics.areEqual(this$0.getListHelper().getPrefString(this$0.getMActivity(), "CUSTOMERVIRTUALADDRESS"), this$0.getSelectedName())) {
                        AppUtils appUtils = this$0.getListHelper();
                        AppCompatActivity appCompatActivity = this$0.getMActivity();
                        FragmentSendUpiDetailsBinding fragmentSendUpiDetailsBinding = this$0.binding;
                        CoordinatorLayout coordinatorLayout = fragmentSendUpiDetailsBinding == null ? null : fragmentSendUpiDetailsBinding.rootLayout;
                        Resources resources;
                        // ownContactMessage stays null when the activity or its resources are missing.
                        if (appCompatActivity != null && (resources = appCompatActivity.getResources()) != null) {
                            ownContactMessage = resources.getString(R.string.can_not_perform_this_action_with_own_contact);
                        }
                        appUtils.showActivitySnackbar(appCompatActivity, coordinatorLayout, ownContactMessage);
                    } else {
                        // The UPI flow leaves account id, account number and IFSC empty and sends
                        // an empty IMAGE.
                        Intent intent = new Intent(this$0.getMContext(), (Class<?>) SendMoneyEnterAmountActivity.class);
                        intent.putExtra("FLAG", "UPI");
                        intent.putExtra("IMAGE", "");
                        intent.putExtra("NAME", this$0.getSelectedAddress());
                        FragmentSendUpiDetailsBinding fragmentSendUpiDetailsBinding2 = this$0.binding;
                        // If the binding has been cleared this throws, and the catch below logs
                        // the exception through TvamCustomerApplication instead of letting it
                        // propagate.
                        Intrinsics.checkNotNull(fragmentSendUpiDetailsBinding2);
                        intent.putExtra("NICKNAME", String.valueOf(fragmentSendUpiDetailsBinding2.nickNameEdit.getText()));
                        intent.putExtra("NUMBER", this$0.getSelectedName());
                        intent.putExtra("ACCOUNT_ID", "");
                        intent.putExtra("ACCOUNT_NUMBER", "");
                        intent.putExtra("IFSC", "");
                        intent.putExtra("isMerchantVerified", this$0.isVerified);
                        intent.putExtra("MCC", this$0.lastEnteredPin);
                        intent.putExtra("INITIATED_FROM", this$0.getInitiatedFrom());
                        // Request code 13 matches the one used when the IFSC screens open
                        // EnterBankDetailsActivity.
                        this$0.startActivityForResult(intent, 13);
                    }
                    return;
                } catch (Exception e10) {
                    TvamCustomerApplication.logException(e10);
                    return;
                }
            default:
                EditFamilyMembersBottomSheet this$02 = (EditFamilyMembersBottomSheet) this.target;
                int i12 = EditFamilyMembersBottomSheet.NONE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // A second tap while a submit is in progress is ignored. The flag is cleared only
                // on the two validation failures, because success dismisses the sheet.
                if (this$02.isSubmitting) {
                    return;
                }
                this$02.isSubmitting = true;
                EditText editText = this$02.nameText;
                Intrinsics.checkNotNull(editText);
                String name = editText.getText().toString();
                // Only an empty name is rejected; whitespace-only input such as "  " has length 2
                // and passes.
                if (name.length() == 0) {
                    this$02.isSubmitting = false;
                    TextInputLayout textInputLayout = this$02.nameLayout;
                    Intrinsics.checkNotNull(textInputLayout);
                    textInputLayout.setError(this$02.getResources().getString(R.string.er_fullName));
                    return;
                }
                TextInputLayout textInputLayout2 = this$02.nameLayout;
                Intrinsics.checkNotNull(textInputLayout2);
                // Clears a previous name error once a name is present.
                textInputLayout2.setError("");
                TextView textView = this$02.dobText;
                Intrinsics.checkNotNull(textView);
                String dob = textView.getText().toString();
                if (dob.length() != 0) {
                    dobEntered = 1;
                }
                // dobEntered is 1 only when a date of birth was entered.
                if (dobEntered != 0) {
                    ArrayList<GetFamilyMemberX> arrayList = this$02.members;
                    // With a null list both updates are skipped, but dismiss and the listener call
                    // still run. position must be a valid index or get throws.
                    GetFamilyMemberX getFamilyMemberX = arrayList == null ? null : arrayList.get(this$02.position);
                    if (getFamilyMemberX != null) {
                        getFamilyMemberX.setFullName(name);
                    }
                    ArrayList<GetFamilyMemberX> arrayList2 = this$02.members;
                    GetFamilyMemberX getFamilyMemberX2 = arrayList2 != null ? arrayList2.get(this$02.position) : null;
                    if (getFamilyMemberX2 != null) {
                        getFamilyMemberX2.setDob(dob);
                    }
                    // The sheet is dismissed before the listener receives the list, the position
                    // and the "EDIT" action.
                    this$02.dismiss();
                    this$02.listener.onMemberEdited(this$02.members, this$02.position, "EDIT");
                    return;
                }
                this$02.isSubmitting = false;
                // A missing date of birth re-enables submitting and shows an alert rather than a
                // field error.
                this$02.getHelper().showAlertDialog(this$02.hostActivity, this$02.getResources().getString(R.string.select_DOB));
                return;
        }
    }
}
