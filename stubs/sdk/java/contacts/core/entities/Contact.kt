// Stand-in for contacts-android's contact and phone entities (contacts-android is published only on
// JitPack, not served here): a contact's primary display name and its phone rows.
package contacts.core.entities

class Contact internal constructor(val displayNamePrimary: String?, internal val phoneRows: List<Phone>)

class Phone internal constructor(val number: String?)
