/*
 * Routes one click to one of many screen-specific actions, chosen by the caseId fixed at
 * construction. The untyped owner and argument are cast to whatever types that case expects, so a
 * wrong pairing throws ClassCastException only when the view is clicked. Most cases hand the
 * clicked item to a listener or callback held by an adapter, open a date picker, start an activity
 * or show a toolbar menu. The gift cases read and write the InitialGreetingModel kept in
 * AppPreferences.instance, so they depend on earlier screens having stored it. Nothing is kept
 * between clicks except what the called objects store themselves.
 */
package app.coroutines;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.FragmentKt;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.InviteNonTvamUserActivity;
import com.wellevo.tvamapp.garraNia.AgentFamilyAdditionalDetailsActivity;
import com.wellevo.tvamapp.garraNia.ApplyGarraNiaActivity;
import com.wellevo.tvamapp.billpayments.models.response.BBPSDisputeReasonObject;
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceAdditionalDetailsFragment;
import com.wellevo.tvamapp.gift.data.models.Data;
import com.wellevo.tvamapp.gift.data.models.GiftModel;
import com.wellevo.tvamapp.gift.data.models.GiftReceivingOptionModel;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.data.models.PaymentMethod;
import com.wellevo.tvamapp.gift.ui.activities.HowItWorksActivity;
import com.wellevo.tvamapp.gift.ui.activities.PayscreenActivity;
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;
import com.wellevo.tvamapp.model.request.Customers;
import com.wellevo.tvamapp.model.response.cardDetailsResponse.InsuranceCards;
import com.wellevo.tvamapp.mvvm.custom.CustomCounter;
import com.wellevo.tvamapp.mvvm.custom.CustomDatePicker;
import com.wellevo.tvamapp.mvvm.models.response.CircleDetail;
import com.wellevo.tvamapp.mvvm.models.response.OperatorDetail;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity;
import com.wellevo.tvamapp.teleMedicineApp.model.response.CouponDetails;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListResponseDataDetails;
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject;

import app.binding.CloseHeaderBinding;
import app.binding.DetailScreenBinding3;
import app.binding.EditTextFormBinding;
import app.binding.FilterPanelBinding;
import app.binding.InputRowBinding;
import app.binding.SendGiftPreviewBinding;
import app.prefs.AppPreferences;
import app.ui.CardAdapter;
import app.ui.DatePickerListener;
import app.ui.InsuranceCardPagerAdapter;
import app.ui3.SingleShotObserver;
import app.ui3.ViewUtilsKt;
import app.gift.download.SendGiftResultObserver;
import app.gift.adapter.GiftCardAdapter;
import app.gift.adapter.GiftingAdapter;
import app.gift.adapter.PaymentReceiveTypeAdapter;
import app.gift.wizard.WizardTwoDismissRunnable;
import app.gift.wizard.InvoiceClickListener;
import app.billers.DisputeReasonAdapter;
import app.home2.CircleAdapter;
import app.home2.OperatorAdapter;
import app.telemedicine.ui.CouponAdapter;
import app.transactionhistory.BeneficiaryAdapter;
import app.transactionhistory.ManageBankAccountAdapter;
import app.transactionhistory.ContactAdapter;
import app.transactionhistory.TransactionHistoryAdapter;
import app.callback2.ContactCallback;
import garrania.review.BirthDateSetListener;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

/**
 * Click listener shared by several screens; {@code caseId} selects which action runs
 * and how {@code owner} and {@code argument} are interpreted.
 */
