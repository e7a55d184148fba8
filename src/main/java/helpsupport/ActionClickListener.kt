package helpsupport

import android.view.View
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity

/** The FAQ's feedback buttons: 0 "Yes, it helped"; 1 submits "No" with the chosen reason. */
class ActionClickListener(private val activity: HelpSupportQuestionDescActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The reason typed under "Other" goes with a "No" (empty for the listed reasons).
        if (action == 1) activity.secondaryId = activity.binding.inputEditText.text.toString()
        activity.onClickYesOrNo(action == 0)
    }
}
