/*
 * Builds the JLG questionnaire save request from the questionnaire screen's state and moves on to
 * the payment details screen. run reads everything from the given fragment and closes the progress
 * dialog in both branches. With a connection, it builds the request from the stored customer
 * reference, loan type, customer id and members, then navigates with the toggle's state as the
 * relationship-manager flag. Without one, it shows a snackbar and stays on the screen.
 */
package app.privavio.navigation

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.privaVioApp.fragment.QuestionnaireFragment
import com.wellevo.tvamapp.privaVioApp.model.request.JlgQuestion
import com.wellevo.tvamapp.privaVioApp.model.request.JlgQuestionaireSaveRequest

class SaveJlgDataCoroutine(val fragment: QuestionnaireFragment){
        fun run() {

                if (fragment.utils.isNetworkConnected(fragment.hostActivity!!)) {
                    fragment.dismissProgressDialog()
                    // This is null when the binding is gone; the let block below is then skipped
                    // and nothing navigates.
                    val defaultEligibility = fragment.binding?.toggleSwitch?.isChecked
                    // The member count passed is members.size, so it always matches the list after
                    // it. A missing custRefID preference makes the !! throw before the request
                    // exists.
                    val jlgQuestionaireSaveRequest = JlgQuestionaireSaveRequest(
                        fragment.utils.getPrefString(
                            fragment.hostActivity!!,
                            "custRefID"
                        )!!,
                        fragment.loanType,
                        fragment.customerId,
                        JlgQuestion(
                            "Question 1",
                            fragment.questionEnglish,
                            fragment.members.size,
                            fragment.members
                        )
                    )
                    defaultEligibility?.let {
                        val navDirections =
                            ActionQuestionnaireFragmentToJlgPaymentDetailsFragment(
                                jlgQuestionaireSaveRequest,
                                "QuestionnaireFragment",
                                "",
                                it,
                                fragment.groupId
                            )
                        val navController = fragment.navController
                        // Navigate only while the questionnaire is still the current destination
                        try {
                            val currentDestination = navController.currentDestination
                            // If run is called a second time, the payment details screen is
                            // already current, so nothing navigates.
                            if (currentDestination != null && R.id.questionnaireFragment == currentDestination.id) {
                                navController.navigate(navDirections)
                            }
                        } catch (e: Exception) {
                        }
                    }

                } else {
                    fragment.dismissProgressDialog()
                    fragment.utils.showActivitySnackbar(
                        fragment.hostActivity,
                        fragment.view,
                        fragment.hostActivity?.resources?.getString(
                            R.string.please_check_your_internet_connection
                        )
                    )
                }


        }
    }
