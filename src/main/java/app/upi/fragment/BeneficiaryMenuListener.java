/*
 * Handles the overflow menu on a beneficiary row of SendIfscDetailsFragment. The edit item opens
 * EnterBankDetailsActivity prefilled with the beneficiary, for a result with request code 13. The
 * remove item shows a confirmation dialog whose remove button is wired to
 * RemoveBeneficiaryClickListener and whose keep button only closes it.
 */
package app.upi.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.Window;
import android.widget.Button;
import android.widget.PopupMenu;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.yblUpiApp.activity.EnterBankDetailsActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject;

import app.binding.RemoveBankDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BeneficiaryMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SendIfscDetailsFragment fragment;
    public final BeneficiaryObject beneficiaryObject;

    public BeneficiaryMenuListener(SendIfscDetailsFragment sendIfscDetailsFragment, BeneficiaryObject beneficiaryObject) {
        this.fragment = sendIfscDetailsFragment;
        this.beneficiaryObject = beneficiaryObject;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        // Stays false for any other menu item, which tells PopupMenu the click was not consumed.
        boolean handled = false;
        SendIfscDetailsFragment this$0 = this.fragment;
        final BeneficiaryObject beneficiaryObject = this.beneficiaryObject;
        int i10 = SendIfscDetailsFragment.defaultValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(beneficiaryObject, "$beneficiaryObject");
        int itemId = item.getItemId();
        if (itemId == R.id.edit_beneficiary) {
            Intent intent = new Intent(this$0.activity, (Class<?>) EnterBankDetailsActivity.class);
            intent.putExtra("beneficiaryObject", beneficiaryObject);
            // EditFlag true together with the beneficiaryObject extra marks this as an edit. The
            // add path in DialogClickListener instead sends EditFlag false and no beneficiary.
            intent.putExtra("EditFlag", true);
            intent.putExtra("INITIATED_FROM", this$0.getInitiatedFrom());
            this$0.startActivityForResult(intent, 13);
            handled = true;
        } else if (itemId == R.id.remove_beneficiary) {
            try {
                Dialog dialog = new Dialog(this$0.requireContext());
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                RemoveBankDialogBinding inflate = RemoveBankDialogBinding.inflate(this$0.getLayoutInflater());
                dialog.setContentView(inflate.rootView);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and the
                    // height of the content.
                    window.setLayout(-1, -2);
                }
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(android.R.color.transparent);
                }
                Button notRemoveBtn = inflate.notRemoveBtn;
                Intrinsics.checkNotNullExpressionValue(notRemoveBtn, "binding.notRemoveBtn");
                Button removeBtn = inflate.removeBtn;
                Intrinsics.checkNotNullExpressionValue(removeBtn, "binding.removeBtn");
                // The remove listener gets the same dialog so it can close it, plus the fragment
                // and the beneficiary to delete.
                removeBtn.setOnClickListener(new RemoveBeneficiaryClickListener(dialog, this$0, beneficiaryObject));
                // The keep button only dismisses this dialog.
                notRemoveBtn.setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            } catch (Exception unused) {
            }
            // The item counts as handled even if building the dialog threw and nothing was shown.
            handled = true;
        }
        return handled;
    }
}
