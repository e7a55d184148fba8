/*
 * Turns a contact-picker result into a PickedContact. When the result is OK and matches its
 * request code, it queries the returned URI, reads the phone number and display name from the
 * first row and passes them to onContactPicked. Any exception goes to onFailure. Both callbacks
 * are lateinit, so they must be assigned before a result arrives.
 */
package app.ui3

import android.annotation.SuppressLint
import android.app.Activity
import android.database.Cursor
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Headless Fragment which receives the Contact Picker result and delivers the picked
 * [PickedContact] through the lambda [onContactPicked].
 */
class ContactPickerFragment(
    private val requestCode: Int = 0x17,
) : Fragment() {

    lateinit var onContactPicked: (contact: PickedContact) -> Unit
    lateinit var onFailure: (t: Throwable) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the assigned callbacks across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = null

    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK == resultCode && requestCode == this.requestCode) {
            var cursor: Cursor? = null
            try {
                // A null intent or null data makes this cast throw, which ends in onFailure.
                val uri: Uri = data?.data as Uri
                cursor = activity?.contentResolver?.query(uri, null, null, null, null)
                if (cursor != null) {
                    // Only the first row is read.
                    cursor.moveToFirst()
                    val phoneNumber =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    val name =
                        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                    // The cursor is closed before the callback runs. If onContactPicked throws,
                    // the exception still reaches onFailure, and the close in the catch meets an
                    // already closed cursor.
                    cursor.close()
                    onContactPicked(PickedContact(phoneNumber, name))
                }
            } catch (t: Exception) {
                onFailure(t)
                cursor?.close()
            }
        }
    }
}
