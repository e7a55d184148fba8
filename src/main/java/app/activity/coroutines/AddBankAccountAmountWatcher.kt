/*
 * Filters the activity's bank balance list by bank name as the user types, and shows or hides
 * recyclerView2 and textView. Only afterTextChanged does any work: it empties
 * filteredBankBalanceList, refills it with the entries from bankBalanceList that match, then asks
 * the adapter to redraw.
 */
package app.activity.coroutines

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.wellevo.tvamapp.mvvm.models.response.BankBalanceDetailsBySMS
import com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity

class AddBankAccountAmountWatcher ( private val activity: AddBankAccountActivity):TextWatcher{
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        val key = p0.toString()

        // Visibility follows the binding's editText content after trimming, so typing only spaces
        // still counts as empty.
        if(activity.binding.editText.text.toString().trim() != "") {
            activity.binding.recyclerView2.visibility = View.GONE
            activity.binding.textView.visibility = View.GONE
        }else{
            activity.binding.recyclerView2.visibility = View.VISIBLE
            activity.binding.textView.visibility = View.VISIBLE
        }
        val filteredList = arrayListOf<BankBalanceDetailsBySMS>()
        activity.filteredBankBalanceList.clear()

        activity.bankBalanceList.forEach {
            // The match ignores case, and an empty key matches every entry.
            if (it.bankName.contains(key, true)) {
                activity.filteredBankBalanceList.add(it)
            }
        }

        activity.adapter?.notifyDataSetChanged()

    }
}
