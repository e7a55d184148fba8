/*
 * Presenter that copies the stored account details in appLocalData onto the set-MPIN screen's
 * views. updateDetails casts its view to SetMpinBankActivity, so it needs appLocalData to be set
 * and the view to be that activity.
 */
package setmpin;

import com.wellevo.tvamapp.R;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.setmpin.SetMpinBankActivity;

import utils.UpiUtils;
import app.util.ViewUtils;

public class SetMpinViewPresenter extends ViewUtils {
    public SetMpinView view;
    public AppLocalData appLocalData;

    public SetMpinViewPresenter(SetMpinView view) {
        this.view = view;
    }

    public void updateDetails() {
        SetMpinBankActivity context = (SetMpinBankActivity) view;
        String virtualAddress = appLocalData.virtualAddress;
        // VPA and mobile number pass through nullToEmpty and the colon-prefixed format string,
        // while bank name and account number are set unchanged.
        context.vpaTextView.setText(context.getString(R.string.yes_sdk_colon_before_text, context.nullToEmpty(virtualAddress)));
        String mobileNo = appLocalData.mobileNo;
        context.mobileNumberTextView.setText(context.getString(R.string.yes_sdk_colon_before_text, context.nullToEmpty(mobileNo)));
        String bankName = appLocalData.bankName;
        context.bankNameTextView.setText(bankName);
        String accountNumber = appLocalData.accountNumber;
        context.accountNumberTextView.setText(accountNumber);
        String bankCode = appLocalData.bankCode;
        context.bankImageView.setImageResource(UpiUtils.getBankLogo(bankCode));
    }
}
