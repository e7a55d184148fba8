/*
 * Starts validating the given number through the activity's save-greeting repository and returns
 * at once, because Retrofit's enqueue is asynchronous; ValidateMobileCallback handles the reply.
 */
package app.gift.wizard

import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails

suspend fun validateMobileCoroutine(activity: ImagesDataActivity, getNumber: String, wizardFragment: FragmentRecipientDetails, isResend: Boolean){
    activity.saveGreetingViewModel.repository.getValidateMobileData(getNumber).enqueue(ValidateMobileCallback(wizardFragment, isResend, activity))
}
