// Stand-in for contacts-android's field sets (com.github.vestrel00.contacts-android:core, published only
// on JitPack, which no registry here serves): the fields the app queries, each a column of
// ContactsContract.Data, under the mime type of the rows it lives in (none for contact-level columns).
package contacts.core

import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds

class Field internal constructor(internal val column: String, internal val mimeType: String?)

object Fields {
    object Contact {
        val DisplayNamePrimary = Field(ContactsContract.Data.DISPLAY_NAME_PRIMARY, null)
    }

    object Name {
        val DisplayName = Field(CommonDataKinds.StructuredName.DISPLAY_NAME, CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
    }

    object Phone {
        val Number = Field(CommonDataKinds.Phone.NUMBER, CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
    }
}

/** The contact-level fields, for ordering. */
object ContactsFields {
    val DisplayNamePrimary = Fields.Contact.DisplayNamePrimary
}
