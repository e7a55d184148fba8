/*
 * Phone number and optional display name read from a picked contact.
 */
package app.ui3

data class PickedContact(
    val number: String,
    val name: String?,
)
