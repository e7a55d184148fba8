// Stand-in for contacts-android's contact helpers (contacts-android is published only on JitPack,
// not served here): the phone rows a query loaded for a contact.
package contacts.core.util

import contacts.core.entities.Contact
import contacts.core.entities.Phone

fun Contact.phones(): Sequence<Phone> = phoneRows.asSequence()

fun Contact.phoneList(): List<Phone> = phoneRows
