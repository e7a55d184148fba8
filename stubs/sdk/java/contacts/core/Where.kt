// Stand-in for contacts-android's where clauses and ordering (contacts-android is published only on
// JitPack, not served here): each condition becomes a selection on ContactsContract.Data, with
// its values as selection arguments.
package contacts.core

class Where internal constructor(internal val selection: String, internal val args: List<String>)

private fun Field.match(operator: String, value: String): Where =
    if (mimeType == null) Where("$column $operator ?", listOf(value))
    else Where("(${android.provider.ContactsContract.Data.MIMETYPE} = ? AND $column $operator ?)", listOf(mimeType, value))

/** Rows whose field holds the value anywhere (SQL LIKE, so ASCII letters match in any case). */
infix fun Field.contains(value: String): Where = match("LIKE", "%$value%")

infix fun Field.equalTo(value: String): Where = match("=", value)

infix fun Where.or(other: Where): Where = Where("($selection) OR (${other.selection})", args + other.args)

/** Ascending order of the contacts' display names (the one order the app asks for). */
class OrderBy internal constructor(internal val ignoreCase: Boolean)

@Suppress("UnusedReceiverParameter")
fun Field.asc(ignoreCase: Boolean = true): OrderBy = OrderBy(ignoreCase)
