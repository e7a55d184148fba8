/*
 * Calls CustomerProfileActivity.getProfileDataWithFamily with the activity, 0 and null, and
 * returns its result.
 */
package app.coroutines

import com.wellevo.tvamapp.activity.CustomerProfileActivity

/** Resumes CustomerProfileActivity.getProfileDataWithFamily. */
class ProfileFamilyContinuation(private val activity: CustomerProfileActivity) {
    suspend operator fun invoke() =
        CustomerProfileActivity.getProfileDataWithFamily(activity, 0, null)
}
