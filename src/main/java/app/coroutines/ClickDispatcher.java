/*
 * Routes a view click to a per-screen action, where one listener class serves many screens. Each
 * instance holds a target object and an integer id. onClick switches on the id, casts the target
 * to the screen type that case expects, and runs that screen's step. Most cases close an activity,
 * go back, dismiss a bottom sheet or start the next activity. The bill-fetch, payment-confirmation
 * and payment-failure cases first check input or response data and only then navigate, open a
 * payment screen or open a dispute screen. Ids 4 and 6 forward to AccountClickListener, and any id
 * outside 0–28 falls to the confirmation-sheet case, so the id and target must always be paired
 * correctly.
 */
package app.coroutines;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardTextBinding2;
import app.binding.EditMessageBinding;
import app.binding.ProfileBinding;
import app.binding.ProfileFormBinding;
import app.billers.BillerParameterAdapter;
import app.billers2.ActionBillFetchToBillValidationDetails;
import app.billers2.FetchBillCoroutine;
import app.clicks.CallbackBottomSheet;
import app.clicks.ConfirmBottomSheet;
import app.clicks.ConsentDialog;
import app.clicks.EditFamilyMembersBottomSheet;
import app.clicks.FamilyMemberBottomSheet;
import app.clicks.InfoBottomSheet;
import app.clicks.LanguageDialog;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;
import app.util.SessionStore;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.AboutNavActivity;
import com.wellevo.tvamapp.activity.ConsentActivity;
import com.wellevo.tvamapp.activity.ContactsActivity;
import com.wellevo.tvamapp.activity.InviteNonTvamUserActivity;
import com.wellevo.tvamapp.activity.NotificationActivity;
import com.wellevo.tvamapp.activity.ScanandPayResultDisplayActivity;
import com.wellevo.tvamapp.activity.SettingsNavActivity;
import com.wellevo.tvamapp.activity.ShowCardDescriptionDetailsActivity;
import com.wellevo.tvamapp.garraNia.AgentFamilyAdditionalDetailsActivity;
import com.wellevo.tvamapp.garraNia.AgentFamilyInsuranceActivity;
import com.wellevo.tvamapp.garraNia.AgentFamilyInsuranceReviewActivity;
import com.wellevo.tvamapp.garraNia.GarraNiaReviewActivity;
import com.wellevo.tvamapp.garraNia.GarraNiaSuccessActivity;
import com.wellevo.tvamapp.garraNia.HealthDeclarationActivity;
import com.wellevo.tvamapp.garraNia.ReviewBuyActivity;
import com.wellevo.tvamapp.garraNia.ViewBenefitsActivity;
import com.wellevo.tvamapp.billpayments.activity.BillPaymentDisputeDescriptionActivity;
import com.wellevo.tvamapp.billpayments.activity.BillPaymentRaiseDisputeActivity;
import com.wellevo.tvamapp.billpayments.fragment.BillFetchValidationFragment;
import com.wellevo.tvamapp.billpayments.fragment.BillPaymentAmountConfirmationFragment;
import com.wellevo.tvamapp.billpayments.fragment.BillPaymentFailedFragment;
import com.wellevo.tvamapp.billpayments.fragment.BillPaymentSuccessFragment;
import com.wellevo.tvamapp.billpayments.fragment.BillValidationDetailsFragment;
import com.wellevo.tvamapp.billpayments.fragment.SubCategoriesBillerFragment;
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster;
import com.wellevo.tvamapp.billpayments.models.request.DisputeRequestMaster;
import com.wellevo.tvamapp.billpayments.models.request.ParamTag;
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentCCFData;
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentPayResponseData;
import com.wellevo.tvamapp.billpayments.models.response.BillPaymentxnDetailsResponse;
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandData;
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandParameter;
import com.wellevo.tvamapp.billpayments.models.response.TvamBillerResponse;
import com.wellevo.tvamapp.businessloan.response.BLTransactionDetails;
import com.wellevo.tvamapp.businessloan.ui.BusinessLoanDetailActivity;
import com.wellevo.tvamapp.businessloan.ui.BusinessLoanTransactionActivity;
import com.wellevo.tvamapp.model.response.NotificationDetail;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Both fields are set once in the constructor and never reassigned, so one instance always
 * performs the same action for the view it is attached to. The caller must pass a target whose
 * runtime type matches what the chosen case casts to, or the click throws ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick: 0–28 map to specific cases and every other value,
     * including negatives, reaches the default branch.
     */
    public final int $r8$classId;
    /**
     * The screen, fragment or sheet the action runs against, stored as Object and cast inside each
     * case.
     */
    public final Object f$0;

    /**
     * The target comes first and the id second, the reverse of the field order, so callers
     * building a listener must keep that order.
     */
    public ClickDispatcher(Object target, int classId) {
        this.$r8$classId = classId;
        this.f$0 = target;
    }

    @Override
    public final void onClick(View view) {
        // The id and target are read into locals once so every case works from the same pair for
        // this click.
        int i = this.$r8$classId;
        // Only case 19 fills this with the parsed amount; it stays null when there is no amount
        // text, and the payment step then does nothing.
        Long l = null;
        // Reused by case 20's null-safe chains to hold the transaction pulled from the pay
        // response.
        BillPaymentxnDetailsResponse txn;
        // Reused by case 20 to hold the biller response when reading the bill number and amount.
        TvamBillerResponse billerResponse;
        Object target = this.f$0;
        switch (i) {
            case 0:
                // Id 0 closes the activity with finish(), so control returns to whatever screen
                // started it.
                AboutNavActivity aboutActivity = (AboutNavActivity) target;
                int defaultCode = AboutNavActivity.DEFAULT_CODE;
                // Fails fast if the stored target is null, before any cast result is used; every
                // case that checks its target does this first.
                Intrinsics.checkNotNullParameter(aboutActivity, "this$0");
                aboutActivity.finish();
                return;
            case 1:
                ConsentActivity consentActivity = (ConsentActivity) target;
                int consentCode = ConsentActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(consentActivity, "this$0");
                // The dialog is shown before its window is sized, and the window is then stretched
                // to full width and height (-1 is MATCH_PARENT) with a transparent background.
                Dialog mConsentDataDialog = new ConsentDialog(consentActivity);
                mConsentDataDialog.show();
                Window window = mConsentDataDialog.getWindow();
                // getWindow() is asserted non-null, so a dialog without a window stops here with
                // an exception instead of failing on setLayout.
                Intrinsics.checkNotNull(window);
                window.setLayout(-1, -1);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // Both outside taps and the back key are blocked, so the dialog only closes
                // through its own controls.
                mConsentDataDialog.setCanceledOnTouchOutside(false);
                mConsentDataDialog.setCancelable(false);
                return;

            case 2:
                ContactsActivity contactsActivity = (ContactsActivity) target;
                int contactsCode = ContactsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(contactsActivity, "this$0");
                contactsActivity.finish();
                return;

            case 3:
                InviteNonTvamUserActivity inviteActivity = (InviteNonTvamUserActivity) target;
                int inviteCode = InviteNonTvamUserActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(inviteActivity, "this$0");
                // Unlike finish(), onBackPressed() goes through the activity's back handling,
                // which the activity may override.
                inviteActivity.onBackPressed();
                return;

            case 4:
                // Id 4 hands the same target, id and clicked view to AccountClickListener, which
                // does the work.
                new AccountClickListener(target, i).onClick(view);
                return;

            case 5:
                ScanandPayResultDisplayActivity scanPayActivity = (ScanandPayResultDisplayActivity) target;
                // Unlike the other cases, this constant is read through the companion object's
                // getter.
                int initialValue = ScanandPayResultDisplayActivity.Companion.getINITIAL_VALUE();
                Intrinsics.checkNotNullParameter(scanPayActivity, "this$0");
                scanPayActivity.finish();
                return;

            case 6:
                // Id 6 takes the same path as id 4, forwarding to AccountClickListener with id 6.
                new AccountClickListener(target, i).onClick(view);
                return;

            case 7:
                ShowCardDescriptionDetailsActivity cardDetailsActivity = (ShowCardDescriptionDetailsActivity) target;
                int cardDetailsCode = ShowCardDescriptionDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(cardDetailsActivity, "this$0");
                // The popup is anchored to the clicked view, so it opens next to the control that
                // was tapped.
                PopupMenu popupMenu = new PopupMenu(cardDetailsActivity, view);
                // Menu item clicks go to PopupMenuClickHandler built with the same activity and id
                // 0. The listener is set before inflate and show, so it is in place for the first
                // selection.
                popupMenu.setOnMenuItemClickListener(new PopupMenuClickHandler(cardDetailsActivity, 0));
                popupMenu.inflate(R.menu.share_popup);
                popupMenu.show();
                return;

            case 8:
                AgentFamilyAdditionalDetailsActivity additionalDetailsActivity = (AgentFamilyAdditionalDetailsActivity) target;
                int additionalDetailsCode = AgentFamilyAdditionalDetailsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(additionalDetailsActivity, "this$0");
                additionalDetailsActivity.finish();
                return;

            case 9:
                // Id 9 delegates to a static helper on the activity, passing the target and the
                // clicked view.
                AgentFamilyInsuranceActivity.handleClick((AgentFamilyInsuranceActivity) target, view);
                return;

            case 10:
                AgentFamilyInsuranceReviewActivity familyReviewActivity = (AgentFamilyInsuranceReviewActivity) target;
                int familyReviewCode = AgentFamilyInsuranceReviewActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(familyReviewActivity, "this$0");
                // The review screen's extras are forwarded unchanged to the health declaration
                // screen. checkNotNull throws if the activity has no extras, so the next screen
                // never starts with an empty bundle.
                Intent intent = new Intent(familyReviewActivity, HealthDeclarationActivity.class);
                Bundle bundle = familyReviewActivity.extras;
                Intrinsics.checkNotNull(bundle);
                intent.putExtras(bundle);
                familyReviewActivity.startActivity(intent);
                return;

            case 11:
                GarraNiaReviewActivity insuranceReviewActivity = (GarraNiaReviewActivity) target;
                int insuranceReviewCode = GarraNiaReviewActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(insuranceReviewActivity, "this$0");
                insuranceReviewActivity.onBackPressed();
                return;

            case 12:
                GarraNiaSuccessActivity successActivity = (GarraNiaSuccessActivity) target;
                int successCode = GarraNiaSuccessActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(successActivity, "this$0");
                // The home screen is started with isFirstTime set to true. This activity is not
                // finished here, so it stays in the back stack unless HomeActivity's launch
                // settings say otherwise.
                Intent homeIntent = new Intent(successActivity, HomeActivity.class);
                homeIntent.putExtra("isFirstTime", true);
                successActivity.startActivity(homeIntent);
                return;

            case 13:
                HealthDeclarationActivity healthDeclarationActivity = (HealthDeclarationActivity) target;
                int healthDeclarationCode = HealthDeclarationActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(healthDeclarationActivity, "this$0");
                healthDeclarationActivity.onBackPressed();
                return;

            case 14:
                ReviewBuyActivity reviewBuyActivity = (ReviewBuyActivity) target;
                int reviewBuyValue = ReviewBuyActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(reviewBuyActivity, "this$0");
                // Opens the benefits screen without extras and leaves the current screen in place
                // underneath.
                reviewBuyActivity.startActivity(new Intent(reviewBuyActivity, ViewBenefitsActivity.class));
                return;

            case 15:
                ViewBenefitsActivity benefitsActivity = (ViewBenefitsActivity) target;
                int benefitsCode = ViewBenefitsActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(benefitsActivity, "this$0");
                benefitsActivity.onBackPressed();
                return;

            case 16:
                BillPaymentDisputeDescriptionActivity disputeDescriptionActivity = (BillPaymentDisputeDescriptionActivity) target;
                int defaultRequestCode = BillPaymentDisputeDescriptionActivity.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(disputeDescriptionActivity, "this$0");
                disputeDescriptionActivity.onBackPressed();
                return;

            case 17:
                BillPaymentRaiseDisputeActivity raiseDisputeActivity = (BillPaymentRaiseDisputeActivity) target;
                int defaultInt = BillPaymentRaiseDisputeActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(raiseDisputeActivity, "this$0");
                raiseDisputeActivity.onBackPressed();
                return;

            case 18:
                BillFetchValidationFragment billFetchFragment = (BillFetchValidationFragment) target;
                int defaultPosition = BillFetchValidationFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(billFetchFragment, "this$0");
                // Bill fetch submit: nothing is validated or sent while offline. In that case the
                // else branch at the end shows a snackbar with the connectivity message.
                AppUtils fetchAppUtils = billFetchFragment.getListHelper();
                AppCompatActivity fetchActivity = billFetchFragment.activity;
                Intrinsics.checkNotNull(fetchActivity);
                if (fetchAppUtils.isNetworkConnected(fetchActivity)) {
                    // Collects one ParamTag per adapter parameter, in adapter order, as the
                    // request payload.
                    ArrayList<ParamTag> paramTags = new ArrayList<>();
                    BillerParameterAdapter billerParameterAdapter = billFetchFragment.adapter;
                    if (billerParameterAdapter != null) {
                        // Stays false when the adapter has no parameter list, so a missing list
                        // ends the click without a request.
                        boolean isValidated = false;
                        ArrayList<BillerDemandParameter> parameters = billerParameterAdapter.parameters;
                        if (parameters != null) {
                            isValidated = true;
                            Iterator<BillerDemandParameter> it = parameters.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                Intrinsics.checkNotNullExpressionValue(next, "parameterList[i]");
                                BillerDemandParameter billerDemandParameter = (BillerDemandParameter) next;
                                // A parameter with a non-empty optional flag equal to "0"
                                // (case-insensitive) must have a value. For example, with three
                                // parameters where the second has flag "0" and an empty value, a
                                // toast asks for that parameter's display name, isValidated
                                // becomes false and the loop stops, so nothing is submitted.
                                if (!(billerDemandParameter.getOptional() == null || billerDemandParameter.getOptional().length() == 0)) {
                                    if (StringsKt.equals(billerDemandParameter.getOptional(), "0", true)) {
                                        if ((billerDemandParameter.getParamValue() == null || billerDemandParameter.getParamValue().length() == 0) == true) {
                                            Toast.makeText(billFetchFragment.getContext(), "Please enter " + billerDemandParameter.getDisplayParamName(), Toast.LENGTH_SHORT).show();
                                            isValidated = false;
                                            break;
                                        }
                                    }
                                }
                                // Parameters that pass the check are added to the payload. Name,
                                // code and value are each asserted non-null, so a null value on a
                                // parameter that is not required throws here.
                                String displayParamName = billerDemandParameter.getDisplayParamName();
                                Intrinsics.checkNotNull(displayParamName);
                                String paramCode = billerDemandParameter.getParamCode();
                                Intrinsics.checkNotNull(paramCode);
                                String paramValue = billerDemandParameter.getParamValue();
                                Intrinsics.checkNotNull(paramValue);
                                paramTags.add(new ParamTag(displayParamName, paramCode, paramValue));
                            }
                        }
                        // Both conditions must hold: every required field is filled, and at least
                        // one tag was built.
                        if (isValidated && !paramTags.isEmpty()) {
                            BillerParameterAdapter itemAdapter = billFetchFragment.adapter;
                            // The tag count must equal the adapter's item count. If the adapter
                            // shows a different number of rows than its parameter list holds, the
                            // click ends here.
                            if (itemAdapter != null && paramTags.size() == itemAdapter.getItemCount()) {
                                BillerDemandData billerDemandData = billFetchFragment.billerDemandData;
                                if (billerDemandData != null) {
                                    // Quick-pay is checked first and takes precedence. When it is
                                    // true the fragment navigates straight to the
                                    // validation-details screen and never reaches the bill-fetch
                                    // branch. isQuickPay must not be null, or checkNotNull throws.
                                    Boolean isQuickPay = billerDemandData.isQuickPay();
                                    Intrinsics.checkNotNull(isQuickPay);
                                    if (isQuickPay.booleanValue()) {
                                        try {
                                            // The payment details carry a fresh UUID from the
                                            // helper, the biller data and the collected tags; the
                                            // other slots are empty or null.
                                            BillPaymentDetailsMaster billPaymentDetailsMaster = new BillPaymentDetailsMaster(billFetchFragment.getListHelper().generateUuid(), "", billFetchFragment.billerDemandData, null, null, paramTags, null);
                                            ActionBillFetchToBillValidationDetails action = new ActionBillFetchToBillValidationDetails(billPaymentDetailsMaster);
                                            NavController navController = billFetchFragment.navController;
                                            if (navController == null) {
                                                // A navController that was never set throws here.
                                                // The surrounding catch takes that exception and
                                                // ends the click without navigating.
                                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                                throw null;
                                            }
                                            navController.navigate(action);
                                            return;
                                        } catch (Exception e2) {
                                            return;
                                        }
                                    }
                                }
                                // Reached when quick-pay is false. The biller data is read again,
                                // and with no biller data the click simply returns.
                                BillerDemandData fetchDemandData = billFetchFragment.billerDemandData;
                                if (fetchDemandData != null) {
                                    // Bill-fetch must also be non-null. When it is false, neither
                                    // a fetch nor a navigation happens.
                                    Boolean isBillFetch = fetchDemandData.isBillFetch();
                                    Intrinsics.checkNotNull(isBillFetch);
                                    if (isBillFetch.booleanValue()) {
                                        // starts the bill fetch request for the collected parameters
                                        GlobalScope scope = GlobalScope.INSTANCE;
                                        CoroutineDispatcher backgroundDispatcher = Dispatchers.getDefault();
                                        // The coroutine is launched in GlobalScope on the main
                                        // dispatcher, so it is not tied to the fragment's
                                        // lifecycle. FetchBillCoroutine receives the fragment and
                                        // the validated tags.
                                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, k) -> new FetchBillCoroutine(billFetchFragment, paramTags).run(k));
                                        return;
                                    }
                                    return;
                                } else {
                                    return;
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // Offline path: a snackbar is shown on the fragment's view and nothing else
                    // happens.
                    AppUtils snackbarUtils = billFetchFragment.getListHelper();
                    AppCompatActivity activity = billFetchFragment.activity;
                    snackbarUtils.showActivitySnackbar(activity, billFetchFragment.getView(), billFetchFragment.getResources().getString(R.string.please_check_your_internet_connection));
                    return;
                }

            case 19:
                BillPaymentAmountConfirmationFragment confirmationFragment = (BillPaymentAmountConfirmationFragment) target;
                int confirmationValue = BillPaymentAmountConfirmationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(confirmationFragment, "this$0");
                EditMessageBinding editMessageBinding = confirmationFragment.getBinding();
                // The remarks text is trimmed before the check, so input of only spaces counts as
                // empty. A null binding turns into the text "null" through String.valueOf, which
                // is not empty.
                String raiseDisputeRemarks = StringsKt.trim(String.valueOf(editMessageBinding != null ? editMessageBinding.inputField.getText() : null)).toString();
                // Empty remarks stop the payment with a toast, before the payment mode is
                // examined.
                if (raiseDisputeRemarks == null || raiseDisputeRemarks.length() == 0) {
                    Toast.makeText(confirmationFragment.baseActivity, "please enter the remarks", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!(confirmationFragment.paymentMode == null || confirmationFragment.paymentMode.length() == 0)
                        && StringsKt.equals(confirmationFragment.paymentMode, "Upi", true)) {
                    BillPaymentCCFData billPaymentCCFData = confirmationFragment.ccfData;
                    String totalAmount = billPaymentCCFData == null ? null : billPaymentCCFData.getTotalAmount();
                    // An empty or missing total amount ends the click without a message.
                    if (!(totalAmount == null || totalAmount.length() == 0)) {
                        try {
                            BillPaymentCCFData amountData = confirmationFragment.ccfData;
                            if (amountData != null) {
                                String amountText = amountData.getTotalAmount();
                                if (amountText != null) {
                                    // The amount must be a whole number. "1250" parses, but
                                    // "12.50" throws NumberFormatException, which the catch below
                                    // reports to the user with a toast.
                                    l = Long.parseLong(amountText);
                                }
                            }
                            // The parsed whole number goes to formatAmountFromPaise. For an amount
                            // text of "1250", l is 1250, and that value is formatted and stored as
                            // the fragment's formattedAmount.
                            if (l != null) {
                                AppUtils amountUtils = confirmationFragment.getAppUtils();
                                String formatAmountFromPaise = amountUtils.formatAmountFromPaise(l.longValue());
                                confirmationFragment.formattedAmount = formatAmountFromPaise;
                                // An empty formatted string ends the click. Otherwise a network
                                // check decides between launching the UPI screen and showing the
                                // offline snackbar.
                                if (!(formatAmountFromPaise.length() == 0)) {
                                    AppUtils networkUtils = confirmationFragment.getAppUtils();
                                    AppCompatActivity appCompatActivity = confirmationFragment.baseActivity;
                                    Intrinsics.checkNotNull(appCompatActivity);
                                    if (networkUtils.isNetworkConnected(appCompatActivity)) {
                                        AppCompatActivity paymentActivity = confirmationFragment.baseActivity;
                                        // The UPI screen is started through the fragment's result
                                        // launcher, so its result returns to the fragment. The
                                        // extras are fixed literals rather than values taken from
                                        // the amount or the biller data.
                                        Intent upiIntent = new Intent(paymentActivity, TvamUpiPaymentActivity.class);
                                        upiIntent.putExtra("amount", "500");
                                        upiIntent.putExtra("merchantTxnId", "123456");
                                        upiIntent.putExtra("providerName", "OTOE");
                                        upiIntent.putExtra("imageIcon", "");
                                        upiIntent.putExtra("bookingRefNo", "123");
                                        upiIntent.putExtra("serviceName", "234");
                                        upiIntent.putExtra("tvamOrderRefNo", "");
                                        confirmationFragment.resultLauncher.launch(upiIntent);
                                        AppCompatActivity transitionActivity = confirmationFragment.baseActivity;
                                        Intrinsics.checkNotNull(transitionActivity);
                                        // The fade transition is applied right after the launch so
                                        // it affects this activity change.
                                        transitionActivity.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                                        return;
                                    }
                                    // Offline path: a snackbar on the fragment's view, with its
                                    // text taken from the host activity's resources.
                                    AppUtils offlineUtils = confirmationFragment.getAppUtils();
                                    AppCompatActivity snackbarActivity = confirmationFragment.baseActivity;
                                    Intrinsics.checkNotNull(snackbarActivity);
                                    View currentView = confirmationFragment.getView();
                                    AppCompatActivity resourcesActivity = confirmationFragment.baseActivity;
                                    Intrinsics.checkNotNull(resourcesActivity);
                                    offlineUtils.showActivitySnackbar(snackbarActivity, currentView, resourcesActivity.getResources().getString(R.string.please_check_your_internet_connection));
                                    return;
                                }
                                return;
                            }
                            return;
                        } catch (Exception e3) {
                            // Any exception in the UPI path, including a non-integer amount, is
                            // reported with this toast and ends the click.
                            Toast.makeText(confirmationFragment.baseActivity, "Unable to process the payment", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    return;
                } else if (!confirmationFragment.getPaymentStarted()) {
                    confirmationFragment.onPayClick();
                    return;
                } else {
                    confirmationFragment.onPayClick();
                    return;
                }

            case 20:
                BillPaymentFailedFragment failedFragment = (BillPaymentFailedFragment) target;
                int defaultValue3 = BillPaymentFailedFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(failedFragment, "this$0");
                try {
                    // A dispute can only be raised when the pay response has a transaction with a
                    // non-empty biller name and a non-empty biller id. Otherwise the click does
                    // nothing.
                    if (!(failedFragment.payResponse == null || failedFragment.payResponse.getTxn() == null)) {
                        BillPaymentPayResponseData response = failedFragment.payResponse;
                        String billerName = (response == null || (txn = response.getTxn()) == null) ? null : txn.getBillerName();
                        if (!(billerName == null || billerName.length() == 0)) {
                            response = failedFragment.payResponse;
                            String billerId = (response == null || (txn = response.getTxn()) == null) ? null : txn.getBillerId();
                            if (!(billerId == null || billerId.length() == 0)) {
                                response = failedFragment.payResponse;
                                // Each field is read again from the response through a null-safe
                                // chain, so a missing transaction or biller response leaves that
                                // field null instead of throwing.
                                String disputeBillerName = (response == null || (txn = response.getTxn()) == null) ? null : txn.getBillerName();
                                response = failedFragment.payResponse;
                                String disputeBillerId = (response == null || (txn = response.getTxn()) == null) ? null : txn.getBillerId();
                                response = failedFragment.payResponse;
                                String billNumber = (response == null || (billerResponse = response.getBillerResponse()) == null) ? null : billerResponse.getBillNumber();
                                response = failedFragment.payResponse;
                                String amount = (response == null || (billerResponse = response.getBillerResponse()) == null) ? null : billerResponse.getAmount();
                                response = failedFragment.payResponse;
                                String billPayTransactionId = (response == null || (txn = response.getTxn()) == null) ? null : txn.getBillPayTransactionId();
                                response = failedFragment.payResponse;
                                String paymentMode = (response == null || (txn = response.getTxn()) == null) ? null : txn.getPaymentMode();
                                // The dispute request is built from the fixed type "Transaction",
                                // biller name, biller id, bill number, amount, transaction id and
                                // payment mode. The two empty-string slots are left blank.
                                DisputeRequestMaster disputeRequestMaster = new DisputeRequestMaster("Transaction", disputeBillerName, "", disputeBillerId, "", billNumber, amount, billPayTransactionId, paymentMode);
                                FragmentActivity hostActivity = failedFragment.getActivity();
                                // The request is passed to the raise-dispute activity as the
                                // "disputeRequest" extra.
                                Intent disputeIntent = new Intent(hostActivity, BillPaymentRaiseDisputeActivity.class);
                                disputeIntent.putExtra("disputeRequest", disputeRequestMaster);
                                failedFragment.startActivity(disputeIntent);
                            }
                        }
                    }
                } catch (Exception e4) {
                }
                // Any exception while building or starting the dispute is caught, and the click
                // ends with no message.
                return;
            case 21:
                BillPaymentSuccessFragment successFragment = (BillPaymentSuccessFragment) target;
                // Id 21 hands the click to the success fragment's own raiseDispute method, with no
                // null check on the target first.
                successFragment.raiseDispute();
                return;
            case 22:
                BillValidationDetailsFragment validationFragment = (BillValidationDetailsFragment) target;
                int validationValue = BillValidationDetailsFragment.defaultInt;
                Intrinsics.checkNotNullParameter(validationFragment, "this$0");
                AppCompatActivity backActivity = validationFragment.baseActivity;
                // With no base activity, back navigation is skipped and the click does nothing.
                if (backActivity != null) {
                    backActivity.onBackPressed();
                    return;
                }
                return;

            case 23:
                SubCategoriesBillerFragment subCategoriesFragment = (SubCategoriesBillerFragment) target;
                int initialIndex = SubCategoriesBillerFragment.initialIndex;
                Intrinsics.checkNotNullParameter(subCategoriesFragment, "this$0");
                AppCompatEditText searchText = subCategoriesFragment.searchEditText;
                // A search runs only when the search text is not empty. For a non-empty query,
                // paging restarts at page 1 before loadData, so the first page of results is
                // requested.
                if (!(String.valueOf(searchText == null ? null : searchText.getText()).length() == 0)) {
                    subCategoriesFragment.pageNumber2 = 1;
                    ProfileFormBinding profileFormBinding = subCategoriesFragment.viewBinding;
                    if (profileFormBinding != null) {
                        // Focus is cleared from the binding's right1 image when both the binding
                        // and the view exist. If either is missing, loading still goes ahead.
                        ImageView imageView = profileFormBinding.right1;
                        if (imageView != null) {
                            imageView.clearFocus();
                        }
                    }
                    subCategoriesFragment.loadData();
                    return;
                }
                return;

            case 24:
                BusinessLoanDetailActivity loanDetailActivity = (BusinessLoanDetailActivity) target;
                int loanDetailCode = BusinessLoanDetailActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(loanDetailActivity, "this$0");
                SessionStore sessionStore = SessionStore.INSTANCE;
                // The transaction list reaches the next screen through the static SessionStore
                // field, not through intent extras. A null list is replaced with an empty one, and
                // the store is written before startActivity so the new screen can read it.
                ArrayList<BLTransactionDetails> transactions = loanDetailActivity.transactions;
                if (transactions == null) {
                    transactions = new ArrayList<>();
                }
                SessionStore.transactionDetails = transactions;
                loanDetailActivity.startActivity(new Intent(loanDetailActivity, BusinessLoanTransactionActivity.class));
                return;

            case 25:
                FamilyMemberBottomSheet familyMemberSheet = (FamilyMemberBottomSheet) target;
                int defaultInt2 = FamilyMemberBottomSheet.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(familyMemberSheet, "this$0");
                // Id 25 only closes the sheet, with no callback.
                familyMemberSheet.dismiss();
                return;

            case 26:
                CallbackBottomSheet callbackSheet = (CallbackBottomSheet) target;
                int callbackCode = CallbackBottomSheet.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(callbackSheet, "this$0");
                // The sheet is dismissed before the optional callback runs, so the callback sees
                // the sheet already closing. Without a callback the click only dismisses.
                callbackSheet.dismiss();
                Function0<Unit> callback = callbackSheet.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;

            case 27:
                InfoBottomSheet infoSheet = (InfoBottomSheet) target;
                int infoCode = InfoBottomSheet.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(infoSheet, "this$0");
                infoSheet.dismiss();
                return;

            case 28:
                EditFamilyMembersBottomSheet editFamilySheet = (EditFamilyMembersBottomSheet) target;
                int editFamilyValue = EditFamilyMembersBottomSheet.NONE;
                Intrinsics.checkNotNullParameter(editFamilySheet, "this$0");
                // Id 28 only dismisses the sheet, like ids 25 and 27.
                editFamilySheet.dismiss();
                return;

            default:
                // Every id not matched above lands here, so the target must be a
                // ConfirmBottomSheet or the cast throws ClassCastException.
                ConfirmBottomSheet confirmSheet = (ConfirmBottomSheet) target;
                int confirmCode = ConfirmBottomSheet.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(confirmSheet, "this$0");
                confirmSheet.dismiss();
                // After dismissing, the listener, if one is set, is told the choice was confirmed
                // by passing Boolean.TRUE.
                Function1<? super Boolean, Unit> listener = confirmSheet.listener;
                if (listener != null) {
                    listener.invoke(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
