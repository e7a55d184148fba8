/*
 * Reads the IFSC code from the activity's edit field and hands it to the activity's static bank
 * lookup.
 */
package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.EnterBankDetailsActivity

internal class EnterBankDetailsCoroutine(private val activity: EnterBankDetailsActivity) {

    suspend operator fun invoke() {
        // If ifscEdit is null, the safe call yields null and toString() turns it into the text
        // "null", which is then looked up.
        val ifsc = activity.ifscEdit?.text.toString()
        EnterBankDetailsActivity.lookupBank(activity, ifsc)
    }
}
