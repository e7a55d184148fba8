/*
 * Stores a radio-group selection on a screen chosen by kind. Kind 0 writes a gender label, code
 * and position onto a DismissibleSheet. Kind 1 writes only a gender label onto an
 * EditPersonalDetailsSheet. Any other kind hands the event to a new FeedbackReasonListener built
 * for a HelpSupportQuestionDescActivity. The target is cast on each call, so a mismatch between
 * kind and target throws ClassCastException when the selection changes.
 */
package app.clicks;

import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity;

import app.binding.RadioFormBinding;
import app.helpsupport.tasks.FeedbackReasonListener;
import kotlin.jvm.internal.Intrinsics;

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
                // Only the two gender ids change state here. Any other checked id, including -1
                // when the group is cleared, leaves the previous gender, code and position in
                // place.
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
                // Unlike kind 0, every id other than female or male, including a cleared group,
                // maps to Other, so a value is always assigned.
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
                // A new FeedbackReasonListener is constructed for each change, so no instance
                // carries over between events passed through this listener.
                new FeedbackReasonListener((HelpSupportQuestionDescActivity) this.target).onCheckedChanged(radioGroup, checkedId);
                return;
            }
        }
    }
}
