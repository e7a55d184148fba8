package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.activity.WalkActivity;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment;

import app.binding.EnterOtpBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The onboarding and login screens' activity results (ActivityResultDispatcher's cases 5 and 6):
 * 5 is the permission screen's result for WalkActivity, 6 the SMS consent result for the OTP
 * screen. caseIndex picks the branch, and the branch casts target to its screen.
 */
public final class LoginResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object target;
    public final int caseIndex;

    public LoginResultCallback(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.caseIndex) {
            case 5:
                WalkActivity walkActivity = (WalkActivity) this.target;
                ActivityResult walkResult = result;
                int walkState = WalkActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(walkActivity, "this$0");
                // An OK result is passed back to WalkActivity's own caller before it finishes. Any
                // other code keeps it open.
                if (walkResult.getResultCode() == Activity.RESULT_OK) {
                    walkActivity.setResult(Activity.RESULT_OK);
                    walkActivity.finish();
                    return;
                }
                return;
            default:
                EnterOtpFragment enterOtpFragment = (EnterOtpFragment) this.target;
                ActivityResult otpResult = result;
                int otpDefault = EnterOtpFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(enterOtpFragment, "this$0");
                if (otpResult.getResultCode() == Activity.RESULT_OK) {
                    Intent smsData = otpResult.getData();
                    if (smsData != null) {
                        try {
                            // This extra holds the full text of the received SMS. extractOtp pulls
                            // the code out of it for the input field.
                            String extracted = smsData.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                            EnterOtpBinding binding = enterOtpFragment.mBinding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                // If the call above returns instead of throwing, throw null raises
                                // NullPointerException. The catch below then reports it.
                                throw null;
                            }
                            EditText otpInput = binding.otpView;
                            Intrinsics.checkNotNull(extracted);
                            otpInput.setText(ViewUtils.extractOtp(enterOtpFragment, extracted));
                            return;
                        } catch (Exception e3) {
                            TvamCustomerApplication.logException(e3);
                            return;
                        }
                    }
                }
        }
    }
}
