package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.intentServices.CommonTvamWorkManager;
import com.wellevo.tvamapp.intentServices.HomeScreenModulesWorkManager;
import com.wellevo.tvamapp.model.response.ValidateMobileResponse;
import com.wellevo.tvamapp.mvvm.models.response.SaveCustomerInterestResponse;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment;
import com.wellevo.tvamapp.mvvm.ui.fragment.InterestSelectionFragment;

import app.api.ApiResponse;
import app.binding.ChipGroupBinding;
import app.binding.EnterOtpBinding;
import app.util.AppUtils;
import app.util.ViewUtils;

/**
 * The login screens' results (DispatchObserver's kinds 4 and 5): 4 is the OTP screen's resend, 5
 * the interest screen's save. kind picks the branch, and the branch casts target to its screen.
 */
public final class LoginResultObserver implements Observer {
    public final Object target;
    public final int kind;

    public LoginResultObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 4:
                EnterOtpFragment enterOtpFragment = (EnterOtpFragment) this.target;
                ApiResponse apiResponse = (ApiResponse) obj;
                // A null emission is ignored and leaves the progress dialog showing.
                if (apiResponse == null) {
                    return;
                }
                Dialog otpDialog = enterOtpFragment.progressDialogHelper.dialog;
                if (otpDialog != null) {
                    otpDialog.dismiss();
                }
                // The result of a resend: ordinal 0 hides the OTP error and shows the countdown
                // again only when the response reports success. Ordinal 1 and values above 3 just
                // dismiss the dialog and return.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        if (enterOtpFragment.requireActivity() == null) {
                            return;
                        }
                        AppUtils appUtils = enterOtpFragment.appUtils;
                        FragmentActivity requireActivity = enterOtpFragment.requireActivity();
                        EnterOtpBinding enterOtpBinding = enterOtpFragment.mBinding;
                        // Ordinal 2 shows the generic message, while ordinal 3 below shows the
                        // server's message.
                        appUtils.showSnackbar(requireActivity, enterOtpBinding.anchorView, enterOtpFragment.getString(R.string.something_went_wrong));
                        return;
                    }
                    if (ordinal != 3 || enterOtpFragment.requireActivity() == null) {
                        return;
                    }
                    AppUtils appUtils = enterOtpFragment.appUtils;
                    FragmentActivity requireActivity = enterOtpFragment.requireActivity();
                    EnterOtpBinding enterOtpBinding = enterOtpFragment.mBinding;
                    appUtils.showSnackbar(requireActivity, enterOtpBinding.anchorView, apiResponse.message);
                    return;
                }
                ValidateMobileResponse validateMobileResponse = (ValidateMobileResponse) apiResponse.data;
                if (validateMobileResponse != null && validateMobileResponse.getSuccess()) {
                    enterOtpFragment.setOtpErrorVisible(false);
                    enterOtpFragment.setCountdownVisible(false);
                }
                return;
            default:
                InterestSelectionFragment interestSelectionFragment = (InterestSelectionFragment) this.target;
                ApiResponse interestResponse = (ApiResponse) obj;
                // Every branch below dismisses the progress dialog. Ordinal 1 appends "error code
                // -401" to the generic text, and ordinal 3 shows the response message only when it
                // is non-empty.
                int interestOrdinal = interestResponse.status.ordinal();
                if (interestOrdinal != 0) {
                    if (interestOrdinal != 1) {
                        if (interestOrdinal == 2) {
                            Dialog dialog = interestSelectionFragment.progressDialogHelper.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            AppUtils appUtils = interestSelectionFragment.appUtils;
                            FragmentActivity requireActivity = interestSelectionFragment.requireActivity();
                            ChipGroupBinding chipGroupBinding = interestSelectionFragment.mBinding;
                            appUtils.showSnackbar(requireActivity, chipGroupBinding.rootView, interestSelectionFragment.getString(R.string.something_went_wrong));
                            return;
                        }
                        // Values above 3 only dismiss the dialog.
                        if (interestOrdinal != 3) {
                            Dialog dialog = interestSelectionFragment.progressDialogHelper.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            return;
                        }
                        Dialog dialog = interestSelectionFragment.progressDialogHelper.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        String responseMessage = interestResponse.message;
                        if (!(responseMessage == null || responseMessage.length() == 0)) {
                            AppUtils appUtils = interestSelectionFragment.appUtils;
                            Context requireContext = interestSelectionFragment.requireContext();
                            ChipGroupBinding chipGroupBinding = interestSelectionFragment.mBinding;
                            appUtils.showSnackbar(requireContext, chipGroupBinding.rootView, interestResponse.message);
                        }
                        return;
                    }
                    Dialog dialog = interestSelectionFragment.progressDialogHelper.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    AppUtils appUtils = interestSelectionFragment.appUtils;
                    FragmentActivity requireActivity = interestSelectionFragment.requireActivity();
                    ChipGroupBinding chipGroupBinding = interestSelectionFragment.mBinding;
                    appUtils.showSnackbar(requireActivity, chipGroupBinding.rootView, interestSelectionFragment.getString(R.string.something_went_wrong) + " error code -401");
                    return;
                }
                SaveCustomerInterestResponse saveCustomerInterestResponse = (SaveCustomerInterestResponse) interestResponse.data;
                if (saveCustomerInterestResponse != null ? saveCustomerInterestResponse.getSuccess() : false) {
                    try {
                        Data.Builder builder = new Data.Builder();
                        // The worker receives prepareCardRequired=false as its only input.
                        builder.putBoolean("prepareCardRequired", false);
                        Data build = builder.build();
                        // Constraints come from ViewUtils.buildConstraints; WorkManager holds the
                        // request until they are met.
                        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(CommonTvamWorkManager.class).setInputData(build).setConstraints(ViewUtils.buildConstraints(interestSelectionFragment)).build();
                        // The work is enqueued before the login preferences are written. If a
                        // later step throws, the work stays queued while the catch below only
                        // dismisses the dialog.
                        WorkManager.getInstance().enqueue(oneTimeWorkRequest);
                        // the first run seeds the modules, quick links and features the home shows from Room
                        WorkManager.getInstance().enqueue(OneTimeWorkRequest.from(HomeScreenModulesWorkManager.class));
                        // These four values are stored only after a successful save and before
                        // HomeActivity starts.
                        interestSelectionFragment.appUtils.putPrefString(interestSelectionFragment.getContext(), "LOGGED_IN", "1");
                        interestSelectionFragment.appUtils.putPrefString(interestSelectionFragment.getContext(), "custRefID", interestSelectionFragment.getCustomerId());
                        interestSelectionFragment.appUtils.putPrefString(interestSelectionFragment.getContext(), "Customer Name", interestSelectionFragment.customerName);
                        interestSelectionFragment.appUtils.putPrefString(interestSelectionFragment.getContext(), "MOBILE_NO", interestSelectionFragment.getMobileNumber());
                        AppUtils appUtils = interestSelectionFragment.appUtils;
                        Context context = interestSelectionFragment.getContext();
                        SharedPreferences preferences = appUtils.getPreferences(context);
                        // This only raises the stored number and never lowers it. A missing key
                        // reads as -1 and becomes 64, a stored 63 becomes 64, and a stored 70
                        // stays 70.
                        if (64 > preferences.getInt("CurrentVersionNumber", -1)) {
                            interestSelectionFragment.appUtils.putPrefInt(interestSelectionFragment.getContext(), "CurrentVersionNumber", 64);
                        }
                        Intent intent = new Intent(interestSelectionFragment.getContext(), HomeActivity.class);
                        intent.putExtra("is_loading_web_view_needed", true);
                        intent.putExtra("isFirstTime", true);
                        // Dismissed before startActivity and finish so the dialog's window does
                        // not outlive the activity.
                        Dialog dialog = interestSelectionFragment.progressDialogHelper.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        interestSelectionFragment.startActivity(intent);
                        // Finishing removes the interest screen, so going back from HomeActivity
                        // does not return here.
                        interestSelectionFragment.requireActivity().finish();
                    } catch (Exception e) {
                        Dialog dialog = interestSelectionFragment.progressDialogHelper.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    Dialog dialog = interestSelectionFragment.progressDialogHelper.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    SaveCustomerInterestResponse saveCustomerInterestResponse2 = (SaveCustomerInterestResponse) interestResponse.data;
                    String message;
                    if (saveCustomerInterestResponse2 != null) {
                        message = saveCustomerInterestResponse2.getMessage();
                    } else {
                        message = null;
                    }
                    // Nothing is shown for a failed response with a null or empty message.
                    if (!(message == null || message.length() == 0)) {
                        AppUtils appUtils = interestSelectionFragment.appUtils;
                        Context context = interestSelectionFragment.getContext();
                        ChipGroupBinding chipGroupBinding = interestSelectionFragment.mBinding;
                        ConstraintLayout constraintLayout = chipGroupBinding.toolbar;
                        SaveCustomerInterestResponse saveCustomerInterestResponse3 = (SaveCustomerInterestResponse) interestResponse.data;
                        appUtils.showSnackbar(context, constraintLayout, saveCustomerInterestResponse3 != null ? saveCustomerInterestResponse3.getMessage() : null);
                    }
                }
                return;
        }
    }
}
