/*
 * Orders PlanDetail values by ascending amount using compareValues, which sorts a null amount
 * first.
 */
package app.mobilerecharge

import com.wellevo.tvamapp.mvvm.models.response.PlanDetail

class PlanAmountComparator : Comparator<PlanDetail> {
    override fun compare(planFirst: PlanDetail, planSecond: PlanDetail): Int {
        return compareValues(planFirst.amount, planSecond.amount)
    }
}
