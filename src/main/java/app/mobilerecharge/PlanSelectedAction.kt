/*
 * Runs when a plan is picked on the plan list screen, as a (PlanDetail) -> Unit callback. If both
 * the operator and circle text views are filled, it opens the confirmation screen. It passes the
 * contact, operator, circle and plan fields as extras, then finishes the plan list so Back does
 * not return to it. Otherwise it shows an error naming the missing field, checking the operator
 * before the circle.
 */
package app.mobilerecharge

import android.content.Intent
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.PlanDetail
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeConfirmation
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity

class PlanSelectedAction(private val planListActivity: MobileRechargePlanListActivity) : (PlanDetail) -> Unit {
    override fun invoke(planDetail: PlanDetail) {
        planListActivity.apply {
            // Emptiness is judged from the displayed text, not from operatorId or circleId, which
            // are sent as they stand.
            if (binding.operatorText.text.toString().isNotEmpty()) {
                if (binding.circleText.text.toString().isNotEmpty()) {
                    val intent = Intent(planListActivity, MobileRechargeConfirmation::class.java)

                    intent.putExtra("contact_name", contactName)
                    intent.putExtra("contact_number", contactNumber)
                    intent.putExtra("operator_icon", operatorIcon)
                    intent.putExtra("operator_id", operatorId)
                    intent.putExtra("operator", binding.operatorText.text.toString())
                    intent.putExtra("circle_id", circleId)
                    intent.putExtra("circle", binding.circleText.text.toString())

                    intent.putExtra("recharge_id", planDetail.rechargeId)
                    // The amount goes out as a String through toString, so it has to be read back
                    // as a string extra.
                    intent.putExtra("recharge_amount", planDetail.amount.toString())
                    intent.putExtra("recharge_validity", planDetail.rechargeValidity)
                    intent.putExtra("recharge_data", planDetail.data)
                    intent.putExtra("long_description", planDetail.rechargeLongDesc)

                    startActivity(intent)
                    finish()
                } else {
                    // The error text is only the circle label resource; the operator branch below
                    // works the same way with the operator label.
                    errorHandler.showError(
                        planListActivity,
                        binding.rootView,
                        resources.getString(R.string.circle)
                    )
                }
            } else {
                errorHandler.showError(
                    planListActivity,
                    binding.rootView,
                    resources.getString(R.string.operator)
                )
            }
           }
        }
}
