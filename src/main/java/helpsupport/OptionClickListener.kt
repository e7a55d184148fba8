package helpsupport

import android.view.View
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity

/** 0: back; 1: "No, it did not help" asks for the reason. */
class OptionClickListener(private val activity: HelpSupportQuestionDescActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 0) {
            activity.onBackPressed()
        } else {
            activity.binding.cardYesNo.visibility = View.GONE
            activity.binding.noResponse.visibility = View.VISIBLE
        }
    }
}
