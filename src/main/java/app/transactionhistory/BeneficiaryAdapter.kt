/*
 * Lists saved beneficiaries, showing each one's bank image, name, display account number, and bank
 * and branch names. Taps on the row or on its menu icon go to an OnBeneficiaryActionListener.
 * onCreateViewHolder sets the binding field, and the holder pulls its views from it during
 * construction, so the two steps must stay in that order.
 */
package app.transactionhistory

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.BankBeneficiaryListItemBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BeneficiaryAdapter(
    @JvmField val context: Context,
    var beneficiaries: ArrayList<BeneficiaryObject>,
    @JvmField val listener: OnBeneficiaryActionListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var binding: BankBeneficiaryListItemBinding? = null

    /**
     * Receives the tapped beneficiary, its index and the clicked view. The view is either the
     * whole row or the popup icon, so it tells the caller which of the two was tapped.
     */
    interface OnBeneficiaryActionListener {
        fun onAction(beneficiary: BeneficiaryObject, position: Int, view: View)
    }

    override fun getItemCount(): Int {
        return beneficiaries.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bankBeneficiaryHolder = holder as BeneficiaryViewHolder

        val item = beneficiaries[position]
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.ic_ifsc)
        Glide.with(context)
            .load(item.bankImageURL)
            .apply(requestOptions)
            .override(40, 40)
            .into(bankBeneficiaryHolder.contactImageView)

        bankBeneficiaryHolder.contactNameTv.text = item.beneficiaryName

        bankBeneficiaryHolder.popupIv.apply {
            visibility = View.VISIBLE
            // The index comes from indexOf when the tap happens, not from the bound position. It
            // reflects the list at that moment: it is -1 if the item is no longer present, and the
            // first equal element if there are duplicates.
            setOnClickListener { listener.onAction(item, beneficiaries.indexOf(item), it) }
        }
        bankBeneficiaryHolder.nickNameTv.text = item.displayAccountNumber

        // The bank and branch names go on two lines, joined by the platform line separator. A null
        // name shows as the text null, because of string templating.
        bankBeneficiaryHolder.dataTv.text =
            "${item.bankName}${System.getProperty("line.separator")}${item.branchName}"

        bankBeneficiaryHolder.itemView.setOnClickListener { listener.onAction(item, beneficiaries.indexOf(item), it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = BankBeneficiaryListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val view = binding!!.root
        return BeneficiaryViewHolder(view)
    }

    inner class BeneficiaryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var contactImageView: ImageView = binding!!.contactImageView
        var contactNameTv: TextView = binding!!.contactNameTextView
        var nickNameTv: TextView = binding!!.nickNameTextView
        var dataTv: TextView = binding!!.dataTextView
        var popupIv: ImageView = binding!!.popupImageView
    }
}
