package app.billers

import android.view.View
import app.collections2.ButtonHolder
import com.wellevo.tvamapp.billpayments.models.response.BillerObject

/** A biller row's tap: hands the row's biller to the adapter's listener. */
class BillerClickListener(
    private val adapter: BillerAdapter,
    private val billerHolder: ButtonHolder<BillerObject>,
    private val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val biller = billerHolder.value ?: return
        adapter.listener?.onBillerSelected(biller)
    }
}
