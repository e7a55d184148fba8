/*
 * Routes each LiveData value to one of five screen-specific handlers, chosen by the kind fixed at
 * construction. Each instance stores the object it updates as target and a second value as arg.
 * That second value is an activity, a transaction id, bank details or a payment option, and for
 * kind 3 the roles swap, with search text as target. onChanged casts both fields to the types its
 * kind expects, so a mismatched kind and argument pair fails with ClassCastException. Kinds 0, 1
 * and the default react to the response status by closing a progress dialog, navigating, starting
 * an activity or showing a toast, dialog or snackbar. Kinds 2 and 3 build a dedicated observer on
 * each change and forward the value to it.
 */
package app.gift.wizard;

import app.activity.coroutines.SaveBankObserver;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;
import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS;
import com.wellevo.tvamapp.mvvm.models.response.SaveBankResponse;
import com.wellevo.tvamapp.mvvm.models.response.SaveMobileRechargeResponse;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import app.activity.coroutines.AllOptionsSearchObserver;
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.AllOptionsActivity;
import com.wellevo.tvamapp.mvvm.ui.activity.BankFetchActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation;
import com.wellevo.tvamapp.mvvm.viewmodels.AddBankAccountViewModel;
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData;
import com.belretec.api.RegistrationAccountList;

