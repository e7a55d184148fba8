/*
 * Searches device contacts for a query and puts the matches into the contact search screen's list.
 * It matches display name or phone number, then reduces each number to digits and strips a leading
 * 0 or 91 from numbers longer than ten digits. It keeps numbers of at least ten digits that
 * containsNumber does not report as already listed. When nothing is left, it adds one row saying
 * the number is new, invalid or not found. The query runs in the context of the scope passed to
 * run, and the list is handed over on the main dispatcher.
 */
package app.mobilerecharge

import android.text.TextUtils
import app.mobilerecharge.contacts.ContactDataModel
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeContactSearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import contacts.core.Contacts
import contacts.core.ContactsFields
import contacts.core.Fields
import contacts.core.asc
import contacts.core.contains
import contacts.core.or
import contacts.core.util.phoneList
import java.util.regex.Pattern

class SearchQueryCoroutine(private val activity: MobileRechargeContactSearchActivity, private val query: String ) {
    suspend fun run(scope: CoroutineScope) {
        // The block takes the dispatcher and job of the given scope's context, so the contacts
        // query runs wherever that scope runs.
        withContext(scope.coroutineContext) {
            val contactsQuery = Contacts(activity).query()
            val nameField = Fields.Name
            val nameMatch = nameField.DisplayName contains query
            val numberField = Fields.Phone
            val numberMatch = numberField.Number contains query
            val nameOrNumberMatch = nameMatch or numberMatch
            val queryBuilder = contactsQuery
            queryBuilder.where(nameOrNumberMatch)
            queryBuilder.include(numberField.Number, nameField.DisplayName)
            queryBuilder.includeBlanks(false)
            queryBuilder.orderBy(ContactsFields.DisplayNamePrimary.asc())
            // the query stops once this coroutine's job is no longer active
            val contacts = queryBuilder.find {
                val job = coroutineContext[Job]
                job != null && !job.isActive
            }

            // Each call builds a fresh list, so results from an earlier search are never mixed in.
            val numbers = ArrayList<ContactDataModel>()
            numbers.clear()
            contacts.forEach { contact ->
                contact.phoneList().forEach { phoneEntry ->
                    val phoneNumber = "${phoneEntry.number}"
                    val phone = phoneNumber.filterTo(StringBuilder()) { c ->
                        c.isDigit()
                    }.toString()
                    // drop a leading 0 or 91 prefix from numbers longer than ten digits
                    val cleanedPhone = if (phone.length > 10) {
                        if (phone.startsWith("0")) {
                            phone.substring(1)
                        } else if (phone.startsWith("91")) {
                            phone.substring(2)
                        } else {
                            phone
                        }
                    } else {
                        phone
                    }

                    // Numbers still shorter than ten digits are dropped, as are those
                    // containsNumber reports for the list built so far.
                    if (cleanedPhone.isNotBlank() && cleanedPhone.length >= 10 && !MobileRechargeContactSearchActivity.containsNumber(
                            activity,
                            numbers,
                            cleanedPhone
                        )
                    ) {
                        numbers.add(
                            ContactDataModel(
                                contact.displayNamePrimary.toString(),
                                cleanedPhone
                            )
                        )
                    }
                }
            }
            numbers.apply {
                if (isEmpty()) {
                    // TextUtils.isDigitsOnly is true for an empty string, so an empty query with
                    // no results ends in the "Invalid Phone Number" row.
                    if (TextUtils.isDigitsOnly(query)) {
                        // A new number must be exactly ten digits starting with 6 to 9. For
                        // example, "9876543210" yields a "New Number" row carrying that number,
                        // while "12345" yields "Invalid Phone Number".
                        if (Pattern.compile("^[6-9]\\d{9}\$").matcher(query).matches()) {
                            add(ContactDataModel("New Number", query))
                        } else add(ContactDataModel("Invalid Phone Number", ""))
                    } else add(ContactDataModel("No Contact Found", ""))
                }
            }
            // The adapter and list view are set on the main dispatcher because this block may be
            // running on another thread.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                activity.adapter?.contacts = numbers
                activity.binding.contactsList.adapter = activity.adapter
            }
        }
    }
}
