/*
 * Builds a software-update request from fixed version and platform values plus the stored
 * language. It gets a response stream for that request from the activity's view model and observes
 * it with the activity as owner.
 */
package app.home

import com.wellevo.tvamapp.model.request.ClientDetails
import com.wellevo.tvamapp.model.request.SoftwareUpdateRequest
import com.wellevo.tvamapp.mvvm.ui.HomeActivity

suspend fun softwareUpdateCoroutine(activity: HomeActivity, customerId: String) {
    val viewModel = activity.getViewModel()
    // A missing Language preference is sent as an empty string.
    val softwareUpdateRequest =
        SoftwareUpdateRequest(
            CurrentVersion = "2.1.15",
            Platform = "Android",
            Language = activity.appUtils.getPrefString(activity, "Language") ?: "",
            clientDetails =
                ClientDetails(
                    clientID = "Android",
                    clientVersion = "2.1.15",
                ),
        )
    val responseObserver = viewModel.observeSoftwareUpdate(softwareUpdateRequest)

    // SoftwareUpdateObserver handles each response.
    responseObserver.observe(
        activity,
        SoftwareUpdateObserver(activity),
    )
}
