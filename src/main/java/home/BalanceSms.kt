package home

import android.view.View
import com.wellevo.tvamapp.mvvm.models.response.BankCard
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** An amount after a balance marker, e.g. "Avl bal:INR 1,234.50" or "Available balance Rs. 560". */
private val BALANCE = Regex("(?i)(?:bal(?:ance)?)\\s*[:.]?\\s*(?:is\\s*)?(?:INR|Rs\\.?|₹)?\\s*([0-9][0-9,]*(?:\\.[0-9]{1,2})?)")

/**
 * The balance a bank's SMS reports, after the missed call asked for it: the amount is put on the
 * bank card that was tapped (selectedCardId), the card shown again and its refresh icon stopped.
 * Returns the updated card, or null when the SMS holds no balance or no card is waiting for one.
 */
suspend fun parseBalanceSms(fragment: HomeFragment, sender: String?, message: String, timeStampMillis: Long?): BankCard? {
    val amount = BALANCE.find(message)?.groupValues?.get(1) ?: return null
    val card = fragment.bankCards.firstOrNull { it.cardID == fragment.selectedCardId } ?: return null
    card.accountBalance = amount
    withContext(Dispatchers.Main) {
        fragment.bankCardAdapter2?.notifyDataSetChanged()
        fragment.refreshIcon?.clearAnimation()
        fragment.refreshIcon?.visibility = View.VISIBLE
    }
    return card
}
