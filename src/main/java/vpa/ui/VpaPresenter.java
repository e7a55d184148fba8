/*
 * One presenter serving several screens, chosen by the mode fixed at construction: 0 drives
 * RegisterVPAActivity, 1 drives AddAccountActivity, and in bindData any other mode drives
 * DeRegisterActivity. The view is stored untyped in target and cast in each method, so a mode
 * paired with the wrong screen throws ClassCastException. bindData stores the AppLocalData in
 * data, and the non-zero branch of onInputSubmitted reads it back later. Work is passed on by
 * launching activities through launchers held on the screens, whose results come back to the
 * callbacks in this package.
 */
package vpa.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellevo.tvamapp.R;
import com.belretec.api.CheckVirtualAddress;
import com.belretec.api.SecretDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.addvpa.RegisterVPAActivity;
import com.belretec.modules.accounts.addvpa.banklist.AllBankListAdapter;
import com.belretec.modules.addaccount.AddAccountActivity;
import com.belretec.modules.addaccount.accountlist.SubmitAccountActivity;
import com.belretec.modules.deregister.DeRegisterActivity;

import java.util.List;

import core.BaseView;
import utils.UpiUtils;
import app.util.ViewUtils;

public class VpaPresenter extends ViewUtils {
    public final int mode;
    public AppLocalData data;
    /**
     * Holds the view given to the constructor; other classes such as RegisterVpaBankCallback also
     * read and cast it.
     */
    public Object target;
    public VpaPresenter(BaseView view, int mode) {
        super();
        this.mode = mode;
        target = view;
    }
    /**
     * Both branches return the same field, so the result does not depend on mode.
     */
    public AppLocalData getData() {
        switch(mode){
            case 1:
                return data;
            default:
                return data;
        }
    }
    /**
     * Every mode stores the data. Mode 1 also fills the VPA and mobile text views. Other non-zero
     * modes also fill those views, give the data a new merchant transaction id and launch
     * SecretDetails with it.
     */
    public void bindData(AppLocalData data) {
        switch(mode){
            case 0: {
                this.data = data;
                break;
            }
            case 1: {
                this.data = data;
                AddAccountActivity activity = (AddAccountActivity) target;
                String virtualAddress = data.virtualAddress;
                activity.vpaTextView.setText(activity.getString(R.string.yes_sdk_colon_before_text,
                        activity.formatForDisplay(virtualAddress)));

                String mobileNumber = data.mobileNo;
                activity.mobileNumberTextView.setText(activity.getString(R.string.yes_sdk_colon_before_text,
                        activity.formatForDisplay(mobileNumber)));
                break;
            }
            default: {
                this.data = data;
                // The id is set before the Bundle is built, so SecretDetails receives it.
                data.merchantTxnId = UpiUtils.generateTxnId();

                DeRegisterActivity activity = (DeRegisterActivity) target;
                String virtualAddress = data.virtualAddress;
                activity.vpaTextView.setText(activity.getString(R.string.yes_sdk_colon_before_text,
                        activity.formatForDisplay(virtualAddress)));

                String mobileNumber = data.mobileNo;
                activity.mobileNumberTextView.setText(activity.getString(R.string.yes_sdk_colon_before_text,
                        activity.formatForDisplay(mobileNumber)));
                data.toString();
                Intent intent = new Intent(activity, SecretDetails.class);
                // The data object is flattened into extras by the activity's toBundle.
                intent.putExtras(activity.toBundle(data));
                activity.secretDetailsLauncher.launch(intent);
                break;
            }
        }
    }
    /**
     * In mode 0 the input is kept as the selected bank and the entered VPA is checked and launched
     * for verification; in other modes the input becomes the bank code for account submission.
     */
    public void onInputSubmitted(String input) {
        switch(mode){
            case 0: {
                String fullVpaAddress = ((RegisterVPAActivity) target).getFullVpaAddress();
                // Treats null, the empty string and the literal text "null" in any case as an
                // empty address.
                boolean vpaAddressIsEmpty = fullVpaAddress == null || fullVpaAddress.isEmpty() || fullVpaAddress.equals("") || fullVpaAddress.equalsIgnoreCase("null");

                // A full address must also contain "@" to go on; otherwise the invalid-VPA alert
                // is shown.
                if (!vpaAddressIsEmpty && ((RegisterVPAActivity) target).getFullVpaAddress().contains("@")) {
                    if (!TextUtils.isEmpty(((RegisterVPAActivity) target).getEnteredVpa())) {
                        boolean vpaIsInt = false;
                        String vpa = ((RegisterVPAActivity) target).getEnteredVpa();
                        if (vpa != null && !vpa.equals("")) {
                            try {
                                // Any text Double.parseDouble accepts counts as numeric here, not
                                // just digits; "98765.4321" does as well as "9876543210".
                                Double.parseDouble(vpa);
                                vpaIsInt = true;
                            } catch (NumberFormatException e) {
                                //data in vpa is not numeric
                            }
                        }

                        // A numeric entry of exactly 10 characters is rejected unless it equals
                        // the bound mobile number in any case; for example "9876543210" against
                        // mobileNo "9123456780" shows the alert and stops.
                        if (vpaIsInt &&
                                ((RegisterVPAActivity) target).getEnteredVpa().length() == 10 &&
                                !((RegisterVPAActivity) target).getEnteredVpa()
                                        .equalsIgnoreCase(data.mobileNo)) {
                            ((RegisterVPAActivity) target).showOkAlert(((RegisterVPAActivity) target).getResources().getString(R.string.yes_sdk_enter_valid_virtual_address));
                            return;
                        }
                    }

                    ((RegisterVPAActivity) target).selectedValue = input;
                    // This local data is rebuilt from the activity's extras and hides the field,
                    // so the bound data is left unchanged.
                    AppLocalData data = ((RegisterVPAActivity) target).toAppLocalData(((RegisterVPAActivity) target).extras);
                    data.virtualAddress =
                            ((RegisterVPAActivity) target).getFullVpaAddress();
                    data.vaReqtype = "R";
                    // Each submit gets a new transaction id.
                    data.merchantTxnId = UpiUtils.generateTxnId();
                    ((RegisterVPAActivity) target).suppressDialog = true;
                    ((RegisterVPAActivity) target).showProgressDialog();
                    Intent intent = new Intent(((RegisterVPAActivity) target).getApplicationContext(), CheckVirtualAddress.class);
                    intent.putExtras(((RegisterVPAActivity) target).toBundle(data));
                    ((RegisterVPAActivity) target).checkVpaLauncher.launch(intent);
                } else {
                    ((RegisterVPAActivity) target).showOkAlert(((RegisterVPAActivity) target).getResources().getString(R.string.yes_sdk_invalid_vpa));
                }
                break;
            }
            default: {
                // bankCode is written on this presenter's data, and again on the data of the
                // presenter the activity holds; when that is this same instance, both writes hit
                // one object.
                data.bankCode = input;
                VpaPresenter presenter = ((AddAccountActivity) target).presenter;
                AppLocalData presenterData = presenter.data;
                presenterData.reqFlag = "R";
                presenterData.bankCode = input;
                AddAccountActivity activity = (AddAccountActivity) presenter.target;
                // The payer name becomes prFname before the data is bundled for
                // SubmitAccountActivity.
                presenterData.prFname = presenterData.payerName;
                Intent intent = new Intent(activity, SubmitAccountActivity.class);
                intent.putExtras(activity.toBundle(presenterData));
                activity.submitAccountLauncher.launch(intent);
                break;
            }
        }
    }
    /**
     * Puts a new AllBankListAdapter over the given list on the screen's bank RecyclerView with a
     * vertical LinearLayoutManager. Only mode 0 also marks the view as having a fixed size.
     */
    public void showBankList(List data) {
        switch(mode){
            case 0: {
                ((RegisterVPAActivity) target).allBankListAdapter = new AllBankListAdapter(data, (RegisterVPAActivity) target);
                ((RegisterVPAActivity) target).bankRecyclerView.setLayoutManager(new LinearLayoutManager(((RegisterVPAActivity) target)));
                ((RegisterVPAActivity) target).bankRecyclerView.setHasFixedSize(true);
                ((RegisterVPAActivity) target).bankRecyclerView.setAdapter(((RegisterVPAActivity) target).allBankListAdapter);
                break;
            }
            default: {
                ((AddAccountActivity) target).allBankListAdapter = new AllBankListAdapter(data, (AddAccountActivity) target);
                ((AddAccountActivity) target).bankRecyclerView.setLayoutManager(new LinearLayoutManager(((AddAccountActivity) target)));
                ((AddAccountActivity) target).bankRecyclerView.setAdapter(((AddAccountActivity) target).allBankListAdapter);
                break;
            }
        }
    }

    /**
     * Both modes show the same tooltip text in an OK alert; only the screen type cast differs.
     */
    public void showTooltip(){
        switch (mode){
            case 0:{
                RegisterVPAActivity activity = (RegisterVPAActivity) target;
                activity.showOkAlert(activity.getString(R.string.yes_sdk_tooltip_vpa));
                break;
            }
            default:{
                AddAccountActivity activity = (AddAccountActivity) target;
                activity.showOkAlert(activity.getString(R.string.yes_sdk_tooltip_vpa));
                break;
            }
        }
    }
}
