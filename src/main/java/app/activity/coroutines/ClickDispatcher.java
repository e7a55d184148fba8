/*
 * Routes a view click to one of many screen-specific handlers, chosen by the integer action fixed
 * at construction, with owner cast to the type that action expects. Some actions forward the same
 * owner and action to other listener classes. The rest act directly on the owner: they finish or
 * back out of an activity, dismiss a sheet or dialog, toggle views, or build an Intent from the
 * owner's fields and start the next screen. Callers must keep each action paired with the right
 * owner type, because a mismatch fails at the cast with ClassCastException when the click happens,
 * not at construction. One action validates an amount and launches a coroutine to send a collect
 * request off the main thread.
 */
package app.activity.coroutines;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import app.booking.ActionFamilyMemberListToUploadDocument;
import app.booking.OnlinePricingFragment;
import app.binding.UpiPaymentBinding3;
import app.callback2.ActionCallback;
import app.clicks.CallbackBottomSheet;
import app.collections2.ButtonHolder;
import app.filter.FilterBottomSheet;
import app.telemedicine.ui.CouponAdapter;
import app.ui2.InterestProceedClickListener;
import app.upi.async.RequestMoneyDetailsClickContinuation;
import app.upi.fragment.BeneficiaryConfirmDialog;
import app.util.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.ui3.ProgressDialogHelper;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.fragment.InterestSelectionFragment;
import app.helpsupport.tasks.HelpClickListener;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeContactSearchActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity;
import com.wellevo.tvamapp.teleMedicineApp.fragment.ApplyCouponFragment;
import com.wellevo.tvamapp.teleMedicineApp.fragment.FamilyMemberListFragment;
import com.wellevo.tvamapp.teleMedicineApp.fragment.MyBookingFragment;
import com.wellevo.tvamapp.teleMedicineApp.fragment.UploadConsultationDocumentFragment;
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest;
import com.wellevo.tvamapp.teleMedicineApp.model.response.CouponDetails;
import com.wellevo.tvamapp.yblUpiApp.activity.BeneficiaryDetailsAddedSuccessActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.CollectInboxStatusActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.DisputeDescriptionActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.EnterBankDetailsActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.IntentPaymentStatusActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.InviteNonUPIUserActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.RaiseDisputeSelectionActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyDetailsActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.RequestSuccessActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayStatusActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionHistoryDetailsActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity;
import com.wellevo.tvamapp.yblUpiApp.model.request.UpiTransactionRequest;
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne;
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/** Shared click listener; the action index selects which owner's handler runs. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The screen, fragment, view holder, sheet or dialog that the chosen handler acts on. It is
     * held as Object and cast only inside onClick, so its runtime type must match what the
     * action's case expects.
     */
    public final Object owner;
    /**
     * Selects the case in onClick. Values 0 to 28 have their own cases, some of them grouped, and
     * every other value, negatives included, falls to the default branch.
     */
    public final int action;

    /**
     * Stores both values as given and checks neither, so a wrong owner for the given index shows
     * up only as a ClassCastException on the first click.
     */
    public ClickDispatcher(Object owner, int index) {
        this.action = index;
        this.owner = owner;
    }

    /**
     * Exactly one case runs per click and each ends with break, so the only sharing between
     * handlers is through the grouped case labels.
     */
    @Override
    public final void onClick(View view) {
        // Each case reads owner at click time, and the final field keeps a strong reference to it
        // for as long as a view holds this listener.
        switch (action) {
            case 0:
            case 1: {
                // Actions 0 and 1 share one delegate, and forwarding action lets it tell the two
                // apart. A new delegate is built on every click, so nothing carries over from one
                // click to the next.
                new OnboardingClickListener(owner, action).onClick(view);
                break;
            }
            case 2: {
                // This delegate takes a typed owner, so the cast happens here, and a wrong owner
                // type fails before the delegate is built.
                new InterestProceedClickListener((InterestSelectionFragment) owner).onClick(view);
                break;
            }
            case 3:
            case 4:
            case 5:
            case 6:
            case 7: {
                // Actions 3 through 7 go to one help listener, again with the action forwarded as
                // its selector.
                new HelpClickListener(owner, action).onClick(view);
                break;
            }
            case 8: {
                // Both branches use the owner's activity field as the Intent context but start and
                // finish through the owner itself.
                MobileRechargeConfirmation confirmation = (MobileRechargeConfirmation) owner;
                int i = MobileRechargeConfirmation.REQUEST_CODE;
                // The substring test is case-sensitive because ignoreCase is false: a
                // previousScreen of "MyOrderHistory" matches and "orderhistory" does not. Either
                // branch finishes this screen after starting the next one.
                if (StringsKt.contains(confirmation.previousScreen, "OrderHistory", false)) {
                    Intent intent = new Intent(confirmation.activity, MyOrderHistoryActivity.class);
                    confirmation.startActivity(intent);
                    confirmation.finish();
                    break;
                } else {
                    Intent intent = new Intent(confirmation.activity, MobileRechargePlanListActivity.class);
                    // The amount is parsed as a double and truncated toward zero, so "199.00"
                    // becomes "199" and "49.9" becomes "49". A null amount yields an Integer null,
                    // which String.valueOf turns into the text "null". A non-numeric amount throws
                    // NumberFormatException.
                    String rechargeAmount = String.valueOf(confirmation.getRechargeAmount() != null ? Integer.valueOf((int) Double.parseDouble(confirmation.getRechargeAmount())) : null);
                    intent.putExtra("recharge_amount", rechargeAmount);
                    String contactName = confirmation.getContactName();
                    intent.putExtra("contact_name", contactName);
                    String contactNumber = confirmation.getContactNumber();
                    intent.putExtra("contact_number", contactNumber);
                    intent.putExtra("operator_icon", confirmation.getOperatorIcon());
                    // A missing operator or circle TextView likewise produces the literal text
                    // "null" as the extra value rather than leaving the extra out.
                    String operator = String.valueOf(confirmation.getBinding().operatorTv != null ? confirmation.getBinding().operatorTv.getText() : null);
                    intent.putExtra("operator", operator);
                    String circle = String.valueOf(confirmation.getBinding().circleTv != null ? confirmation.getBinding().circleTv.getText() : null);
                    intent.putExtra("circle", circle);
                    String operatorId = confirmation.getSelectedOperatorId();
                    intent.putExtra("operator_id", operatorId);
                    String circleId = confirmation.getSelectedCircleId();
                    intent.putExtra("circle_id", circleId);
                    intent.putExtra("FROM_SCREEN", "mobile_recharge_confirmation");
                    confirmation.startActivity(intent);
                    confirmation.finish();
                    break;
                }
            }
            case 9: {
                MobileRechargeContactSearchActivity searchActivity = (MobileRechargeContactSearchActivity) owner;
                int i = MobileRechargeContactSearchActivity.REQUEST_CODE;
                CharSequence text = searchActivity.getBinding().searchEditText.getText();
                // Only a non-empty query is cleared and its icon reset. With an empty field the
                // click does nothing.
                if (text.length() > 0) {
                    searchActivity.getBinding().searchEditText.setText("");
                    ImageView imageView = searchActivity.getBinding().mobileRechargeSearch;
                    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), 2131231173));
                    break;
                }
                break;
            }
            case 10: {
                CouponAdapter.CouponViewHolder tempHolder = (CouponAdapter.CouponViewHolder) owner;
                // Collapses the coupon's extra rows: the expanded group and the clicked view
                // itself are hidden, and the more button is shown again.
                View group = tempHolder.getBinding().moreItems;
                group.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                View moreButton = tempHolder.getBinding().moreButton;
                moreButton.setVisibility(View.VISIBLE);
                break;
            }
            case 11: {
                // Actions 11 to 15 go to three booking listeners. Actions 12 and 15 share one
                // listener and 13 and 14 share another, and each listener receives the exact
                // action so it can branch on it.
                new app.booking.TelePaymentClickListener(owner, action).onClick(view);
                break;
            }
            case 12: {
                new app.booking.TeleBookingClickListener(owner, action).onClick(view);
                break;
            }
            case 13: {
                new app.booking.TeleMedClickListener(owner, action).onClick(view);
                break;
            }
            case 14: {
                new app.booking.TeleMedClickListener(owner, action).onClick(view);
                break;
            }
            case 15: {
                new app.booking.TeleBookingClickListener(owner, action).onClick(view);
                break;
            }
            case 16: {
                Intent intent;
                BeneficiaryDetailsAddedSuccessActivity successActivity = (BeneficiaryDetailsAddedSuccessActivity) owner;
                int i = BeneficiaryDetailsAddedSuccessActivity.REQUEST_CODE;
                // With no beneficiary the click is ignored. Each read of the field before a getter
                // is checked with requireNonNull, and a NullPointerException from any of them is
                // caught below instead of navigating.
                if (successActivity.beneficiary != null) {
                    try {
                        intent = new Intent(successActivity, SendMoneyEnterAmountActivity.class);
                        intent.putExtra("FLAG", "IFSC");
                        BeneficiaryObject beneficiaryForImage = successActivity.beneficiary;
                        Objects.requireNonNull(beneficiaryForImage);
                        intent.putExtra("BANKIMAGE", beneficiaryForImage.getBankImageURL());
                        BeneficiaryObject beneficiaryForName = successActivity.beneficiary;
                        Objects.requireNonNull(beneficiaryForName);
                        intent.putExtra("NAME", beneficiaryForName.getBeneficiaryName());
                        BeneficiaryObject beneficiaryForNickName = successActivity.beneficiary;
                        Objects.requireNonNull(beneficiaryForNickName);
                        intent.putExtra("NICKNAME", beneficiaryForNickName.getNickName());
                        // The account number is sent twice, under NUMBER and ACCOUNT_NUMBER, while
                        // ACCOUNT_ID is sent as an empty string and FLAG marks the payee as
                        // IFSC-based.
                        BeneficiaryObject beneficiaryForNumber = successActivity.beneficiary;
                        Objects.requireNonNull(beneficiaryForNumber);
                        intent.putExtra("NUMBER", beneficiaryForNumber.getAccountNumber());
                        intent.putExtra("ACCOUNT_ID", "");
                        BeneficiaryObject beneficiaryForAccount = successActivity.beneficiary;
                        Objects.requireNonNull(beneficiaryForAccount);
                        intent.putExtra("ACCOUNT_NUMBER", beneficiaryForAccount.getAccountNumber());
                        BeneficiaryObject beneficiaryForIfsc = successActivity.beneficiary;
                        Objects.requireNonNull(beneficiaryForIfsc);
                        intent.putExtra("IFSC", beneficiaryForIfsc.getIfscCode());
                        intent.putExtra("requestedFrom", "BeneficiaryDetailsAddedSuccessActivity");
                        String initiatedFrom = successActivity.initiatedFrom;
                        intent.putExtra("INITIATED_FROM", initiatedFrom);
                        // Request code 13 is the value successActivity's onActivityResult receives
                        // when the amount screen returns.
                        successActivity.startActivityForResult(intent, 13);
                    } catch (Exception ex) {
                        TvamCustomerApplication.logException(ex);
                    }
                }
                break;
            }
            case 17: {
                CollectInboxStatusActivity inboxActivity = (CollectInboxStatusActivity) owner;
                int i = CollectInboxStatusActivity.REQUEST_CODE;
                // Cases 17, 24 and 26 simply finish their activity and set no result here.
                inboxActivity.finish();
                break;
            }
            case 18: {
                DisputeDescriptionActivity disputeActivity = (DisputeDescriptionActivity) owner;
                int i = DisputeDescriptionActivity.REQUEST_CODE;
                ((Activity) disputeActivity).onBackPressed();
                break;
            }
            case 19: {
                EnterBankDetailsActivity bankActivity = (EnterBankDetailsActivity) owner;
                int i = EnterBankDetailsActivity.defaultFlag;
                ((Activity) bankActivity).onBackPressed();
                break;
            }
            case 20: {
                IntentPaymentStatusActivity statusActivity = (IntentPaymentStatusActivity) owner;
                int i = IntentPaymentStatusActivity.REQUEST_CODE;
                statusActivity.onDoneClicked();
                break;
            }
            case 21: {
                InviteNonUPIUserActivity inviteActivity = (InviteNonUPIUserActivity) owner;
                int i = InviteNonUPIUserActivity.REQUEST_CODE;
                ((Activity) inviteActivity).onBackPressed();
                break;
            }
            case 22: {
                RaiseDisputeSelectionActivity selectionActivity = (RaiseDisputeSelectionActivity) owner;
                int i = RaiseDisputeSelectionActivity.REQUEST_CODE;
                ((Activity) selectionActivity).onBackPressed();
                break;
            }
            case 23: {
                RequestMoneyDetailsActivity requestActivity = (RequestMoneyDetailsActivity) owner;
                int i = RequestMoneyDetailsActivity.NONE;
                UpiPaymentBinding3 upiPaymentBinding3 = requestActivity.binding;
                // A null binding throws NullPointerException here, before any amount check runs.
                Objects.requireNonNull(upiPaymentBinding3);
                // Amount validation runs in this order: empty, then zero, then more
                // than 100000 once commas are removed. For example, "1,00,001" parses to 100001
                // and is rejected, while "1,00,000" is accepted. Any text that parses to 0, such
                // as "00", hits the second test.
                if (upiPaymentBinding3.upiEditText.getText() == null || upiPaymentBinding3.upiEditText.getText().length() == 0) {
                    AppUtils appUtils = requestActivity.appUtils;
                    View rootView = requestActivity.findViewById(R.id.request_money_details_activity);
                    String message = requestActivity.getResources().getString(R.string.enter_the_amount);
                    appUtils.showActivitySnackbar(requestActivity, rootView, message);
                } else if (Integer.parseInt(requestActivity.appUtils.removeCommas(String.valueOf(Objects.requireNonNull(requestActivity.binding).upiEditText.getText()))) == 0) {
                    AppUtils appUtils = requestActivity.appUtils;
                    View rootView = requestActivity.findViewById(R.id.request_money_details_activity);
                    String message = requestActivity.getResources().getString(R.string.enter_the_amount);
                    appUtils.showActivitySnackbar(requestActivity, rootView, message);
                } else if (Integer.parseInt(requestActivity.appUtils.removeCommas(String.valueOf(requestActivity.binding.upiEditText.getText()))) > 100000) {
                    AppUtils appUtils = requestActivity.appUtils;
                    View rootView = requestActivity.findViewById(R.id.request_money_details_activity);
                    String message = requestActivity.getResources().getString(R.string.enter_an_amount_lower_than_rs1_00_000);
                    appUtils.showActivitySnackbar(requestActivity, rootView, message);
                } else {
                    // The holder carries the built request into the coroutine, and it is filled
                    // only after the request has been constructed.
                    ButtonHolder<UpiTransactionRequest> requestHolder = new ButtonHolder<>();
                    UpiTransactionRequest request;
                    try {
                        UpiPaymentBinding3 binding = requestActivity.binding;
                        Objects.requireNonNull(binding);
                        String content = String.valueOf(binding.amountInputEt.getText());
                        String trimmed = StringsKt.trim(content).toString();
                        // A blank remark becomes "NA". Non-blank text is kept untrimmed, so "
                        // rent " is passed on with its spaces.
                        if (trimmed == null || trimmed.length() == 0) {
                            content = "NA";
                        }
                        // New ids are generated on every valid click. payerId and merchantTxnId
                        // are stored on the activity, where code outside this handler can read
                        // them, while collectRespTxn exists only inside the request.
                        requestActivity.payerId = requestActivity.appUtils.generateUuid();
                        String collectRespTxn = requestActivity.appUtils.generateUuid();
                        requestActivity.merchantTxnId = requestActivity.appUtils.generateShortId();
                        AppUtils msgSignerVerifier = requestActivity.appUtils;
                        UpiPaymentBinding3 amountBinding = requestActivity.binding;
                        // The amount sent has its commas removed, so "1,500" is sent as "1500",
                        // while displayAmount keeps amountInputEt's raw text.
                        String amount = msgSignerVerifier.removeCommas(String.valueOf(amountBinding != null ? amountBinding.upiEditText.getText() : null));
                        String custRefId = requestActivity.custRefId;
                        String payerId = requestActivity.payerId;
                        Objects.requireNonNull(payerId);
                        String payeeVpa = requestActivity.merchantId;
                        String payerVpa = requestActivity.merchantKey;
                        String merchantTxnId = requestActivity.merchantTxnId;
                        String customerName = requestActivity.customerName;
                        // customerName and payerId must be non-null. A null here throws inside the
                        // try, where it is logged.
                        Objects.requireNonNull(customerName);
                        String note = requestActivity.customerVirtualAddress;
                        String mobileNo = requestActivity.mobileNo;
                        String phoneNumber = requestActivity.phoneNumber;
                        String vaNumber = requestActivity.vaNumber;
                        String name = requestActivity.name;
                        String paymentTypeCategory = requestActivity.paymentTypeCategory;
                        String nickname = requestActivity.nickname;
                        UpiPaymentBinding3 displayBinding = requestActivity.binding;
                        Objects.requireNonNull(displayBinding);
                        String displayAmount = String.valueOf(displayBinding.amountInputEt.getText());
                        // The arguments are positional. content fills two slots and many fields
                        // are fixed literals or empty strings, so reordering this list changes
                        // what each request field carries.
                        request = new UpiTransactionRequest(collectRespTxn, custRefId, payerId, payeeVpa, payerVpa, merchantTxnId, content, amount, "INR",
                                "com.example.paymentsapp", customerName, "P2P", "COLLECT", content, note, "", "", "", mobileNo, "0000",
                                "", "", "", "", phoneNumber, vaNumber, name, "", "", "", "", "", "", "", "", "", "", "", "", "",
                                "NA", "NA", paymentTypeCategory, nickname, displayAmount);
                    } catch (Exception e) {
                        TvamCustomerApplication.logException(e);
                        request = null;
                    }
                    Objects.requireNonNull(request);
                    requestHolder.value = request;
                    // The connectivity check uses the activity reference held by requestActivity.
                    // When offline, a toast is shown and nothing is sent.
                    if (requestActivity.appUtils.isNetworkConnected(requestActivity.activity)) {
                        // The progress dialog is shown on the main thread before the coroutine
                        // starts, so it is already visible while the request runs.
                        requestActivity.progressDialogHelper.showProgress(requestActivity.activity);
                        GlobalScope scope = GlobalScope.INSTANCE;
                        Dispatchers dispatcher = Dispatchers.INSTANCE;
                        // The continuation runs on the Default dispatcher in GlobalScope, so it is
                        // not cancelled when the activity goes away. The Deferred returned by
                        // async is dropped, so nothing here awaits its result.
                        BuildersKt.async(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new RequestMoneyDetailsClickContinuation(requestActivity, requestHolder, null));
                    } else {
                        AppUtils utils = requestActivity.appUtils;
                        RequestMoneyDetailsActivity activity = requestActivity.activity;
                        String message = requestActivity.getResources().getString(R.string.please_check_your_internet_connection);
                        utils.showActivityToast(activity, message);
                    }
                }
                break;
            }
            case 24: {
                RequestSuccessActivity requestSuccessActivity = (RequestSuccessActivity) owner;
                int i = RequestSuccessActivity.REQUEST_CODE;
                requestSuccessActivity.finish();
                break;
            }
            case 25: {
                ScanPayStatusActivity scanPayActivity = (ScanPayStatusActivity) owner;
                int i = ScanPayStatusActivity.INITIAL_STATE;
                try {
                    // With no transaction response the click does nothing and the screen stays
                    // open.
                    if (scanPayActivity.transactionResponse != null) {
                        ScanPayStatusActivity context = scanPayActivity.activityContext;
                        // Each bundle key copies one field of the response for the dispute screen.
                        // PaymentTypeCategory is the exception: it comes from the activity's flag.
                        Intent intent = new Intent(context, RaiseDisputeSelectionActivity.class);
                        Bundle bundle = new Bundle();
                        UPITransactionResposne responseForAmount = scanPayActivity.transactionResponse;
                        Objects.requireNonNull(responseForAmount);
                        bundle.putString("transactionAmount", responseForAmount.getAmount());
                        UPITransactionResposne responseForId = scanPayActivity.transactionResponse;
                        Objects.requireNonNull(responseForId);
                        bundle.putString("transactionId", responseForId.getTransactionId());
                        UPITransactionResposne responseForUtr = scanPayActivity.transactionResponse;
                        Objects.requireNonNull(responseForUtr);
                        bundle.putString("uTRNumber", responseForUtr.getUTRNumber());
                        UPITransactionResposne responseForAccount = scanPayActivity.transactionResponse;
                        Objects.requireNonNull(responseForAccount);
                        bundle.putString("payerBankAccount", responseForAccount.getDebitedFrom());
                        UPITransactionResposne responseForPayee = scanPayActivity.transactionResponse;
                        Objects.requireNonNull(responseForPayee);
                        bundle.putString("payeeName", responseForPayee.getPayeeName());
                        bundle.putString("PaymentTypeCategory", scanPayActivity.flag);
                        UPITransactionResposne responseForMobile = scanPayActivity.transactionResponse;
                        Objects.requireNonNull(responseForMobile);
                        bundle.putString("payeeMobileNo", responseForMobile.getPayeeMobileNo());
                        UPITransactionResposne responseForBankIcon = scanPayActivity.transactionResponse;
                        Objects.requireNonNull(responseForBankIcon);
                        bundle.putString("payerBankIconUrl", responseForBankIcon.getPayerBankAccountLogo());
                        UPITransactionResposne responseForMerchantTxn = scanPayActivity.transactionResponse;
                        Objects.requireNonNull(responseForMerchantTxn);
                        bundle.putString("merchantTxnID", responseForMerchantTxn.getMerchantTxnID());
                        UPITransactionResposne responseForTrnRef = scanPayActivity.transactionResponse;
                        Objects.requireNonNull(responseForTrnRef);
                        bundle.putString("trnRefNo", responseForTrnRef.getYblTrnxID());
                        UPITransactionResposne responseForTvamId = scanPayActivity.transactionResponse;
                        Objects.requireNonNull(responseForTvamId);
                        bundle.putString("tvamTransactionId", responseForTvamId.getTvamTransactionId());
                        intent.putExtras(bundle);
                        // The dispute screen is started before this status screen is finished, so
                        // the dispute screen replaces it on the back stack.
                        scanPayActivity.startActivity(intent);
                        scanPayActivity.finish();
                    }
                } catch (Exception e) {
                    // Any exception in the try lands here. The screen still closes, but the
                    // dispute screen is not opened and the error is not logged.
                    scanPayActivity.finish();
                }
                break;
            }
            case 26: {
                TransactionHistoryDetailsActivity historyActivity = (TransactionHistoryDetailsActivity) owner;
                int i = TransactionHistoryDetailsActivity.DEFAULT_LABEL;
                historyActivity.finish();
                break;
            }
            case 27: {
                TransactionSuccessActivity successActivity = (TransactionSuccessActivity) owner;
                int i = TransactionSuccessActivity.DEFAULT_INDEX;
                // pendingAction is set before shareWithPermission is called, so the value 1 is
                // already in place when that method runs.
                successActivity.pendingAction = 1;
                successActivity.shareWithPermission();
                break;
            }
            case 28: {
                FilterBottomSheet filterSheet = (FilterBottomSheet) owner;
                int i = FilterBottomSheet.DEFAULT_VALUE;
                filterSheet.dismiss();
                break;
            }
            default: {
                // Any action not listed above, including negatives and values past 28, lands here,
                // so its owner must be a BeneficiaryConfirmDialog.
                BeneficiaryConfirmDialog dialog = (BeneficiaryConfirmDialog) owner;
                int i = BeneficiaryConfirmDialog.DEFAULT_INT;
                ActionCallback actionCallback = dialog.listener;
                // The listener is optional. When it is present, onDismiss is called before the
                // dialog is dismissed, and the dialog is dismissed either way.
                if (actionCallback != null) {
                    actionCallback.onDismiss();
                }
                dialog.dismiss();
                break;
            }
        }
    }


}
