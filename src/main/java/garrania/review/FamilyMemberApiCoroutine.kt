/*
 * Shows the activity's loader, then has the activity fetch the profile together with its family
 * members.
 */
package garrania.review

import com.wellevo.tvamapp.garraNia.AgentFamilyInsuranceActivity

class FamilyMemberApiCoroutine(private val activity: AgentFamilyInsuranceActivity) {

    suspend operator fun invoke() {
        activity.loader.show(activity)
        activity.getProfileDataWithFamily()
    }
}
