/*
 * Turns the ApiResponse from the customer UPI profile fetch into stored preferences, dialogs and
 * the enabled state of two app components. The observer is built with the activity and eighteen
 * payment strings. onChanged first dismisses the activity's progress dialog, then branches on the
 * status ordinal. For ordinal 0 it reads the profile: a registered profile with accounts stores
 * them, shows a success dialog and enables the payment-listening and deeplink activities, while an
 * S/Success status without a registered account disables them. Ordinal 1 defers to
 * appUtils.handleStatus, and ordinals 2 and 3 pass the payment strings to ProfileFetchFailureTask
 * on the main dispatcher.
 */
package app.upi.async;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.yblUpiApp.activity.ProfileFetchFailureTask;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponseDetails;
import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.text.StringsKt;
import app.api.ApiResponse;

/**
 * Observer is used raw, so onChanged receives Object and casts it to ApiResponse. A LiveData
 * emitting any other type fails with ClassCastException at that cast.
 */
public final class ProfileFetchObserver implements Observer {
    public final UpiRegistrationTransparentActivity activity;
    /**
     * The string fields are read only on the failure path, where they are forwarded in this same
     * order to ProfileFetchFailureTask. The constructor order and the task's argument order must
     * stay in step.
     */
    public final String merchantId;
    public final String txnId;
    public final String encKey;
    public final String payerName;
    public final String payeeName;
    public final String amount;
    public final String remark;
    public final String payeeVpa;
    public final String payerVpa;
    public final String amountValue;
    public final String currency;
    public final String orderId;
    public final String refId;
    public final String note;
    public final String callbackUrl;
    public final String signature;
    public final String statusCode;
    public final String extraData;

    public ProfileFetchObserver(UpiRegistrationTransparentActivity upiRegistrationTransparentActivity, String merchantId, String txnId,
                                String encKey, String payerName, String payeeName, String amount, String remark, String payeeVpa, String payerVpa,
                                String amountValue, String currency, String orderId, String refId, String note, String callbackUrl, String signature,
                                String statusCode, String extraData) {
        this.activity = upiRegistrationTransparentActivity;
        this.merchantId = merchantId;
        this.txnId = txnId;
        this.encKey = encKey;
        this.payerName = payerName;
        this.payeeName = payeeName;
        this.amount = amount;
        this.remark = remark;
        this.payeeVpa = payeeVpa;
        this.payerVpa = payerVpa;
        this.amountValue = amountValue;
        this.currency = currency;
        this.orderId = orderId;
        this.refId = refId;
        this.note = note;
        this.callbackUrl = callbackUrl;
        this.signature = signature;
        this.statusCode = statusCode;
        this.extraData = extraData;
    }

