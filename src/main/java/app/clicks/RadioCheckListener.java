package app.clicks;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity;

import app.binding.RadioFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Radio listener shared by three screens. kind 0 expects a DismissibleSheet, 1 an
 * EditPersonalDetailsSheet, and any other value a HelpSupportQuestionDescActivity. A mismatched
 * target makes the cast throw.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /** Selects which screen the checked option is stored on. */
    public final int kind;

    /** Screen that receives the checked option. */
    public final Object target;

    public RadioCheckListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        String defaultGender = "Male";
        switch (this.kind) {
            case 0: {
                DismissibleSheet androidDismissibleSheet = (DismissibleSheet) this.target;
                Intrinsics.checkNotNullParameter(androidDismissibleSheet, "this$0");
                // gender, genderCode and genderPosition change together: Female gives "5" and 4,
                // Male gives "4" and 3. Any other id, including -1 from a cleared group, leaves
                // all three unchanged.
                if (checkedId == R.id.r_female) {
                    androidDismissibleSheet.gender = "Female";
                    androidDismissibleSheet.genderCode = "5";
                    androidDismissibleSheet.genderPosition = 4;
                } else if (checkedId == R.id.r_male) {
                    androidDismissibleSheet.gender = defaultGender;
                    androidDismissibleSheet.genderCode = "4";
                    androidDismissibleSheet.genderPosition = 3;
                }

                return;
            }
            case 1: {
                EditPersonalDetailsSheet androidEditPersonalDetailsSheet = (EditPersonalDetailsSheet) this.target;
                Intrinsics.checkNotNullParameter(androidEditPersonalDetailsSheet, "this$0");
                // Unlike kind 0, every id other than female or male maps to "Other", including -1
                // from a cleared group. Only gender is stored here.
                String selectedGender;
                if (checkedId == R.id.r_female) {
                    selectedGender = "Female";
                } else if (checkedId == R.id.r_male) {
                    selectedGender = defaultGender;
                } else {
                    selectedGender = "Other";
                }

                androidEditPersonalDetailsSheet.gender = selectedGender;
                return;
            }
            default: {
                HelpSupportQuestionDescActivity androidHelpSupportQuestionDescActivity = (HelpSupportQuestionDescActivity) this.target;
                Intrinsics.checkNotNullParameter(androidHelpSupportQuestionDescActivity, "this$0");
                // Each listed option sets feedbackOptionCode. Unlisted ids leave the form state
                // untouched.
                switch (checkedId) {
                    case R.id.radio_i_did_not_find_the_information_i_need: {
                        RadioFormBinding binding = androidHelpSupportQuestionDescActivity.binding;
                        // binding is a late-initialised property. Reading it before assignment
                        // throws UninitializedPropertyAccessException, not NullPointerException.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Group group = binding.groupOtherReasons;
                        Intrinsics.checkNotNullExpressionValue(group, "binding.groupOtherReasons");
                        // 8 is View.GONE, which hides the free-text reason group.
                        group.setVisibility(8);
                        androidHelpSupportQuestionDescActivity.feedbackOptionCode = "FAQFDBKOPT02";
                        // Clearing otherReason and the input drops anything typed under the other
                        // option. Submit is then disabled on every switch to a fixed option.
                        androidHelpSupportQuestionDescActivity.otherReason = "";
                        RadioFormBinding currentBinding = androidHelpSupportQuestionDescActivity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        currentBinding.inputEditText.setText("");
                        androidHelpSupportQuestionDescActivity.setSubmitEnabled(false);
                        break;
                    }
                    case R.id.radio_i_did_not_understand: {
                        RadioFormBinding binding = androidHelpSupportQuestionDescActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Group group = binding.groupOtherReasons;
                        Intrinsics.checkNotNullExpressionValue(group, "binding.groupOtherReasons");
                        group.setVisibility(8);
                        androidHelpSupportQuestionDescActivity.feedbackOptionCode = "FAQFDBKOPT03";
                        androidHelpSupportQuestionDescActivity.otherReason = "";
                        RadioFormBinding currentBinding = androidHelpSupportQuestionDescActivity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        currentBinding.inputEditText.setText("");
                        androidHelpSupportQuestionDescActivity.setSubmitEnabled(false);
                        break;
                    }
                    case R.id.radio_other: {
                        RadioFormBinding binding = androidHelpSupportQuestionDescActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Group group = binding.groupOtherReasons;
                        Intrinsics.checkNotNullExpressionValue(group, "binding.groupOtherReasons");
                        // 0 is View.VISIBLE. Unlike the fixed options, this leaves otherReason,
                        // the input text and the submit state as they were, so earlier text stays.
                        group.setVisibility(0);
                        androidHelpSupportQuestionDescActivity.feedbackOptionCode = "FAQFDBKOPT04";
                        break;
                    }
                    case R.id.radio_the_information_is_incomplete: {
                        RadioFormBinding binding = androidHelpSupportQuestionDescActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Group group = binding.groupOtherReasons;
                        Intrinsics.checkNotNullExpressionValue(group, "binding.groupOtherReasons");
                        group.setVisibility(8);
                        androidHelpSupportQuestionDescActivity.feedbackOptionCode = "FAQFDBKOPT01";
                        androidHelpSupportQuestionDescActivity.otherReason = "";
                        RadioFormBinding currentBinding = androidHelpSupportQuestionDescActivity.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        currentBinding.inputEditText.setText("");
                        androidHelpSupportQuestionDescActivity.setSubmitEnabled(false);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
