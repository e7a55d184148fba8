/*
 * Observer for the OTP screen, where the int type picks one of two roles. Type 0 passes a
 * successful ApiResponse's data to the fragment's activity result launcher. Other types handle the
 * verify-OTP result: on success the response is saved, then the earlier validate-mobile response
 * decides whether the user is registered; registered users go to handleVerifyOtpResult, others are
 * sent to the enrollment screen with their details in a Bundle. Failures show either the server's
 * message by the OTP field or an inline error. The progress dialog is dismissed on each failure
 * path, on any exception and before enrollment navigation, but not for a null result or a
 * registered user.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.model.response.ValidateMobileResponse;
import com.wellevo.tvamapp.model.response.ValidateMobileResponseData;
import com.wellevo.tvamapp.model.response.VerifyOtpResponse;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment;

import app.api.ApiResponse;

public final class OtpResultObserver implements Observer {


    // 0 forwards the result to the activity launcher, any other value handles OTP verification
    public final int type;
    public final EnterOtpFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        switch (this.type) {
            case 0: {
                final EnterOtpFragment enterOtpFragment = this.fragment;
                final ApiResponse apiResponse = (ApiResponse) o;
                // Only SUCCESS acts; every other status is ignored with no feedback.
                switch (apiResponse.status) {
                    case SUCCESS:
                        ((ActivityResultLauncher) enterOtpFragment.getActivityLauncher()).launch(apiResponse.data);
                        break;
                    default:
                        break;
                }
                return;
            }
            default: {
                final EnterOtpFragment otpFragment = this.fragment;
                ApiResponse result = (ApiResponse) o;
                // A null emission returns at once and leaves the progress dialog showing.
                if (result == null) {
                    return;
                }
                try {
                    // Cases match the Status constant's declaration position, so reordering the
                    // enum changes which branch runs.
                    switch (result.status.ordinal()) {
                        case 0: {
                            final VerifyOtpResponse verifyOtpResponse = (VerifyOtpResponse) result.data;
                            boolean hasSuccess = false;

                            // A null payload counts as success=false and goes to the error-message
                            // branch.
                            if (verifyOtpResponse != null && verifyOtpResponse.getSuccess()) {
                                hasSuccess = true;
                            }
                            if (hasSuccess) {
                                // The result is saved before routing, so it is stored for both
                                // registered and new users.
                                otpFragment.saveVerifyOtpResult((VerifyOtpResponse) result.data);

                                // ── Determine routing based on registration status ──
                                // Get the mobile validation response to check isRegistered
                                final ApiResponse validateResult = otpFragment.getLoginViewModel().validateMobileResponse;
                                ValidateMobileResponse validateMobileResponse;
                                ValidateMobileResponseData validateMobileResponseData;
                                boolean isRegistered = false;

                                // Any null along this chain counts as not registered, so a missing
                                // validate-mobile response sends the user to enrollment.
                                if (validateResult != null
                                        && (validateMobileResponse = (ValidateMobileResponse) validateResult.data) != null
                                        && (validateMobileResponseData = validateMobileResponse.getValidateMobileResponseData()) != null
                                        && validateMobileResponseData.isRegistered()) {
                                    isRegistered = true;
                                }

                                if (isRegistered) {
                                    otpFragment.handleVerifyOtpResult((VerifyOtpResponse) result.data);
                                } else {
                                    // Not registered → Enroll screen
                                    final Dialog dialog = otpFragment.progressDialogHelper.dialog;
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }

                                    final NavController navController = otpFragment.navController;

                                    final Bundle bundle = new Bundle();
                                    // The mobile number is read from the login view model's
                                    // message LiveData, which may hold null.
                                    bundle.putString("mobileNumber", otpFragment.getLoginViewModel().getMessageLiveData().getValue());
                                    // If getVerifyOtpResponseData is null this throws; the catch
                                    // below swallows it, so no navigation happens.
                                    bundle.putString("custRefID", ((VerifyOtpResponse) result.data).getVerifyOtpResponseData().getCustRefID());
                                    bundle.putString("Customer Name", ((VerifyOtpResponse) result.data).getVerifyOtpResponseData().getCustFullName());
                                    bundle.putString("GENDER", ((VerifyOtpResponse) result.data).getVerifyOtpResponseData().getGender());
                                    bundle.putString("DOB", ((VerifyOtpResponse) result.data).getVerifyOtpResponseData().getCustomerDOB());

                                    final Boolean loanCustomer = ((VerifyOtpResponse) result.data).getVerifyOtpResponseData().isLoanCustomer();
                                    // isLoanCustomer is a Boolean. A null value is passed on as
                                    // false, so navigation still happens.
                                    bundle.putBoolean("IsLoanCustomer", Boolean.TRUE.equals(loanCustomer));

                                    // CustomerInterest goes in as a Serializable, so the
                                    // enrollment screen must read it back with the same type.
                                    bundle.putSerializable("CustomerInterest", ((VerifyOtpResponse) result.data).getVerifyOtpResponseData().getCustomerInterest());

                                    // The dialog is already dismissed, so navigation does not
                                    // leave a progress dialog over the enrollment screen.
                                    navController.navigate(R.id.action_enterOtpFragment_to_enrollTvamCustomerFragment, bundle);
                                }
                            } else {
                                // Verify OTP API returned success=false
                                final Dialog dialog2 = otpFragment.progressDialogHelper.dialog;
                                if (dialog2 != null) {
                                    dialog2.dismiss();
                                }
                                final VerifyOtpResponse verifyOtpResponse2 = (VerifyOtpResponse) result.data;
                                String message = null;
                                if (verifyOtpResponse2 != null) {
                                    message = verifyOtpResponse2.getMessage();
                                }

                                boolean hasMessage = false;
                                if (message != null && message.length() != 0) {
                                    hasMessage = true;
                                }

                                // An empty or missing message only dismisses the dialog, and no
                                // error is shown to the user.
                                if (hasMessage) {
                                    otpFragment.setOtpErrorVisible(true);
                                    final TextView errorText = otpFragment.mBinding.otpScreenErrorText;
                                    final VerifyOtpResponse verifyOtpResponse3 = (VerifyOtpResponse) result.data;
                                    errorText.setText(verifyOtpResponse3 != null ? verifyOtpResponse3.getMessage() : null);
                                }
                            }
                            break;
                        }
                        case 2: {
                            final Dialog dialog3 = otpFragment.progressDialogHelper.dialog;
                            if (dialog3 != null) {
                                dialog3.dismiss();
                            }
                            // Shows a generic error, ignoring any message on the response.
                            otpFragment.appUtils.showInlineError(
                                    otpFragment.requireActivity(), otpFragment.mBinding.getRoot(),
                                    otpFragment.getString(R.string.something_went_wrong));
                            break;
                        }
                        case 3: {
                            final Dialog dialog4 = otpFragment.progressDialogHelper.dialog;
                            if (dialog4 != null) {
                                dialog4.dismiss();
                            }

                            // Unlike the success=false branch, this reads the message on the
                            // ApiResponse itself, not on the payload.
                            String message = result.message;
                            boolean hasMessage = false;

                            if (message != null && message.length() != 0) {
                                hasMessage = true;
                            }

                            if (hasMessage) {
                                otpFragment.appUtils.showInlineError(
                                        otpFragment.requireActivity(), otpFragment.mBinding.getRoot(),
                                        result.message);
                            }
                            break;
                        }
                        default: {
                            // Every other status only dismisses the dialog, with no message.
                            final Dialog dialog5 = otpFragment.progressDialogHelper.dialog;
                            if (dialog5 != null) {
                                dialog5.dismiss();
                            }
                            break;
                        }
                    }
                } catch (Exception ignored) {
                    // Any exception, from the casts, the Bundle fields or navigation, only
                    // dismisses the dialog.
                    final Dialog dialog6 = otpFragment.progressDialogHelper.dialog;
                    if (dialog6 != null) {
                        dialog6.dismiss();
                    }
                }
                return;
            }
        }
    }

    /**
     * The type value must match one of the roles tested in onChanged; any value other than 0
     * selects OTP verification.
     */
    public OtpResultObserver(final EnterOtpFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }


}