    @Override
    public final void onChanged(Object obj) {
        UpiRegistrationTransparentActivity activity = this.activity;
        String merchantId = this.merchantId,
                txnId = this.txnId,
                encKey = this.encKey,
                payerName = this.payerName,
                payeeName = this.payeeName,
                amount = this.amount,
                remark = this.remark,
                payeeVpa = this.payeeVpa,
                payerVpa = this.payerVpa,
                amountValue = this.amountValue,
                currency = this.currency,
                orderId = this.orderId,
                refId = this.refId,
                note = this.note,
                callbackUrl = this.callbackUrl,
                signature = this.signature,
                statusCode = this.statusCode,
                extraData = this.extraData;
        ApiResponse result = (ApiResponse) obj;
        // A null emission is ignored entirely, so the progress dialog keeps showing.
        if (result != null) {
            // The dialog is dismissed for every non-null result before the switch, so an ordinal
            // outside 0 to 3 still closes it and then does nothing else.
            Dialog dialog = activity.progressDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            switch (result.status.ordinal()) {
                case 1:
                    activity.appUtils.handleStatus(activity);
                    break;
                case 2:
                case 3:
                    // The failure flag is written before the task is launched, so it is already
                    // stored when the coroutine starts.
                    activity.appUtils.savePreference(activity, "UPIFETCHPROFILEFAILED", "1");
                    GlobalScope dispatcher = GlobalScope.INSTANCE;
                    CoroutineDispatcher context = Dispatchers.getDefault();
                    // Launched in GlobalScope, the job is bound to no lifecycle and is not
                    // cancelled when the activity finishes. The Main dispatcher runs it on the UI
                    // thread. The eighteen strings go in constructor order, followed by null, so
                    // adding a field means changing this call as well.
                    BuildersKt.launch(dispatcher, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProfileFetchFailureTask(activity, merchantId, txnId, encKey, payerName, payeeName, amount, remark, payeeVpa, payerVpa, amountValue, currency, orderId, refId, note, callbackUrl, signature, statusCode, extraData, null));
                    break;
                case 0:
                    // Left with break only when the profile is registered; components are then enabled below
                    registeredBlock:
                    {
                        // Any exception in this block is logged, and the activity is closed. This
                        // includes the NullPointerException that Intrinsics.checkNotNull throws on
                        // a missing account list or registered flag.
                        try {
                            GetCustomerUpiInfoResponse getCustomerUpiInfoResponse = (GetCustomerUpiInfoResponse) result.data;
                            // A null body or success=false skips to the final handleFetchFailure
                            // call, which passes on the response message; that message may itself
                            // be null.
                            if (getCustomerUpiInfoResponse != null && getCustomerUpiInfoResponse.getSuccess()) {
                                GetCustomerUpiInfoResponse getCustomerUpiInfoResponse2 = (GetCustomerUpiInfoResponse) result.data;
                                if (getCustomerUpiInfoResponse2 != null && getCustomerUpiInfoResponse2.getGetCustomerUpiInfoResponseDetails() != null) {
                                    GetCustomerUpiInfoResponseDetails details = getCustomerUpiInfoResponse2.getGetCustomerUpiInfoResponseDetails();
                                    String status = details == null ? null : details.getStatus();
                                    // Null details, or a null or empty status, fall through to the
                                    // handleFetchFailure call below with an empty message.
                                    if (status != null && status.length() != 0) {
                                        details = getCustomerUpiInfoResponse2.getGetCustomerUpiInfoResponseDetails();
                                        GetCustomerUpiInfoResponseDetails successDetails = getCustomerUpiInfoResponse2.getGetCustomerUpiInfoResponseDetails();
                                        // The status is matched ignoring case, so 's', 'S',
                                        // 'success' and 'SUCCESS' all take the account path
                                        // further down. Anything else is treated as a failure
                                        // code.
                                        if (!i7FreeEquals(details != null ? details.getStatus() : null, "S")
                                                && !i7FreeEquals(successDetails != null ? successDetails.getStatus() : null, "Success")) {
                                            details = getCustomerUpiInfoResponse2.getGetCustomerUpiInfoResponseDetails();
                                            // MC09 is compared exactly, so 'mc09' goes to the
                                            // generic handleFetchFailure branch instead. On MC09
                                            // both preferences are cleared first, whether or not a
                                            // message is then shown.
                                            if ((details != null ? details.getStatus() : null).equals("MC09")) {
                                                activity.appUtils.savePreference(activity, "REGISTRATIONCAPTURED", "0");
                                                activity.appUtils.savePreference(activity, "CUSTOMERVIRTUALADDRESS", "");
                                                details = getCustomerUpiInfoResponse2.getGetCustomerUpiInfoResponseDetails();
                                                String statusDesc = details != null ? details.getStatusDesc() : null;
                                                // With a status description, the failure dialog
                                                // shows it under the failed title. With none, the
                                                // activity just finishes.
                                                if (statusDesc != null && statusDesc.length() != 0) {
                                                    String title = activity.getResources().getString(R.string.upi_reg_failed_title);
                                                    details = getCustomerUpiInfoResponse2.getGetCustomerUpiInfoResponseDetails();
                                                    activity.showResultDialog(title, details != null ? details.getStatusDesc() : null);
                                                    return;
                                                }
                                                activity.finish();
                                                return;
                                            }
                                            details = getCustomerUpiInfoResponse2.getGetCustomerUpiInfoResponseDetails();
                                            // Any other non-success status passes its description,
                                            // possibly null, to handleFetchFailure.
                                            UpiRegistrationTransparentActivity.handleFetchFailure(activity, details != null ? details.getStatusDesc() : null);
                                            return;
                                        }
                                        // This flag is stored for every S/Success response before
                                        // the account checks run. It stays set even when the list
                                        // turns out empty or unregistered.
                                        activity.appUtils.savePreference(activity, "FETCHPROFILESYNCHING", "1");
                                        details = getCustomerUpiInfoResponse2.getGetCustomerUpiInfoResponseDetails();
                                        ArrayList<CustomerAccounts> customerAccounts = details != null ? details.getCustomerAccounts() : null;
                                        // A null account list throws here, and the outer catch
                                        // logs the exception and finishes the activity.
                                        Intrinsics.checkNotNull(customerAccounts);
                                        // The list is kept on the activity before the emptiness
                                        // test, so an empty list is stored there too.
                                        activity.customerAccounts = customerAccounts;
                                        if (!customerAccounts.isEmpty()) {
                                            details = getCustomerUpiInfoResponse2.getGetCustomerUpiInfoResponseDetails();
                                            Boolean registered = details != null ? details.isRegistered() : null;
                                            Intrinsics.checkNotNull(registered);
                                            // Only a non-empty list with isRegistered true reaches
                                            // here. The first account's fvaddr becomes the stored
                                            // virtual address, and the whole list is saved as
                                            // JSON.
                                            if (registered) {
                                                // These two writes sit outside the inner try, so an
                                                // exception from them takes the outer catch (logged)
                                                // rather than the inner one.
                                                activity.appUtils.savePreference(activity, "CUSTOMERVIRTUALADDRESS", activity.customerAccounts.get(0).getFvaddr());
                                                activity.appUtils.savePreference(activity, "CUSTOMERACCOUNTlIST", new Gson().toJson(activity.customerAccounts));
                                                try {
                                                    // The success flag is set before the success dialog
                                                    // appears. An exception from here up to the break
                                                    // finishes the activity without logging.
                                                    activity.registrationSucceeded = true;
                                                    String title = activity.getResources().getString(R.string.upi_reg_success_title);
                                                    activity.showResultDialog(title, getCustomerUpiInfoResponse2.getMessage());
                                                    activity.appUtils.savePreference(activity, "UPIREGISTEREDNOT", "1");
                                                    activity.appUtils.savePreference(activity, "UPIFETCHPROFILEFAILED", "");
                                                    activity.appUtils.savePreference(activity, "REGISTRATIONCAPTURED", "1");
                                                    // Breaking out of registeredBlock is the only route
                                                    // to the component-enabling step that follows the
                                                    // block.
                                                    break registeredBlock;
                                                } catch (Exception ignored) {
                                                    activity.finish();
                                                    return;
                                                }
                                            }
                                        }
                                        // An empty account list, or isRegistered false, leads
                                        // here. The stored list and registered flag are cleared,
                                        // both components are disabled, and failure is reported
                                        // with an empty message.
                                        activity.appUtils.savePreference(activity, "CUSTOMERACCOUNTlIST", "");
                                        activity.appUtils.savePreference(activity, "UPIREGISTEREDNOT", "");
                                        // Package manager errors are swallowed so that
                                        // handleFetchFailure still runs afterwards.
                                        try {
                                            PackageManager pm = activity.getPackageManager();
                                            ComponentName componentName = new ComponentName(activity, "com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity");
                                            ComponentName componentName2 = new ComponentName(activity, "com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity");
                                            // DONT_KILL_APP applies the change without stopping
                                            // the app process. The disabled state persists in the
                                            // package manager until it is enabled again.
                                            pm.setComponentEnabledSetting(componentName,
                                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                                    PackageManager.DONT_KILL_APP);
                                            pm.setComponentEnabledSetting(componentName2,
                                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                                    PackageManager.DONT_KILL_APP);
                                        } catch (Exception ignored) {

                                        }
                                        UpiRegistrationTransparentActivity.handleFetchFailure(activity, "");
                                        return;
                                    }
                                }
                                // Reached when the details are null or the status is null or
                                // empty.
                                UpiRegistrationTransparentActivity.handleFetchFailure(activity, "");
                                return;
                            }
                            GetCustomerUpiInfoResponse getCustomerUpiInfoResponse3 = (GetCustomerUpiInfoResponse) result.data;
                            UpiRegistrationTransparentActivity.handleFetchFailure(activity, getCustomerUpiInfoResponse3 == null ? null : getCustomerUpiInfoResponse3.getMessage());
                            return;
                        } catch (Exception e) {
                            TvamCustomerApplication.logException(e);
                            activity.finish();
                            return;
                        }
                    }
                    // This enables the same two components the unregistered path disables, so
                    // their state follows the latest profile result. The class names are string
                    // literals and must be updated if either activity is renamed.
                    try {
                        PackageManager pm = activity.getPackageManager();
                        ComponentName componentName = new ComponentName(activity, "com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity");
                        ComponentName componentName2 = new ComponentName(activity, "com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity");
                        pm.setComponentEnabledSetting(componentName,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                        pm.setComponentEnabledSetting(componentName2,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP);
                    } catch (Exception ignored) {

                    }
                    break;
            }
        }
    }

    // Case-insensitive comparison of two possibly-null strings
    private static boolean i7FreeEquals(String first, String second) {
        // Two nulls compare equal and a single null does not. For example, 'success' against
        // 'Success' gives true.
        return StringsKt.equals(first, second, true);
    }
}
