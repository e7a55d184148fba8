/*
 * Routes LiveData results for many unrelated screens through a single Observer, using an integer
 * index fixed at construction to pick the screen. onChanged casts the stored target and the
 * emitted value by that index. Some results are handled inline: loan details, greeting save, gift
 * send and terms text. Others go to a private handler, or to a separate observer object created
 * fresh for that one emission. Most handlers run in the same order: close a progress dialog,
 * branch on a status ordinal or a mapped code, then fill views on success or show a toast or
 * snackbar otherwise. The observer holds no mutable state of its own. Everything it changes lives
 * in the target screen, its view model, its preferences or a shared holder.
 */
package app.observers;

import app.activity.coroutines.AddBankDetailsObserver;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.ScanandPayResultDisplayActivity;
import com.wellevo.tvamapp.businessloan.response.BLLoanData;
import com.wellevo.tvamapp.businessloan.response.BLLoanHistoryDetails;
import com.wellevo.tvamapp.businessloan.response.BLPaymentData;
import com.wellevo.tvamapp.businessloan.response.BusinessLoanDetailResponse;
import com.wellevo.tvamapp.businessloan.response.BusinessLoanDetailResponseData;
import com.wellevo.tvamapp.businessloan.ui.BusinessLoanDetailActivity;
import com.wellevo.tvamapp.gift.data.models.TermsAndConditionsResponse;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftSuccessActivity;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;
import com.wellevo.tvamapp.model.response.GetNotificationCountResponse;
import com.wellevo.tvamapp.mvvm.custom.AutoScrollViewPager;
import com.wellevo.tvamapp.mvvm.custom.indicator.DrawableIndicator;
import com.wellevo.tvamapp.mvvm.models.response.BankDeatilsForSMSResponse;
import com.wellevo.tvamapp.mvvm.models.response.DataBankDetails;
import com.wellevo.tvamapp.mvvm.models.response.Generaldata;
import com.wellevo.tvamapp.mvvm.models.response.GeneraldataSingleValue;
import com.wellevo.tvamapp.mvvm.models.response.GetHSNudgeDataResponse;
import com.wellevo.tvamapp.mvvm.models.response.GetMasterDataResponse;
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard;
import com.wellevo.tvamapp.mvvm.models.response.NudgeCardResponse;
import com.wellevo.tvamapp.mvvm.models.response.getGeneraldata;
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.SplashActivity;
import app.activity.coroutines.SplashResultObserver;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import app.ui2.NotificationCountObserver;
import app.activity.coroutines.AllOptionsUpiInfoObserver;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRecentRechargePaymentsActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity;
import com.wellevo.tvamapp.mvvm.viewmodels.AddBankAccountViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetCustomerUpiInfoResponseDetails;
import com.wellevo.tvamapp.yblUpiApp.model.response.ScanandPayResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import app.home2.NudgeCardPagerAdapter;
import app.api.ApiResponse;
import app.binding.AudioRecordingBinding;
import app.binding.BusinessLoanDetailBinding;
import app.binding.CoordinatorPairBinding;
import app.binding.ActivityUpiRegistrationTransparentBinding;
import app.binding.MainScreenBinding;
import app.binding.MotionScreenBinding;
import app.binding.ProfileFormBinding;
import app.binding.RecyclerListBinding;
import app.binding.RecyclerRefreshBinding;
import app.binding.SearchListBinding;
import app.binding.ViewPagerIndicatorBinding;
import kotlin.jvm.internal.Intrinsics;
import app.common.Resource;
import app.ui3.ActivityTracker;
import app.ui3.ViewUtilsKt;
import app.helpsupport.tasks.SharedStateHolder;
import com.bumptech.glide.request.RequestOptions;
import loanhistory.LoanHistoryAdapter;
import app.util2.ResponseStatusMapper;
import app.prefs.AppPreferences;
import app.terms.TermsDialogFragment;
import kotlin.text.StringsKt;
import app.util.AppUtils;
import app.util.ViewUtils;
import app.ui2.LoginScreenObserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

// LiveData observers across many screens
public final class ScreenResultObserver implements Observer<Object> {
    /**
     * index and target are fixed at construction, and the cast in onChanged is chosen by index
     * alone, so one instance serves exactly one screen.
     */
    public final int index;
    /**
     * Held as Object so one class can serve every screen. Each branch casts it to exactly one
     * concrete type: index 0 expects the loan detail activity, index 12 the recent recharge
     * activity, and so on. The field is a strong reference, so the screen stays reachable for as
     * long as a LiveData keeps this observer registered.
     */
    public final Object target;

    /**
     * Nothing here checks that target matches index; a mismatch only shows when onChanged first
     * runs.
     */
    public ScreenResultObserver(Object target, int index) {
        // Both fields are assigned once here and are final. Every later emission therefore sees
        // the same target and index pairing for the whole life of this instance.
        this.index = index;
        this.target = target;
    }

