package app.helpsupport.tasks

import android.view.View
import androidx.lifecycle.Observer
import app.api.ApiResponse
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity

/**
 * The FAQ screen's results (DispatchObserver's and ResultObserver's FAQ cases): kind 2 the FAQ's
 * description, kind 3 the feedback given on it. Only a status arrives; the body is read from the
 * view model.
 */
class FaqResultObserver(private val activity: HelpSupportQuestionDescActivity, private val kind: Int) : Observer<ApiResponse.Status> {
    private fun snackbar(message: String?) =
        activity.appUtils.showSnackbarWithAnchor(activity, activity.binding.rootLayout, message, R.id.fab)

    override fun onChanged(value: ApiResponse.Status) {
        activity.progressDialogHelper.dialog?.dismiss()
        when (value) {
            ApiResponse.Status.SUCCESS -> try {
                if (kind == 2) {
                    val body = activity.viewModel.faqDescriptionResult?.data
                    if (body!!.success) {
                        body.data?.let { activity.showWebContent(it.description) }
                    } else if (!body.message.isNullOrEmpty()) {
                        snackbar(body.message)
                    }
                } else {
                    val body = activity.viewModel.saveFeedbackResult?.data
                    if (body!!.success) {
                        activity.binding.cardYesNo.visibility = View.GONE
                        activity.binding.noResponse.visibility = View.GONE
                        activity.binding.yesResponse.visibility = View.VISIBLE
                        // An empty server message is replaced by the default thank-you text.
                        activity.binding.titleText.text = body.message.ifEmpty {
                            activity.getString(R.string.thank_you_your_feedback_is_important_and_will_help_us_to_continue_to_bring_the_best_experience)
                        }
                    } else if (!body.message.isNullOrEmpty()) {
                        snackbar(body.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ApiResponse.Status.AUTHSERVERERROR -> try {
                activity.appUtils.showReLoginDialog(activity)
            } catch (e: Exception) {
            }
            ApiResponse.Status.SERVERERROR -> try {
                snackbar(activity.getString(R.string.something_went_wrong))
            } catch (e: Exception) {
            }
            // Offline, the connection message; with a connection nothing is shown.
            ApiResponse.Status.ERROR -> if (!activity.appUtils.isActivityNetworkConnected(activity)) {
                snackbar(activity.getString(R.string.please_check_your_internet_connection))
            }
            else -> {}
        }
    }
}
