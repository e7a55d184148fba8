package app.upi.async

import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.activity.CustomerSupportActivity

// Reads the support contacts from the database and shows the non-empty ones.
internal fun CustomerSupportActivity.loadSupportData(database: AppDatabase) {
    // Values are looked up by section and key. The app's own support contacts and the bank's
    // contacts live under separate sections.
    supportPhone = database.getDao().findValue("tvamSupport", "CustomerCare1")
    supportEmail = database.getDao().findValue("tvamSupport", "EmailID")
    bankSupportEmail = database.getDao().findValue("YesBankSupport", "EmailID")
    bankSupportPhone1 = database.getDao().findValue("YesBankSupport", "CustomerCare1")
    bankSupportPhone2 = database.getDao().findValue("YesBankSupport", "CustomerCare2")
    // The values are read off the main thread; the screen shows them on it.
    runOnUiThread { try {
        // A null or empty value leaves the layout's existing text unchanged.
        if (!supportPhone.isNullOrEmpty()) {
            binding?.phoneNumberView?.text = supportPhone
        }
        if (!supportEmail.isNullOrEmpty()) {
            binding?.supportEmailText?.text = supportEmail
        }
        if (!bankSupportEmail.isNullOrEmpty()) {
            binding?.bankEmailText?.text = bankSupportEmail
        }
        if (!bankSupportPhone1.isNullOrEmpty()) {
            binding?.bankPhone1Text?.text = bankSupportPhone1
        }
        if (!bankSupportPhone2.isNullOrEmpty()) {
            // With a null binding nothing is shown, but the fields above are already assigned.
            binding?.bankPhone2Text?.text = bankSupportPhone2
        }
    } catch (_: Exception) {

    } }
}
