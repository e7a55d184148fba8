package app.gift.wizard

import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import app.ui3.ContactPickerFragment
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails

/**
 * The recipient screen's contact icon (app.clicks.ClickHandler's case 16): a headless picker
 * fragment asks for one phone contact; its number fills the phone field.
 */
class RecipientContactClickListener(val target: FragmentRecipientDetails) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The hosting activity must be ImagesDataActivity.
        val activity = target.requireActivity() as ImagesDataActivity
        val onFailure = ErrorToastHandler(target)
        val picker = ContactPickerFragment(REQUEST_CODE)
        try {
            picker.onContactPicked = RecipientPhoneUpdater(target)
            picker.onFailure = onFailure
            activity.supportFragmentManager.beginTransaction().add(picker, "ContactPicker")
                .commitNowAllowingStateLoss()
        } catch (e: Exception) {
            onFailure(e)
            return
        }
        try {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
            picker.startActivityForResult(intent, REQUEST_CODE)
        } catch (e: Exception) {
            onFailure(e)
        }
    }

    companion object {
        const val REQUEST_CODE = 0x17
    }
}