public final class PrivaVioAdapter implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. A value with no label of its own, such as 9, a
     * negative number or anything above 26, runs the default branch.
     */
    public final int caseId;
    /**
     * Meaning depends on caseId. It is an adapter, activity, fragment, binding or model, and it is
     * a String for cases 0, 21 and 22.
     */
    public final Object owner;
    /**
     * Second object for the chosen case. It is cast with the same per-case rules as owner.
     */
    public final Object argument;

    /**
     * Constructor for callers whose first object is not a String. Each case casts the fields back
     * to the types it needs.
     */
    public PrivaVioAdapter(Object owner, Object argument, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reading caseId once keeps the whole dispatch on a single immutable value.
        int i = this.caseId;
        // text starts as the fallback for cases 15 and 16 when no value is found.
        String text = "";
        // Stays 0 and is passed as the int argument to the DatePickerListener,
        // InvoiceClickListener and WizardTwoDismissRunnable constructors.
        int i2 = 0;
        // Never reassigned, so in case 16 the ternary yields true exactly when text is empty.
        boolean z = true;
        switch (i) {
            case 0:
                String refCode = (String) this.owner;
                InviteNonTvamUserActivity inviteNonTvamUserActivity = (InviteNonTvamUserActivity) this.argument;
                // A null referral code makes the click do nothing.
                if (refCode != null) {
                    GlobalScope scope = GlobalScope.INSTANCE;
                    // Runs InviteSetupCoroutine on the main dispatcher in GlobalScope, so onClick
                    // returns before the coroutine finishes.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope2, continuation) -> new InviteSetupCoroutine(inviteNonTvamUserActivity, refCode).run(continuation));
                    return;
                }
                return;
            case 1:
                Customers customers = (Customers) this.owner;
                app.ui.ContactAdapter customerContactAdapter = (app.ui.ContactAdapter) this.argument;
                // Contacts already flagged as customers are skipped. Only the others reach
                // onInviteContact.
                if (customers.getIsTvamCustomer()) {
                    return;
                }
                customerContactAdapter.listener.onInviteContact(customers);
                return;
            case 2:
                CardAdapter cardAdapter = (CardAdapter) this.owner;
                CardAdapter.TextInputViewHolder textInputViewHolder = (CardAdapter.TextInputViewHolder) this.argument;
                // Hides the keyboard before the dialog opens, so it does not stay over the picker.
                cardAdapter.helper.hideKeyboard(textInputViewHolder.dateText);
                Context context = cardAdapter.context;
                // The picker opens on the holder's current year, month and day. The chosen date
                // goes back through a DatePickerListener built with the holder and 0.
                DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerListener(textInputViewHolder, i2), textInputViewHolder.getYear(), textInputViewHolder.getMonth(), textInputViewHolder.getDay());
                dateDialog.show();
                return;
            case 3:
                InsuranceCards insuranceCards = (InsuranceCards) this.owner;
                InsuranceCardPagerAdapter insuranceCardPagerAdapter = (InsuranceCardPagerAdapter) this.argument;
                // Case-insensitive match, so "Active" and "ACTIVE" both forward the card, while
                // "Expired" is ignored.
                if (StringsKt.equals(insuranceCards.getStatus(), "Active", true)) {
                    InsuranceCardPagerAdapter.CardActionListener cardActionListener = insuranceCardPagerAdapter.listener;
                    cardActionListener.onCardAction(insuranceCardPagerAdapter.context, insuranceCards);
                    return;
                }
                return;
            case 4:
                AgentFamilyAdditionalDetailsActivity agentFamilyAdditionalDetailsActivity = (AgentFamilyAdditionalDetailsActivity) this.owner;
                Calendar calendar = (Calendar) this.argument;
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker
                // starts on the calendar's stored date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(agentFamilyAdditionalDetailsActivity, new DatePickerListener(agentFamilyAdditionalDetailsActivity, 1), calendar.get(1), calendar.get(2), calendar.get(5));
                // Capping at the current time stops any future date from being picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                return;
            case 5:
                ApplyGarraNiaActivity applyGarraNiaActivity = (ApplyGarraNiaActivity) this.owner;
                Calendar calendar2 = (Calendar) this.argument;
                // Same setup as case 4, but the result goes to a BirthDateSetListener that
                // receives the same Calendar and the activity.
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(applyGarraNiaActivity, new BirthDateSetListener(calendar2, applyGarraNiaActivity), calendar2.get(1), calendar2.get(2), calendar2.get(5));
                // Future dates are blocked here too.
                datePickerDialog2.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog2.show();
                return;
            case 6:
                DisputeReasonAdapter disputeReasonAdapter = (DisputeReasonAdapter) this.owner;
                BBPSDisputeReasonObject bBPSDisputeReasonObject = (BBPSDisputeReasonObject) this.argument;
                // Forwarded without any check on the selected reason.
                disputeReasonAdapter.listener.onReasonSelected(bBPSDisputeReasonObject);
                return;
            case 7:
                // Hands the click to an InsuranceDateClickListener built with selector 7 and
                // passes it the same clicked view.
                new app.zalmetra.InsuranceDateClickListener((CustomerHealthInsuranceAdditionalDetailsFragment) this.owner, (Calendar) this.argument, 7).onClick(view);
                return;
            case 8:
                HowItWorksActivity howItWorksActivity = (HowItWorksActivity) this.owner;
                DetailScreenBinding3 detailScreenBinding3 = (DetailScreenBinding3) this.argument;
                AppCompatImageView appCompatImageView = detailScreenBinding3.topBarBinding.menuButton;
                // The menu is anchored to the top bar's menu button, not to the clicked view.
                ViewUtilsKt.showToolbarMenu(howItWorksActivity, appCompatImageView);
                return;
            case 10:
                SendGiftMoneyActivity sendGiftMoneyActivity = (SendGiftMoneyActivity) this.owner;
                FilterPanelBinding filterPanelBinding = (FilterPanelBinding) this.argument;
                // Same as case 8, but the anchor is the menu button inside the filter panel's
                // included block.
                ViewUtilsKt.showToolbarMenu(sendGiftMoneyActivity, filterPanelBinding.includedBlock.menuButton);
                return;
            case 11:
                SendGiftPreviewBinding sendGiftPreviewBinding = (SendGiftPreviewBinding) this.owner;
                SendGiftPreviewActivity sendGiftPreviewActivity = (SendGiftPreviewActivity) this.argument;
                InitialGreetingModel initialModel = AppPreferences.instance.getInitialModel();
                PaymentMethod paymentDetail;
                Integer giftAmount;
                boolean zeroGiftAmount = false;
                // zeroGiftAmount is true only when the stored model, its payment detail and its gift amount
                // are all non-null and the amount is exactly 0.
                if (initialModel != null && (paymentDetail = initialModel.getPaymentDetail()) != null && (giftAmount = paymentDetail.getGiftAmount()) != null && giftAmount.intValue() == 0) {
                    zeroGiftAmount = true;
                }
                // Worked cases: an amount of 500 with a payment detail opens PayscreenActivity. An
                // amount of 0, a null payment detail or no stored model falls through to sending
                // the gift directly.
                if (!zeroGiftAmount) {
                    InitialGreetingModel initialModel2 = AppPreferences.instance.getInitialModel();
                    // The model is read again here, so the null check covers a stored model with
                    // no payment detail.
                    if ((initialModel2 != null ? initialModel2.getPaymentDetail() : null) != null) {
                        sendGiftPreviewActivity.startActivity(new Intent(sendGiftPreviewActivity, PayscreenActivity.class));
                        return;
                    }
                }
                try {
                    // Disabling the button before the request starts blocks repeat sends while it
                    // runs.
                    sendGiftPreviewBinding.btnSendGift.setEnabled(false);
                    // helper.show is posted 100 ms later on the main looper, not called inline.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> sendGiftPreviewActivity.helper.show(sendGiftPreviewActivity), 100L);
                    LiveData liveData = sendGiftPreviewActivity.getSendGiftViewModel().getGiftResult();
                    SendGiftResultObserver screenResultObserver = new SendGiftResultObserver(sendGiftPreviewActivity);
                    // The observer is registered before sendGift is called, so it is in place when
                    // the view model publishes a result.
                    liveData.observeForever(new SingleShotObserver(liveData, screenResultObserver));
                    Map<String, String> map = sendGiftPreviewActivity.requestParams;
                    InitialGreetingModel initialModel3 = AppPreferences.instance.getInitialModel();
                    // String.valueOf turns a null model or null UUID into the text "null", not an
                    // empty value.
                    map.put("giftID", String.valueOf(initialModel3 != null ? initialModel3.getGiftUUID() : null));
                    Map<String, String> map2 = sendGiftPreviewActivity.requestParams;
                    InitialGreetingModel initialModel4 = AppPreferences.instance.getInitialModel();
                    map2.put("recipientMobileNo", String.valueOf(initialModel4 != null ? initialModel4.getRecepientPhone() : null));
                    sendGiftPreviewActivity.requestParams.put("userID", String.valueOf(AppPreferences.instance.getCustRefId()));
                    Map<String, String> map3 = sendGiftPreviewActivity.requestParams;
                    String language = AppPreferences.instance.getLanguage();
                    // A missing language becomes an empty string before toLocaleTag, so that call
                    // never gets null.
                    if (language == null) {
                        language = "";
                    }
                    map3.put("locale", ViewUtilsKt.toLocaleTag(language));
                    // The same requestParams map that was just filled is passed to sendGift.
                    sendGiftPreviewActivity.getSendGiftViewModel().sendGift(sendGiftPreviewActivity.requestParams);
                    return;
                } catch (Exception e) {
                    WriteLogViewModel writeLogViewModel = sendGiftPreviewActivity.getWriteLogViewModel();
                    String valueOf = String.valueOf(e.getMessage());
                    String requestParamsText = sendGiftPreviewActivity.requestParams.toString();
                    e.printStackTrace();
                    // The log location is the package name with the method and button identifiers
                    // appended.
                    String logLocation = sendGiftPreviewActivity.getApplicationContext().getPackageName() + "setListeners().btnSendGift";
                    String message = e.getMessage();
                    // A null exception message becomes "" for the last argument, while valueOf
                    // above holds the text "null".
                    ViewUtilsKt.writeErrorLog(sendGiftPreviewActivity, writeLogViewModel, valueOf, 2, requestParamsText, "kotlin.Unit", logLocation, message == null ? "" : message);
                    return;
                }
            case 12:
                PaymentReceiveTypeAdapter paymentReceiveTypeAdapter = (PaymentReceiveTypeAdapter) this.owner;
                GiftReceivingOptionModel giftReceivingOptionModel = (GiftReceivingOptionModel) this.argument;
                // Clearing before adding keeps exactly one selected option.
                paymentReceiveTypeAdapter.selectedItems.clear();
                paymentReceiveTypeAdapter.selectedItems.add(giftReceivingOptionModel);
                // Redraws every row, so the previously selected row loses its highlight.
                paymentReceiveTypeAdapter.notifyDataSetChanged();
                return;
            case 13:
                GiftingAdapter giftingAdapter = (GiftingAdapter) this.owner;
                GiftModel giftModel = (GiftModel) this.argument;
                // The recipient preview gets the gift model, the source tag "gift" and the
                // adapter's type as extras.
                giftingAdapter.context.startActivity(new Intent(giftingAdapter.context, RecipientGiftPreviewActivity.class).putExtra("giftObj", giftModel).putExtra("from", "gift").putExtra("nature", giftingAdapter.type));
                return;
            case 14:
                GiftCardAdapter giftCardAdapter = (GiftCardAdapter) this.owner;
                Data data = (Data) this.argument;
                // Unlike cases 19, 20 and 23, onItemClick is invoked without a null check.
                giftCardAdapter.onItemClick.invoke(data);
                return;
            case 15:
                FragmentSelectedGiftCard fragmentSelectedGiftCard = (FragmentSelectedGiftCard) this.owner;
                Dialog dialog = (Dialog) this.argument;
                List<Data> list = fragmentSelectedGiftCard.dataList;
                Integer num = fragmentSelectedGiftCard.selectedIndex;
                // A null selectedIndex falls back to position 0.
                Data data2 = list.get(num != null ? num.intValue() : 0);
                // A null item or a null large-image URL leaves text as "", so loadImage always gets
                // a non-null string.
                if (data2 != null) {
                    String imgLargeURL = data2.getImgLargeURL();
                    if (imgLargeURL != null) {
                        text = imgLargeURL;
                    }
                }
                fragmentSelectedGiftCard.loadImage(text);
                // The dialog is dismissed only after loadImage has been called.
                dialog.dismiss();
                return;
            case 16:
                EditTextFormBinding editTextFormBinding = (EditTextFormBinding) this.owner;
                FragmentWizardTwo fragmentWizardTwo = (FragmentWizardTwo) this.argument;
                // Splits the field on single spaces and keeps the first piece. "Asha Rao" gives
                // "Asha", an empty field gives "", and " Asha" with a leading space also gives "".
                String firstToken = CollectionsKt.firstOrNull(CollectionsKt.toMutableList(StringsKt.split(String.valueOf(editTextFormBinding.passcode2.getText()), new String[]{" "}, false, 0)));
                if (firstToken != null) {
                    text = firstToken;
                }
                if ((text.length() == 0 ? z : false) != false) {
                    // An empty first token shows the enter-name error on the field and stops the
                    // flow.
                    editTextFormBinding.passcode2.setError(fragmentWizardTwo.getString(R.string.gift_enter_name));
                    return;
                }
                InitialGreetingModel initialModel5 = AppPreferences.instance.getInitialModel();
                if (initialModel5 != null) {
                    // Only the first token is stored as the recipient name.
                    initialModel5.setRecipientName(text);
                }
                // Called even when no model was stored, in which case null is passed.
                AppPreferences.instance.saveInitialModel(initialModel5);
                new Handler(Looper.getMainLooper()).postDelayed(new InvoiceClickListener(fragmentWizardTwo, i2), 100L);
                // Without master data the fragment loads it and stays on this step. Otherwise it
                // moves to step three.
                if (AppPreferences.instance.getMasterData() == null) {
                    fragmentWizardTwo.loadMasterData();
                    return;
                } else {
                    // The dismiss runnable is posted 100 ms later, while navigation runs at once.
                    new Handler(Looper.getMainLooper()).postDelayed(new WizardTwoDismissRunnable(fragmentWizardTwo, i2), 100L);
                    FragmentKt.findNavController(fragmentWizardTwo).navigate(R.id.wizardTwo_to_wizardThree);
                    return;
                }
            case 17:
                CustomCounter customCounter = (CustomCounter) this.owner;
                InputRowBinding inputRowBinding = (InputRowBinding) this.argument;
                // Adds one to the counter's stored value and writes the new number into the input
                // field. No upper limit is checked here.
                int newValue = customCounter.value + 1;
                customCounter.value = newValue;
                inputRowBinding.inputEt.setText(String.valueOf(newValue));
                return;
            case 18:
                CustomDatePicker customDatePicker = (CustomDatePicker) this.owner;
                app.binding.CustomDatePickerBinding closeHeaderBinding = (app.binding.CustomDatePickerBinding) this.argument;
                // All date picker setup is left to CustomDatePicker, which receives the binding.
                customDatePicker.showDatePickerDialog(closeHeaderBinding);
                return;
            case 19:
                CircleAdapter circleAdapter = (CircleAdapter) this.owner;
                CircleDetail circleDetail = (CircleDetail) this.argument;
                Function1 function1 = circleAdapter.onItemClick;
                // A null callback makes the click do nothing. The same applies in cases 20 and 23.
                if (function1 != null) {
                    function1.invoke(circleDetail);
                    return;
                }
                return;
            case 20:
                OperatorAdapter operatorAdapter = (OperatorAdapter) this.owner;
                OperatorDetail operatorDetail = (OperatorDetail) this.argument;
                Function1 function12 = operatorAdapter.onItemClick;
                if (function12 != null) {
                    function12.invoke(operatorDetail);
                    return;
                }
                return;
            case 21:
                HomeFragment homeFragment = (HomeFragment) this.argument;
                // The String owner is the code that selects the navigation target.
                homeFragment.navigateByCode((String) this.owner);
                return;
            case 22:
                ShopAccountingWebViewActivity shopAccountingWebViewActivity = (ShopAccountingWebViewActivity) this.argument;
                String url = (String) this.owner;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // The intent is started only if some activity can handle it. Otherwise the click
                // does nothing.
                if (intent.resolveActivity(shopAccountingWebViewActivity.getPackageManager()) != null) {
                    shopAccountingWebViewActivity.startActivity(intent);
                    return;
                }
                return;
            case 23:
                CouponAdapter couponAdapter = (CouponAdapter) this.owner;
                CouponDetails couponDetails = (CouponDetails) this.argument;
                Function1 function13 = couponAdapter.onCouponClick;
                if (function13 != null) {
                    function13.invoke(couponDetails);
                    return;
                }
                return;
            case 24:
                BeneficiaryAdapter beneficiaryAdapter = (BeneficiaryAdapter) this.owner;
                BeneficiaryObject beneficiaryObject = (BeneficiaryObject) this.argument;
                BeneficiaryAdapter.OnBeneficiaryActionListener onBeneficiaryActionListener = beneficiaryAdapter.listener;
                // Always sends action code 1 and the clicked view along with the beneficiary.
                onBeneficiaryActionListener.onAction(beneficiaryObject, 1, view);
                return;
            case 25:
                GetContactListResponseDataDetails getContactListResponseDataDetails = (GetContactListResponseDataDetails) this.owner;
                ContactAdapter contactAdapter2 = (ContactAdapter) this.argument;
                // Only contacts registered for UPI are passed on. The others are ignored.
                if (getContactListResponseDataDetails.isTvamUPIRegistered()) {
                    ContactCallback contactCallback = contactAdapter2.listener;
                    contactCallback.onContactSelected(getContactListResponseDataDetails);
                    return;
                }
                return;
            case 26:
                ManageBankAccountAdapter accountAdapter = (ManageBankAccountAdapter) this.owner;
                CustomerAccounts customerAccounts = (CustomerAccounts) this.argument;
                // The action is fixed to "VIEWBALANCE", and the account's identifiers and bank
                // details are passed as separate arguments.
                accountAdapter.listener.onAccountAction("VIEWBALANCE", customerAccounts.getAccountId(), customerAccounts.getFvaddr(), customerAccounts.getAccountNumber(), customerAccounts.getBankCode(), customerAccounts.getBankName(), customerAccounts.getDMobile(), customerAccounts.getUpiCustomerId());
                return;
            default:
                TransactionHistoryAdapter transactionHistoryAdapter = (TransactionHistoryAdapter) this.owner;
                RecentTransactionResponse.RecentTransactionData.RecentTransactions recentTransactions = (RecentTransactionResponse.RecentTransactionData.RecentTransactions) this.argument;
                TransactionHistoryAdapter.TransactionActionListener transactionActionListener = transactionHistoryAdapter.listener;
                // A missing listener means no status enquiry is requested.
                if (transactionActionListener != null) {
                    transactionActionListener.onStatusEnquiryRequested(recentTransactions);
                    return;
                }
                return;
        }
    }

    /**
     * Overload whose first parameter is the argument and whose second is the String owner. This
     * lets string-keyed cases such as 21 and 22 be built with the string last.
     */
    public PrivaVioAdapter(Object argument, String owner, int caseId) {
        this.caseId = caseId;
        this.argument = argument;
        this.owner = owner;
    }
}
