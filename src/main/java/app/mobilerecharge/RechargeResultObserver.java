/*
 * Reacts to API responses on the mobile recharge confirmation screen, with the mode chosen per
 * instance. Mode 0 handles a nudge-card response and fills the auto-scrolling card pager. Every
 * other mode handles a logged recharge payment response and opens a payment screen. Each call
 * casts the observed value to ApiResponse, ignores null, and branches on the ordinal of its
 * status, so the handling follows the declaration order of that status enum. Both paths read and
 * write fields of the MobileRechargeConfirmation passed in: mode 0 uses nudgeCardList and the
 * dialog in dialogHolder, while the payment path sets payData and paymentInProgress and dismisses
 * the dialog in progressHolder. For a successful payment record, the gateway type picks PayU (an
 * encoded query string with a client hash, launched through payuLauncher) or UPI (plain extras,
 * launched through upiLauncher).
 */
package app.mobilerecharge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.PayuPaymentActivity;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.model.request.PaymentDataCI;
import com.wellevo.tvamapp.mvvm.custom.AutoScrollViewPager;
import com.wellevo.tvamapp.mvvm.custom.indicator.DrawableIndicator;
import com.wellevo.tvamapp.mvvm.models.response.LogRechargePaymentDetailsResponse;
import com.wellevo.tvamapp.mvvm.models.response.NudgeCardResponse;
import com.wellevo.tvamapp.mvvm.models.response.RechargePaymentResponseData;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation;
import com.wellevo.tvamapp.yblUpiApp.activity.TvamUpiPaymentActivity;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import app.util.SessionStore;
import app.util.ViewUtils;
import kotlin.text.StringsKt;
import app.api.ApiResponse;
import kotlin.jvm.internal.Intrinsics;
import app.home2.NudgeCardPagerAdapter;

import java.net.URLEncoder;
import java.util.stream.Collectors;

/**
 * Observer for the mobile recharge confirmation screen: mode 0 handles the nudge card
 * response, any other mode handles the logged recharge payment details.
 */
