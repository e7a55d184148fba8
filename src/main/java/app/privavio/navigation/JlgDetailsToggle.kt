package app.privavio.navigation

import android.view.View
import com.wellevo.tvamapp.privaVioApp.fragment.JlgPaymentDetailsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * What the JLG payment screen's taps do, shared by its three listeners (a view is told apart by
 * listener and number): the consultation and insurance cards' more/less and their descriptions,
 * and the two ways to pay.
 */
internal object JlgDetailsToggle {

    /** Shows or hides a card's list of what it covers, with the matching more/less link. */
    fun toggle(fragment: JlgPaymentDetailsFragment, insurance: Boolean, show: Boolean) {
        val b = fragment.binding ?: return
        val list = if (insurance) b.itemListRv2 else b.itemListRv
        list.visibility = if (show) View.VISIBLE else View.GONE
        (if (insurance) b.showMore1Layout else b.showMoreLayout).visibility = if (show) View.GONE else View.VISIBLE
        (if (insurance) b.showLess1Layout else b.showLessLayout).visibility = if (show) View.VISIBLE else View.GONE
    }

    /** The card's description in the full-screen message dialog. */
    fun describe(fragment: JlgPaymentDetailsFragment, insurance: Boolean) {
        val ec = fragment.ecData ?: return
        fragment.showMessageDialog(if (insurance) ec.insurance?.description else ec.eCConsultation?.description)
    }

    /**
     * Pays through the gateway ("PayU") or in-app UPI ("UPI"). From the questionnaire the answers
     * are saved with the payment first; for an order opened again, the payment request is logged
     * for it. A second tap while a payment is being set up does nothing.
     */
    fun pay(fragment: JlgPaymentDetailsFragment, mode: String) {
        if (fragment.loading) return
        fragment.loading = true
        if (fragment.questionnaireRequest != null) {
            fragment.progressHelper.showProgress(fragment.activity!!)
            fragment.saveJlgPayment(mode)
        } else CoroutineScope(Dispatchers.Main).launch {
            if (mode == "PayU") PayULogPaymentRequest(fragment).execute()
            else {
                fragment.progressHelper.showProgress(fragment.activity!!)
                fragment.logPaymentRequestDetails(mode)
            }
        }
    }
}

/** showMoreLayout (0), showLess1Layout (1), btnPayViaOther (2). */
class FirstClickListener(private val fragment: JlgPaymentDetailsFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> JlgDetailsToggle.toggle(fragment, insurance = false, show = true)
            1 -> JlgDetailsToggle.toggle(fragment, insurance = true, show = false)
            else -> JlgDetailsToggle.pay(fragment, "PayU")
        }
    }
}

/** showLessLayout (0), statusTv (1), btnPayViaUpi (2). */
class SecondClickListener(private val fragment: JlgPaymentDetailsFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> JlgDetailsToggle.toggle(fragment, insurance = false, show = false)
            1 -> JlgDetailsToggle.describe(fragment, insurance = false)
            else -> JlgDetailsToggle.pay(fragment, "UPI")
        }
    }
}

/** showMore1Layout (0), status1Tv (1). */
class ThirdClickListener(private val fragment: JlgPaymentDetailsFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) JlgDetailsToggle.toggle(fragment, insurance = true, show = true)
        else JlgDetailsToggle.describe(fragment, insurance = true)
    }
}
