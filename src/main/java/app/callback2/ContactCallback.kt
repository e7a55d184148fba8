package app.callback2

import com.wellevo.tvamapp.yblUpiApp.model.response.GetContactListResponseDataDetails

/**
 * Three methods, so implement it with an object rather than a lambda.
 */
interface ContactCallback {
    fun onContactToggled(isChecked: Boolean, contact: GetContactListResponseDataDetails)
    fun onCancel()
    fun onContactSelected(contact: GetContactListResponseDataDetails)
}