public final class RechargeResultObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged: 0 means nudge-card handling, and any other value, such as 1
     * or -1, means payment-details handling. It is fixed at construction, so one instance handles
     * one kind of response for its whole life.
     */
    public final int mode;
    /**
     * Screen whose fields, views, dialogs and launchers both branches read and change; every UI
     * effect of this observer goes through it.
     */
    public final MobileRechargeConfirmation confirmation;

    /**
     * The same screen can be observed by two instances, one per mode, each registered on its own
     * LiveData; the constructor only stores the two values.
     */
    public RechargeResultObserver(MobileRechargeConfirmation confirmation, int mode) {
        this.mode = mode;
        this.confirmation = confirmation;
    }

    /**
     * Called with the latest LiveData value. The value is cast to ApiResponse without a check, so
     * any other type throws ClassCastException here, outside every try block.
     */
    @Override
    public final void onChanged(Object obj) {
        // Only the value 0 goes to the nudge-card branch; every other integer falls through to
        // default.
        switch (mode) {
            case 0: {
                MobileRechargeConfirmation screen = this.confirmation;
                ApiResponse apiResponse = (ApiResponse) obj;
                // Throws before any work if the screen is null, so the branch below can use screen
                // without further checks on it.
                Intrinsics.checkNotNullParameter(screen, "this$0");
                if (apiResponse != null) {
                    // Cases follow the status enum's declaration order, not its names, so
                    // reordering that enum silently changes which handling runs. A null status
                    // throws here, before any try block.
                    switch (apiResponse.status.ordinal()) {
                        // Ordinal 0: the nudge-card payload is read and shown. Any exception
                        // inside the try, for example a null card list, only dismisses the dialog
                        // in dialogHolder.
                        case 0: {
                            try {
                                // A response with no data or with getSuccess false goes to the
                                // else branch, which can show the server message.
                                if (apiResponse.data != null && ((NudgeCardResponse) apiResponse.data).getSuccess()) {

                                    // With success but no data object, nothing changes on screen
                                    // and the previous card list is kept.
                                    if (((NudgeCardResponse) apiResponse.data).getData() != null) {
                                        // Keeps only cards whose description is neither null nor
                                        // empty, and replaces the screen's list. For example,
                                        // three cards with descriptions "A", null and "" leave a
                                        // list of one. A null card list throws and lands in the
                                        // catch below.
                                        screen.nudgeCardList = ((NudgeCardResponse) apiResponse.data).getData().getNudgeCards().stream().filter(card -> !TextUtils.isEmpty(card.getCardDescription())).collect(Collectors.toList());
                                        // If filtering removes every card, the whole card layout
                                        // is hidden and no adapter is built, so the pager keeps
                                        // whatever it showed before.
                                        if (screen.nudgeCardList.isEmpty()) {
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.cardLayout != null) {
                                                screen.binding.viewPagerBinding.cardLayout.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // Visibility is set before the adapter so a layout
                                            // hidden by an earlier empty response comes back.
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.cardLayout != null) {
                                                screen.binding.viewPagerBinding.cardLayout.setVisibility(View.VISIBLE);

                                            }
                                            // A new adapter is built on each response from the
                                            // freshly filtered list, so the pager always reflects
                                            // the latest data.
                                            NudgeCardPagerAdapter nudgeCardPagerAdapter = new NudgeCardPagerAdapter(screen, screen.nudgeCardList, screen.activity);
                                            // Every pager step repeats the full null chain through
                                            // binding and viewPagerBinding, so a missing view
                                            // skips that one step rather than throwing.
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.mobileRechargeViewPager != null) {
                                                screen.binding.viewPagerBinding.mobileRechargeViewPager.setAdapter(nudgeCardPagerAdapter);
                                            }
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.mobileRechargeViewPager != null) {
                                                // Auto-scroll starts right after the adapter is set,
                                                // with 5000 given both here and to setInterval
                                                // below.
                                                screen.binding.viewPagerBinding.mobileRechargeViewPager.startAutoScroll(5000);
                                            }
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.mobileRechargeViewPager != null)
                                                screen.binding.viewPagerBinding.mobileRechargeViewPager.setInterval(5000L);
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.mobileRechargeViewPager != null)
                                                screen.binding.viewPagerBinding.mobileRechargeViewPager.setCycle(true);
                                            // Touching the pager stops auto-scrolling, and
                                            // setCycle(true) lets it wrap from the last card back
                                            // to the first.
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.mobileRechargeViewPager != null)
                                                screen.binding.viewPagerBinding.mobileRechargeViewPager.setStopScrollWhenTouch(true);
                                            DrawableIndicator drawableIndicator;
                                            // getDimensionPixelOffset turns each dimension
                                            // resource into whole pixels, truncating any fraction.
                                            // The unselected dots use dp_8 for both sides, and the
                                            // selected one is dp_20 wide and dp_8 high.
                                            int width = screen.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                                            int height = screen.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                                            int selectedWidth = screen.getResources().getDimensionPixelOffset(R.dimen.dp_20);
                                            int selectedHeight = screen.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                                            // The indicator is styled and bound only when it
                                            // exists; its spacing comes from dp_10 on its own
                                            // resources.
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.indicator != null) {
                                                drawableIndicator = screen.binding.viewPagerBinding.indicator;
                                                drawableIndicator.setSpacing(drawableIndicator.getResources().getDimensionPixelOffset(R.dimen.dp_10));
                                                drawableIndicator.setBitmaps(R.drawable.indicator_inactive, R.drawable.indicator_active);
                                                drawableIndicator.setSizes(width, height, selectedWidth, selectedHeight);
                                                // setupWithViewPager needs the pager that was just
                                                // given the adapter. checkNotNull throws if the
                                                // pager is missing, and that throw is caught below
                                                // and only dismisses the dialog.
                                                AutoScrollViewPager autoScrollViewPager = screen.binding != null ? screen.binding.viewPagerBinding.mobileRechargeViewPager : null;
                                                Intrinsics.checkNotNull(autoScrollViewPager);
                                                drawableIndicator.setupWithViewPager(autoScrollViewPager);
                                            }
                                            ViewGroup viewGroup;
                                            // Clip-to-padding is turned off and the padding set to
                                            // zero on the same pager, in two separately guarded
                                            // steps.
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.mobileRechargeViewPager != null) {
                                                viewGroup = screen.binding.viewPagerBinding.mobileRechargeViewPager;
                                                viewGroup.setClipToPadding(false);
                                            }
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.mobileRechargeViewPager != null) {
                                                viewGroup = screen.binding.viewPagerBinding.mobileRechargeViewPager;
                                                viewGroup.setPadding(0, 0, 0, 0);
                                            }
                                            // The page margin is a raw 40 passed directly, not
                                            // read from a dimension resource like the indicator
                                            // sizes.
                                            if (screen.binding != null && screen.binding.viewPagerBinding != null && screen.binding.viewPagerBinding.mobileRechargeViewPager != null) {
                                                screen.binding.viewPagerBinding.mobileRechargeViewPager.setPageMargin(40);
                                            }
                                        }
                                    }
                                } else {
                                    // A null or empty message shows nothing; only a non-empty
                                    // server message reaches the snackbar, anchored to the view
                                    // with id fab.
                                    if (apiResponse.message == null || apiResponse.message.isEmpty()) {

                                    } else {
                                        screen.appUtils.showSnackbarWithAnchor(screen, screen.binding != null ? screen.binding.swipeRefreshLayout : null, apiResponse.message, R.id.fab);
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure while reading the cards or setting up the pager ends
                                // here: the dialog in dialogHolder is dismissed and nothing is
                                // logged or shown.
                                if (screen.dialogHolder.dialog != null) {
                                    screen.dialogHolder.dialog.dismiss();
                                }
                            }
                            break;
                        }
                        // Ordinal 1: the dialog is dismissed first, then the screen's re-login
                        // dialog is shown. A failure while showing it only dismisses again.
                        case 1: {
                            if (screen.dialogHolder.dialog != null) {
                                screen.dialogHolder.dialog.dismiss();
                            }
                            try {
                                screen.appUtils.showReLoginDialog(screen);
                            } catch (Exception e) {
                                if (screen.dialogHolder.dialog != null) {
                                    screen.dialogHolder.dialog.dismiss();
                                }
                            }
                            break;
                        }
                        // Ordinal 2: a generic error snackbar with the something_went_wrong string
                        // is shown after the dialog is dismissed.
                        case 2: {
                            if (screen.dialogHolder.dialog != null) {
                                screen.dialogHolder.dialog.dismiss();
                            }
                            try {
                                screen.appUtils.showSnackbarWithAnchor(screen, screen.binding != null ? screen.binding.swipeRefreshLayout : null, screen.getString(R.string.something_went_wrong), R.id.fab);

                            } catch (Exception e) {
                                if (screen.dialogHolder.dialog != null) {
                                    screen.dialogHolder.dialog.dismiss();
                                }
                            }
                            break;
                        }
                        // Ordinal 3: the network-check snackbar appears only when appUtils reports
                        // no connection. With a connection, this case only dismisses the dialog.
                        case 3: {
                            if (!screen.appUtils.isNetworkConnected(screen.activity)) {
                                // Throws if the screen has no activity, before the snackbar call
                                // that uses it as context.
                                Intrinsics.checkNotNull(screen.activity);
                                screen.appUtils.showSnackbarWithAnchor(screen.activity, screen.binding != null ? screen.binding.swipeRefreshLayout : null, screen.getString(R.string.please_check_your_internet_connection), R.id.fab);
                            }
                            if (screen.dialogHolder.dialog != null) {
                                screen.dialogHolder.dialog.dismiss();
                            }
                            break;
                        }
                        // Any other ordinal only dismisses the dialog in dialogHolder.
                        default: {
                            if (screen.dialogHolder.dialog != null) {
                                screen.dialogHolder.dialog.dismiss();
                            }
                            break;
                        }
                    }
                }
                // A null response in mode 0 does nothing at all, not even a dialog dismissal.
                break;
            }
            default: {
                // Payment-details branch: it uses progressHolder rather than dialogHolder, and it
                // tracks paymentInProgress so the screen knows when a payment attempt has ended.
                MobileRechargeConfirmation screen = this.confirmation;
                ApiResponse apiResponse = (ApiResponse) obj;
                if (apiResponse != null) {
                    // Same ordinal-based dispatch as mode 0, with the same dependence on the
                    // enum's declaration order.
                    switch (apiResponse.status.ordinal()) {
                        case 0: {
                            // Intrinsics.areEqual against Boolean.TRUE makes a null success flag
                            // count as failure, so only an explicit true goes on.
                            boolean success = ((LogRechargePaymentDetailsResponse) apiResponse.data) != null && Intrinsics.areEqual(((LogRechargePaymentDetailsResponse) apiResponse.data).getSuccess(), Boolean.TRUE);
                            if (success) {
                                // A successful record without pay data clears paymentInProgress
                                // and may show its message; no payment screen opens.
                                if (((LogRechargePaymentDetailsResponse) apiResponse.data).getPayData() != null) {
                                    // Stored on the screen before the gateway check, so payData
                                    // stays set even if no gateway below matches.
                                    screen.payData = ((LogRechargePaymentDetailsResponse) apiResponse.data).getPayData();
                                    // The gateway type is compared without regard to case and with
                                    // null tolerated: "payu" or "PAYU" chooses this branch, and
                                    // null chooses neither. A type that matches neither PayU nor
                                    // UPI launches nothing and leaves paymentInProgress unchanged.
                                    if (StringsKt.equals(screen.payData != null && screen.payData.getPaymentReponse() != null ? screen.payData.getPaymentReponse().getGatewayType() : null, "PayU", true)) {
                                        try {
                                            // Every exception in the PayU preparation, including
                                            // checkNotNull throws and URL-encoding errors, reaches
                                            // the catch further down, which clears the flag, logs
                                            // and shows an error.
                                            String customerFirstName = screen.payData != null ? screen.payData.getCustomerFirstName() : null;
                                            String customerLastName = screen.payData != null ? screen.payData.getCustomerLastName() : null;
                                            String customerEmail = screen.payData != null ? screen.payData.getCustomerEmailID() : null;
                                            // Drops the first three characters of the stored
                                            // mobile number, so "+919876543210" becomes
                                            // "9876543210". A null number stays null. A number
                                            // shorter than three characters throws, and the outer
                                            // catch reports the error instead, so no
                                            // payment screen opens.
                                            String customerMobile = screen.payData != null && screen.payData.getCustomerMobileNo() != null ? screen.payData.getCustomerMobileNo().substring(3) : null;
                                            Double txnAmount = screen.payData != null ? screen.payData.getAmount() : null;
                                            RechargePaymentResponseData paymentResponse = screen.payData != null ? screen.payData.getPaymentReponse() : null;
                                            String paymentRefNo = paymentResponse != null ? paymentResponse.getPaymentRefNo() : null;
                                            // A missing payment reference throws here, so no
                                            // PaymentDataCI is built without one.
                                            Intrinsics.checkNotNull(paymentRefNo);
                                            PaymentDataCI paymentData = new PaymentDataCI(txnAmount, customerFirstName, customerLastName, customerEmail, customerMobile, paymentRefNo);

                                            Gson gson = new Gson();
                                            // The payment object is serialised to JSON with
                                            // default Gson settings; this JSON becomes the
                                            // PaymentData value after URL encoding.
                                            String paymentDataJson = gson.toJson(paymentData);

                                            // Both URLs are the same base string resource followed
                                            // by a path resource, joined with no separator added.
                                            String redirectUrl = screen.getResources().getString(R.string.tvamPaymentPortalBaseUrl) + screen.getResources().getString(R.string.Payment_Dashboard);
                                            String refreshTokenUrl = screen.getResources().getString(R.string.tvamPaymentPortalBaseUrl) + screen.getResources().getString(R.string.PaymentToken_RedirectToPayment);
                                            // Fields are joined with "|", then channel 7 and a
                                            // fixed literal. If the three values read back as
                                            // 199.0, "9876543210" and "R1", the string starts
                                            // "199.0|9876543210|R1|7|". The 7 matches
                                            // ChannelCode=7 in the query string below.
                                            String hashString = paymentData.getTotalAmount() + "|" + paymentData.getCustomerMobileNo() + "|" + paymentData.getPaymentRefno() + "|7|CLIENT_HASH_SALT";

                                            // The hash of that string is computed by ViewUtils and
                                            // sent as the Clienthash parameter.
                                            String clientHashRes = new ViewUtils(null).computeHash(hashString, "");

                                            // Shared preferences are cached on SessionStore after the first load.
                                            Context context = screen.activity;
                                            SharedPreferences preferences;
                                            try {
                                                preferences = SessionStore.preferences;
                                                if (preferences == null) {
                                                    // With no cached instance, the private preferences
                                                    // file is opened from the activity and cached. A
                                                    // null activity makes checkNotNull throw, which the
                                                    // inner catch turns into null.
                                                    preferences = context != null ? context.getSharedPreferences("tvam_shared_pref", Context.MODE_PRIVATE) : null;
                                                    Intrinsics.checkNotNull(preferences);
                                                    SessionStore.preferences = preferences;
                                                }
                                            } catch (Exception e) {
                                                preferences = null;
                                            }
                                            // A null preferences object throws here, so the
                                            // payment screen is not launched without a customer
                                            // ID.
                                            Intrinsics.checkNotNull(preferences);
                                            // A missing custRefID key gives the empty default
                                            // rather than null.
                                            String customerId = preferences.getString("custRefID", "");

                                            // Both the card type and the service name sent below
                                            // are read from getServiceName.
                                            String cardType = screen.payData != null ? screen.payData.getServiceName() : null;

                                            String serviceName = screen.payData != null ? screen.payData.getServiceName() : null;

                                            String orderRef = screen.payData != null ? screen.payData.getTvamOrderRefno() : null;

                                            Intrinsics.checkNotNull(screen.payData.getPaymentReponse());
                                            // Only the PaymentData JSON is URL-encoded; every
                                            // other value, the URLs included, is appended as it
                                            // is. The mode at the end is the gateway type string
                                            // that matched above, in its original case.
                                            String paymentData0 = "PaymentData=" + URLEncoder.encode(paymentDataJson, "UTF-8") + "&PaymentCardType=" + cardType + "&ChannelCode=7&RefreshTokenURL=" + refreshTokenUrl + "&RedirectURL=" + redirectUrl + "&Clienthash=" + clientHashRes + "&MethodType=GET&CustomerID=" + customerId + "&ServiceName=" + serviceName + "&ClientRefno=" + orderRef + "&PaymentMode=" + screen.payData.getPaymentReponse().getGatewayType();

                                            // The progress dialog is dismissed before the intent
                                            // is built, and again below only if it is still
                                            // showing; errors from that second dismissal are
                                            // ignored.
                                            if (screen.progressHolder.dialog != null) {
                                                screen.progressHolder.dialog.dismiss();
                                            }
                                            Intent intent = new Intent(screen.activity, PayuPaymentActivity.class);
                                            Bundle bundle = new Bundle();
                                            // The activity receives the full query string as one
                                            // extra, together with the email and the service name
                                            // under screenKey.
                                            bundle.putString("paymentdata", paymentData0);
                                            bundle.putString("emailId", customerEmail);
                                            bundle.putString("screenKey", screen.payData != null ? screen.payData.getServiceName() : null);
                                            intent.putExtras(bundle);
                                            try {
                                                if (screen.progressHolder.dialog != null && screen.progressHolder.dialog.isShowing()) {
                                                    screen.progressHolder.dialog.dismiss();
                                                }
                                            } catch (Exception ignored) {
                                            }
                                            RechargePaymentResponseData launchResponse = screen.payData.getPaymentReponse();
                                            if (launchResponse != null) {
                                                launchResponse.getPaymentRefNo();
                                            }
                                            // The PayU screen opens through the screen's launcher,
                                            // so its result comes back to the screen rather than
                                            // here. paymentInProgress is left as it was on this
                                            // path.
                                            screen.payuLauncher.launch(intent);
                                        } catch (Exception e) {
                                            // Any failure before launch clears paymentInProgress,
                                            // logs the exception, dismisses a showing progress
                                            // dialog and shows the generic error; errors from that
                                            // reporting are swallowed.
                                            screen.paymentInProgress = false;
                                            TvamCustomerApplication.logException(e);
                                            try {
                                                if (screen.progressHolder.dialog != null && screen.progressHolder.dialog.isShowing()) {
                                                    screen.progressHolder.dialog.dismiss();
                                                }
                                                screen.appUtils.showSnackbarWithAnchor(screen, screen.binding != null ? screen.binding.swipeRefreshLayout : null, screen.getString(R.string.something_went_wrong), R.id.fab);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    } else if (StringsKt.equals(screen.payData != null && screen.payData.getPaymentReponse() != null ? screen.payData.getPaymentReponse().getGatewayType() : null, "UPI", true)) {
                                        try {
                                            // The UPI path sends plain extras, with no encoding or
                                            // hash.
                                            Intent intent2 = new Intent(screen.activity, TvamUpiPaymentActivity.class);
                                            // String.valueOf turns a null amount into the text
                                            // "null"; an amount of 199.0 becomes "199.0".
                                            intent2.putExtra("amount", String.valueOf(screen.payData != null ? screen.payData.getAmount() : null));
                                            intent2.putExtra("merchantTxnId", screen.payData != null && screen.payData.getPaymentReponse() != null ? screen.payData.getPaymentReponse().getPaymentRefNo() : null);
                                            intent2.putExtra("imageIcon", screen.imageIcon);
                                            intent2.putExtra("bookingRefNo", screen.payData != null ? screen.payData.getBookingId() : null);
                                            intent2.putExtra("serviceName", screen.payData != null ? screen.payData.getServiceName() : null);
                                            intent2.putExtra("tvamOrderRefNo", screen.payData != null ? screen.payData.getTvamOrderRefno() : null);
                                            // A missing provider view gives the text "null" in the
                                            // same way, because String.valueOf receives a null
                                            // object.
                                            intent2.putExtra("providerName", String.valueOf(screen.providerText != null ? screen.providerText.getText() : null));
                                            screen.upiLauncher.launch(intent2);
                                            // The fade transition is applied right after the
                                            // launch call.
                                            screen.overridePendingTransition(R.anim.fad_in, R.anim.fad_out);
                                        } catch (Exception e) {
                                            // A failed UPI launch is logged and reported.
                                            screen.paymentInProgress = false;
                                            TvamCustomerApplication.logException(e);
                                            try {
                                                screen.appUtils.showSnackbarWithAnchor(screen, screen.binding != null ? screen.binding.swipeRefreshLayout : null, screen.getString(R.string.something_went_wrong), R.id.fab);
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                } else {
                                    // Success with no pay data: the attempt ends here, and the
                                    // server message is shown only when it is non-empty.
                                    screen.paymentInProgress = false;
                                    if (!(((LogRechargePaymentDetailsResponse) apiResponse.data).getMessage() == null || ((LogRechargePaymentDetailsResponse) apiResponse.data).getMessage().isEmpty())) {
                                        Activity activity = screen.activity;
                                        View snackbarView = screen.binding != null ? screen.binding.swipeRefreshLayout : null;
                                        String message = ((LogRechargePaymentDetailsResponse) apiResponse.data).getMessage();

                                        // The snackbar needs a swipe-refresh view, a non-empty
                                        // message and an activity for the colours; if any is
                                        // missing, nothing is shown.
                                        if (snackbarView != null && message != null && !message.isEmpty() && activity != null) {
                                            try {
                                                // A long snackbar with a colorPrimaryDark background
                                                // and white action text; any exception while
                                                // building it is logged.
                                                Snackbar snackbar = Snackbar.make(snackbarView, message, Snackbar.LENGTH_LONG);
                                                snackbar.setBackgroundTint(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
                                                snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.white));
                                                snackbar.show();
                                            } catch (Exception ex) {
                                                TvamCustomerApplication.logException(ex);
                                            }
                                        }
                                    }
                                }
                            } else {
                                // An unsuccessful or data-less response ends the attempt; its
                                // message is read only when data is present.
                                screen.paymentInProgress = false;

                                Activity activity2 = screen.activity;
                                View view = screen.binding != null ? screen.binding.swipeRefreshLayout : null;
                                String message2 = apiResponse.data != null ? ((LogRechargePaymentDetailsResponse) apiResponse.data).getMessage() : null;
                                if (view != null && message2 != null && !message2.isEmpty() && activity2 != null) {
                                    try {
                                        Snackbar snackbar = Snackbar.make(view, message2, Snackbar.LENGTH_LONG);
                                        snackbar.setBackgroundTint(ContextCompat.getColor(activity2, R.color.colorPrimaryDark));
                                        snackbar.setActionTextColor(ContextCompat.getColor(activity2, R.color.white));
                                        snackbar.show();
                                    } catch (Exception ex) {
                                        TvamCustomerApplication.logException(ex);
                                    }
                                }
                            }
                            // Every ordinal-0 outcome finishes by dismissing the progress dialog,
                            // even after a launch, so the dialog never outlives this handler.
                            if (screen.progressHolder.dialog != null) {
                                screen.progressHolder.dialog.dismiss();
                                break;
                            }
                            break;
                        }
                        // Ordinal 1 only dismisses the progress dialog; unlike ordinals 2 and 3,
                        // it leaves paymentInProgress unchanged and shows nothing.
                        case 1: {
                            if (screen.progressHolder.dialog != null) {
                                screen.progressHolder.dialog.dismiss();
                                break;
                            }
                            break;
                        }
                        // Ordinal 2 dismisses the dialog, ends the attempt and shows the server
                        // message when the data carries a non-empty one.
                        case 2: {
                            if (screen.progressHolder.dialog != null) {
                                screen.progressHolder.dialog.dismiss();
                            }
                            screen.paymentInProgress = false;

                            Activity activity2 = screen.activity;
                            View view2 = screen.binding != null ? screen.binding.swipeRefreshLayout : null;
                            // The data is cast to LogRechargePaymentDetailsResponse only when it
                            // is not null, so a bare error response shows no snackbar.
                            String message3 = apiResponse.data != null ? ((LogRechargePaymentDetailsResponse) apiResponse.data).getMessage() : null;
                            if (view2 != null && message3 != null && !message3.isEmpty() && activity2 != null) {
                                try {
                                    Snackbar snackbar2 = Snackbar.make(view2, message3, Snackbar.LENGTH_LONG);
                                    snackbar2.setBackgroundTint(ContextCompat.getColor(activity2, R.color.colorPrimaryDark));
                                    snackbar2.setActionTextColor(ContextCompat.getColor(activity2, R.color.white));
                                    snackbar2.show();
                                } catch (Exception ex) {
                                    TvamCustomerApplication.logException(ex);
                                }
                            }
                            break;
                        }
                        // Ordinal 3 behaves like ordinal 2: dismiss, clear paymentInProgress and
                        // show any non-empty message. It does not check the network the way mode 0
                        // does.
                        case 3: {
                            if (screen.progressHolder.dialog != null) {
                                screen.progressHolder.dialog.dismiss();
                            }
                            screen.paymentInProgress = false;

                            Activity activity2 = screen.activity;
                            View view3 = screen.binding != null ? screen.binding.swipeRefreshLayout : null;
                            String message4 = apiResponse.data != null ? ((LogRechargePaymentDetailsResponse) apiResponse.data).getMessage() : null;
                            if (view3 != null && message4 != null && !message4.isEmpty() && activity2 != null) {
                                try {
                                    Snackbar snackbar3 = Snackbar.make(view3, message4, Snackbar.LENGTH_LONG);
                                    snackbar3.setBackgroundTint(ContextCompat.getColor(activity2, R.color.colorPrimaryDark));
                                    snackbar3.setActionTextColor(ContextCompat.getColor(activity2, R.color.white));
                                    snackbar3.show();
                                } catch (Exception ex) {
                                    TvamCustomerApplication.logException(ex);
                                }
                            }
                            break;
                        }
                        // Any other ordinal only dismisses the progress dialog.
                        default: {
                            if (screen.progressHolder.dialog != null) {
                                screen.progressHolder.dialog.dismiss();
                            }
                            break;
                        }
                    }
                }
                // A null response in this branch changes nothing, so a shown progress dialog stays
                // until a non-null value arrives.
                break;
            }
        }
    }
};
