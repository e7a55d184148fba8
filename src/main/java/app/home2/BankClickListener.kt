/*
 * On a tap, if BankAdapter has a callback, this reports the row's bank and position, then marks
 * that row selected and rebinds all rows.
 */
package app.home2

import android.view.View
import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS

class BankClickListener(private val adapter: BankAdapter, private val bank: BankBalanceDetailsBySMS, private val position: Int)
    : View.OnClickListener{
    override fun onClick(v: View) {
        adapter.listener?.let {
            it.onBankClick(bank,position)
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
    }
}
