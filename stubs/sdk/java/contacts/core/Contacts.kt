// Stand-in for contacts-android's query API (contacts-android is published only on JitPack, not
// served here). Contacts(context).query() reads the device's contacts through the ContentResolver:
// first the ids of the contacts with a ContactsContract.Data row that meets the where clause, then
// the name and phone rows of those contacts, one Contact each. Contacts with no data rows at all
// are never found (so includeBlanks changes nothing here). Ordering is done on the list read.
package contacts.core

import android.content.Context
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import contacts.core.entities.Contact
import contacts.core.entities.Phone

class Contacts(context: Context) {
    private val resolver = context.applicationContext?.contentResolver ?: context.contentResolver

    fun query(): Query = Query(resolver)
}

class Query internal constructor(private val resolver: android.content.ContentResolver) {
    private var where: Where? = null
    private var include: Set<Field>? = null
    private var orderBy: OrderBy? = null

    fun where(where: Where): Query = apply { this.where = where }

    fun include(vararg fields: Field): Query = apply { include = fields.toSet() }

    /** Contacts with no data rows are never found here, so this changes nothing. */
    @Suppress("UNUSED_PARAMETER")
    fun includeBlanks(includeBlanks: Boolean): Query = this

    fun orderBy(orderBy: OrderBy): Query = apply { this.orderBy = orderBy }

    fun find(): List<Contact> = find { false }

    /** Stops and gives an empty list as soon as [cancel] says so. */
    fun find(cancel: () -> Boolean): List<Contact> {
        val idColumn = ContactsContract.Data.CONTACT_ID
        var selection: String? = null
        val filter = where
        if (filter != null) {
            val ids = ArrayList<Long>()
            resolver.query(ContactsContract.Data.CONTENT_URI, arrayOf(idColumn), filter.selection,
                filter.args.toTypedArray(), null)?.use { cursor ->
                while (cursor.moveToNext()) {
                    if (cancel()) return emptyList()
                    ids.add(cursor.getLong(0))
                }
            }
            if (ids.isEmpty()) return emptyList()
            selection = "$idColumn IN (${ids.distinct().joinToString(",")})"
        }
        val wantPhones = include?.contains(Fields.Phone.Number) ?: true
        val names = LinkedHashMap<Long, String?>()
        val phones = HashMap<Long, MutableList<Phone>>()
        val projection = arrayOf(idColumn, ContactsContract.Data.MIMETYPE, ContactsContract.Data.DISPLAY_NAME_PRIMARY,
            CommonDataKinds.Phone.NUMBER)
        resolver.query(ContactsContract.Data.CONTENT_URI, projection, selection, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                if (cancel()) return emptyList()
                val id = cursor.getLong(0)
                if (names[id] == null) names[id] = cursor.getString(2)
                if (wantPhones && cursor.getString(1) == CommonDataKinds.Phone.CONTENT_ITEM_TYPE) {
                    phones.getOrPut(id) { ArrayList() }.add(Phone(cursor.getString(3)))
                }
            }
        }
        val found = names.map { (id, name) -> Contact(name, phones[id].orEmpty()) }
        val order = orderBy ?: return found
        val key: (Contact) -> String = { c -> c.displayNamePrimary.orEmpty().let { if (order.ignoreCase) it.lowercase() else it } }
        return found.sortedBy(key)
    }
}
