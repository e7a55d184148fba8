package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenUserDetailsResponse;
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenUserDetailsResponseData;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment;

import app.api.ApiResponse;
import app.binding.EnterOtpBinding;
import app.binding.ProfileFormBinding2;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The login screens' LiveData results (ScreenResultObserver's indexes 7 and 8): 7 is the enrolment
 * form's result, 8 the OTP screen's resend countdown. index picks the handler, which casts target
 * to its screen.
 */
public final class LoginScreenObserver implements Observer<Object> {
    public final Object target;
    public final int index;

    public LoginScreenObserver(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onChanged(Object input) {
        if (index == 7) {
            handleEnrollTvamResult(input);
        } else {
            handleEnterOtpResult(input);
        }
    }

    private final void handleEnrollTvamResult(Object input) {
        EnrollTvamCustomerFragment enrollTvamCustomerFragment = (EnrollTvamCustomerFragment) target;
        ApiResponse apiResponse = (ApiResponse) input;
        if (apiResponse != null) {
            int ordinal = apiResponse.status.ordinal();
            if (ordinal == 0) {
                TellusScreenUserDetailsResponse tellusScreenUserDetailsResponse = (TellusScreenUserDetailsResponse) apiResponse.data;
                // A null body and success false both land here. isLoading is cleared and the
                // dialog dismissed before the message check, so both happen even when there is no
                // message to show.
                if (tellusScreenUserDetailsResponse == null || !tellusScreenUserDetailsResponse.getSuccess()) {
                    enrollTvamCustomerFragment.isLoading2 = false;
                    Dialog dialog = enrollTvamCustomerFragment.progressDialogHelper.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    TellusScreenUserDetailsResponse tellusScreenUserDetailsResponse2 = (TellusScreenUserDetailsResponse) apiResponse.data;
                    String message = tellusScreenUserDetailsResponse2 != null ? tellusScreenUserDetailsResponse2.getMessage() : null;
                    if (message == null || message.length() == 0) {
                        return;
                    }
                    AppUtils appUtils = enrollTvamCustomerFragment.appUtils;
                    Context requireContext = enrollTvamCustomerFragment.requireContext();
                    ProfileFormBinding2 profileFormBinding = enrollTvamCustomerFragment.mBinding;
                    if (profileFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    CoordinatorLayout rootLayout = profileFormBinding.rootLayout;
                    TellusScreenUserDetailsResponse tellusScreenUserDetailsResponse3 = (TellusScreenUserDetailsResponse) apiResponse.data;
                    appUtils.showMessage(requireContext, rootLayout, tellusScreenUserDetailsResponse3 != null ? tellusScreenUserDetailsResponse3.getMessage() : null);
                    return;
                }
                TellusScreenUserDetailsResponseData tellusScreenResponseData = ((TellusScreenUserDetailsResponse) apiResponse.data).getTellusScreenResponseData();
                if (tellusScreenResponseData != null) {
                    try {
                        // If saving the token throws, the catch skips the dismissal, the
                        // navigation and the NOTIFICATION_UPDATE flag together, so the dialog
                        // stays up.
                        EnrollTvamCustomerFragment.saveAccessToken(enrollTvamCustomerFragment, tellusScreenResponseData);
                        Dialog dialog2 = enrollTvamCustomerFragment.progressDialogHelper.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        NavController navController = enrollTvamCustomerFragment.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("userDetails", tellusScreenResponseData);
                        bundle.putString("mobileNumber", enrollTvamCustomerFragment.mobileNumber);
                        NavDestination currentDestination = navController.getCurrentDestination();
                        // LiveData hands its last value to a new observer. Without this
                        // destination check, coming back to this fragment would navigate forward
                        // again, and one result could navigate twice.
                        if (currentDestination != null && R.id.enrollTvamCustomerFragment == currentDestination.getId()) {
                            navController.navigate(R.id.interestSelectionFragment, bundle);
                        }
                        // NOTIFICATION_UPDATE is set to "1" even when the destination check
                        // skipped navigation.
                        enrollTvamCustomerFragment.appUtils.savePreference(enrollTvamCustomerFragment.requireActivity(), "NOTIFICATION_UPDATE", "1");
                    } catch (Exception unused) {
                    }
                }
            } else if (ordinal == 2) {
                Dialog dialog5 = enrollTvamCustomerFragment.progressDialogHelper.dialog;
                if (dialog5 != null) {
                    dialog5.dismiss();
                }
                AppUtils appUtils3 = enrollTvamCustomerFragment.appUtils;
                FragmentActivity requireActivity = enrollTvamCustomerFragment.requireActivity();
                ProfileFormBinding2 profileFormBinding3 = enrollTvamCustomerFragment.mBinding;
                if (profileFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                appUtils3.showMessage(requireActivity, profileFormBinding3.rootLayout, enrollTvamCustomerFragment.getString(R.string.something_went_wrong));
                enrollTvamCustomerFragment.isLoading2 = false;
            } else if (ordinal == 3) {
                Dialog dialog4 = enrollTvamCustomerFragment.progressDialogHelper.dialog;
                if (dialog4 != null) {
                    dialog4.dismiss();
                }
                String message2 = apiResponse.message;
                if (!(message2 == null || message2.length() == 0)) {
                    AppUtils appUtils2 = enrollTvamCustomerFragment.appUtils;
                    Context requireContext2 = enrollTvamCustomerFragment.requireContext();
                    ProfileFormBinding2 profileFormBinding2 = enrollTvamCustomerFragment.mBinding;
                    if (profileFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    appUtils2.showMessage(requireContext2, profileFormBinding2.rootLayout, apiResponse.message);
                }
                enrollTvamCustomerFragment.isLoading2 = false;
            } else {
                // Every other ordinal, including 1, only dismisses the dialog and clears
                // isLoading; this screen has no unauthorized handling.
                Dialog dialog3 = enrollTvamCustomerFragment.progressDialogHelper.dialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                }
                enrollTvamCustomerFragment.isLoading2 = false;
            }
        }
    }

    private final void handleEnterOtpResult(Object input) {
        EnterOtpFragment enterOtpFragment = (EnterOtpFragment) target;
        ApiResponse apiResponse = (ApiResponse) input;
        if (apiResponse != null) {
            try {
                // The resend countdown: only ordinal 0 and ordinal 5 are handled. Ordinal 0 (a tick)
                // shows the seconds left; ordinal 5 (the end) shows the resend link.
                // The body must be a CharSequence, or the cast throws into the silent catch.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    enterOtpFragment.setCountdownVisible(false);
                    EnterOtpBinding enterOtpBinding = enterOtpFragment.mBinding;
                    if (enterOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    enterOtpBinding.otpScreenCountdownTime.setText((CharSequence) apiResponse.data);
                } else if (ordinal == 5) {
                    enterOtpFragment.setCountdownVisible(true);
                }
            } catch (Exception unused) {
            }
        }
    }
}
