/*
 * Renders each linked bank account as a card with bank name, number, type, branch, IFSC and icon,
 * and turns taps on its action views into listener calls that pass the account and an action key.
 * A primary account shows the default badge layout and any other account shows the make-default
 * link. onCreateViewHolder stores the new binding in the adapter field before building the holder,
 * because the holder's constructor reads every view from that field.
 */
package app.transactionhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.model.response.CustomerAccounts
import app.binding.ManageBankAccountlistRvBinding
import app.callback2.EightStringCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class ManageBankAccountAdapter(
    @JvmField val context: Context,
    private var accounts: ArrayList<CustomerAccounts>,
    @JvmField val listener: EightStringCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Last inflated row binding, replaced on every onCreateViewHolder call; holders take their
     * views from it only while being constructed.
     */
    private var binding: ManageBankAccountlistRvBinding? =null

    override fun getItemCount(): Int = accounts.size

    inner class BankAccountViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bankName: TextView = binding!!.bankNameTv
        val accountNumber: TextView = binding!!.bankAccNumberTv
        val makeDefault: TextView = binding!!.makeDefaultTv
        val defaultYesLayout: ConstraintLayout = binding!!.defaultYesLayout
        val bankIcon: ImageView = binding!!.bankIconIv
        val accountType: TextView = binding!!.accountTypeTv
        val branchName: TextView = binding!!.branchNameDataTv
        val branchIfsc: TextView = binding!!.branchIfscDataTv
        val viewBalance: TextView = binding!!.viewBalTv
        val changePin: TextView = binding!!.changePinTv
        val resetPin: TextView = binding!!.resetPinTv
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder as BankAccountViewHolder
        val account = accounts[position]

        holders.bankName.text = account.bankName
        holders.bankName.isAllCaps=false
        holders.accountNumber.text = account.accountNumber
        // Only a case-insensitive match on SAVINGS is replaced by the localized string, so savings
        // or Savings both show it; any other type is shown exactly as received.
        if (account.accountType.equals("SAVINGS", true)) {
            holders.accountType.text = context.getResources().getString(R.string.savings_account)
        }else{
            holders.accountType.text = account.accountType
        }

        holders.branchName.text = account.bankBranch
        holders.branchIfsc.text = account.ifscCode

        // Glide shows the IFSC drawable as a placeholder while loading and sizes the loaded bank
        // icon to 40 by 40 pixels.
        Glide.with(context)
            .load(account.bankIcon)
            .apply(RequestOptions().placeholder(R.drawable.ic_ifsc))
            .override(40,40)
            .into(holders.bankIcon)

        // Both branches set both visibilities because a recycled holder keeps whatever the
        // previously bound account left.
        if (account.isPrimaryAccount) {
            holders.defaultYesLayout.visibility = View.VISIBLE
            holders.makeDefault.visibility = View.GONE
        } else {
            holders.makeDefault.visibility = View.VISIBLE
            holders.defaultYesLayout.visibility = View.GONE

        }

        // The listener receives one of four string keys, makeDefault, viewBalance, changePin or
        // resetPin, to tell which action was tapped for this account.
        holders.makeDefault.setOnClickListener {
            listener.onAccountClick(account, "makeDefault")
        }

        holders.viewBalance.setOnClickListener {
            listener.onAccountClick(account, "viewBalance")

        }

        holders.changePin.setOnClickListener {
            listener.onAccountClick(account, "changePin")
        }

        holders.resetPin.setOnClickListener {
            listener.onAccountClick(account, "resetPin")
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ManageBankAccountlistRvBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding = view
        val rootView = binding!!.root
        return BankAccountViewHolder(rootView)
    }
}
