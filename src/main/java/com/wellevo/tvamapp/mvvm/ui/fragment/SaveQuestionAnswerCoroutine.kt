/*
 * Saves an answer to a question card and observes the result. selectedRadioId decides how the
 * response and choices references are filled: 6 stores the current location, and every other value
 * copies the text input into both. The request goes through the fragment's view model with the
 * stored language as a locale tag. Any exception shows a generic error snackbar.
 */
package com.wellevo.tvamapp.mvvm.ui.fragment

import androidx.lifecycle.MutableLiveData
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.request.SaveQuestionCardResposneRequest
import com.wellevo.tvamapp.mvvm.models.response.QuestionCard
import kotlin.jvm.internal.Ref
import app.ui2.QuestionRemoveObserver
import app.ui3.toLocaleTag

suspend fun SaveQuestionAnswerCoroutine(
    selectedRadioId: Int,
    responseRef: Ref.ObjectRef<String?>,
    textInput: String?,
    choicesRef: Ref.ObjectRef<String?>,
    parentFragment: HomeFragment,
    q: QuestionCard,
    qPosition: Int
) {
    try {
        when (selectedRadioId) {
            // Values 2, 7, 8 and 9 behave exactly like the default branch.
            2, 7, 8, 9 -> {
                responseRef.element = textInput
                choicesRef.element = textInput
            }
            // Type 6 answers with the current location as "latitude,longitude"
            6 -> {
                // Each early return below dismisses the dialog and skips the request, so nothing
                // is saved until permission, location services and a location fix are all
                // available.
                if (!parentFragment.hasLocationPermission()) {
                    parentFragment.dataHelper.dialog?.dismiss()
                    parentFragment.requestLocationPermissions()
                    return
                }
                if (!parentFragment.isLocationEnabled()) {
                    parentFragment.dataHelper.dialog?.dismiss()
                    parentFragment.openLocationSettings()
                    return
                }
                val location = parentFragment.lastLocation
                if (location != null) {
                    // For example, latitude 12.5 and longitude 77.6 give "12.5,77.6", while
                    // choices still carries the text input.
                    responseRef.element = "${location.getLatitude()},${parentFragment.lastLocation?.getLongitude()}"
                    choicesRef.element = textInput
                } else {
                    parentFragment.listHelper.showToast(
                        parentFragment.requireActivity(),
                        parentFragment.getString(R.string.cannot_fetch_location_try_again)
                    )
                    parentFragment.dataHelper.dialog?.dismiss()
                    parentFragment.startLocationUpdates()
                    return
                }
            }
            else -> {
                responseRef.element = textInput
                choicesRef.element = textInput
            }
        }
        // A missing Language preference becomes an empty string before conversion. A null mContext
        // or customerId throws here and is handled by the catch below.
        val locale = (parentFragment.listHelper.getPrefString(parentFragment.mContext!!, "Language") ?: "").toLocaleTag()
        val responseLiveDataRef = Ref.ObjectRef<MutableLiveData<*>>()

        responseLiveDataRef.element =
            parentFragment.viewModel.observesaveQuestionCardResponse(
                SaveQuestionCardResposneRequest(
                    q.eventID,
                    parentFragment.customerId!!,
                    q.cardID,
                    choicesRef.element ?: "",
                    responseRef.element ?: "",
                    q.questionType,
                    locale
                )
            )

        // The observer is tied to the view lifecycle, so it stops when the fragment's view is
        // destroyed. It is given the same LiveData holder.
        responseLiveDataRef.element.observe(
            parentFragment.viewLifecycleOwner,
            QuestionRemoveObserver(parentFragment, qPosition, responseLiveDataRef)
        )
    } catch (e: Exception) {
        parentFragment.listHelper.showSnackbarWithAnchor(
            parentFragment.requireActivity(),
            parentFragment.binding.contentFrame,
            parentFragment.getString(R.string.something_went_wrong),
            R.id.fab
        )
    }
}
