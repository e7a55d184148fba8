/*
 * Click listener for EnrollTvamCustomerFragment whose clickAction picks the job: 0 opens the date
 * picker, and any other value mirrors rememberCheckBox into the genderCheckbox preference and the
 * label's look. Checked stores "1" with the blue background and white text; unchecked stores "0"
 * with the plain background and button_text_color. mBinding is read again before every use, and a
 * null binding throws the uninitialized-property exception.
 */
package app.ui2;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment;

import app.binding.ProfileFormBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class EnrollGenderClickListener implements View.OnClickListener {
    public final int clickAction;
    public final EnrollTvamCustomerFragment fragment;

    public EnrollGenderClickListener(EnrollTvamCustomerFragment fragment2, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View view) {
        if (this.clickAction == 0) {
            this.fragment.showDatePicker();
        } else {
            EnrollTvamCustomerFragment fragment3 = this.fragment;
            ProfileFormBinding2 profileFormBinding2 = fragment3.mBinding;
            if (profileFormBinding2 == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            } else if (profileFormBinding2.rememberCheckBox.isChecked()) {
                // getContext may pass null here while the unchecked branch uses requireContext,
                // which throws when the fragment is detached.
                fragment3.appUtils.putPrefString(fragment3.getContext(), "genderCheckbox", "1");
                // A failure setting the background, including a null binding, is logged and the
                // text colour is still applied below.
                try {
                    ProfileFormBinding2 profileFormBinding22 = fragment3.mBinding;
                    if (profileFormBinding22 != null) {
                        profileFormBinding22.labelText.setBackgroundResource(R.drawable.enroll_register_background_blue);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                } catch (Exception e) {
                    TvamCustomerApplication.logException(e);
                }
                ProfileFormBinding2 profileFormBinding23 = fragment3.mBinding;
                if (profileFormBinding23 != null) {
                    // requireContext throws if the fragment has been detached; unlike the
                    // background step, this one is not caught.
                    profileFormBinding23.labelText.setTextColor(ContextCompat.getColor(fragment3.requireContext(), R.color.white));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            } else {
                ProfileFormBinding2 profileFormBinding3 = fragment3.mBinding;
                if (profileFormBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else if (!profileFormBinding3.rememberCheckBox.isChecked()) {
                    fragment3.appUtils.putPrefString(fragment3.requireContext(), "genderCheckbox", "0");
                    // As in the checked branch, background errors are logged and do not stop the
                    // colour change.
                    try {
                        ProfileFormBinding2 profileFormBinding24 = fragment3.mBinding;
                        if (profileFormBinding24 != null) {
                            profileFormBinding24.labelText.setBackgroundResource(R.drawable.enroll_register_background);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    } catch (Exception e2) {
                        TvamCustomerApplication.logException(e2);
                    }
                    ProfileFormBinding2 profileFormBinding25 = fragment3.mBinding;
                    if (profileFormBinding25 != null) {
                        // Resetting to button_text_color undoes the white text that the checked
                        // branch applied.
                        profileFormBinding25.labelText.setTextColor(ContextCompat.getColor(fragment3.requireContext(), R.color.button_text_color));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }
            }
        }
    }
}
