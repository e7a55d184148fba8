/*
 * Routes activity results and permission results back to the screen that asked for them. One
 * generic callback holds a case index and a target object, and onActivityResult switches on the
 * index to cast both the target and the result to the types that branch expects. Branches that
 * receive an ActivityResult act only on RESULT_OK: they start a follow-up payment or status
 * screen, restart a processing flow, or post a payment outcome through a coroutine. Branches that
 * receive a map of permission names to grant flags store a flag, or open a scanner, a file picker
 * or contact work when access is granted. When access is denied, they show a denied dialog or
 * cancel the pending request.
 */
package app.zalmetra;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.ReviewAndBuyFragment;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;
import com.wellevo.tvamapp.privaVioApp.activity.DorlaTorActivity;
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment;
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobilePaymentProcessingActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamBarcodeActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import com.wellevo.tvamapp.yblUpiApp.model.request.ScanAndPayResponseRequest;

import app.ui2.LoginResultCallback;

import app.upi.async.ScanAndPayRequestContinuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.upi.fragment.PermissionRequestContinuation;
import app.upi.fragment.SendContactDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import app.util.ViewUtils;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.Map;
import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;

/**
 * The type parameter T is unchecked, because each branch casts the result at run time. Indices 0,
 * 2, 5 to 9 and 11 cast it to ActivityResult, and indices 1, 3, 4, 10 and every other index cast
 * it to Map. A dispatcher must therefore be registered with a contract whose output matches its
 * index, or the cast throws ClassCastException when a result arrives.
 */
public final class ActivityResultDispatcher<T> implements ActivityResultCallback<T> {

