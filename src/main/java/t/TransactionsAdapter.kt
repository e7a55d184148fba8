/*
 * Shows loan transactions as cards with an amount, a date and a line of payment details.
 * onCreateViewHolder checks that the card's three text views exist and stores them in the shared
 * binding field, which TransactionViewHolder reads at construction. onBindViewHolder fills those
 * views from the transaction at that position and clears any field whose value is missing.
 */
package t

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.businessloan.response.BLTransactionDetails

import app.binding.CardTextBinding

import app.ui.LayoutUtils

class TransactionsAdapter(
    private val context: Context?,
    private var transactions: ArrayList<BLTransactionDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder call; each holder keeps the views it copied from it.
     */
    var binding: CardTextBinding? = null

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        val viewHolder = holder as TransactionViewHolder
        try {
            val transactions = transactions[position]
            // A null or empty value sets an empty string, so a recycled card does not keep the
            // previous transaction's text.
            if (!transactions.transactionAmount.isNullOrEmpty()) {
                viewHolder.amountText.text =
                    context?.resources?.getString(R.string.Rs) + " " + transactions.transactionAmount
            } else {
                viewHolder.amountText.text = ""

            }
            if (!transactions.transactionDate.isNullOrEmpty()) {
                viewHolder.dateText.text = transactions.transactionDate

            } else {
                viewHolder.dateText.text = ""

            }
            // Joins the present parts with "/": mode "CASH", id "77" and bank "B" give
            // "CASH/77/B". A missing part is skipped along with its separator.
            var t = ""
            if (!transactions.paymentMode.isNullOrEmpty()) {
                t += transactions.paymentMode + "/"
            }
            if (!transactions.paymentType.isNullOrEmpty()) {
                t += transactions.paymentType + "/"
            }
            if (!transactions.transactionId.isNullOrEmpty()) {
                t += transactions.transactionId + "/"
            }
            if (!transactions.bankName.isNullOrEmpty()) {
                t += transactions.bankName
            }
            viewHolder.transactionIdText.text = t

        } catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View =
            LayoutUtils.inflateView(parent, "parent", R.layout.item_last_transactions, parent, false)
        // i always holds the id being checked, so when a lookup fails, the exception below names
        // the first missing view.
        var i = R.id.last_transaction_amount
        val findChildViewById = ViewBindings.findChildViewById<TextView>(view, i)
        if (findChildViewById != null) {
            i = R.id.last_transaction_date
            val findChildViewById2 = ViewBindings.findChildViewById<TextView>(view, i)
            if (findChildViewById2 != null) {
                i = R.id.last_transaction_id
                val findChildViewById3 = ViewBindings.findChildViewById<TextView>(view, i)
                if (findChildViewById3 != null) {
                    // The root is cast to CardView, so the layout's top element must be one.
                    binding = CardTextBinding(
                        view as CardView,
                        findChildViewById,
                        findChildViewById2,
                        findChildViewById3
                    )
                    val view2 = binding!!.root
                    return TransactionViewHolder(view2)
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    /**
     * Must be constructed after binding is assigned, because its fields are read from binding
     * during initialisation.
     */
    inner class TransactionViewHolder(item: View) :
        RecyclerView.ViewHolder(item) {
        /**
         * The amount goes in label, the date in value, and the joined payment details
         * in extra.
         */
        val amountText = binding!!.label
        val dateText = binding!!.value
        val transactionIdText = binding!!.extra
    }

}
