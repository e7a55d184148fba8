/*
 * Fills the plan list screen from the looked-up details of a number. It loads all circles from the
 * local database and selects each circle whose name matches circleName. It then finds the operator
 * by a label made of the operator name, a space and a prepaid string, selects that operator and
 * loads its icon. Finally it writes the operator and circle text and refreshes the views. As a
 * suspend function that both queries the database and sets views, it must be called from a
 * coroutine.
 */
package app.mobilerecharge

import app.coroutines.GlidePlaceholderOptions
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.RechargeNumberDetails
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.bumptech.glide.Glide

class OperatorIconLoader(
    private val planListActivity: MobileRechargePlanListActivity,
    private val details: RechargeNumberDetails
) {
    suspend fun load() {
        planListActivity.progressHelper.show(planListActivity)
        planListActivity.allCircles =
            AppDatabase.getInstance(planListActivity).dao.getAllCircles()

        // This loops over circles, not the allCircles just loaded, and calls selectCircle once for
        // every entry whose name equals circleName.
        for (i in planListActivity.circles.indices)
            if (planListActivity.circleName == planListActivity.circles[i].circleName)
                planListActivity.selectCircle(planListActivity.circles[i].circleID)

        planListActivity.apply {
            displayText = StringBuilder()
            displayText?.setLength(0)
            displayText?.append(details.operator ?: "")
            displayText?.append(" ")
            displayText?.append(appContext.resources.getString(R.string.prepaid_text_without_locale))
        }

        planListActivity.apply {
            // The label comes from displayText, so an operator "X" gives "X", a space, then the
            // prepaid string. If no operator matches, operatorDetail is null, and the template
            // passes the text "null" to selectOperator.
            operatorDetail =
                AppDatabase.getInstance(planListActivity).dao.getOperatorByLabel(
                    planListActivity.displayText.toString()
                )
            selectOperator("${operatorDetail?.operatorID}")
        }

        // With a null operatorDetail this is also the text "null", and that text is what Glide is
        // asked to load.
        planListActivity.operatorIcon = "${planListActivity.operatorDetail?.icon}"
        planListActivity.apply {
            GlidePlaceholderOptions.applyPlaceholder(
                R.drawable.ic_mobile_recharge,
                Glide.with(this).load(operatorIcon)
            )
                .into(binding.operatorIcon)
        }

        planListActivity.apply {
            displayText = StringBuilder()
            displayText?.setLength(0)
            displayText?.append(details.operator ?: "")
            displayText?.append(" ")
            displayText?.append(appContext.resources.getString(R.string.prepaid_text_without_locale))
            binding.operatorText.text = displayText.toString()
        }

        // A null circle shows as empty text, which PlanSelectedAction later treats as no circle
        // chosen.
        planListActivity.binding.circleText.text = details.circle ?: ""

        planListActivity.refreshViews()
    }
}