    /**
     * Each branch casts target to its own screen class and passes it to
     * Intrinsics.checkNotNullParameter, which throws when the dispatcher was built with a null
     * target. The rest of the branch then works only through that cast reference.
     */
    @Override
    public final void onActivityResult(T result) {
        // Indices outside 0 to 11 fall to the default branch, which treats the target as a
        // SendContactDetailsFragment.
        switch (this.caseIndex) {
            case 0:
                ReviewAndBuyFragment reviewAndBuyFragment = (ReviewAndBuyFragment) this.target;
                ActivityResult reviewResult = (ActivityResult) result;
                int reviewFlag = ReviewAndBuyFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(reviewAndBuyFragment, "this$0");
                // Any other result code leaves the fragment as it is.
                if (reviewResult.getResultCode() == Activity.RESULT_OK) {
                    reviewResult.getData();
                    try {
                        // On RESULT_OK, PaymentProcessingActivity starts only when commonResponse
                        // is set, but the host activity is finished either way. A null
                        // commonResponse therefore closes the flow without opening the next
                        // screen.
                        Intent paymentIntent = new Intent(reviewAndBuyFragment.mActivity, PaymentProcessingActivity.class);
                        if (reviewAndBuyFragment.commonResponse != null) {
                            paymentIntent.putExtra("SaveHealthInsurance", reviewAndBuyFragment.commonResponse);
                            paymentIntent.putExtra("OnlyCustomerStatusApi", false);
                            reviewAndBuyFragment.startActivity(paymentIntent);
                        }
                        Activity reviewActivity = reviewAndBuyFragment.mActivity;
                        if (reviewActivity != null) {
                            reviewActivity.finish();
                        }
                        return;
                    } catch (Exception e) {
                        // If building or starting the intent throws, finish is never reached, so
                        // the host activity stays open and the error is only logged.
                        TvamCustomerApplication.logException(e);
                        return;
                    }
                }
                return;
            case 1:
                PersonalisationActivity personalisationActivity = (PersonalisationActivity) this.target;
                Map permissionResults = (Map) result;
                final int requestCode = PersonalisationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(personalisationActivity, "this$0");
                Intrinsics.checkNotNullParameter(permissionResults, "result");
                // Each of the three flags is read with a FALSE default, so a permission missing
                // from the result map counts as denied.
                final String record_audio = "android.permission.RECORD_AUDIO";
                final Boolean defaultValue = Boolean.FALSE;
                final boolean booleanValue2 = ((Boolean) permissionResults.getOrDefault(record_audio, defaultValue)).booleanValue();
                final String read_external_storage = "android.permission.READ_EXTERNAL_STORAGE";
                boolean booleanValue3 = ((Boolean) permissionResults.getOrDefault(read_external_storage, defaultValue)).booleanValue();
                final String write_external_storage = "android.permission.WRITE_EXTERNAL_STORAGE";
                boolean booleanValue4 = ((Boolean) permissionResults.getOrDefault(write_external_storage, defaultValue)).booleanValue();
                final boolean booleanValue;
                // isPlaying becomes true only when all three flags are true. For example, a map
                // with RECORD_AUDIO and READ_EXTERNAL_STORAGE both true but no write entry yields
                // false.
                if (!booleanValue2 || !booleanValue3 || !booleanValue4) {
                    booleanValue = false;
                }
                else {
                    booleanValue = true;
                }
                personalisationActivity.isPlaying = booleanValue;
                break;
            case 2:
                JlgPaymentDetailsFragment jlgPaymentDetailsFragment = (JlgPaymentDetailsFragment) this.target;
                ActivityResult jlgResult = (ActivityResult) result;
                int jlgState = JlgPaymentDetailsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(jlgPaymentDetailsFragment, "this$0");
                if (jlgResult.getResultCode() == Activity.RESULT_OK) {
                    jlgResult.getData();
                    try {
                        // This follows the same shape as index 0. DorlaTorActivity starts with
                        // bookingData and sourceScreen only when bookingData is non-null, while
                        // the fragment's activity is finished in both cases.
                        Intent statusIntent = new Intent(jlgPaymentDetailsFragment.activity, DorlaTorActivity.class);
                        if (jlgPaymentDetailsFragment.bookingData != null) {
                            statusIntent.putExtra("commonBookingData", jlgPaymentDetailsFragment.bookingData);
                            statusIntent.putExtra("fromScreen", jlgPaymentDetailsFragment.sourceScreen);
                            jlgPaymentDetailsFragment.startActivity(statusIntent);
                        }
                        Activity jlgActivity = jlgPaymentDetailsFragment.activity;
                        if (jlgActivity != null) {
                            jlgActivity.finish();
                        }
                        return;
                    } catch (Exception e2) {
                        // A failure before finish leaves the activity open and is only logged.
                        TvamCustomerApplication.logException(e2);
                        return;
                    }
                }
                return;
            case 3:
                AllOptionsActivity allOptionsActivity = (AllOptionsActivity) this.target;
                Map scanPermissions = (Map) result;
                final int optionsState = AllOptionsActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(allOptionsActivity, "this$0");
                // Each pass decides from entry 0 of the map, not the entry being iterated, so the
                // decision repeats once per entry. For example, a two-entry map whose first value
                // is true calls barcodeLauncher.launch twice.
                for (Object entryObj : scanPermissions.entrySet()) {
                    try {
                        if (scanPermissions.size() > 0) {
                            Object firstEntry = CollectionsKt.elementAt(scanPermissions.entrySet(), 0);
                            final boolean isGranted = (Boolean) ((Map.Entry) firstEntry).getValue();
                            if (isGranted) {
                                try {
                                    // A launch failure is logged and the loop moves to its next
                                    // pass.
                                    final Intent barcodeIntent = new Intent(allOptionsActivity, TvamBarcodeActivity.class);
                                    allOptionsActivity.barcodeLauncher.launch(barcodeIntent);
                                    continue;
                                }
                                catch (Exception e3) {
                                    TvamCustomerApplication.logException(e3);
                                    continue;
                                }
                            }
                            // If access is denied but a rationale is still allowed, nothing
                            // happens. If no rationale is allowed, showPermissionDeniedDialog
                            // runs. The empty catch below drops any other failure, including a
                            // value that is not a Boolean.
                            final boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) allOptionsActivity, (String) ((Map.Entry) CollectionsKt.elementAt(scanPermissions.entrySet(), 0)).getKey());
                            if (showRationale) {
                                continue;
                            }
                            allOptionsActivity.showPermissionDeniedDialog();
                        }
                    }
                    catch (Exception ex2) {}
                }
                break;
            case 4:
                ApplyLoanActivity applyLoanActivity = (ApplyLoanActivity) this.target;
                Map loanPermissions = (Map) result;
                Uri pendingUri = ApplyLoanActivity.pendingUri;
                Intrinsics.checkNotNullParameter(applyLoanActivity, "this$0");
                // Maps of zero or one entry go through the single-entry block, and maps of two or
                // more go through the two-entry block. The two-entry block ends with a break, so
                // it runs once, and entries after the second are never read.
                for (Object entryObj : loanPermissions.entrySet()) {
                    try {
                        if (loanPermissions.size() <= 1) {
                            if (loanPermissions.size() > 0) {
                                Object firstEntry = CollectionsKt.elementAt(loanPermissions.entrySet(), 0);
                                if (((Boolean) ((Map.Entry) firstEntry).getValue()).booleanValue()) {
                                    // A loanType equal to 7, ignoring case, opens
                                    // showFileSourceDialog. Any other value, including null, goes
                                    // straight to openFilePicker.
                                    if (StringsKt.equals(applyLoanActivity.loanType, "7", true)) {
                                        applyLoanActivity.showFileSourceDialog();
                                    }
                                    else {
                                        applyLoanActivity.openFilePicker();
                                    }
                                }
                                else if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) applyLoanActivity, (String) ((Map.Entry) CollectionsKt.elementAt(loanPermissions.entrySet(), 0)).getKey())) {
                                    applyLoanActivity.cancelFileChooser();
                                }
                                else {
                                    applyLoanActivity.showPermissionDeniedDialog();
                                }
                                continue;
                            }
                            continue;
                        }
                    }
                    catch (Exception ignored) {
                        // An exception in the single-entry block skips to the next pass, so the
                        // two-entry block never runs for that entry.
                        continue;
                    }
                    try {
                        Object firstEntry = CollectionsKt.elementAt(loanPermissions.entrySet(), 0);
                        final boolean firstGranted = ((Boolean) ((Map.Entry) firstEntry).getValue()).booleanValue();
                        Object secondEntry = CollectionsKt.elementAt(loanPermissions.entrySet(), 1);
                        final boolean secondGranted = ((Boolean) ((Map.Entry) secondEntry).getValue()).booleanValue();
                        // Worked cases for entries A and B. Both true opens the source dialog or
                        // picker. A true and B false checks the rationale for B, and A false and B
                        // true checks it for A. Both false cancels only when both keys still allow
                        // a rationale, so one permanently denied key is enough to show the denied
                        // dialog.
                        if (firstGranted && secondGranted) {
                            if (StringsKt.equals(applyLoanActivity.loanType, "7", true)) {
                                applyLoanActivity.showFileSourceDialog();
                            }
                            else {
                                applyLoanActivity.openFilePicker();
                            }
                        }
                        else if (firstGranted) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) applyLoanActivity, (String) ((Map.Entry) CollectionsKt.elementAt(loanPermissions.entrySet(), 1)).getKey())) {
                                applyLoanActivity.cancelFileChooser();
                            }
                            else {
                                applyLoanActivity.showPermissionDeniedDialog();
                            }
                        }
                        else if (secondGranted) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) applyLoanActivity, (String) ((Map.Entry) CollectionsKt.elementAt(loanPermissions.entrySet(), 0)).getKey())) {
                                applyLoanActivity.cancelFileChooser();
                            }
                            else {
                                applyLoanActivity.showPermissionDeniedDialog();
                            }
                        } else if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) applyLoanActivity, (String) ((Map.Entry) CollectionsKt.elementAt(loanPermissions.entrySet(), 0)).getKey()) && ActivityCompat.shouldShowRequestPermissionRationale((Activity) applyLoanActivity, (String) ((Map.Entry) CollectionsKt.elementAt(loanPermissions.entrySet(), 1)).getKey())) {
                            applyLoanActivity.cancelFileChooser();
                        } else {
                            applyLoanActivity.showPermissionDeniedDialog();
                        }
                    }
                    catch (Exception ignored) {
                        // Any failure in the two-entry decision, such as a value that is not a
                        // Boolean, falls back to cancelling the chooser. A failure during that
                        // fallback is ignored.
                        try {
                            applyLoanActivity.cancelFileChooser();
                        }
                        catch (Exception ignored2) {}
                    }
                    break;
                }
                break;
            case 5:
            case 6:
                // Both login indices pass the same target and index to LoginResultCallback, so
                // that class tells them apart. A new instance is built for every result.
                new LoginResultCallback(this.target, this.caseIndex).onActivityResult((ActivityResult) result);
                return;
            case 7:
                MobilePaymentProcessingActivity mobilePaymentProcessingActivity = (MobilePaymentProcessingActivity) this.target;
                ActivityResult paymentResult = (ActivityResult) result;
                int paymentIndex = MobilePaymentProcessingActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(mobilePaymentProcessingActivity, "this$0");
                // On RESULT_OK, resetState runs and the stored recharge response and payment
                // details are cleared before startPolling is called. Any other result code does
                // nothing.
                if (paymentResult.getResultCode() == Activity.RESULT_OK) {
                    try {
                        mobilePaymentProcessingActivity.resetState();
                        mobilePaymentProcessingActivity.rechargeResponse = null;
                        mobilePaymentProcessingActivity.rechargePaymentDetails = null;
                        mobilePaymentProcessingActivity.startPolling();
                        return;
                    } catch (Exception e6) {
                        TvamCustomerApplication.logException(e6);
                        return;
                    }
                }
                return;
            case 8:
                MobileRechargeConfirmation mobileRechargeConfirmation = (MobileRechargeConfirmation) this.target;
                ActivityResult rechargeResult = (ActivityResult) result;
                int rechargeState = MobileRechargeConfirmation.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(mobileRechargeConfirmation, "this$0");
                if (rechargeResult.getResultCode() == Activity.RESULT_OK) {
                    try {
                        // On RESULT_OK, paymentRequestDetails chooses the hand-off. When it is
                        // set, mobileRechargeData goes as SaveMobile_Recharge_Response, together
                        // with the amount and a from_screen marker. When it is null,
                        // paymentDetailResponse goes as tryAgain, without an amount or
                        // from_screen. Both paths carry the operator icon, operator text and
                        // contact details, then finish this screen.
                        Intent rechargeIntent = new Intent(mobileRechargeConfirmation.mContext, MobilePaymentProcessingActivity.class);
                        if (mobileRechargeConfirmation.paymentRequestDetails != null) {
                            rechargeIntent.putExtra("SaveMobile_Recharge_Response", mobileRechargeConfirmation.mobileRechargeData);
                            rechargeIntent.putExtra("OnlyCustomerStatusApi", false);
                            rechargeIntent.putExtra("operator_icon", mobileRechargeConfirmation.getOperatorIcon());
                            TextView operatorText = mobileRechargeConfirmation.providerText;
                            // String.valueOf turns a missing providerText into the text null
                            // rather than leaving the extra unset.
                            rechargeIntent.putExtra("operator", String.valueOf((operatorText != null) ? operatorText.getText() : null));
                            rechargeIntent.putExtra("contact_name", mobileRechargeConfirmation.getContactName());
                            rechargeIntent.putExtra("contact_number", mobileRechargeConfirmation.getContactNumber());
                            // The amount is turned into text, parsed as a double and truncated
                            // toward zero. For example, 199.9 becomes 199 and is sent as the text
                            // 199, while a value that does not parse is sent as the text null.
                            Double rechargeAmount = StringsKt.toDoubleOrNull(String.valueOf(mobileRechargeConfirmation.getRechargeAmount()));
                            rechargeIntent.putExtra("recharge_amount", String.valueOf((rechargeAmount != null) ? Integer.valueOf((int) rechargeAmount.doubleValue()) : null));
                            rechargeIntent.putExtra("from_screen", "mobile_recharge_confirmation");
                            mobileRechargeConfirmation.startActivity(rechargeIntent);
                            mobileRechargeConfirmation.finish();
                        }
                        else {
                            rechargeIntent.putExtra("tryAgain", mobileRechargeConfirmation.paymentDetailResponse);
                            rechargeIntent.putExtra("OnlyCustomerStatusApi", false);
                            rechargeIntent.putExtra("operator_icon", mobileRechargeConfirmation.getOperatorIcon());
                            TextView operatorText = mobileRechargeConfirmation.providerText;
                            rechargeIntent.putExtra("operator", String.valueOf((operatorText != null) ? operatorText.getText() : null));
                            rechargeIntent.putExtra("contact_name", mobileRechargeConfirmation.getContactName());
                            rechargeIntent.putExtra("contact_number", mobileRechargeConfirmation.getContactNumber());
                            mobileRechargeConfirmation.startActivity(rechargeIntent);
                            mobileRechargeConfirmation.finish();
                        }
                        mobileRechargeConfirmation.finish();
                        return;
                    } catch (Exception e7) {
                        // If a getter or startActivity throws, the error is logged and the
                        // confirmation screen stays open.
                        TvamCustomerApplication.logException(e7);
                        return;
                    }
                }
                return;
            case 9:
                TelemedicinePaymentProcessingActivity telemedicinePaymentProcessingActivity = (TelemedicinePaymentProcessingActivity) this.target;
                ActivityResult telemedicineResult = (ActivityResult) result;
                int noExtra = TelemedicinePaymentProcessingActivity.NO_EXTRA;
                Intrinsics.checkNotNullParameter(telemedicinePaymentProcessingActivity, "this$0");
                // On RESULT_OK, the content layout is shown and the payment status layout is
                // hidden, each only when it is non-null. resetState and startProcessingAnimation
                // then run, and failures are logged.
                if (telemedicineResult.getResultCode() == Activity.RESULT_OK) {
                    try {
                        if (telemedicinePaymentProcessingActivity.contentLayout != null) {
                            telemedicinePaymentProcessingActivity.contentLayout.setVisibility(View.VISIBLE);
                        }
                        if (telemedicinePaymentProcessingActivity.paymentStatusLayout != null) {
                            telemedicinePaymentProcessingActivity.paymentStatusLayout.setVisibility(View.GONE);
                        }
                        telemedicinePaymentProcessingActivity.resetState();
                        telemedicinePaymentProcessingActivity.startProcessingAnimation();
                        return;
                    } catch (Exception e4) {
                        TvamCustomerApplication.logException(e4);
                        return;
                    }
                }
                return;
            case 10:
                UpiHomePageActivity upiHomePageActivity = (UpiHomePageActivity) this.target;
                Map permissions = (Map) result;
                int requestNone = UpiHomePageActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(upiHomePageActivity, "this$0");
                // The whole map is logged, then each entry under the same tag. As in index 3, each
                // pass decides from entry 0, so the chosen action repeats once per entry.
                Log.d("DEBUG_PERMISSION", permissions.toString());

                for (Object entryObj : permissions.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObj;
                    Object permission = entry.getKey();
                    Object granted = entry.getValue();
                    Log.d("DEBUG_PERMISSION", permission + " = " + granted);
                    try {
                        if (permissions.size() > 0) {
                            Map.Entry firstPermission = (Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 0);
                            final boolean isGranted = (Boolean) firstPermission.getValue();
                            // If access is granted, the barcode activity is launched through
                            // paymentLauncher, and a launch failure is logged. If it is denied
                            // with no rationale allowed, showPermissionSettingsDialog(false) runs,
                            // and if denied with a rationale allowed, nothing happens. Other
                            // exceptions are swallowed.
                            if (isGranted) {
                                try {
                                    Intent barcodeIntent = new Intent(upiHomePageActivity, TvamBarcodeActivity.class);
                                    upiHomePageActivity.paymentLauncher.launch(barcodeIntent);
                                } catch (Exception ex) {
                                    TvamCustomerApplication.logException(ex);
                                }
                            } else {
                                String rawPermission = (String) ((Map.Entry) CollectionsKt.elementAt(permissions.entrySet(), 0)).getKey();
                                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) upiHomePageActivity, rawPermission);
                                if (!showRationale) {
                                    upiHomePageActivity.showPermissionSettingsDialog(false);
                                }
                            }
                        }
                    } catch (Exception ex) {}
                }
                break;
            case 11:
                UpiRegistrationTransparentActivity upiRegistrationTransparentActivity = (UpiRegistrationTransparentActivity) this.target;
                ActivityResult registrationResult = (ActivityResult) result;
                final int initialIndex = UpiRegistrationTransparentActivity.initialIndex;
                Intrinsics.checkNotNullParameter(upiRegistrationTransparentActivity, "this$0");
                // Only RESULT_OK is handled. A null data intent breaks out of the switch, and any
                // other code returns, so neither has any effect.
                if (registrationResult.getResultCode() == Activity.RESULT_OK) {
                    Intent data = registrationResult.getData();
                    if (data == null) break;
                    Bundle bundleExtra = data.getExtras();
                    // Extras must be present. checkNotNull throws here, outside any try, so a data
                    // intent without extras makes the callback itself throw.
                    Intrinsics.checkNotNull(bundleExtra);
                    // Bundle keys are case-sensitive, and some differ from their variable names,
                    // such as tranAuthdate and responsecode. Each of the 24 reads returns null for
                    // a missing key, and those nulls go into the request unchanged.
                    String pgMeTrnRefNo = bundleExtra.getString("pgMeTrnRefNo");
                    String orderNo = bundleExtra.getString("orderNo");
                    String txnAmount = bundleExtra.getString("txnAmount");
                    String tranAuthDate = bundleExtra.getString("tranAuthdate");
                    String status = bundleExtra.getString("status");
                    String statusDesc = bundleExtra.getString("statusDesc");
                    String responseCode = bundleExtra.getString("responsecode");
                    String approvalCode = bundleExtra.getString("approvalCode");
                    String payerVA = bundleExtra.getString("payerVA");
                    String npciTxnId = bundleExtra.getString("npciTxnId");
                    String refId = bundleExtra.getString("refId");
                    String payerAccountNo = bundleExtra.getString("payerAccountNo");
                    String payerIfsc = bundleExtra.getString("payerIfsc");
                    String payerAccName = bundleExtra.getString("payerAccName");
                    String add1 = bundleExtra.getString("add1");
                    String add2 = bundleExtra.getString("add2");
                    String add3 = bundleExtra.getString("add3");
                    String add4 = bundleExtra.getString("add4");
                    String add5 = bundleExtra.getString("add5");
                    String add6 = bundleExtra.getString("add6");
                    String add7 = bundleExtra.getString("add7");
                    String add8 = bundleExtra.getString("add8");
                    String add9 = bundleExtra.getString("add9");
                    String add10 = bundleExtra.getString("add10");
                    SharedPreferences preferences3 = upiRegistrationTransparentActivity.appUtils.getPreferences(upiRegistrationTransparentActivity);
                    Intrinsics.checkNotNull(preferences3);
                    // The customer reference comes from the preferences returned by appUtils under
                    // custRefID, with an empty default when the key is absent.
                    String customerRefId = preferences3.getString("custRefID", "");
                    try {
                        // Each result gets a fresh transaction reference from generateUuid.
                        // pendingMessage fills the phoneNumber argument, the argument after
                        // payerAccName is null, and the transaction type is fixed to SCANTOPAY.
                        String transactionRefNo = upiRegistrationTransparentActivity.appUtils.generateUuid();
                        Intrinsics.checkNotNull(customerRefId);
                        String phoneNumber = upiRegistrationTransparentActivity.pendingMessage;
                        String transaction = "SCANTOPAY";
                        ScanAndPayResponseRequest requestData = new ScanAndPayResponseRequest(transactionRefNo, customerRefId, phoneNumber, pgMeTrnRefNo, orderNo, txnAmount, tranAuthDate, status, statusDesc, responseCode, approvalCode, payerVA, npciTxnId, refId, payerAccountNo, payerIfsc, payerAccName, null, add1, add2, add3, add4, add5, add6, add7, add8, add9, add10, transaction);
                        // The progress dialog is shown before ScanAndPayRequestContinuation is
                        // launched on the activity's lifecycle scope. It gets no extra context, so
                        // it uses that scope's dispatcher and is cancelled when the activity is
                        // destroyed.
                        upiRegistrationTransparentActivity.progressDialogHolder.show(upiRegistrationTransparentActivity);
                        try {
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(upiRegistrationTransparentActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ScanAndPayRequestContinuation(upiRegistrationTransparentActivity, requestData).invokeSuspend(continuation));
                        }
                        catch (Exception e) {
                            // If launch itself throws, the dialog shown above is dismissed when
                            // present and the error is logged.
                            final Dialog dialog = upiRegistrationTransparentActivity.progressDialogHolder.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            TvamCustomerApplication.logException(e);
                        }
                        final AppUtils appUtils = upiRegistrationTransparentActivity.appUtils;
                        Objects.requireNonNull(appUtils);
                        bundleExtra.toString();
                    }
                    catch (Exception e) {
                        final AppUtils appUtils = upiRegistrationTransparentActivity.appUtils;
                        String errorMessage = e.toString();
                        Objects.requireNonNull(appUtils);
                        Intrinsics.checkNotNullParameter(errorMessage, "error");
                        return;
                    }
                    return;
                }
                return;
            default:
                SendContactDetailsFragment sendContactDetailsFragment = (SendContactDetailsFragment) this.target;
                Map contactPermissions = (Map) result;
                int contactState = SendContactDetailsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(sendContactDetailsFragment, "this$0");
                Log.d("DEBUG_PERMISSION", contactPermissions.toString());
                // As in index 10, the map and each entry are logged, and each pass decides from
                // entry 0, so the action repeats once per entry.
                for (Object entryObj : contactPermissions.entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObj;
                    Object permission = entry.getKey();
                    Object granted = entry.getValue();
                    Log.d("DEBUG_PERMISSION", permission + " = " + granted);
                    try {
                        if (contactPermissions.size() > 0) {
                            Map.Entry firstPermission = (Map.Entry) CollectionsKt.elementAt(contactPermissions.entrySet(), 0);
                            final boolean isGranted = (Boolean) firstPermission.getValue();
                            // If access is granted, the progress dialog is updated with false and
                            // true before the contact coroutine starts. If it is denied with no
                            // rationale allowed, the denied dialog is shown.
                            if (isGranted) {
                                sendContactDetailsFragment.updateProgressDialog(false, true);
                                // Contact work runs on the fragment's lifecycle scope with the IO
                                // dispatcher. It is cancelled when the fragment is destroyed.
                                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(sendContactDetailsFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new PermissionRequestContinuation(sendContactDetailsFragment).invokeSuspend(continuation));
                            } else {
                                String rawPermission = (String) ((Map.Entry) CollectionsKt.elementAt(contactPermissions.entrySet(), 0)).getKey();
                                // requireActivity throws when the fragment is not attached, and
                                // the empty catch below then drops the result.
                                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) sendContactDetailsFragment.requireActivity(), rawPermission);
                                if (!showRationale) {
                                    sendContactDetailsFragment.showPermissionDeniedDialog();
                                }
                            }
                        }
                    } catch (Exception ex) {}
                }
        }
    }

    /**
     * Fixed at construction, this value picks the switch branch, and with it the types that target
     * and result are cast to.
     */
    public final int caseIndex;
    /**
     * The screen that receives the result, held as Object and cast inside each branch. For
     * example, index 7 expects a MobilePaymentProcessingActivity, and index 0 expects a
     * ReviewAndBuyFragment.
     */
    public final Object target;

    /**
     * Arguments come as target, then index. A target that does not match the index fails only when
     * a result arrives, not here.
     */
    public ActivityResultDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}
