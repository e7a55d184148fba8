package app.activity.coroutines;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.models.response.BankDeatilsForSMSResponse;
import com.wellevo.tvamapp.mvvm.models.response.DataBankDetails;
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;

import app.api.ApiResponse;

/**
 * The banks AddBankAccountActivity offers (ScreenResultObserver's code 4): the popular and all
 * banks lists, or the server's message, a new login, or "something went wrong".
 */
public final class AddBankDetailsObserver implements Observer<ApiResponse.Status> {
    public final AddBankAccountActivity activity;

    public AddBankDetailsObserver(AddBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ApiResponse.Status status) {
        // Only a status arrives here. The body is read from the view model's bankDetailsResult,
        // so that field must hold the response before this status is posted.
        if (status == null) {
            return;
        }
        dismiss();
        int ordinal = status.ordinal();
        try {
            if (ordinal == 0) {
                ApiResponse bankDetailsResult = activity.getViewModel().bankDetailsResult;
                BankDeatilsForSMSResponse response = bankDetailsResult != null ? (BankDeatilsForSMSResponse) bankDetailsResult.data : null;
                if (response.getSuccess()) {
                    DataBankDetails data = response.getData();
                    if (data != null) {
                        activity.allBanks = data.getAllBanks().getBankDetails();
                        activity.bankList.addAll(activity.allBanks);
                        activity.preferredBanks = data.getPreferedBanks().getBankDetails();
                        AddBankAccountActivity.setupAllBanksList(activity);
                        AddBankAccountActivity.setupPreferredBanksList(activity);
                    }
                } else {
                    String message = response.getMessage();
                    if (!(message == null || message.length() == 0)) {
                        activity.appUtils.showAnchoredSnackbar(activity, activity.binding.rootView, message, R.id.fab);
                    }
                }
            } else if (ordinal == 1) {
                activity.appUtils.handleUnauthorized(activity);
            } else if (ordinal == 2) {
                activity.appUtils.showAnchoredSnackbar(activity, activity.binding.rootView, activity.getString(R.string.something_went_wrong), R.id.fab);
            }
        } catch (Exception e) {
            // A null response or a missing list only closes the dialog.
        }
        dismiss();
    }

    private void dismiss() {
        Dialog dialog = activity.progressDialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
