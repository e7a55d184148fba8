/*
 * Lists bank accounts as tappable rows showing the account number in the name view, the bank name
 * in the nickname view, a bank icon and, when present, the branch. A row tap hands the
 * CustomerAccounts item to OnContactClickListener. The holder reads its views from the adapter's
 * binding field, which onCreateViewHolder sets just before constructing it.
 */
package app.transactionhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import app.binding.BankBeneficiaryListItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class UpiContactAdapter(
    @JvmField val context: Context,
    private var contacts: ArrayList<CustomerAccounts>,
    @JvmField val listener: OnContactClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first row is created, then always the latest inflated binding.
     */
    private var binding: BankBeneficiaryListItemBinding? = null

    override fun getItemCount(): Int = contacts.size

    inner class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contactImage: ImageView = binding!!.contactImageView
        val contactName: TextView = binding!!.contactNameTextView
        val nickName: TextView = binding!!.nickNameTextView
        val dataText: TextView = binding!!.dataTextView
        val popupIcon: ImageView = binding!!.popupImageView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder as ContactViewHolder
        val contact = contacts[position]

        holders.contactName.text = contact.accountNumber
        holders.nickName.text = contact.bankName

        // The IFSC drawable shows while the icon loads, and the loaded image is sized to 40 by 40
        // pixels.
        val requestBuilder = Glide.with(context)
            .load(contact.bankIcon)
            .apply(RequestOptions().placeholder(R.drawable.ic_ifsc)).override(40, 40)

        requestBuilder.into(holders.contactImage)

        // Handle contact item click
        holders.itemView.setOnClickListener {
            listener.onAccountClick(contact)
        }

        // A null or empty branch hides the line entirely, so an empty string gives GONE rather
        // than a blank visible row; both branches set visibility because holders are reused.
        var datas = contact.bankBranch
        if (!datas.isNullOrEmpty()) {
            holders.dataText.text = contact.bankBranch
            holders.dataText.visibility = View.VISIBLE
        } else {
            holders.dataText.visibility = View.GONE
        }
        // The popup icon is hidden on every row, whatever the account.
        holders.popupIcon.visibility = View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate your item layout and return ViewHolder
        val view = BankBeneficiaryListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding = view
        val rootView= binding!!.root
        return ContactViewHolder(rootView)
    }

    interface OnContactClickListener {
        fun onAccountClick(contact: CustomerAccounts)
    }
}
