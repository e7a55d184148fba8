package presenter;

import android.content.Intent;

import com.wellevo.tvamapp.R;
import com.belretec.api.BalanceEnquiry;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.balanceenquiry.BalanceEnquiryActivity;

import utils.UpiUtils;

/**
 * State of the balance enquiry screen: the screen (view) and its request data (an AppLocalData).
 * proceed() asks the bank for the balance once the device check passed.
 */
public class BalancePresenter {

    public Object view;
    public Object data;

    public BalancePresenter(Object view) {
        this.view = view;
    }

    public void proceed() {
        BalanceEnquiryActivity activity = (BalanceEnquiryActivity) view;
        AppLocalData appData = (AppLocalData) data;
        appData.merchantTxnId = UpiUtils.generateTxnId();
        activity.showProgressDialog(R.string.yes_sdk_loading);
        Intent intent = new Intent(activity, BalanceEnquiry.class);
        intent.putExtras(activity.toBundle(appData));
        activity.otherAppResultLauncher.launch(intent);
    }
}