import app.api.ApiResponse;
import app.binding.ConfirmationBinding;
import app.binding.ActivityAddBankAccountBinding;
import app.binding.ScrollListBinding2;
import app.common.Resource;
import app.home2.MainMenuAdapter;
import app.menu.MenuCategoryCache;
import app.menu.MenuItemWithCategory;
import app.mobilerecharge.PayuPaymentCoroutine;
import app.mobilerecharge.SaveMobileRechargeResultCoroutine;
import app.options.OptionItem;
import app.prefs.AppPreferences;
import app.ui3.ViewUtilsKt;
import app.util.AppUtils;
import app.util2.ResponseStatusMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SubmitVirtualAddressAction implements Observer {
    public final int kind;
    /**
     * The object the handler updates. Its runtime type must match kind (FragmentSelectedGiftCard
     * for kind 0, HomeActivity for kind 1), or the cast in onChanged throws.
     */
    public final Object target;
    /**
     * Extra input for the handler. For kind 1 it is the merchant transaction id, and for the
     * default kind it is the payment option compared against two literals.
     */
    public final Object arg;
    public SubmitVirtualAddressAction(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    /**
     * obj is a Resource for kind 0, an ApiResponse for kind 1 and the default kind, an
     * ApiResponse.Status for kind 2 and a List for kind 3.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Snackbar anchor for the default kind. It stays null unless the recharge screen's binding
        // exists, in which case it becomes that binding's root view.
        View swipeRefreshLayout = null;
        // kind selects which screen's observer this instance acts as
        switch (this.kind) {
            case 0: {
                FragmentSelectedGiftCard fragmentSelectedGiftCard = (FragmentSelectedGiftCard) this.target;
                ImagesDataActivity imagesDataActivity = (ImagesDataActivity) this.arg;
                Resource resource = (Resource) obj;
                ScrollListBinding2 binding = fragmentSelectedGiftCard.binding;
                // Throws if the fragment's binding is null, so this handler must only receive
                // values while the fragment's view exists.
                Intrinsics.checkNotNull(binding);
                // The button and the progress dialog are restored before the status is examined,
                // so every outcome leaves the screen usable again, including codes with no branch
                // below.
                binding.actionButton.setEnabled(true);
                Dialog dialog = fragmentSelectedGiftCard.helper.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Only codes 0, 1, 3 and 4 get a branch. Any other code stops after the reset
                // above.
                int statusCode = ResponseStatusMapper.toStatusCode(resource.status);
                if (statusCode == 0) {
                    Dialog progressDialog = fragmentSelectedGiftCard.helper.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    AppPreferences.Companion companion = AppPreferences.Companion;
                    // The greeting model is saved before navigating, so it is stored even when
                    // navigation throws.
                    AppPreferences.instance.saveInitialModel(fragmentSelectedGiftCard.initialGreetingModel);
                    try {
                        // NavController throws IllegalArgumentException when this action cannot be
                        // taken from the current destination. The catch prints the trace, and
                        // isLaunched then stays unchanged because it is set only after navigate
                        // returns.
                        FragmentKt.findNavController(fragmentSelectedGiftCard).navigate(R.id.sendGiftselected_to_sendGiftrecipient);
                        fragmentSelectedGiftCard.isLaunched = Boolean.TRUE;
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                } else if (statusCode == 1) {
                    String string = fragmentSelectedGiftCard.getString(R.string.gift_something_went_wrong);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.gift_something_went_wrong)");
                    ViewUtilsKt.showToast(imagesDataActivity, string);
                    // String.valueOf turns a null message, model or data into the text "null", so
                    // the log call receives no null strings.
                    ViewUtilsKt.writeErrorLog(imagesDataActivity, fragmentSelectedGiftCard.getWriteLogViewModel(), String.valueOf(resource.message), 2, String.valueOf(fragmentSelectedGiftCard.initialGreetingModel), String.valueOf(resource.data), "FragmentSelectedGiftCard.setListener().btnSelectedImage", String.valueOf(resource.message));
                } else if (statusCode == 3) {
                    // Unlike code 1, this toast shows the server's own message, and a null message
                    // appears as "null".
                    ViewUtilsKt.showToast(imagesDataActivity, String.valueOf(resource.message));
                    // requireActivity throws IllegalStateException if the fragment is detached,
                    // and the cast requires its host to be an ImagesDataActivity.
                    ViewUtilsKt.writeErrorLog((ImagesDataActivity) fragmentSelectedGiftCard.requireActivity(), fragmentSelectedGiftCard.getWriteLogViewModel(), String.valueOf(resource.message), 2, String.valueOf(fragmentSelectedGiftCard.initialGreetingModel), String.valueOf(resource.data), "FragmentSelectedGiftCard.setListener().btnSelectedImage", String.valueOf(resource.message));
                } else if (statusCode == 4) {
                    // A space separates the message from the suffix, and a null message is left out.
                    ViewUtilsKt.showToast(imagesDataActivity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");
                    ViewUtilsKt.writeErrorLog((ImagesDataActivity) fragmentSelectedGiftCard.requireActivity(), fragmentSelectedGiftCard.getWriteLogViewModel(), String.valueOf(resource.message), 2, String.valueOf(fragmentSelectedGiftCard.initialGreetingModel), String.valueOf(resource.data), "FragmentSelectedGiftCard.setListener().btnSelectedImage", String.valueOf(resource.message));
                }
                return;
            }
            case 1: {
                HomeActivity homeActivity = (HomeActivity) this.target;
                String merchantTxnId = (String) this.arg;
                ApiResponse apiResponse = (ApiResponse) obj;
                int initialTab = HomeActivity.initialTab;
                // Both checks throw NullPointerException if the activity or the transaction id
                // given at construction is null.
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                Intrinsics.checkNotNullParameter(merchantTxnId, "$merchantTxnId");
                // Branches on the status constant's position. Position 0 inspects the payload, 1
                // asks for a new login and 3 shows the error message. Any other position does
                // nothing.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    ResponseSuccessData responseSuccessData = (ResponseSuccessData) apiResponse.data;
                    // A null payload counts as failure, so null data takes the failure-dialog path
                    // below.
                    if (responseSuccessData != null && responseSuccessData.getSuccess()) {
                        Bundle bundle = new Bundle();
                        // merchantTxnId comes from arg, captured when this observer was built.
                        // merchantId, merchantKey and customerVirtualAddress are read from the
                        // activity at delivery time.
                        bundle.putString("merchantId", homeActivity.merchantId);
                        bundle.putString("merchantTxnId", merchantTxnId);
                        bundle.putString("enckey", homeActivity.merchantKey);
                        bundle.putString("virtualAddress", homeActivity.customerVirtualAddress);
                        bundle.putString("bankCode", "");
                        bundle.putString("reqFlag", "T");
                        bundle.putString("add1", "");
                        bundle.putString("add2", "");
                        bundle.putString("add3", "");
                        bundle.putString("add4", "");
                        bundle.putString("add5", "");
                        bundle.putString("add6", "");
                        bundle.putString("add7", "");
                        bundle.putString("add8", "");
                        bundle.putString("add9", "NA");
                        bundle.putString("add10", "NA");
                        AppUtils appUtils = homeActivity.appUtils;
                        Objects.requireNonNull(appUtils);
                        bundle.toString();
                        Context applicationContext = homeActivity.getApplicationContext();
                        Intent intent = new Intent(applicationContext, RegistrationAccountList.class);
                        intent.putExtras(bundle);
                        // The started screen's result returns to this activity's onActivityResult
                        // with request code 13.
                        homeActivity.startActivityForResult(intent, 13);
                    } else if (!homeActivity.isLaunched) {
                        String title = homeActivity.getResources().getString(R.string.upi_reg_failed_title);
                        Intrinsics.checkNotNullExpressionValue(title, "resources.getString(R.string.upi_reg_failed_title)");
                        ResponseSuccessData failedData = (ResponseSuccessData) apiResponse.data;
                        // With null data, the failure dialog receives a null message.
                        homeActivity.showMessageDialog(title, failedData != null ? failedData.getMessage() : null);
                    }
                    // Runs after either outcome above, so the dialog closes whether the
                    // registration screen was started or the failure dialog appeared, as long as
                    // isLaunched is false.
                    if (!homeActivity.isLaunched) {
                        Dialog dialog = homeActivity.progressDialogHelper.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } else if (ordinal == 1) {
                    if (!homeActivity.isLaunched) {
                        Dialog dialog = homeActivity.progressDialogHelper.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    AppUtils appUtils = homeActivity.appUtils;
                    Objects.requireNonNull(appUtils);
                    // The re-login dialog appears even when isLaunched is true. Only the dismiss
                    // above depends on that flag.
                    appUtils.showReLoginDialog(homeActivity);
                } else if (ordinal == 3 && !homeActivity.isLaunched) {
                    Dialog dialog = homeActivity.progressDialogHelper.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    AppUtils appUtils = homeActivity.appUtils;
                    // The error dialog requires a message, so checkNotNull throws when the
                    // response has none.
                    Intrinsics.checkNotNull(apiResponse.message);
                    Objects.requireNonNull(appUtils);
                    homeActivity.showMessageDialog(homeActivity.getResources().getString(R.string.upi_reg_failed_title), apiResponse.message);
                }
                return;
            }
            case 2: {
                // Each change builds a new SaveBankObserver from the stored activity and bank
                // details and forwards the status to it, so no handler state survives between
                // calls.
                new SaveBankObserver((AddBankAccountActivity) this.target, (BankBalanceDetailsBySMS) this.arg).onChanged((ApiResponse.Status) obj);
                return;
            }
            case 3:
                // The all-options search (AllOptionsSearchObserver): target is the search text and
                // arg the activity.
                new AllOptionsSearchObserver((String) this.target, (AllOptionsActivity) this.arg).onChanged((List) obj);
                return;
            default: {
                // The payment option in arg decides which payment flow starts once the recharge
                // save succeeds with data.
                MobileRechargeConfirmation mobileRechargeConfirmation = (MobileRechargeConfirmation) this.target;
                String paymentOption = (String) this.arg;
                ApiResponse apiResponse = (ApiResponse) obj;
                // A null response is ignored entirely, and the progress dialog stays as it is.
                if (apiResponse != null) {
                    int ordinal = apiResponse.status.ordinal();
                    // The nested checks read from the inside out. Ordinals above 3 only dismiss, 3
                    // shows the error message, 2 shows a generic error, 1 asks for a new login and
                    // 0 handles the saved recharge.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    Dialog dialog = mobileRechargeConfirmation.progressDialogHelper.progressDialog;
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                } else {
                                    // paymentInProgress is reset on the error, re-login, exception and
                                    // no-data paths, so the user can submit again.
                                    mobileRechargeConfirmation.paymentInProgress = false;
                                    String errorMessage = apiResponse.message;
                                    // A null or empty message shows no snackbar, and only the flag
                                    // reset above takes effect.
                                    if (!(errorMessage == null || errorMessage.length() == 0)) {
                                        AppUtils appUtils = mobileRechargeConfirmation.appUtils;
                                        MobileRechargeConfirmation hostActivity = mobileRechargeConfirmation.activity;
                                        ConfirmationBinding rechargeBinding = mobileRechargeConfirmation.binding;
                                        if (rechargeBinding != null) {
                                            swipeRefreshLayout = rechargeBinding.root;
                                        }
                                        appUtils.showActivitySnackbar(hostActivity, swipeRefreshLayout, apiResponse.message);
                                    }
                                }
                            } else {
                                // Any exception while building or showing the generic snackbar is
                                // logged and swallowed. The flag was already cleared, so it stays
                                // false.
                                try {
                                    mobileRechargeConfirmation.paymentInProgress = false;
                                    AppUtils appUtils = mobileRechargeConfirmation.appUtils;
                                    MobileRechargeConfirmation hostActivity = mobileRechargeConfirmation.activity;
                                    ConfirmationBinding rechargeBinding = mobileRechargeConfirmation.binding;
                                    if (rechargeBinding != null) {
                                        swipeRefreshLayout = rechargeBinding.root;
                                    }
                                    appUtils.showActivitySnackbar(hostActivity, swipeRefreshLayout, mobileRechargeConfirmation.getString(R.string.something_went_wrong));
                                } catch (Exception e) {
                                    Log.d("ERROR", "Exception :-  " + e);
                                }
                            }
                        } else {
                            mobileRechargeConfirmation.paymentInProgress = false;
                            AppUtils appUtils = mobileRechargeConfirmation.appUtils;
                            // Throws NullPointerException if appUtils is null, before the re-login
                            // dialog is shown.
                            Objects.requireNonNull(appUtils);
                            appUtils.showReLoginDialog(mobileRechargeConfirmation.activity);
                        }
                    } else {
                        SaveMobileRechargeResponse saveMobileRechargeResponse = (SaveMobileRechargeResponse) apiResponse.data;
                        // Going ahead requires success to be true and data to be non-null. Success
                        // with null data takes the issue-message path, and a false or missing
                        // success takes the last branch.
                        if (saveMobileRechargeResponse != null && saveMobileRechargeResponse.getSuccess()) {
                            SaveMobileRechargeResponse successResponse = (SaveMobileRechargeResponse) apiResponse.data;
                            if ((successResponse != null ? successResponse.getData() : null) != null) {
                                mobileRechargeConfirmation.mobileRechargeData = ((SaveMobileRechargeResponse) apiResponse.data).getData();
                                // areEqual is null-safe, so a null option or any value other than
                                // the two literals starts no flow. On this path paymentInProgress
                                // is left unchanged.
                                if (Intrinsics.areEqual(paymentOption, "UPI")) {
                                    new SaveMobileRechargeResultCoroutine(mobileRechargeConfirmation).run();
                                } else if (Intrinsics.areEqual(paymentOption, "PayU")) {
                                    new PayuPaymentCoroutine(mobileRechargeConfirmation).run();
                                }
                            } else {
                                mobileRechargeConfirmation.paymentInProgress = false;
                                String message = ((SaveMobileRechargeResponse) apiResponse.data).getMessage();
                                // Without a server message, a localized template is formatted with
                                // the response's getData() as its single argument. The result is
                                // also stored in issueMessage.
                                if (message == null || message.length() == 0) {
                                    AppCompatActivity appCompatActivity = mobileRechargeConfirmation.activity;
                                    // If activity is null, the template is null and the check on
                                    // the next line throws.
                                    String template = appCompatActivity == null ? null : appCompatActivity.getResources().getString(R.string.there_seems_to_be_an_issue_with_your_payment_due_to_s);
                                    Intrinsics.checkNotNull(template);
                                    String format = String.format(template, Arrays.copyOf(new Object[]{((SaveMobileRechargeResponse) apiResponse.data).getData()}, 1));
                                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                    mobileRechargeConfirmation.issueMessage = format;
                                    AppUtils appUtils = mobileRechargeConfirmation.appUtils;
                                    MobileRechargeConfirmation hostActivity = mobileRechargeConfirmation.activity;
                                    ConfirmationBinding rechargeBinding = mobileRechargeConfirmation.binding;
                                    if (rechargeBinding != null) {
                                        swipeRefreshLayout = rechargeBinding.root;
                                    }
                                    appUtils.showActivitySnackbar(hostActivity, swipeRefreshLayout, format);
                                } else {
                                    AppUtils appUtils = mobileRechargeConfirmation.appUtils;
                                    MobileRechargeConfirmation hostActivity = mobileRechargeConfirmation.activity;
                                    ConfirmationBinding rechargeBinding = mobileRechargeConfirmation.binding;
                                    if (rechargeBinding != null) {
                                        swipeRefreshLayout = rechargeBinding.root;
                                    }
                                    appUtils.showActivitySnackbar(hostActivity, swipeRefreshLayout, ((SaveMobileRechargeResponse) apiResponse.data).getMessage());
                                }
                            }
                        } else {
                            // On the failure path the dialog closes first, and a snackbar appears
                            // only when the response carries a non-empty message.
                            Dialog dialog = mobileRechargeConfirmation.progressDialogHelper.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            SaveMobileRechargeResponse failedResponse = (SaveMobileRechargeResponse) apiResponse.data;
                            String message = failedResponse == null ? null : failedResponse.getMessage();
                            if (!(message == null || message.length() == 0)) {
                                AppUtils appUtils = mobileRechargeConfirmation.appUtils;
                                MobileRechargeConfirmation hostActivity = mobileRechargeConfirmation.activity;
                                ConfirmationBinding rechargeBinding = mobileRechargeConfirmation.binding;
                                if (rechargeBinding != null) {
                                    swipeRefreshLayout = rechargeBinding.root;
                                }
                                SaveMobileRechargeResponse messageResponse = (SaveMobileRechargeResponse) apiResponse.data;
                                appUtils.showActivitySnackbar(hostActivity, swipeRefreshLayout, messageResponse != null ? messageResponse.getMessage() : null);
                            }
                        }
                    }
                    // Every non-null response reaches this dismiss after its branch has run,
                    // including after a payment flow was started on the success path.
                    Dialog dialog = mobileRechargeConfirmation.progressDialogHelper.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return;
            }
        }
    }
}
