package app.activity.coroutines;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS;
import com.wellevo.tvamapp.mvvm.models.response.SaveBankResponse;
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.BankFetchActivity;

import app.api.ApiResponse;
import app.util.AppUtils;

/**
 * The saved bank of AddBankAccountActivity (SubmitVirtualAddressAction's kind 2): on success the
 * missed call screen of the bank opens; otherwise the server's message, a new login or a network
 * message.
 */
public final class SaveBankObserver implements Observer<ApiResponse.Status> {
    public final AddBankAccountActivity addBankAccountActivity;
    public final BankBalanceDetailsBySMS bankBalanceDetailsBySMS;

    public SaveBankObserver(AddBankAccountActivity addBankAccountActivity, BankBalanceDetailsBySMS bankBalanceDetailsBySMS) {
        this.addBankAccountActivity = addBankAccountActivity;
        this.bankBalanceDetailsBySMS = bankBalanceDetailsBySMS;
    }

    @Override
    public void onChanged(ApiResponse.Status status) {
        // This kind observes a bare status. The result itself is read from the view model's
        // saveBankResult below. A null status is ignored entirely.
        if (status == null) {
            return;
        }
        dismiss();
        int ordinal = status.ordinal();
        try {
            if (ordinal == 0) {
                // The response is read at the moment the status changes, not from the observed value.
                ApiResponse saveBankResult = addBankAccountActivity.getViewModel().saveBankResult;
                SaveBankResponse data = saveBankResult != null ? (SaveBankResponse) saveBankResult.data : null;
                if (data != null && data.getSuccess()) {
                    Intent intent = new Intent(addBankAccountActivity, BankFetchActivity.class);
                    intent.putExtra("dialernumber", bankBalanceDetailsBySMS.getMissingCallNo());
                    intent.putExtra("bankName", bankBalanceDetailsBySMS.getBankName());
                    addBankAccountActivity.bankFetchLauncher.launch(intent);
                } else {
                    String message = data != null ? data.getMessage() : null;
                    // A null or empty server message shows nothing, and the dialog is just closed.
                    if (!(message == null || message.length() == 0)) {
                        addBankAccountActivity.appUtils.showActivitySnackbar(addBankAccountActivity, addBankAccountActivity.binding.rootView, message);
                    }
                }
            } else if (ordinal == 1) {
                addBankAccountActivity.appUtils.showReLoginDialog(addBankAccountActivity);
            } else if (ordinal == 2) {
                addBankAccountActivity.appUtils.showActivitySnackbar(addBankAccountActivity, addBankAccountActivity.binding.rootView, addBankAccountActivity.getString(R.string.something_went_wrong));
            } else if (ordinal == 3) {
                // The snackbar appears only when there is no network. Otherwise this status only
                // closes the dialog.
                AppUtils appUtils = addBankAccountActivity.appUtils;
                if (!appUtils.isActivityNetworkConnected(addBankAccountActivity)) {
                    appUtils.showActivitySnackbar(addBankAccountActivity, addBankAccountActivity.binding.rootView, addBankAccountActivity.getString(R.string.please_check_your_internet_connection));
                }
            }
        } catch (Exception e) {
            // Any exception only closes the dialog. No message is shown.
        }
        dismiss();
    }

    private void dismiss() {
        Dialog progressDialog = addBankAccountActivity.progressDialogHelper.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
