/*
 * Shows the customer's bank accounts in a RecyclerView, each row with bank name, account number
 * and a Glide-loaded bank icon, and sends taps to a TripleStringCallback. onCreateViewHolder
 * stores the row's binding in the adapter's binding field. The new view holder reads its views
 * from that field while it is being built, so a holder must be created right after that
 * assignment.
 */
package app.transactionhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.InfoRowBinding
import app.callback2.TripleStringCallback
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BankAccountAdapter(private val context: Context, accounts: ArrayList<CustomerAccounts>?, private val listener: TripleStringCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var binding: InfoRowBinding? = null
    @JvmField val accountListener: TripleStringCallback = listener

    /**
     * The constructor list is asserted non-null here, so passing null throws when the adapter is
     * built.
     */
    var accounts: List<CustomerAccounts> = accounts!!

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        val bankAccHolder = holder as BankAccountViewHolder

        val item = accounts[position]
        bankAccHolder.bankNameTv.text = item.bankName
        bankAccHolder.bankNameTv.isAllCaps = false
        bankAccHolder.accountNumberTv.text = item.accountNumber

        // The ic_ifsc placeholder shows until the icon arrives. override(40, 40) asks Glide for a
        // 40-by-40 pixel image.
        Glide.with(context)
            .load(item.bankIcon)
            .apply(RequestOptions().placeholder(R.drawable.ic_ifsc))
            .override(40, 40)
            .into(bankAccHolder.bankIconIv)

        bankAccHolder.itemView.setOnClickListener {
            // Hands the account id, its VPA and number to the screen.
            listener.onBankClick(item.accountId, item.fvaddr, item.accountNumber)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.bank_accountlist_rv, parent, false)
        binding = InfoRowBinding.bind(itemView)
        return BankAccountViewHolder(binding!!.root)
    }

    inner class BankAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bankNameTv: TextView = binding!!.bankAccNameTv
        var accountNumberTv: TextView = binding!!.bankAccNumberTv
        var bankIconIv: ImageView = binding!!.bankIconIv
    }
}