    // index selects which screen's result this observer handles
    @Override
    public final void onChanged(Object input) {
        // Each index fixes both the cast of target and the cast of input. Indexes 0, 5 to 9, 12,
        // 13 and the default take an ApiResponse. Indexes 1 to 3 take a Resource. Indexes 4, 10
        // and 11 take a bare ApiResponse.Status and read the body from their view model instead.
        // Pairing an index with the wrong screen or the wrong LiveData ends in a
        // ClassCastException on the first emission. Any index above 13, or a negative one, falls
        // to the UPI registration handler.
        switch (index) {
            // Index 0 builds the loan detail screen from a BusinessLoanDetailResponse. It handles,
            // in order, the overdue popup, the payment card, the loan card, the stored
            // transactions and the loan history list. Later blocks can overrule earlier ones on
            // the same view.
            case 0: {
                // Fields such as binding, progressDialogHolder and appUtils are read straight off
                // the activity. progressDialogHolder must be non-null, because its dialog field is
                // read before any status check.
                BusinessLoanDetailActivity this$0 = (BusinessLoanDetailActivity) target;
                ApiResponse apiResponse = (ApiResponse) input;
                // A null emission skips everything, including the dialog dismissal. The progress
                // dialog therefore stays on screen until some later non-null emission arrives.
                if (apiResponse != null) {
                    // The progress dialog is dismissed before the status is inspected, so it
                    // closes on every non-null emission whatever the outcome.
                    Dialog dialog = this$0.progressDialogHolder.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Dispatch is on the ordinal of ApiResponse.Status, so the order in which that
                    // enum declares its constants decides which branch runs. Reordering or
                    // inserting a constant remaps every ordinal-based handler in this class. Here
                    // 0 reads the body, 1 hands off to handleUnauthorized, 2 shows the generic
                    // error, 3 shows apiResponse.message, and any other ordinal does nothing after
                    // the dialog is dismissed.
                    int ordinal = apiResponse.status.ordinal();
                    if (ordinal == 0) {
                        // On ordinal 0 with a null body, nothing happens beyond the dismissal
                        // above. No error is shown and no view changes.
                        if (apiResponse.data != null) {
                            // A false success flag skips every view update below. Control goes to
                            // the message branch at the end, which shows the body's own message if
                            // it has one.
                            if (((BusinessLoanDetailResponse) apiResponse.data).getSuccess()) {
                                int requestCode = BusinessLoanDetailActivity.REQUEST_CODE;
                                BusinessLoanDetailResponse businessLoanDetailResponse2 = (BusinessLoanDetailResponse) apiResponse.data;
                                // data can still be null when the body carries no detail object.
                                // Every block below guards for that. With null data, the popup,
                                // the four payment views, the three loan views and the history
                                // list are all hidden, and the stored transactions are left as
                                // they were.
                                BusinessLoanDetailResponseData data = businessLoanDetailResponse2 != null ? businessLoanDetailResponse2.getBusinessLoanDetailResponseData() : null;
                                // The overdue popup needs all four: an overdue card, payment
                                // details, a non-empty overdue string and an overdue amount above
                                // zero. For example, a card with overdue "1200" but overdueAmount
                                // 0.0 keeps the popup hidden, and a null data object hides it as
                                // well.
                                if ((data != null ? data.getOverdueCard() : null) == null || data.getPaymentDetails() == null || data.getPaymentDetails().getOverdue() == null || data.getPaymentDetails().getOverdue().length() == 0 || !(data.getPaymentDetails().getOverdueAmount() > 0.0d)) {
                                    BusinessLoanDetailBinding businessLoanDetailBinding2 = this$0.binding;
                                    if (businessLoanDetailBinding2 == null) {
                                        // A null binding ends the handler here with an exception,
                                        // so no view below is updated. The same holds for every
                                        // repeated check of this form in the class.
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanDetailsOverduePopup = businessLoanDetailBinding2.overduePopup;
                                    // checkNotNullExpressionValue throws if the view field is null
                                    // and puts the quoted expression text in the error. Because
                                    // the check sits outside any try, a missing view ends the
                                    // handler at that point.
                                    Intrinsics.checkNotNullExpressionValue(businessLoanDetailsOverduePopup, "mBinding.businessLoanDetailsOverduePopup");
                                    // Hiding the popup here is what clears a popup that an earlier
                                    // emission with overdue data made visible. Without this branch
                                    // it would stay up.
                                    businessLoanDetailsOverduePopup.setVisibility(View.GONE);
                                } else {
                                    BusinessLoanDetailBinding businessLoanDetailBinding3 = this$0.binding;
                                    if (businessLoanDetailBinding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanDetailsOverduePopup2 = businessLoanDetailBinding3.overduePopup;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanDetailsOverduePopup2, "mBinding.businessLoanDetailsOverduePopup");
                                    // The popup becomes visible before its icon, text and close
                                    // icon are filled. If a later step throws, the popup stays
                                    // visible and shows the previous contents.
                                    businessLoanDetailsOverduePopup2.setVisibility(View.VISIBLE);
                                    BusinessLoanDetailBinding businessLoanDetailBinding4 = this$0.binding;
                                    if (businessLoanDetailBinding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    ImageView paymentIcon = businessLoanDetailBinding4.paymentIcon;
                                    Intrinsics.checkNotNullExpressionValue(paymentIcon, "mBinding.businessLoanPaymentIcon");
                                    // A null icon URL is treated as empty, so the local ic_ifsc
                                    // drawable is set directly and no network load starts.
                                    String cardIcon = data.getOverdueCard().getCardIcon();
                                    if (cardIcon == null) {
                                        cardIcon = "";
                                    }
                                    if (cardIcon.length() == 0) {
                                        paymentIcon.setImageDrawable(ContextCompat.getDrawable(paymentIcon.getContext(), R.drawable.ic_ifsc));
                                    } else {
                                        // For a non-empty URL Glide loads it into the icon with
                                        // ic_ifsc as the placeholder while the request runs.
                                        Context context = paymentIcon.getContext();
                                        // checkNotNull throws a NullPointerException for a null
                                        // context. That would end the handler before the Glide
                                        // request is built.
                                        Intrinsics.checkNotNull(context);
                                        ((RequestBuilder) Glide.with(context).asDrawable().load(cardIcon).apply(new RequestOptions().placeholder(R.drawable.ic_ifsc)).centerCrop()).into(paymentIcon);
                                    }
                                    BusinessLoanDetailBinding businessLoanDetailBinding5 = this$0.binding;
                                    if (businessLoanDetailBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    // The card text is passed as is. A null text shows an empty
                                    // field rather than throwing.
                                    businessLoanDetailBinding5.paymentCardText.setText(data.getOverdueCard().getCardText());
                                    // getCancellable() must be non-null: equals on null throws a
                                    // NullPointerException outside any try, which stops the rest
                                    // of this handler with the payment and loan views not yet
                                    // updated.
                                    if (data.getOverdueCard().getCancellable().equals("1")) {
                                        // Only the exact text "1" shows the close icon. Values
                                        // such as "true", "01" or " 1" all take the hiding branch.
                                        BusinessLoanDetailBinding businessLoanDetailBinding6 = this$0.binding;
                                        if (businessLoanDetailBinding6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        View businessLoanPaymentCloseIcon = businessLoanDetailBinding6.paymentCloseIcon;
                                        Intrinsics.checkNotNullExpressionValue(businessLoanPaymentCloseIcon, "mBinding.businessLoanPaymentCloseIcon");
                                        businessLoanPaymentCloseIcon.setVisibility(View.VISIBLE);
                                    } else {
                                        BusinessLoanDetailBinding businessLoanDetailBinding7 = this$0.binding;
                                        if (businessLoanDetailBinding7 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        View businessLoanPaymentCloseIcon2 = businessLoanDetailBinding7.paymentCloseIcon;
                                        Intrinsics.checkNotNullExpressionValue(businessLoanPaymentCloseIcon2, "mBinding.businessLoanPaymentCloseIcon");
                                        businessLoanPaymentCloseIcon2.setVisibility(View.GONE);
                                    }
                                }
                                // Everything under this check depends on payment details. When
                                // they are present, the last-transactions, payment text, payment
                                // card and as-on views are shown. When they are absent, the same
                                // four are hidden.
                                if ((data != null ? data.getPaymentDetails() : null) != null) {
                                    BusinessLoanDetailBinding businessLoanDetailBinding8 = this$0.binding;
                                    if (businessLoanDetailBinding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanLastThreeTransaction = businessLoanDetailBinding8.lastThreeTransactions;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanLastThreeTransaction, "mBinding.businessLoanLastThreeTransaction");
                                    // The four payment views are made visible before any of their
                                    // text is filled. If the try below fails early, the views are
                                    // shown holding text from an earlier emission.
                                    businessLoanLastThreeTransaction.setVisibility(View.VISIBLE);
                                    BusinessLoanDetailBinding businessLoanDetailBinding9 = this$0.binding;
                                    if (businessLoanDetailBinding9 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanPaymentText = businessLoanDetailBinding9.paymentText;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanPaymentText, "mBinding.businessLoanPaymentText");
                                    businessLoanPaymentText.setVisibility(View.VISIBLE);
                                    BusinessLoanDetailBinding businessLoanDetailBinding10 = this$0.binding;
                                    if (businessLoanDetailBinding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanPaymentCard = businessLoanDetailBinding10.paymentCard;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanPaymentCard, "mBinding.businessLoanPaymentCard");
                                    businessLoanPaymentCard.setVisibility(View.VISIBLE);
                                    BusinessLoanDetailBinding businessLoanDetailBinding11 = this$0.binding;
                                    if (businessLoanDetailBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanAsOn = businessLoanDetailBinding11.asOnText;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanAsOn, "mBinding.businessLoanAsOn");
                                    businessLoanAsOn.setVisibility(View.VISIBLE);
                                    // paymentDetails comes from data after the non-null check
                                    // above, so it is non-null inside the try that follows.
                                    BLPaymentData paymentDetails = data.getPaymentDetails();
                                    // Any exception while filling the payment card is swallowed.
                                    // Fields set before the failing step keep their new text,
                                    // later ones keep their old text, and the views made visible
                                    // above stay visible.
                                    try {
                                        BusinessLoanDetailBinding businessLoanDetailBinding12 = this$0.binding;
                                        if (businessLoanDetailBinding12 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        View businessLoanPaymentCard2 = businessLoanDetailBinding12.paymentCard;
                                        Intrinsics.checkNotNullExpressionValue(businessLoanPaymentCard2, "mBinding.businessLoanPaymentCard");
                                        businessLoanPaymentCard2.setVisibility(View.VISIBLE);
                                        BusinessLoanDetailBinding businessLoanDetailBinding13 = this$0.binding;
                                        if (businessLoanDetailBinding13 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        TextView textView = businessLoanDetailBinding13.outstandingText;
                                        StringBuilder sb = new StringBuilder();
                                        // The currency string from R.string.Rs is followed
                                        // directly by the value, with no space between them. For
                                        // example, a balance whose text form is 5000.0 displays as
                                        // the currency string immediately followed by 5000.0.
                                        sb.append(this$0.getString(R.string.Rs));
                                        // StringBuilder.append of a null value writes the text
                                        // "null", so a missing balance shows as the currency
                                        // prefix followed by "null" rather than throwing.
                                        sb.append(paymentDetails.getOutstandingBalance());
                                        textView.setText(sb.toString());
                                        String overdue = paymentDetails.getOverdue();
                                        // This is the same overdue test as for the popup, without
                                        // the card. It is the only place that sets this color, so
                                        // a later response without overdue leaves the color from
                                        // an earlier overdue response in place.
                                        if (overdue != null && overdue.length() != 0 && paymentDetails.getOverdueAmount() > 0.0d) {
                                            BusinessLoanDetailBinding businessLoanDetailBinding14 = this$0.binding;
                                            if (businessLoanDetailBinding14 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            // The hex literal here is fixed and well formed, so
                                            // this parseColor call does not throw, unlike the
                                            // server-supplied color parsed further down.
                                            businessLoanDetailBinding14.overdueText.setTextColor(Color.parseColor("#FF9138"));
                                        }
                                        BusinessLoanDetailBinding businessLoanDetailBinding15 = this$0.binding;
                                        if (businessLoanDetailBinding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        TextView textView2 = businessLoanDetailBinding15.overdueText;
                                        StringBuilder sb2 = new StringBuilder();
                                        sb2.append(this$0.getString(R.string.Rs));
                                        // The overdue text is written whether or not an overdue
                                        // exists. A null overdue therefore displays as the
                                        // currency string followed by the word null.
                                        sb2.append(paymentDetails.getOverdue());
                                        textView2.setText(sb2.toString());
                                        BusinessLoanDetailBinding businessLoanDetailBinding16 = this$0.binding;
                                        if (businessLoanDetailBinding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        TextView textView3 = businessLoanDetailBinding16.lastPaymentAmount;
                                        StringBuilder sb3 = new StringBuilder();
                                        sb3.append(this$0.getString(R.string.Rs));
                                        // The last payment amount follows the same pattern:
                                        // prefix, then the value's text with no separator, and
                                        // "null" when the value is missing.
                                        sb3.append(paymentDetails.getLastPaymentAmount());
                                        textView3.setText(sb3.toString());
                                        BusinessLoanDetailBinding businessLoanDetailBinding17 = this$0.binding;
                                        if (businessLoanDetailBinding17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        // The date is set unformatted as it arrives. A null date
                                        // clears the field.
                                        businessLoanDetailBinding17.lastPaymentDate.setText(paymentDetails.getLastPaymentDate());
                                        BusinessLoanDetailBinding businessLoanDetailBinding18 = this$0.binding;
                                        if (businessLoanDetailBinding18 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        TextView textView4 = businessLoanDetailBinding18.asOnText;
                                        // as_on_s is formatted with the as-on date as its single
                                        // argument. If the resource gained a second placeholder,
                                        // String.format would throw; the catch below would absorb
                                        // that and leave the as-on text unchanged.
                                        String string = this$0.getResources().getString(R.string.as_on_s);
                                        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.as_on_s)");
                                        Object[] objArr = {paymentDetails.getAsOnDate()};
                                        // Arrays.copyOf only rebuilds the one-element argument
                                        // array, which String.format then spreads as its varargs.
                                        // It has no effect on the formatted text.
                                        String format = String.format(string, Arrays.copyOf(objArr, objArr.length));
                                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                        textView4.setText(format);
                                    } catch (Exception unused) {
                                    }
                                } else {
                                    BusinessLoanDetailBinding businessLoanDetailBinding19 = this$0.binding;
                                    if (businessLoanDetailBinding19 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanLastThreeTransaction2 = businessLoanDetailBinding19.lastThreeTransactions;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanLastThreeTransaction2, "mBinding.businessLoanLastThreeTransaction");
                                    // Only the visibility changes here. The texts filled by an
                                    // earlier successful emission stay in the hidden views.
                                    businessLoanLastThreeTransaction2.setVisibility(View.GONE);
                                    BusinessLoanDetailBinding businessLoanDetailBinding20 = this$0.binding;
                                    if (businessLoanDetailBinding20 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanPaymentCard3 = businessLoanDetailBinding20.paymentCard;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanPaymentCard3, "mBinding.businessLoanPaymentCard");
                                    businessLoanPaymentCard3.setVisibility(View.GONE);
                                    BusinessLoanDetailBinding businessLoanDetailBinding21 = this$0.binding;
                                    if (businessLoanDetailBinding21 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanPaymentText2 = businessLoanDetailBinding21.paymentText;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanPaymentText2, "mBinding.businessLoanPaymentText");
                                    businessLoanPaymentText2.setVisibility(View.GONE);
                                    BusinessLoanDetailBinding businessLoanDetailBinding22 = this$0.binding;
                                    if (businessLoanDetailBinding22 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanAsOn2 = businessLoanDetailBinding22.asOnText;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanAsOn2, "mBinding.businessLoanAsOn");
                                    businessLoanAsOn2.setVisibility(View.GONE);
                                }
                                // A missing loan-details object hides the same three loan views
                                // that an unmatched status hides.
                                if ((data != null ? data.getLoanDetails() : null) != null) {
                                    // Loan details are shown only for a status of Active or
                                    // Closed. Any other status hides the details, the card and the
                                    // application history.
                                    if (StringsKt.equals(data.getLoanDetails().getLoanStatus(), "Active", true) || StringsKt.equals(data.getLoanDetails().getLoanStatus(), "Closed", true)) {
                                        BusinessLoanDetailBinding businessLoanDetailBinding23 = this$0.binding;
                                        if (businessLoanDetailBinding23 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        View businessLoanDetails = businessLoanDetailBinding23.loanDetails;
                                        Intrinsics.checkNotNullExpressionValue(businessLoanDetails, "mBinding.businessLoanDetails");
                                        businessLoanDetails.setVisibility(View.VISIBLE);
                                        BusinessLoanDetailBinding businessLoanDetailBinding24 = this$0.binding;
                                        if (businessLoanDetailBinding24 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        View businessLoanDetailCard = businessLoanDetailBinding24.loanDetailCard;
                                        Intrinsics.checkNotNullExpressionValue(businessLoanDetailCard, "mBinding.businessLoanDetailCard");
                                        businessLoanDetailCard.setVisibility(View.VISIBLE);
                                        BusinessLoanDetailBinding businessLoanDetailBinding25 = this$0.binding;
                                        if (businessLoanDetailBinding25 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        View businessLoanApplicationHistory = businessLoanDetailBinding25.applicationHistory;
                                        Intrinsics.checkNotNullExpressionValue(businessLoanApplicationHistory, "mBinding.businessLoanApplicationHistory");
                                        // Application history is made visible here, but the
                                        // loan-history check further down runs afterwards and
                                        // hides it again when there is no history. That later
                                        // check has the final say, so moving it above this block
                                        // would change what is shown.
                                        businessLoanApplicationHistory.setVisibility(View.VISIBLE);
                                        // loanDetails is non-null here because the enclosing check
                                        // has already tested it.
                                        BLLoanData loanDetails = data.getLoanDetails();
                                        try {
                                            BusinessLoanDetailBinding businessLoanDetailBinding26 = this$0.binding;
                                            if (businessLoanDetailBinding26 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            ImageView bankIcon = businessLoanDetailBinding26.bankIcon;
                                            Intrinsics.checkNotNullExpressionValue(bankIcon, "mBinding.businessLoanDetailsBankIcon");
                                            String bankIconURL = loanDetails.getBankIconURL();
                                            // A null or empty bank icon URL sets the local ic_ifsc
                                            // drawable and starts no request.
                                            if (bankIconURL == null || bankIconURL.length() == 0) {
                                                bankIcon.setImageDrawable(ContextCompat.getDrawable(bankIcon.getContext(), R.drawable.ic_ifsc));
                                            } else {
                                                Context context2 = bankIcon.getContext();
                                                // Unlike the card icon request above, this request
                                                // has no asDrawable call, so Glide uses its default
                                                // load type.
                                                Intrinsics.checkNotNull(context2);
                                                ((RequestBuilder) Glide.with(context2).load(bankIconURL).apply(new RequestOptions().placeholder(R.drawable.ic_ifsc)).centerCrop()).into(bankIcon);
                                            }
                                            BusinessLoanDetailBinding businessLoanDetailBinding27 = this$0.binding;
                                            if (businessLoanDetailBinding27 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            // Bank name, loan id, amount, tenure, status and next
                                            // installment are set one after another. If any step
                                            // throws, the fields after it keep their previous
                                            // text, because the catch below is silent.
                                            businessLoanDetailBinding27.bankName.setText(loanDetails.getBankName());
                                            BusinessLoanDetailBinding businessLoanDetailBinding28 = this$0.binding;
                                            if (businessLoanDetailBinding28 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            businessLoanDetailBinding28.loanId.setText(loanDetails.getDisplayLoanId());
                                            BusinessLoanDetailBinding businessLoanDetailBinding29 = this$0.binding;
                                            if (businessLoanDetailBinding29 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            TextView textView5 = businessLoanDetailBinding29.loanAmount;
                                            StringBuilder sb4 = new StringBuilder();
                                            sb4.append(this$0.getString(R.string.Rs));
                                            // The loan amount shows the currency string followed
                                            // directly by the value's text, with no separator.
                                            sb4.append(loanDetails.getLoanAmount());
                                            textView5.setText(sb4.toString());
                                            BusinessLoanDetailBinding businessLoanDetailBinding30 = this$0.binding;
                                            if (businessLoanDetailBinding30 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            businessLoanDetailBinding30.loanTenure.setText(loanDetails.getLoanTenure());
                                            BusinessLoanDetailBinding businessLoanDetailBinding31 = this$0.binding;
                                            if (businessLoanDetailBinding31 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            businessLoanDetailBinding31.loanStatus.setText(loanDetails.getLoanStatus());
                                            BusinessLoanDetailBinding businessLoanDetailBinding32 = this$0.binding;
                                            if (businessLoanDetailBinding32 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                            businessLoanDetailBinding32.nextInstallment.setText(loanDetails.getNextInstallment());
                                            // The status color is applied only when the color text
                                            // is non-empty. Otherwise the status label keeps its
                                            // current color, including one set by an earlier
                                            // emission.
                                            String statusColor = loanDetails.getStatusColor();
                                            if (statusColor != null && statusColor.length() != 0) {
                                                BusinessLoanDetailBinding businessLoanDetailBinding33 = this$0.binding;
                                                if (businessLoanDetailBinding33 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                    throw null;
                                                }
                                                // Color.parseColor accepts "#RRGGBB", "#AARRGGBB"
                                                // and a few color names; anything else throws
                                                // IllegalArgumentException into the catch below.
                                                // Because this is the last step, all loan text
                                                // fields are already set when it fails.
                                                businessLoanDetailBinding33.loanStatus.setTextColor(Color.parseColor(loanDetails.getStatusColor()));
                                            }
                                        } catch (Exception unused2) {
                                        }
                                    } else {
                                        // Any status other than Active or Closed, for example
                                        // "Pending", lands here and hides all three loan views.
                                        BusinessLoanDetailBinding businessLoanDetailBinding34 = this$0.binding;
                                        if (businessLoanDetailBinding34 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        View businessLoanDetails2 = businessLoanDetailBinding34.loanDetails;
                                        Intrinsics.checkNotNullExpressionValue(businessLoanDetails2, "mBinding.businessLoanDetails");
                                        businessLoanDetails2.setVisibility(View.GONE);
                                        BusinessLoanDetailBinding businessLoanDetailBinding35 = this$0.binding;
                                        if (businessLoanDetailBinding35 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        View businessLoanDetailCard2 = businessLoanDetailBinding35.loanDetailCard;
                                        Intrinsics.checkNotNullExpressionValue(businessLoanDetailCard2, "mBinding.businessLoanDetailCard");
                                        businessLoanDetailCard2.setVisibility(View.GONE);
                                        BusinessLoanDetailBinding businessLoanDetailBinding36 = this$0.binding;
                                        if (businessLoanDetailBinding36 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                            throw null;
                                        }
                                        View businessLoanApplicationHistory2 = businessLoanDetailBinding36.applicationHistory;
                                        Intrinsics.checkNotNullExpressionValue(businessLoanApplicationHistory2, "mBinding.businessLoanApplicationHistory");
                                        businessLoanApplicationHistory2.setVisibility(View.GONE);
                                    }
                                } else {
                                    // With no loan details, the loan views are hidden. Their
                                    // earlier text and color are not cleared.
                                    BusinessLoanDetailBinding businessLoanDetailBinding37 = this$0.binding;
                                    if (businessLoanDetailBinding37 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanDetails3 = businessLoanDetailBinding37.loanDetails;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanDetails3, "mBinding.businessLoanDetails");
                                    businessLoanDetails3.setVisibility(View.GONE);
                                    BusinessLoanDetailBinding businessLoanDetailBinding38 = this$0.binding;
                                    if (businessLoanDetailBinding38 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanDetailCard3 = businessLoanDetailBinding38.loanDetailCard;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanDetailCard3, "mBinding.businessLoanDetailCard");
                                    businessLoanDetailCard3.setVisibility(View.GONE);
                                    BusinessLoanDetailBinding businessLoanDetailBinding39 = this$0.binding;
                                    if (businessLoanDetailBinding39 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanApplicationHistory3 = businessLoanDetailBinding39.applicationHistory;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanApplicationHistory3, "mBinding.businessLoanApplicationHistory");
                                    businessLoanApplicationHistory3.setVisibility(View.GONE);
                                }
                                // Transactions are replaced only by a non-empty list. A null or
                                // empty list keeps whatever the screen held from an earlier
                                // emission, and the list must be an ArrayList for the cast on the
                                // next line.
                                Collection transactionDetails = data != null ? data.getTransactionDetails() : null;
                                if (transactionDetails != null && !transactionDetails.isEmpty()) {
                                    // The list is stored on the screen field only. No view in this
                                    // handler is refreshed from it.
                                    this$0.transactions = (ArrayList) (data != null ? data.getTransactionDetails() : null);
                                }
                                BusinessLoanDetailResponse businessLoanDetailResponse3 = (BusinessLoanDetailResponse) apiResponse.data;
                                BusinessLoanDetailResponseData historyData;
                                Collection loanHistoryItems;
                                // A null response, null data, null history and an empty history
                                // all hide both the history header and its list.
                                if (businessLoanDetailResponse3 == null || (historyData = businessLoanDetailResponse3.getBusinessLoanDetailResponseData()) == null || (loanHistoryItems = historyData.getLoanHistory()) == null || loanHistoryItems.isEmpty()) {
                                    // The history check reads the body afresh rather than reusing
                                    // data. Both paths lead to the same detail object, so the
                                    // result is the same.
                                    BusinessLoanDetailBinding businessLoanDetailBinding40 = this$0.binding;
                                    if (businessLoanDetailBinding40 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanApplicationHistory4 = businessLoanDetailBinding40.applicationHistory;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanApplicationHistory4, "mBinding.businessLoanApplicationHistory");
                                    businessLoanApplicationHistory4.setVisibility(View.GONE);
                                    BusinessLoanDetailBinding businessLoanDetailBinding41 = this$0.binding;
                                    if (businessLoanDetailBinding41 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanApplicationHistoryRv = businessLoanDetailBinding41.applicationHistoryRv;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanApplicationHistoryRv, "mBinding.businessLoanApplicationHistoryRv");
                                    businessLoanApplicationHistoryRv.setVisibility(View.GONE);
                                } else {
                                    BusinessLoanDetailBinding businessLoanDetailBinding42 = this$0.binding;
                                    if (businessLoanDetailBinding42 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    View businessLoanApplicationHistoryRv2 = businessLoanDetailBinding42.applicationHistoryRv;
                                    Intrinsics.checkNotNullExpressionValue(businessLoanApplicationHistoryRv2, "mBinding.businessLoanApplicationHistoryRv");
                                    // The list view is shown before the adapter is set. If the
                                    // cast below fails, the list is visible but keeps its previous
                                    // adapter.
                                    businessLoanApplicationHistoryRv2.setVisibility(View.VISIBLE);
                                    // The history list must be an ArrayList because the adapter
                                    // receives it by cast. No try surrounds this, so a different
                                    // List type ends the handler.
                                    List<BLLoanHistoryDetails> loanHistory = ((BusinessLoanDetailResponse) apiResponse.data).getBusinessLoanDetailResponseData().getLoanHistory();
                                    BusinessLoanDetailBinding businessLoanDetailBinding43 = this$0.binding;
                                    if (businessLoanDetailBinding43 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    // A new layout manager and adapter are built on every
                                    // successful emission, replacing the previous ones rather than
                                    // updating them.
                                    businessLoanDetailBinding43.applicationHistoryRv.setLayoutManager(new LinearLayoutManager(this$0));
                                    // The cast passes the response's own list object rather than a
                                    // copy of it.
                                    LoanHistoryAdapter loanHistoryAdapter = new LoanHistoryAdapter(this$0, (ArrayList) loanHistory);
                                    BusinessLoanDetailBinding businessLoanDetailBinding44 = this$0.binding;
                                    if (businessLoanDetailBinding44 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    businessLoanDetailBinding44.applicationHistoryRv.setAdapter(loanHistoryAdapter);
                                }
                            } else {
                                BusinessLoanDetailResponse businessLoanDetailResponse4 = (BusinessLoanDetailResponse) apiResponse.data;
                                // The body is null-checked again even though the enclosing branch
                                // already tested it. The message comes from the body itself,
                                // unlike the ordinal 3 branch further down.
                                String message = businessLoanDetailResponse4 != null ? businessLoanDetailResponse4.getMessage() : null;
                                // A failed response with an empty or missing message shows
                                // nothing; the dialog is already gone, so the screen stays as it
                                // was.
                                if (!(message == null || message.length() == 0)) {
                                    AppUtils appUtils = this$0.appUtils;
                                    BusinessLoanDetailBinding businessLoanDetailBinding45 = this$0.binding;
                                    if (businessLoanDetailBinding45 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                    ConstraintLayout constraintLayout = businessLoanDetailBinding45.contentLayout;
                                    BusinessLoanDetailResponse businessLoanDetailResponse5 = (BusinessLoanDetailResponse) apiResponse.data;
                                    // The body's message is read a second time for the snackbar.
                                    // It is the same value just checked as non-empty.
                                    appUtils.showSnackbar(this$0, constraintLayout, businessLoanDetailResponse5 != null ? businessLoanDetailResponse5.getMessage() : null);
                                }
                            }
                        }
                    } else if (ordinal == 1) {
                        // Ordinal 1 delegates entirely to handleUnauthorized; no view in this
                        // screen is touched.
                        this$0.appUtils.handleUnauthorized(this$0);
                    } else if (ordinal == 2) {
                        // Ordinal 2 always shows the fixed something_went_wrong text and ignores
                        // both apiResponse.message and the body.
                        AppUtils appUtils3 = this$0.appUtils;
                        BusinessLoanDetailBinding businessLoanDetailBinding47 = this$0.binding;
                        if (businessLoanDetailBinding47 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        appUtils3.showSnackbar(this$0, businessLoanDetailBinding47.contentLayout, this$0.getString(R.string.something_went_wrong));
                    } else if (ordinal == 3) {
                        AppUtils appUtils2 = this$0.appUtils;
                        BusinessLoanDetailBinding businessLoanDetailBinding46 = this$0.binding;
                        if (businessLoanDetailBinding46 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        // This message comes from the ApiResponse itself, not from the response
                        // body.
                        appUtils2.showSnackbar(this$0, businessLoanDetailBinding46.contentLayout, apiResponse.message);
                    }
                }
                // Every case ends with a return, so no case falls through into the next one.
                return;
            }
            // Index 1 handles the result of saving the personalised greeting. The input is a
            // Resource, whose status goes through ResponseStatusMapper before any branch is
            // chosen.
            case 1: {
                PersonalisationActivity personalisationActivity = (PersonalisationActivity) target;
                Resource resource = (Resource) input;
                AudioRecordingBinding audioRecordingBinding = personalisationActivity.binding;
                // A null binding throws here, before the button is enabled or the dialog closed.
                // In that case the button keeps its current enabled state and the dialog stays up.
                Intrinsics.checkNotNull(audioRecordingBinding);
                // The action button is re-enabled and the dialog dismissed before the status is
                // read. Both happen for every emission, including codes the branches below ignore.
                audioRecordingBinding.actionButton.setEnabled(true);
                Dialog dialog2 = personalisationActivity.helper.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                // ResponseStatusMapper.map turns the Resource status into a small code. Code 0
                // saves and navigates, 1 and 3 toast the message, and 4 toasts it with the
                // gift_unauthenticated text appended. Every other code, 2 included, does nothing
                // beyond the steps above.
                int i4 = ResponseStatusMapper.map(resource.status);
                if (i4 == 0) {
                    AppPreferences.Companion companion = AppPreferences.Companion;
                    // AppPreferences.instance must already be initialised. A null instance throws
                    // outside the try, so neither navigation nor either log entry happens.
                    AppPreferences appPreferences = AppPreferences.instance;
                    // The greeting model is saved before navigation, so it is stored even if
                    // starting the next screen throws.
                    appPreferences.saveInitialModel(personalisationActivity.greetingModel);
                    try {
                        ActivityTracker activityTracker = ActivityTracker.INSTANCE;
                        // When ActivityTracker reports paused, stopped or destroyed, the flow goes
                        // to SendGiftMoneyActivity instead of the preview screen.
                        if (ActivityTracker.isPaused || ActivityTracker.isDestroyed || ActivityTracker.isStopped) {
                            // Both targets are started from the personalisation screen itself.
                            // Only the choice of the next screen depends on the tracker flags.
                            personalisationActivity.startActivity(new Intent(personalisationActivity, SendGiftMoneyActivity.class));
                        } else {
                            personalisationActivity.startActivity(new Intent(personalisationActivity, SendGiftPreviewActivity.class));
                        }
                    } catch (IllegalArgumentException e) {
                        // Only IllegalArgumentException is caught. It is logged with level 2 and
                        // result "kotlin.Unit", then control falls through to the level 4 entry
                        // below, so a failed navigation writes two log entries.
                        e.printStackTrace();
                        WriteLogViewModel model = personalisationActivity.getWriteLogViewModel();
                        // String.valueOf turns each null into the text "null". The log therefore
                        // never receives a null message, request or response field.
                        String logMessage = String.valueOf(resource.message);
                        String logRequest = String.valueOf(personalisationActivity.greetingModel);
                        String logResponse = String.valueOf(resource.data);
                        // The log source is the package name followed by ".saveInitialGreeting"
                        // with a dot. For a package a.b, it reads a.b.saveInitialGreeting.
                        String logSource = personalisationActivity.getApplicationContext().getPackageName() + ".saveInitialGreeting";
                        e.printStackTrace();
                        ViewUtilsKt.writeErrorLog(personalisationActivity, model, logMessage, 2, logRequest, logResponse, logSource, "kotlin.Unit");
                    }
                    // This level 4 entry is written on every code-0 emission, whether or not
                    // navigation succeeded.
                    ViewUtilsKt.writeErrorLog(personalisationActivity, personalisationActivity.getWriteLogViewModel(), String.valueOf(resource.message), 4, String.valueOf(personalisationActivity.greetingModel), String.valueOf(resource.data), personalisationActivity.getApplicationContext().getPackageName() + ".saveInitialGreeting", String.valueOf(resource.message));
                } else if (i4 == 1) {
                    // Code 1 toasts String.valueOf of the message, so a null message shows the
                    // word null on screen.
                    ViewUtilsKt.showToast(personalisationActivity, String.valueOf(resource.message));
                    // A null message is logged as "null" in the message field but as "" in the
                    // last field, because String.valueOf and the explicit null check treat null
                    // differently.
                    ViewUtilsKt.writeErrorLog(personalisationActivity, personalisationActivity.getWriteLogViewModel(), String.valueOf(resource.message), 2, String.valueOf(personalisationActivity.greetingModel), String.valueOf(resource.data), personalisationActivity.getApplicationContext().getPackageName() + ".saveInitialGreeting", resource.message == null ? "" : resource.message);
                } else if (i4 != 3) {
                    if (i4 == 4) {
                        // For code 4, the message and the gift_unauthenticated text are joined
                        // with no separator. A message "X" shows as X immediately followed by the
                        // resource text, and a null message shows as null followed by that text.
                        ViewUtilsKt.showToast(personalisationActivity, resource.message + personalisationActivity.getResources().getString(R.string.gift_unauthenticated));
                        ViewUtilsKt.writeErrorLog(personalisationActivity, personalisationActivity.getWriteLogViewModel(), String.valueOf(resource.message), 2, String.valueOf(personalisationActivity.greetingModel), String.valueOf(resource.data), personalisationActivity.getApplicationContext().getPackageName() + ".saveInitialGreeting", resource.message == null ? "" : resource.message);
                    }
                } else {
                    ViewUtilsKt.showToast(personalisationActivity, String.valueOf(resource.message));
                    ViewUtilsKt.writeErrorLog(personalisationActivity, personalisationActivity.getWriteLogViewModel(), String.valueOf(resource.message), 2, String.valueOf(personalisationActivity.greetingModel), String.valueOf(resource.data), personalisationActivity.getApplicationContext().getPackageName() + ".saveInitialGreeting", resource.message == null ? "" : resource.message);
                }
                return;
            }
            // Index 2 handles the send-gift result on the preview screen. The input is again a
            // Resource mapped through ResponseStatusMapper.
            case 2: {
                SendGiftPreviewActivity this$02 = (SendGiftPreviewActivity) target;
                Resource resource2 = (Resource) input;
                int i5 = SendGiftPreviewActivity.placeholderCode;
                // This throws a NullPointerException for a null target before the delayed
                // dismissal is posted or any status is read.
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // This runnable is posted for every emission, before the status is read. It runs
                // 100 ms later on the main thread whatever the outcome.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Dismisses the progress dialog the send click showed.
                    Dialog shown = this$02.helper.progressDialog;
                    // The dialog field is read when the runnable runs, 100 ms after posting. If
                    // the field is replaced within that window, the newer dialog is the one
                    // dismissed.
                    if (shown != null) {
                        shown.dismiss();
                    }
                }, 100L);
                // The status is mapped at once, so the toasts and navigation below run while the
                // progress dialog is still showing for up to 100 ms.
                int i6 = ResponseStatusMapper.map(resource2.status);
                if (i6 == 0) {
                    try {
                        AppPreferences.Companion companion2 = AppPreferences.Companion;
                        // After a successful send the stored filter options are cleared and
                        // sortOptions is overwritten before the success screen opens.
                        AppPreferences.instance.saveFilterOptions(null);
                        AppPreferences appPreferences2 = AppPreferences.instance;
                        // requireNonNull throws NullPointerException, which is not an
                        // IllegalArgumentException. It escapes this catch and leaves the observer
                        // call.
                        Objects.requireNonNull(appPreferences2);
                        // Gson serializes null as the four-character string "null". sortOptions is
                        // therefore stored as that text, not removed, and readers see "null"
                        // rather than a missing key.
                        String sortOptionsJson = new Gson().toJson((Object) null);
                        SharedPreferences.Editor editor = appPreferences2.editor;
                        // With no editor nothing is written and sortOptions keeps its old value,
                        // but the success screen still opens.
                        if (editor != null) {
                            editor.putString("sortOptions", sortOptionsJson);
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background. A screen started next reads the new sortOptions
                            // value.
                            editor.apply();
                        }
                        // Navigation comes last, so it is reached only when both preference steps
                        // finished without an exception.
                        this$02.startActivity(new Intent(this$02, SendGiftSuccessActivity.class));
                    } catch (IllegalArgumentException e2) {
                        e2.printStackTrace();
                        WriteLogViewModel model = this$02.getWriteLogViewModel();
                        String logMessage = String.valueOf(resource2.message);
                        // requestParams must be non-null. Every logging branch calls toString on
                        // it, and none of those calls sits under a catch for NullPointerException.
                        String logRequest = this$02.requestParams.toString();
                        Intrinsics.checkNotNullExpressionValue(logRequest, "userData.toString()");
                        String logResponse = String.valueOf(resource2.data);
                        // The log source is the package name with "setListeners().btnSendGift"
                        // appended directly, with no separator. For example, "a.b" becomes
                        // "a.bsetListeners().btnSendGift".
                        String logSource = this$02.getApplicationContext().getPackageName() + "setListeners().btnSendGift";
                        e2.printStackTrace();
                        // The last log field is the literal text "kotlin.Unit", the same value the
                        // personalisation screen's catch writes.
                        ViewUtilsKt.writeErrorLog(this$02, model, logMessage, 2, logRequest, logResponse, logSource, "kotlin.Unit");
                    }
                } else if (i6 == 1) {
                    // Code 1 shows the message as a toast, using "null" for a missing one, and
                    // logs it at level 2 with the same source text.
                    ViewUtilsKt.showToast(this$02, String.valueOf(resource2.message));
                    WriteLogViewModel model = this$02.getWriteLogViewModel();
                    String logMessage = String.valueOf(resource2.message);
                    String logRequest = this$02.requestParams.toString();
                    Intrinsics.checkNotNullExpressionValue(logRequest, "userData.toString()");
                    ViewUtilsKt.writeErrorLog(this$02, model, logMessage, 2, logRequest, String.valueOf(resource2.data), this$02.getApplicationContext().getPackageName() + "setListeners().btnSendGift", resource2.message == null ? "" : resource2.message);
                } else if (i6 != 3) {
                    if (i6 == 4) {
                        // For code 4 a message "Expired" shows as "Expired Unauthenticated", and a
                        // null message shows just "Unauthenticated". This differs from the
                        // personalisation screen, which joins without a space.
                        ViewUtilsKt.showToast(this$02, (resource2.message != null ? resource2.message + " " : "") + "Unauthenticated");
                        WriteLogViewModel model = this$02.getWriteLogViewModel();
                        String logMessage = String.valueOf(resource2.message);
                        String logRequest = this$02.requestParams.toString();
                        Intrinsics.checkNotNullExpressionValue(logRequest, "userData.toString()");
                        ViewUtilsKt.writeErrorLog(this$02, model, logMessage, 2, logRequest, String.valueOf(resource2.data), this$02.getApplicationContext().getPackageName() + "setListeners().btnSendGift", resource2.message == null ? "" : resource2.message);
                    }
                } else {
                    // Code 3 runs exactly the same toast and log steps as code 1.
                    ViewUtilsKt.showToast(this$02, String.valueOf(resource2.message));
                    WriteLogViewModel model = this$02.getWriteLogViewModel();
                    String logMessage = String.valueOf(resource2.message);
                    String logRequest = this$02.requestParams.toString();
                    Intrinsics.checkNotNullExpressionValue(logRequest, "userData.toString()");
                    ViewUtilsKt.writeErrorLog(this$02, model, logMessage, 2, logRequest, String.valueOf(resource2.data), this$02.getApplicationContext().getPackageName() + "setListeners().btnSendGift", resource2.message == null ? "" : resource2.message);
                }
                return;
            }
            // Index 3 loads the terms text into the terms dialog fragment. Its input is a Resource
            // mapped by the same ResponseStatusMapper as the gift screens.
            case 3: {
                TermsDialogFragment this$03 = (TermsDialogFragment) target;
                Resource resource3 = (Resource) input;
                int i7 = TermsDialogFragment.ZERO_LEVEL;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The fragment's helper must be non-null. The dialog closes before the status is
                // inspected, so it closes for every code.
                Dialog dialog3 = this$03.helper.dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                // The code mapping is the same as on the gift screens. Code 0 renders the text, 1
                // and 3 toast and log, and 4 toasts with "Unauthenticated" appended. Other codes
                // only dismiss the dialog.
                int i8 = ResponseStatusMapper.map(resource3.status);
                if (i8 == 0) {
                    // getBinding() is called before the body is read. A missing binding throws
                    // before any text is built.
                    TextView termsText = this$03.getBinding().termsTxt;
                    String termsHtml = "";
                    TermsAndConditionsResponse termsAndConditionsResponse = (TermsAndConditionsResponse) resource3.data;
                    if (termsAndConditionsResponse != null) {
                        // Only the first entry of the data list supplies the text, and any further
                        // entries are ignored. A null or empty list leaves termsHtml as the empty
                        // string.
                        String termsData = termsAndConditionsResponse.getData() == null || termsAndConditionsResponse.getData().isEmpty() ? null : termsAndConditionsResponse.getData().get(0).getTermsCondition();
                        if (termsData != null) {
                            // The separator comes from the system property each time this branch
                            // runs. It is used as is, whatever its value.
                            String property = System.getProperty("line.separator");
                            Intrinsics.checkNotNullExpressionValue(property, "getProperty(\"line.separator\")");
                            // "\\n" in Java source is the two characters backslash and n, so this
                            // replaces escaped line breaks that arrive as text. For example, the
                            // text a\nb becomes a, then the system line separator, then b.
                            termsHtml = StringsKt.replace(termsData, "\\n", property, false);
                        }
                    }
                    // termsHtml stays empty when the response or its data is null. String.valueOf
                    // keeps only the characters of the parsed HTML, so spans such as links and
                    // bold do not reach the view.
                    termsText.setText(String.valueOf(Html.fromHtml(termsHtml)));
                } else if (i8 == 1) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached. That happens outside any try and ends the handler before the
                    // toast.
                    FragmentActivity requireActivity = this$03.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    ViewUtilsKt.showToast(requireActivity, String.valueOf(resource3.message));
                    // saveLogError receives the raw message as its last argument, which may be
                    // null. The gift screens pass an empty string instead. The source is the
                    // package name with "setApiCall" appended and no dot, so a.b gives
                    // a.bsetApiCall.
                    this$03.saveLogError(String.valueOf(resource3.message), 2, String.valueOf(resource3.data), this$03.requireActivity().getApplicationContext().getPackageName() + "setApiCall", resource3.message);
                } else if (i8 != 3) {
                    if (i8 == 4) {
                        FragmentActivity requireActivity2 = this$03.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        // For code 4, a message "X" toasts as "X Unauthenticated", and a null
                        // message as just "Unauthenticated".
                        ViewUtilsKt.showToast(requireActivity2, (resource3.message != null ? resource3.message + " " : "") + "Unauthenticated");
                        this$03.saveLogError(String.valueOf(resource3.message), 2, String.valueOf(resource3.data), this$03.requireActivity().getApplicationContext().getPackageName() + "setApiCall", resource3.message);
                    }
                } else {
                    // Code 3 repeats the code 1 steps exactly: a toast of the message, then a
                    // level 2 log entry.
                    FragmentActivity requireActivity3 = this$03.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    ViewUtilsKt.showToast(requireActivity3, String.valueOf(resource3.message));
                    this$03.saveLogError(String.valueOf(resource3.message), 2, String.valueOf(resource3.data), this$03.requireActivity().getApplicationContext().getPackageName() + "setApiCall", resource3.message);
                }
                return;
            }
            case 4: {
                // Index 4 casts the input to a bare ApiResponse.Status and hands it to a new
                // AddBankDetailsObserver. A fresh one is built for every emission, so nothing
                // carries over between calls through that object.
                new AddBankDetailsObserver((AddBankAccountActivity) target).onChanged((ApiResponse.Status) input);
                return;
            }
            case 5:
                // Indexes 5, 6, 9 and 10 to 13 call private handlers. Those handlers do the casts
                // themselves, so a type mismatch surfaces inside them.
                handleAllOptionsResult(input);
                return;
            case 6:
                handleSplashResult(input);
                return;
            case 7:
            case 8:
                // Indexes 7 and 8 both go to LoginScreenObserver. The target and index are passed
                // on unchanged, so that observer receives the same pairing this one was built
                // with.
                new LoginScreenObserver(target, index).onChanged(input);
                return;
            case 9:
                handleHomeResult(input);
                return;
            case 10:
                handleHelpContactResult(input);
                return;
            case 11:
                handleHelpHomeResult(input);
                return;
            case 12:
                handleRechargeHistoryResult(input);
                return;
            case 13:
                handleRechargeHomeResult(input);
                return;
            default:
                handleUpiRegistrationResult(input);
                return;
        }
    }

    /** The customer UPI details, on the all-options screen: AllOptionsUpiInfoObserver. */
    private final void handleAllOptionsResult(Object input) {
        // The emission is cast to ApiResponse here. A value of any other type throws
        // ClassCastException before the delegate sees it.
        new AllOptionsUpiInfoObserver((AllOptionsActivity) target).onChanged((ApiResponse) input);
    }

    /** The screen-lock result on the splash screen: SplashResultObserver. */
    private final void handleSplashResult(Object input) {
        // Unlike the other delegates, the input is passed on uncast. Its type is checked by
        // SplashResultObserver rather than here.
        new SplashResultObserver((SplashActivity) target).onChanged(input);
    }

    /**
     * Index 9 casts the target to HomeFragment and the emission to ApiResponse, then hands it to a
     * NotificationCountObserver created for this emission only.
     */
    private final void handleHomeResult(Object input) {
        new NotificationCountObserver((HomeFragment) target).onChanged((ApiResponse) input);
    }

    /**
     * Index 10 fills the category list on the contact-submit screen once master data has loaded
     * successfully. Any other status only closes the progress dialog.
     */
    private final void handleHelpContactResult(Object input) {
        HelpSupportContactTvamSubmitActivity helpSupportContactTvamSubmitActivity = (HelpSupportContactTvamSubmitActivity) target;
        // Only a status arrives here. The categories come from the view model's masterDataResult,
        // which must already hold the response.
        ApiResponse.Status status = (ApiResponse.Status) input;
        // A null status does nothing at all. The dialog stays open.
        if (status != null) {
            Dialog dialog = helpSupportContactTvamSubmitActivity.progressDialogHolder.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The switch compares enum constants, so only SUCCESS does any work. Every other
            // constant breaks straight away, after the dialog has been dismissed.
            switch (status) {
                case SUCCESS:
                    try {
                        // masterDataResult is read from the view model at the moment the status
                        // arrives. If it has not been set yet, the null chain ends in the silent
                        // catch below.
                        ApiResponse masterDataResult = helpSupportContactTvamSubmitActivity.getViewModel().getMasterDataResult();
                        GetMasterDataResponse getMasterDataResponse = masterDataResult != null ? (GetMasterDataResponse) masterDataResult.data : null;
                        Boolean success = getMasterDataResponse != null ? getMasterDataResponse.getSuccess() : null;
                        // A null response or success flag throws into the silent catch, so no
                        // categories are set and no message is shown.
                        Intrinsics.checkNotNull(success);
                        if (success) {
                            // A null data object skips both the category update and the toast.
                            // Nothing tells the user why.
                            getGeneraldata data = getMasterDataResponse != null ? getMasterDataResponse.getData() : null;
                            if (data != null) {
                                ArrayList<GeneraldataSingleValue> arrayList = new ArrayList<>();
                                if (data.getGeneraldatalist().size() > 0) {
                                    arrayList.clear();
                                    // The hint entry "Choose Category", with an empty id, always
                                    // sits at index 0, so category positions are offset by one.
                                    // For example, three master entries give four items, the first
                                    // being the hint.
                                    arrayList.add(0, new GeneraldataSingleValue("Choose Category", ""));
                                    for (Generaldata generaldata : data.getGeneraldatalist()) {
                                        // Each master entry maps its value to the shown label and
                                        // its masID to the id. Server order is kept after the hint
                                        // entry.
                                        arrayList.add(new GeneraldataSingleValue(generaldata.getValue(), generaldata.getMasID()));
                                    }
                                    // setCategories receives a new list each time. Earlier
                                    // categories are replaced, not merged.
                                    helpSupportContactTvamSubmitActivity.setCategories(arrayList);
                                } else {
                                    // An empty master list keeps
                                    // whatever categories were set before; a null list throws into
                                    // the catch and shows nothing.
                                    Toast.makeText(helpSupportContactTvamSubmitActivity, "Category Data is not available", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Index 11 shows scrollable nudge cards on the help home screen. The body is read from the
     * view model, because only a status is emitted.
     */
    private final void handleHelpHomeResult(Object input) {
        HelpSupportHomeActivity helpSupportHomeActivity = (HelpSupportHomeActivity) target;
        ApiResponse.Status status = (ApiResponse.Status) input;
        // A null status returns before the progress dialog is touched.
        if (status == null) {
            return;
        }
        // Ordinal 0 fills the nudge pager, 1 hands off to handleUnauthorized, 2 shows the generic
        // error and 3 checks the connection. The dialog is dismissed only in catch blocks and for
        // ordinals above 3, so a normal success leaves it as it is.
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            try {
                // The body comes from the view model's nudgeDataResult, not from the emitted
                // status.
                ApiResponse nudgeDataResult = helpSupportHomeActivity.getViewModelLazy().getValue().getNudgeDataResult();
                GetHSNudgeDataResponse getHSNudgeDataResponse = nudgeDataResult != null ? (GetHSNudgeDataResponse) nudgeDataResult.data : null;
                // A null body or a false success flag goes to the message branch. A true flag with
                // null data does nothing.
                if (getHSNudgeDataResponse != null && getHSNudgeDataResponse.getSuccess()) {
                    if (getHSNudgeDataResponse.getData() != null) {
                        // Cards are filtered by "ScrollableCard". The result must be an ArrayList
                        // for the emptiness check below.
                        List filterNudgeCards = HelpSupportHomeActivity.filterNudgeCards(helpSupportHomeActivity, "ScrollableCard", getHSNudgeDataResponse.getData().getNudgeCards());
                        // If filterNudgeCards returns a List that is not an ArrayList, the cast
                        // throws ClassCastException into the catch, which only dismisses the
                        // dialog.
                        if (!((ArrayList) filterNudgeCards).isEmpty()) {
                            MainScreenBinding mainScreenBinding = helpSupportHomeActivity.binding;
                            if (mainScreenBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout constraintLayout = mainScreenBinding.includedNav.rootLayout;
                            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.nudgeCard.clNudgeparent");
                            // The nudge container is shown before the adapter and scroll settings
                            // are applied. If a later step throws, the container is visible with
                            // the old pager contents.
                            ViewUtils.show(constraintLayout);
                            // self serves as the adapter's first argument and the third argument
                            // is null. The recharge screens pass a context there instead.
                            HelpSupportHomeActivity self = helpSupportHomeActivity.self;
                            // A fresh adapter is built on each successful emission. It is also
                            // stored in NudgeAdapterStore.adapter, so that static slot always
                            // holds the latest one.
                            NudgeCardPagerAdapter nudgeCardPagerAdapter = new NudgeCardPagerAdapter(self, filterNudgeCards, null);
                            // The adapter is stored in SharedStateHolder before it is attached to
                            // the pager. The holder therefore gets it even if attaching it fails.
                            SharedStateHolder.INSTANCE.setSharedInstance(nudgeCardPagerAdapter);
                            MainScreenBinding mainScreenBinding2 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            mainScreenBinding2.includedNav.vpcLnkMpin.setAdapter(nudgeCardPagerAdapter);
                            MainScreenBinding mainScreenBinding3 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Auto-scroll starts at 5000 ms and the interval is set to the same
                            // 5000 ms, so cards advance every five seconds; change both values
                            // together. Cycling wraps from the last card back to the first, and
                            // touching the pager stops the scroll.
                            mainScreenBinding3.includedNav.vpcLnkMpin.startAutoScroll(5000);
                            MainScreenBinding mainScreenBinding4 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            mainScreenBinding4.includedNav.vpcLnkMpin.setInterval(5000L);
                            MainScreenBinding mainScreenBinding5 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            mainScreenBinding5.includedNav.vpcLnkMpin.setCycle(true);
                            MainScreenBinding mainScreenBinding6 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            mainScreenBinding6.includedNav.vpcLnkMpin.setStopScrollWhenTouch(true);
                            // These offsets are in pixels resolved from dimension resources, so
                            // the indicator sizes follow screen density.
                            int dimensionPixelOffset = helpSupportHomeActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                            int dimensionPixelOffset2 = helpSupportHomeActivity.getResources().getDimensionPixelOffset(R.dimen.dp_20);
                            MainScreenBinding mainScreenBinding7 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            DrawableIndicator drawableIndicator = mainScreenBinding7.includedNav.spinnerDrawable;
                            drawableIndicator.setSpacing(drawableIndicator.getResources().getDimensionPixelOffset(R.dimen.dp_10));
                            // setBitmaps takes the inactive drawable first and the active one
                            // second. Swapping the arguments would swap the look of the current
                            // and other dots.
                            drawableIndicator.setBitmaps(R.drawable.indicator_inactive, R.drawable.indicator_active);
                            // The dp_8 offset fills three of the four size arguments and dp_20
                            // fills the third.
                            drawableIndicator.setSizes(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset);
                            MainScreenBinding mainScreenBinding8 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AutoScrollViewPager autoScrollViewPager = mainScreenBinding8.includedNav.vpcLnkMpin;
                            Intrinsics.checkNotNullExpressionValue(autoScrollViewPager, "binding.nudgeCard.nudgeViewPager");
                            // The indicator is linked after setAdapter. Linking it earlier would
                            // attach it while the pager still held the previous adapter.
                            drawableIndicator.setupWithViewPager(autoScrollViewPager);
                            MainScreenBinding mainScreenBinding9 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Clip-to-padding is turned off and all padding is then set to zero.
                            mainScreenBinding9.includedNav.vpcLnkMpin.setClipToPadding(false);
                            MainScreenBinding mainScreenBinding10 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            mainScreenBinding10.includedNav.vpcLnkMpin.setPadding(0, 0, 0, 0);
                            MainScreenBinding mainScreenBinding11 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // setPageMargin takes pixels, not dp, so 40 is a fixed pixel gap. It
                            // is 20 dp at density 2.0 and about 13 dp at 3.0.
                            mainScreenBinding11.includedNav.vpcLnkMpin.setPageMargin(40);
                        } else {
                            MainScreenBinding mainScreenBinding12 = helpSupportHomeActivity.binding;
                            if (mainScreenBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ConstraintLayout constraintLayout2 = mainScreenBinding12.includedNav.rootLayout;
                            if (constraintLayout2 != null) {
                                // An empty filtered list hides the container. The pager keeps its
                                // old adapter and scroll settings, and they are not reset.
                                ViewUtils.hide(constraintLayout2);
                            }
                        }
                    }
                } else {
                    // Here the message comes from the body, not from the ApiResponse. An empty
                    // message shows nothing, and the dialog is not dismissed on this path.
                    String message2 = getHSNudgeDataResponse != null ? getHSNudgeDataResponse.getMessage() : null;
                    if (!(message2 == null || message2.length() == 0)) {
                        AppUtils appUtils2 = helpSupportHomeActivity.appUtils;
                        MainScreenBinding mainScreenBinding14 = helpSupportHomeActivity.binding;
                        if (mainScreenBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The snackbar is anchored to R.id.fab, and the body's message is read
                        // again for it.
                        appUtils2.showAnchoredSnackbar(helpSupportHomeActivity, mainScreenBinding14.rootView, getHSNudgeDataResponse != null ? getHSNudgeDataResponse.getMessage() : null, R.id.fab);
                    }
                }
            } catch (Exception unused2) {
                // An exception here only dismisses the dialog; nothing is shown to the user.
                Dialog dialog2 = helpSupportHomeActivity.progressDialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        } else if (ordinal == 1) {
            try {
                // handleUnauthorized runs inside a try. If it throws, only the dialog is dismissed
                // and nothing else is shown.
                helpSupportHomeActivity.appUtils.handleUnauthorized(helpSupportHomeActivity);
            } catch (Exception unused4) {
                Dialog dialog5 = helpSupportHomeActivity.progressDialogHolder.dialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                }
            }
        } else if (ordinal == 2) {
            try {
                AppUtils appUtils4 = helpSupportHomeActivity.appUtils;
                MainScreenBinding mainScreenBinding16 = helpSupportHomeActivity.binding;
                if (mainScreenBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Ordinal 2 shows the fixed something_went_wrong text anchored to R.id.fab. Only a
                // failure while showing it dismisses the dialog.
                appUtils4.showAnchoredSnackbar(helpSupportHomeActivity, mainScreenBinding16.rootView, helpSupportHomeActivity.getString(R.string.something_went_wrong), R.id.fab);
            } catch (Exception unused3) {
                Dialog dialog4 = helpSupportHomeActivity.progressDialogHolder.dialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
            }
        } else if (ordinal == 3) {
            // A network-error status shows a snackbar only when no connection is detected.
            if (!helpSupportHomeActivity.appUtils.isNetworkConnected(helpSupportHomeActivity.self)) {
                AppUtils appUtils3 = helpSupportHomeActivity.appUtils;
                HelpSupportHomeActivity helpSupportHomeActivity2 = helpSupportHomeActivity.self;
                MainScreenBinding mainScreenBinding15 = helpSupportHomeActivity.binding;
                if (mainScreenBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // self is passed as the context here, where the ordinal 2 branch passes the
                // activity directly.
                appUtils3.showAnchoredSnackbar(helpSupportHomeActivity2, mainScreenBinding15.rootView, helpSupportHomeActivity.getString(R.string.please_check_your_internet_connection), R.id.fab);
            }
        } else {
            // Ordinals above 3 only dismiss the dialog.
            Dialog dialog3 = helpSupportHomeActivity.progressDialogHolder.dialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
        }
    }

    /**
     * Index 12 fills the nudge card footer on the recent recharge payments screen from an
     * ApiResponse carrying a NudgeCardResponse.
     */
    private final void handleRechargeHistoryResult(Object input) {
        MobileRecentRechargePaymentsActivity mobileRecentRechargePaymentsActivity = (MobileRecentRechargePaymentsActivity) target;
        ApiResponse apiResponse = (ApiResponse) input;
        // A null emission returns at once. No dialog is dismissed on this path.
        if (apiResponse == null) {
            return;
        }
        // Ordinal 0 reads the body, 1 calls handleUnauthorized, 2 shows the generic error and 3
        // checks the connection. Higher ordinals do nothing. The dialog is dismissed only by the
        // catch of the ordinal 0 branch.
        int ordinal = apiResponse.status.ordinal();
        if (ordinal == 0) {
            try {
                NudgeCardResponse nudgeCardResponse = (NudgeCardResponse) apiResponse.data;
                if (nudgeCardResponse != null && nudgeCardResponse.getSuccess()) {
                    if (((NudgeCardResponse) apiResponse.data).getData() != null) {
                        NudgeCardResponse nudgeCardResponse2 = (NudgeCardResponse) apiResponse.data;
                        int i2 = MobileRecentRechargePaymentsActivity.REQUEST_CODE;
                        Objects.requireNonNull(mobileRecentRechargePaymentsActivity);
                        // The card list must not be null. Iterating over null throws into the
                        // catch, which dismisses the dialog and changes nothing else.
                        Iterable nudgeCards = ((NudgeCardResponse) apiResponse.data).getData().getNudgeCards();
                        ArrayList arrayList = new ArrayList();
                        // Cards with a null or empty description are dropped. For example, three
                        // cards described "A", "" and null leave one card. The filtered list
                        // replaces nudgeCards even when it is empty.
                        for (Object obj : nudgeCards) {
                            String cardDescription = ((NudgeCard) obj).getCardDescription();
                            if (!(cardDescription == null || cardDescription.length() == 0)) {
                                arrayList.add(obj);
                            }
                        }
                        mobileRecentRechargePaymentsActivity.nudgeCards = arrayList;
                        if (!arrayList.isEmpty()) {
                            RecyclerRefreshBinding recyclerRefreshBinding4 = mobileRecentRechargePaymentsActivity.binding;
                            // Each binding access is null-guarded, so a missing footer view skips
                            // that step instead of throwing.
                            if (recyclerRefreshBinding4 != null && recyclerRefreshBinding4.includedFooter != null && recyclerRefreshBinding4.includedFooter.rootLayout != null) {
                                ViewUtils.show(recyclerRefreshBinding4.includedFooter.rootLayout);
                            }
                            // The new adapter is kept in the screen's nudgeAdapter field. It is
                            // built from the filtered list just stored, with activityContext as
                            // its third argument.
                            NudgeCardPagerAdapter nudgeCardPagerAdapter = mobileRecentRechargePaymentsActivity.nudgeAdapter = new NudgeCardPagerAdapter(mobileRecentRechargePaymentsActivity, mobileRecentRechargePaymentsActivity.nudgeCards, mobileRecentRechargePaymentsActivity.activityContext);
                            RecyclerRefreshBinding recyclerRefreshBinding5 = mobileRecentRechargePaymentsActivity.binding;
                            // The same footer pager is read as a ViewPager for setAdapter and as
                            // an AutoScrollViewPager for the scroll settings. Both reads refer to
                            // the same view.
                            ViewPager viewPager2 = (recyclerRefreshBinding5 != null && recyclerRefreshBinding5.includedFooter != null) ? recyclerRefreshBinding5.includedFooter.viewPager : null;
                            if (viewPager2 != null) {
                                viewPager2.setAdapter(nudgeCardPagerAdapter);
                            }
                            RecyclerRefreshBinding recyclerRefreshBinding6 = mobileRecentRechargePaymentsActivity.binding;
                            if (recyclerRefreshBinding6 != null && recyclerRefreshBinding6.includedFooter != null && recyclerRefreshBinding6.includedFooter.viewPager != null) {
                                // This uses the same 5000 ms start delay and interval pair as the
                                // help screen; change both together.
                                recyclerRefreshBinding6.includedFooter.viewPager.startAutoScroll(5000);
                            }
                            RecyclerRefreshBinding recyclerRefreshBinding7 = mobileRecentRechargePaymentsActivity.binding;
                            AutoScrollViewPager autoScrollViewPager4 = (recyclerRefreshBinding7 != null && recyclerRefreshBinding7.includedFooter != null) ? recyclerRefreshBinding7.includedFooter.viewPager : null;
                            if (autoScrollViewPager4 != null) {
                                autoScrollViewPager4.setInterval(5000L);
                            }
                            RecyclerRefreshBinding recyclerRefreshBinding8 = mobileRecentRechargePaymentsActivity.binding;
                            AutoScrollViewPager autoScrollViewPager5 = (recyclerRefreshBinding8 != null && recyclerRefreshBinding8.includedFooter != null) ? recyclerRefreshBinding8.includedFooter.viewPager : null;
                            if (autoScrollViewPager5 != null) {
                                autoScrollViewPager5.setCycle(true);
                            }
                            RecyclerRefreshBinding recyclerRefreshBinding9 = mobileRecentRechargePaymentsActivity.binding;
                            AutoScrollViewPager autoScrollViewPager6 = (recyclerRefreshBinding9 != null && recyclerRefreshBinding9.includedFooter != null) ? recyclerRefreshBinding9.includedFooter.viewPager : null;
                            if (autoScrollViewPager6 != null) {
                                autoScrollViewPager6.setStopScrollWhenTouch(true);
                            }
                            int dimensionPixelOffset3 = mobileRecentRechargePaymentsActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                            int dimensionPixelOffset4 = mobileRecentRechargePaymentsActivity.getResources().getDimensionPixelOffset(R.dimen.dp_20);
                            RecyclerRefreshBinding recyclerRefreshBinding10 = mobileRecentRechargePaymentsActivity.binding;
                            // The whole indicator block is skipped when the footer or its
                            // indicator is missing. Inside it, checkNotNull on the footer cannot
                            // fail, because the condition has just checked it.
                            if (recyclerRefreshBinding10 != null && recyclerRefreshBinding10.includedFooter != null && recyclerRefreshBinding10.includedFooter.indicator != null) {
                                DrawableIndicator drawableIndicator2 = recyclerRefreshBinding10.includedFooter.indicator;
                                drawableIndicator2.setSpacing(drawableIndicator2.getResources().getDimensionPixelOffset(R.dimen.dp_10));
                                drawableIndicator2.setBitmaps(R.drawable.indicator_inactive, R.drawable.indicator_active);
                                drawableIndicator2.setSizes(dimensionPixelOffset3, dimensionPixelOffset3, dimensionPixelOffset4, dimensionPixelOffset3);
                                RecyclerRefreshBinding recyclerRefreshBinding11 = mobileRecentRechargePaymentsActivity.binding;
                                ViewPagerIndicatorBinding footerBinding = recyclerRefreshBinding11 != null ? recyclerRefreshBinding11.includedFooter : null;
                                Intrinsics.checkNotNull(footerBinding);
                                AutoScrollViewPager autoScrollViewPager8 = footerBinding.viewPager;
                                Intrinsics.checkNotNullExpressionValue(autoScrollViewPager8, "binding_activity?.nudgeC…eRechargeHistoryViewPager");
                                drawableIndicator2.setupWithViewPager(autoScrollViewPager8);
                            }
                            RecyclerRefreshBinding recyclerRefreshBinding12 = mobileRecentRechargePaymentsActivity.binding;
                            if (recyclerRefreshBinding12 != null && recyclerRefreshBinding12.includedFooter != null && recyclerRefreshBinding12.includedFooter.viewPager != null) {
                                ViewGroup pagerGroup = recyclerRefreshBinding12.includedFooter.viewPager;
                                pagerGroup.setClipToPadding(false);
                            }
                            RecyclerRefreshBinding recyclerRefreshBinding13 = mobileRecentRechargePaymentsActivity.binding;
                            if (recyclerRefreshBinding13 != null && recyclerRefreshBinding13.includedFooter != null && recyclerRefreshBinding13.includedFooter.viewPager != null) {
                                ViewGroup pagerGroup2 = recyclerRefreshBinding13.includedFooter.viewPager;
                                pagerGroup2.setPadding(0, 0, 0, 0);
                            }
                            RecyclerRefreshBinding recyclerRefreshBinding14 = mobileRecentRechargePaymentsActivity.binding;
                            if (recyclerRefreshBinding14 != null && recyclerRefreshBinding14.includedFooter != null && recyclerRefreshBinding14.includedFooter.viewPager != null) {
                                ViewPager viewPager = recyclerRefreshBinding14.includedFooter.viewPager;
                                // The page margin is 40 pixels, not dp.
                                viewPager.setPageMargin(40);
                            }
                        } else {
                            RecyclerRefreshBinding recyclerRefreshBinding15 = mobileRecentRechargePaymentsActivity.binding;
                            if (recyclerRefreshBinding15 != null && recyclerRefreshBinding15.includedFooter != null && recyclerRefreshBinding15.includedFooter.rootLayout != null) {
                                // With no usable cards, the footer is hidden. nudgeAdapter and the
                                // pager keep what an earlier emission set.
                                ViewUtils.hide(recyclerRefreshBinding15.includedFooter.rootLayout);
                            }
                        }
                    }
                } else {
                    // The failure message here comes from apiResponse.message, not from the body's
                    // own message.
                    String str = apiResponse.message;
                    if (!(str == null || str.length() == 0)) {
                        // The snackbar anchors to R.id.fab. A null binding hands a null view on
                        // instead of throwing.
                        AppUtils appUtils3 = mobileRecentRechargePaymentsActivity.appUtils;
                        RecyclerRefreshBinding recyclerRefreshBinding3 = mobileRecentRechargePaymentsActivity.binding;
                        appUtils3.showAnchoredSnackbar(mobileRecentRechargePaymentsActivity, recyclerRefreshBinding3 != null ? recyclerRefreshBinding3.rootView : null, apiResponse.message, R.id.fab);
                    }
                }
            } catch (Exception unused) {
                // An exception only dismisses the dialog; the nudge views keep their previous
                // state.
                Dialog dialog = mobileRecentRechargePaymentsActivity.progressDialogHolder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else if (ordinal == 1) {
            try {
                // Exceptions from handleUnauthorized are only printed. Unlike the ordinal 0 path,
                // the dialog is not dismissed.
                mobileRecentRechargePaymentsActivity.appUtils.handleUnauthorized(mobileRecentRechargePaymentsActivity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ordinal == 2) {
            try {
                AppUtils appUtils2 = mobileRecentRechargePaymentsActivity.appUtils;
                RecyclerRefreshBinding recyclerRefreshBinding2 = mobileRecentRechargePaymentsActivity.binding;
                // A null binding passes a null root view rather than throwing. A failure is
                // printed and nothing else happens.
                appUtils2.showAnchoredSnackbar(mobileRecentRechargePaymentsActivity, recyclerRefreshBinding2 != null ? recyclerRefreshBinding2.rootView : null, mobileRecentRechargePaymentsActivity.getString(R.string.something_went_wrong), R.id.fab);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (ordinal == 3 && !mobileRecentRechargePaymentsActivity.appUtils.isNetworkConnected(mobileRecentRechargePaymentsActivity)) {
            AppUtils appUtils = mobileRecentRechargePaymentsActivity.appUtils;
            RecyclerRefreshBinding recyclerRefreshBinding = mobileRecentRechargePaymentsActivity.binding;
            appUtils.showAnchoredSnackbar(mobileRecentRechargePaymentsActivity, recyclerRefreshBinding != null ? recyclerRefreshBinding.rootView : null, mobileRecentRechargePaymentsActivity.getString(R.string.please_check_your_internet_connection), R.id.fab);
        }
    }

    /**
     * Index 13 fills the nudge pager on the mobile recharge home screen and ends its loading
     * shimmer. The branches test ordinal != 0 first, so the success path is the final else.
     */
    private final void handleRechargeHomeResult(Object input) {
        MobileRechargeHomeActivity mobileRechargeHomeActivity = (MobileRechargeHomeActivity) target;
        ApiResponse apiResponse = (ApiResponse) input;
        // A null emission returns with the shimmer still running.
        if (apiResponse == null) {
            return;
        }
        int ordinal = apiResponse.status.ordinal();
        // The ordinals map as follows: 0 reads the body, 1 hands off to handleUnauthorized, 2
        // shows the generic error, 3 checks the connection, and anything above 3 ends loading.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // refreshRecharges, followed by hiding and stopping the shimmer, ends the
                        // loading state. It runs for ordinals above 3, after a successful body,
                        // and whenever the ordinal 1 or 2 branch throws.
                        mobileRechargeHomeActivity.hideLoadingShimmer();
                        // shimmerLayout is read twice: once as a FrameLayout to hide it, and once
                        // as a ShimmerFrameLayout to stop the animation. Both steps run each time
                        // loading ends.
                        FrameLayout frameLayout = mobileRechargeHomeActivity.shimmerLayout;
                        if (frameLayout != null) {
                            frameLayout.setVisibility(View.GONE);
                        }
                        ShimmerFrameLayout shimmerFrameLayout = mobileRechargeHomeActivity.shimmerLayout;
                        if (shimmerFrameLayout != null) {
                            shimmerFrameLayout.stopShimmer();
                        }
                        return;
                    } else if (mobileRechargeHomeActivity.appUtils.isNetworkConnected(mobileRechargeHomeActivity.self)) {
                        return;
                    } else {
                        AppUtils appUtils = mobileRechargeHomeActivity.appUtils;
                        MobileRechargeHomeActivity mobileRechargeHomeActivity2 = mobileRechargeHomeActivity.self;
                        MotionScreenBinding motionScreenBinding = mobileRechargeHomeActivity.binding;
                        // This checkNotNull has no surrounding try. A null binding throws out of
                        // the observer and the shimmer keeps running.
                        Intrinsics.checkNotNull(motionScreenBinding);
                        appUtils.showAnchoredSnackbar(mobileRechargeHomeActivity2, motionScreenBinding.root, mobileRechargeHomeActivity.getString(R.string.please_check_your_internet_connection), R.id.fab);
                        return;
                    }
                }
                // Only ordinal 2 reaches this block. It returns right after the snackbar, so
                // loading is only ended here if showing the snackbar throws.
                try {
                    AppUtils appUtils2 = mobileRechargeHomeActivity.appUtils;
                    MotionScreenBinding motionScreenBinding2 = mobileRechargeHomeActivity.binding;
                    // Here a null binding throws inside the try. It therefore ends loading through
                    // the catch instead of leaving the observer.
                    Intrinsics.checkNotNull(motionScreenBinding2);
                    appUtils2.showAnchoredSnackbar(mobileRechargeHomeActivity, motionScreenBinding2.root, mobileRechargeHomeActivity.getString(R.string.something_went_wrong), R.id.fab);
                    return;
                } catch (Exception unused) {
                    mobileRechargeHomeActivity.hideLoadingShimmer();
                    FrameLayout frameLayout2 = mobileRechargeHomeActivity.shimmerLayout;
                    if (frameLayout2 != null) {
                        frameLayout2.setVisibility(View.GONE);
                    }
                    ShimmerFrameLayout shimmerFrameLayout2 = mobileRechargeHomeActivity.shimmerLayout;
                    if (shimmerFrameLayout2 != null) {
                        shimmerFrameLayout2.stopShimmer();
                    }
                    return;
                }
            }
            try {
                // Only ordinal 1 reaches this call; loading is ended only if it throws.
                mobileRechargeHomeActivity.appUtils.handleUnauthorized(mobileRechargeHomeActivity);
            } catch (Exception unused2) {
                mobileRechargeHomeActivity.hideLoadingShimmer();
                FrameLayout frameLayout3 = mobileRechargeHomeActivity.shimmerLayout;
                if (frameLayout3 != null) {
                    frameLayout3.setVisibility(View.GONE);
                }
                ShimmerFrameLayout shimmerFrameLayout3 = mobileRechargeHomeActivity.shimmerLayout;
                if (shimmerFrameLayout3 != null) {
                    shimmerFrameLayout3.stopShimmer();
                }
            }
        } else {
            try {
                NudgeCardResponse nudgeCardResponse = (NudgeCardResponse) apiResponse.data;
                if (nudgeCardResponse != null && nudgeCardResponse.getSuccess()) {
                    if (((NudgeCardResponse) apiResponse.data).getData() != null) {
                        // The body is checked again after the success test. A null data object
                        // skips the nudge work but still reaches the loading end below.
                        NudgeCardResponse nudgeCardResponse2 = (NudgeCardResponse) apiResponse.data;
                        int i = MobileRechargeHomeActivity.DEFAULT_INDEX;
                        Objects.requireNonNull(mobileRechargeHomeActivity);
                        // A null card list throws into the catch, which prints the error and ends
                        // loading.
                        Iterable nudgeCards = ((NudgeCardResponse) apiResponse.data).getData().getNudgeCards();
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : nudgeCards) {
                            String cardDescription = ((NudgeCard) obj).getCardDescription();
                            if (!(cardDescription == null || cardDescription.length() == 0)) {
                                arrayList.add(obj);
                            }
                        }
                        // The filtered list replaces nudgeCards even when it is empty. For
                        // example, cards described "A", "" and null leave only "A".
                        mobileRechargeHomeActivity.nudgeCards = arrayList;
                        if (!arrayList.isEmpty()) {
                            MotionScreenBinding motionScreenBinding3 = mobileRechargeHomeActivity.binding;
                            Intrinsics.checkNotNull(motionScreenBinding3);
                            // The binding itself is asserted non-null, and only its loadingState
                            // parts are null-checked. The history screen guards every level
                            // instead.
                            if (motionScreenBinding3.loadingState != null && motionScreenBinding3.loadingState.rootLayout != null) {
                                ViewUtils.show(motionScreenBinding3.loadingState.rootLayout);
                            }
                            // The adapter is stored before any pager lookup, with self as its
                            // third argument. It therefore exists even when the pager is missing.
                            mobileRechargeHomeActivity.nudgeCardAdapter = new NudgeCardPagerAdapter(mobileRechargeHomeActivity, mobileRechargeHomeActivity.nudgeCards, mobileRechargeHomeActivity.self);
                            MotionScreenBinding motionScreenBinding4 = mobileRechargeHomeActivity.binding;
                            Intrinsics.checkNotNull(motionScreenBinding4);
                            ViewPager adapterPager = motionScreenBinding4.loadingState != null ? motionScreenBinding4.loadingState.viewPager : null;
                            if (adapterPager != null) {
                                NudgeCardPagerAdapter nudgeCardPagerAdapter = mobileRechargeHomeActivity.nudgeCardAdapter;
                                if (nudgeCardPagerAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mNudgeCardAdapters");
                                    throw null;
                                }
                                // The stored adapter is attached only when the loading-state pager
                                // exists. Without that pager, the adapter is kept but shown
                                // nowhere.
                                adapterPager.setAdapter(nudgeCardPagerAdapter);
                            }
                            int dimensionPixelOffset5 = mobileRechargeHomeActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                            int dimensionPixelOffset6 = mobileRechargeHomeActivity.getResources().getDimensionPixelOffset(R.dimen.dp_20);
                            MotionScreenBinding motionScreenBinding5 = mobileRechargeHomeActivity.binding;
                            Intrinsics.checkNotNull(motionScreenBinding5);
                            if (motionScreenBinding5.loadingState != null && motionScreenBinding5.loadingState.indicator != null) {
                                DrawableIndicator drawableIndicator3 = motionScreenBinding5.loadingState.indicator;
                                drawableIndicator3.setSpacing(drawableIndicator3.getResources().getDimensionPixelOffset(R.dimen.dp_10));
                                drawableIndicator3.setBitmaps(R.drawable.indicator_inactive, R.drawable.indicator_active);
                                drawableIndicator3.setSizes(dimensionPixelOffset5, dimensionPixelOffset5, dimensionPixelOffset6, dimensionPixelOffset5);
                                MotionScreenBinding motionScreenBinding6 = mobileRechargeHomeActivity.binding;
                                Intrinsics.checkNotNull(motionScreenBinding6);
                                ViewPagerIndicatorBinding loadingState = motionScreenBinding6.loadingState;
                                // loadingState was checked non-null by the enclosing condition, so
                                // this assertion passes.
                                Intrinsics.checkNotNull(loadingState);
                                AutoScrollViewPager autoScrollViewPager9 = loadingState.viewPager;
                                Intrinsics.checkNotNullExpressionValue(autoScrollViewPager9, "binding_activity!!.nudge…eRechargeHistoryViewPager");
                                drawableIndicator3.setupWithViewPager(autoScrollViewPager9);
                            }
                            MotionScreenBinding motionScreenBinding7 = mobileRechargeHomeActivity.binding;
                            Intrinsics.checkNotNull(motionScreenBinding7);
                            if (motionScreenBinding7.loadingState != null && motionScreenBinding7.loadingState.viewPager != null) {
                                ViewGroup pagerGroup = motionScreenBinding7.loadingState.viewPager;
                                pagerGroup.setClipToPadding(false);
                            }
                            MotionScreenBinding motionScreenBinding8 = mobileRechargeHomeActivity.binding;
                            Intrinsics.checkNotNull(motionScreenBinding8);
                            if (motionScreenBinding8.loadingState != null && motionScreenBinding8.loadingState.viewPager != null) {
                                motionScreenBinding8.loadingState.viewPager.setPadding(0, 0, 0, 0);
                            }
                            MotionScreenBinding motionScreenBinding9 = mobileRechargeHomeActivity.binding;
                            Intrinsics.checkNotNull(motionScreenBinding9);
                            if (motionScreenBinding9.loadingState != null && motionScreenBinding9.loadingState.viewPager != null) {
                                ViewPager viewPager = motionScreenBinding9.loadingState.viewPager;
                                // 40 is a pixel gap here too, as on the other nudge pagers.
                                viewPager.setPageMargin(40);
                            }
                        } else {
                            MotionScreenBinding motionScreenBinding10 = mobileRechargeHomeActivity.binding;
                            Intrinsics.checkNotNull(motionScreenBinding10);
                            if (motionScreenBinding10.loadingState != null && motionScreenBinding10.loadingState.rootLayout != null) {
                                // With no usable cards, the nudge container is hidden, but the
                                // adapter built by an earlier emission stays in the field.
                                ViewUtils.hide(motionScreenBinding10.loadingState.rootLayout);
                            }
                        }
                    }
                    // Every successful body reaches this step, with or without data or cards, so
                    // loading ends even when no nudge is shown.
                    mobileRechargeHomeActivity.hideLoadingShimmer();
                    FrameLayout frameLayout4 = mobileRechargeHomeActivity.shimmerLayout;
                    if (frameLayout4 != null) {
                        frameLayout4.setVisibility(View.GONE);
                    }
                    ShimmerFrameLayout shimmerFrameLayout4 = mobileRechargeHomeActivity.shimmerLayout;
                    if (shimmerFrameLayout4 != null) {
                        shimmerFrameLayout4.stopShimmer();
                    }
                    return;
                }
                // A failed body returns before refreshRecharges. An empty message returns with
                // nothing shown; otherwise apiResponse.message is shown, not the body's own
                // message.
                String str = apiResponse.message;
                if (str == null || str.length() == 0) {
                    return;
                }
                AppUtils appUtils3 = mobileRechargeHomeActivity.appUtils;
                MotionScreenBinding motionScreenBinding11 = mobileRechargeHomeActivity.binding;
                // A null binding throws inside the try. The catch then ends loading, so the
                // shimmer stops even though no message is shown.
                Intrinsics.checkNotNull(motionScreenBinding11);
                appUtils3.showAnchoredSnackbar(mobileRechargeHomeActivity, motionScreenBinding11.root, apiResponse.message, R.id.fab);
            } catch (Exception e) {
                // An exception still ends loading, so the shimmer does not keep running after a
                // bad body.
                e.printStackTrace();
                mobileRechargeHomeActivity.hideLoadingShimmer();
                FrameLayout frameLayout5 = mobileRechargeHomeActivity.shimmerLayout;
                if (frameLayout5 != null) {
                    frameLayout5.setVisibility(View.GONE);
                }
                ShimmerFrameLayout shimmerFrameLayout5 = mobileRechargeHomeActivity.shimmerLayout;
                if (shimmerFrameLayout5 != null) {
                    shimmerFrameLayout5.stopShimmer();
                }
            }
        }
    }

    /**
     * The default index handles the scan-and-pay result on the UPI registration screen. On success
     * it opens the result screen and finishes this one.
     */
    private final void handleUpiRegistrationResult(Object input) {
        UpiRegistrationTransparentActivity upiRegistrationTransparentActivity = (UpiRegistrationTransparentActivity) target;
        ApiResponse apiResponse = (ApiResponse) input;
        // The dialog is dismissed before the status read, which has no null check, so it closes
        // even if apiResponse is null and the next line throws.
        Dialog dialog = upiRegistrationTransparentActivity.progressDialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Ordinal 0 reads the body, 1 calls handleUnauthorized, 2 shows the generic error and 3
        // checks the connection. Higher ordinals do nothing once the dialog is closed.
        int ordinal = apiResponse.status.ordinal();
        if (ordinal == 0) {
            try {
                ScanandPayResponse scanandPayResponse = (ScanandPayResponse) apiResponse.data;
                Boolean success = scanandPayResponse != null ? scanandPayResponse.getSuccess() : null;
                // A null response or success flag throws into the catch, which shows the generic
                // error.
                Intrinsics.checkNotNull(success);
                if (success) {
                    ScanandPayResponse scanandPayResponse2 = (ScanandPayResponse) apiResponse.data;
                    UPITransactionResposne transactionResponse = scanandPayResponse2 != null ? scanandPayResponse2.getData() : null;
                    // A successful response without data neither navigates nor finishes, leaving
                    // this screen open.
                    if (transactionResponse != null) {
                        // The intent targets the result display screen and carries the transaction
                        // data under a single key.
                        Intent intent = new Intent(upiRegistrationTransparentActivity, ScanandPayResultDisplayActivity.class);
                        // The result screen must read the same key, "transaction_response".
                        intent.putExtra("transaction_response", transactionResponse);
                        upiRegistrationTransparentActivity.startActivity(intent);
                        // The activity finishes right after starting the result screen, so back
                        // does not return here.
                        upiRegistrationTransparentActivity.finish();
                    }
                } else {
                    // A false flag shows a non-empty body message as a snackbar. An empty message
                    // shows nothing, and the screen stays open in both cases.
                    ScanandPayResponse scanandPayResponse4 = (ScanandPayResponse) apiResponse.data;
                    String message = scanandPayResponse4 != null ? scanandPayResponse4.getMessage() : null;
                    if (!(message == null || message.length() == 0)) {
                        AppUtils appUtils = upiRegistrationTransparentActivity.appUtils;
                        ActivityUpiRegistrationTransparentBinding coordinatorPairBinding = upiRegistrationTransparentActivity.binding;
                        // The null-safe read passes a null view on when the binding is missing,
                        // instead of throwing here.
                        View coordinatorLayout = coordinatorPairBinding != null ? coordinatorPairBinding.rootView : null;
                        ScanandPayResponse scanandPayResponse5 = (ScanandPayResponse) apiResponse.data;
                        appUtils.showSnackbar(upiRegistrationTransparentActivity, coordinatorLayout, scanandPayResponse5 != null ? scanandPayResponse5.getMessage() : null);
                    }
                }
            } catch (Exception unused) {
                ActivityUpiRegistrationTransparentBinding errorBinding = upiRegistrationTransparentActivity.binding;
                // Any exception in the success path, including the null success flag, ends in the
                // fixed something_went_wrong text.
                upiRegistrationTransparentActivity.appUtils.showSnackbar(upiRegistrationTransparentActivity, errorBinding != null ? errorBinding.rootView : null, upiRegistrationTransparentActivity.getString(R.string.something_went_wrong));
            }
        } else if (ordinal == 1) {
            try {
                // Any exception from handleUnauthorized is swallowed, and nothing is shown.
                upiRegistrationTransparentActivity.appUtils.handleUnauthorized(upiRegistrationTransparentActivity);
            } catch (Exception unused3) {
            }
        } else if (ordinal == 2) {
            try {
                AppUtils appUtils2 = upiRegistrationTransparentActivity.appUtils;
                ActivityUpiRegistrationTransparentBinding coordinatorPairBinding2 = upiRegistrationTransparentActivity.binding;
                // Ordinal 2 shows the fixed generic error. A failure while showing it is
                // swallowed.
                appUtils2.showSnackbar(upiRegistrationTransparentActivity, coordinatorPairBinding2 != null ? coordinatorPairBinding2.rootView : null, upiRegistrationTransparentActivity.getString(R.string.something_went_wrong));
            } catch (Exception unused2) {
            }
        } else if (ordinal == 3 && !upiRegistrationTransparentActivity.appUtils.isInternetAvailable(upiRegistrationTransparentActivity)) {
            AppUtils appUtils3 = upiRegistrationTransparentActivity.appUtils;
            ActivityUpiRegistrationTransparentBinding coordinatorPairBinding3 = upiRegistrationTransparentActivity.binding;
            // The snackbar here uses showSnackbar with no anchor, unlike the recharge and help
            // screens, which anchor to R.id.fab.
            appUtils3.showSnackbar(upiRegistrationTransparentActivity, coordinatorPairBinding3 != null ? coordinatorPairBinding3.rootView : null, upiRegistrationTransparentActivity.getString(R.string.please_check_your_internet_connection));
        }
    }
}
