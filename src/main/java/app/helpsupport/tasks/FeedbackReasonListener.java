package app.helpsupport.tasks;

import android.widget.RadioGroup;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity;

/**
 * The reason chosen for an FAQ that did not help (RadioCheckListener's FAQ case): its code is
 * sent with the feedback; "Other" shows the field for the reason, any fixed reason hides and
 * clears it and enables submit.
 */
public final class FeedbackReasonListener implements RadioGroup.OnCheckedChangeListener {
    public final HelpSupportQuestionDescActivity activity;

    public FeedbackReasonListener(HelpSupportQuestionDescActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        String code;
        if (checkedId == R.id.radio_i_did_not_find_the_information_i_need) {
            code = "FAQFDBKOPT02";
        } else if (checkedId == R.id.radio_i_did_not_understand) {
            code = "FAQFDBKOPT03";
        } else if (checkedId == R.id.radio_the_information_is_incomplete) {
            code = "FAQFDBKOPT01";
        } else if (checkedId == R.id.radio_other) {
            // Unlike the fixed options, this leaves the reason, the input text and the submit
            // state as they were, so earlier text stays.
            activity.binding.inputEditText.setVisibility(android.view.View.VISIBLE);
            activity.setPrimaryId("FAQFDBKOPT04");
            return;
        } else {
            return;
        }
        activity.binding.inputEditText.setVisibility(android.view.View.GONE);
        activity.setPrimaryId(code);
        // Clearing the reason and the input drops anything typed under the other option.
        activity.setSecondaryId("");
        activity.binding.inputEditText.setText("");
        activity.setSubmitEnabled(true);
    }
}
