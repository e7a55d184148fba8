package app.accountselect;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.wellevo.tvamapp.R;
import com.belretec.common.data.models.AccountDetails;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;
import com.belretec.modules.checkvpa.PayUsingOtherAppActivity;

import java.util.List;

import analytics.AnalyticsTracker;
import payment.PaymentConstants;
import utils.UpiUtils;

/**
 * Presentation model for account selection logic (MVP).
 */
public class AccountSelectionModel {

    /**
     * Shared payment state that startPayment and the result handlers read and write; the
     * constructor leaves it null, so it must be set before startPayment runs.
     */
    public AppLocalData appData;
    public AccountSelectionHost host;
    public List<AccountDetails> accountList;
    /**
     * -1 means no account is chosen; any other value must be a valid index into accountList.
     */
    public int selectedIndex;

    public AccountSelectionModel(AccountSelectionHost host) {
        this.selectedIndex = -1;
        this.host = host;
    }

    /**
     * Starts the payment with the account at {@code selectedIndex} in {@code accountList}.
     */
    public void startPayment() {
        boolean itemSelected = selectedIndex != -1;

        if (itemSelected) {
            // accId and accountId both end up holding the text form of the chosen account's
            // accountId.
            appData.accId = String.valueOf(accountList.get(selectedIndex).accountId);
            appData.accountId = appData.accId;
            appData.merchantId = appData.mid;
            // A new merchant transaction id is generated on each call, so repeated attempts do not
            // share one.
            appData.merchantTxnId = UpiUtils.generateTxnId();
            AccountSelectionActivity activity = (AccountSelectionActivity) host;
            AppLocalData data = appData;
            // Java binds && tighter than ||, so this reads as (P2P and PAY) or (merchant type and
            // ME_INTENT); for example, P2P with COLLECT falls through to the collect branch below.
            if (data.paymentType.equalsIgnoreCase("P2P") && data.transactionType.equalsIgnoreCase("PAY")
                    || data.paymentType.equalsIgnoreCase(PaymentConstants.MERCHANT_PAYMENT_TYPE)
                    && data.isShowCollectOrIntentP2M.equalsIgnoreCase("ME_INTENT")) {
                // Pay through another UPI app with a upi://pay link
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("Pay_using_other_UPI_app");
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("pay_using_other_upi_apps_intent_account_seclection");
                try {
                    String payeePayAddress;
                    // The payee address is chosen in priority order: an explicit address, then the
                    // Aadhaar number, then account number with IFSC, then mobile number with MMID,
                    // each of the last three formatted through a string resource.
                    if (activity.hasValue(activity.presenter.appData.payeePayAddress)) {
                        payeePayAddress = activity.presenter.appData.payeePayAddress;
                    } else if (activity.hasValue(activity.presenter.appData.payeeAadhaarNo)) {
                        payeePayAddress = activity.getString(R.string.yes_sdk_aadhar_vpa, activity.presenter.appData.payeeAadhaarNo);
                    } else if (activity.hasValue(activity.presenter.appData.payeeAccntNo) && activity.hasValue(activity.presenter.appData.payeeIFSC)) {
                        Object[] formatArgs = new Object[2];
                        AppLocalData payee = activity.presenter.appData;
                        formatArgs[0] = payee.payeeAccntNo;
                        formatArgs[1] = payee.payeeIFSC;
                        payeePayAddress = activity.getString(R.string.yes_sdk_account_ifsc_vpa, formatArgs);
                    } else {
                        // With none of the payee identifiers present, a toast is shown and the
                        // method returns without launching anything.
                        if (!activity.hasValue(activity.presenter.appData.payeeMobileNo) || !activity.hasValue(activity.presenter.appData.payeeMMID)) {
                            Toast.makeText(activity, R.string.yes_sdk_invalid_payee_details, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Object[] formatArgs = new Object[2];
                        AppLocalData payee = activity.presenter.appData;
                        formatArgs[0] = payee.payeeMobileNo;
                        formatArgs[1] = payee.payeeMMID;
                        payeePayAddress = activity.getString(R.string.yes_sdk_mobile_mmid_vpa, formatArgs);
                    }
                    // Only the payee name and the note are URI-encoded; the other values are
                    // appended as they are, and url falls back to DEFAULT_REF_URL when refurl is
                    // null or empty.
                    String upiUri = new StringBuilder().append("upi://pay?pa=").append(payeePayAddress).append("&pn=")
                            .append(Uri.encode(activity.presenter.appData.payeeName)).append("&mc=").append(activity.presenter.appData.merchantCatCode)
                            .append("&tid=").append(UpiUtils.generateUpiTxnId()).append("&tr=").append(activity.presenter.appData.merchantTxnID)
                            .append("&tn=").append(Uri.encode(activity.presenter.appData.transactionDesc)).append("&am=").append(activity.presenter.appData.amount)
                            .append("&mam=&cu=").append(activity.presenter.appData.currency).append("&url=")
                            .append(activity.nullToEmpty(activity.presenter.appData.refurl).isEmpty() ? PaymentConstants.DEFAULT_REF_URL : activity.presenter.appData.refurl).toString();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(upiUri));
                    Intent chooser = Intent.createChooser(intent, "Pay with");
                    // The check runs on the plain VIEW intent rather than the chooser, so
                    // onNoUpiAppAvailable is called when no installed app handles the upi link.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.upiAppLauncher.launch(chooser);
                    } else {
                        activity.onNoUpiAppAvailable();
                    }
                } catch (Exception e) {
                    // Any exception while building or launching the link ends in the same
                    // invalid-payee toast as missing details.
                    Toast.makeText(activity, R.string.yes_sdk_invalid_payee_details, Toast.LENGTH_SHORT).show();
                }
            } else {
                // Collect flow through PayUsingOtherAppActivity
                data.add1 = "";
                // add1 is cleared and add2 carries the whitelisted accounts into the extras passed
                // to PayUsingOtherAppActivity.
                data.add2 = data.whitelistedAccnts;
                AnalyticsTracker.getInstance(activity.getApplicationContext()).logEvent("pay_using_other_upi_apps_collect_account_seclection");
                activity.showProgressDialog(R.string.yes_sdk_loading);
                Intent intent = new Intent(activity, PayUsingOtherAppActivity.class);
                intent.putExtras(activity.toBundle(data));
                activity.payUsingOtherAppLauncher.launch(intent);
            }
        } else {
            AccountSelectionActivity activity = (AccountSelectionActivity) host;
            // No account selected: only an alert is shown, and no appData field changes.
            activity.showOkAlert(activity.getString(R.string.yes_sdk_select_account_to_proceed));
        }
    }
}
