/*
 * On a tap, if PopularBankAdapter has a callback, this reports the position and bank, then marks
 * that position selected and rebinds all rows.
 */
package app.home2

import android.view.View
import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS

class PopularBankClickListener(private val adapter: PopularBankAdapter,
private val position: Int,
private val bank: BankBalanceDetailsBySMS):View.OnClickListener{
    override fun onClick(v: View) {
        adapter.listener?.let {
            it.onPopularBankClick(position,bank)
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
    }
}
