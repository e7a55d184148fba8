/*
 * Feeds a RecyclerView of order-history transactions and asks the hosting activity for more rows
 * when the user scrolls near the end. The constructor attaches a scroll listener that sets the
 * shared isLoading flag and calls launchOnLoadMore on the activity; nothing in this adapter clears
 * that flag. onCreateViewHolder inflates a row and stores its binding in a field, and the
 * ItemViewHolder built right after copies its views out of that field. onBindViewHolder fills each
 * row from a Transaction and picks the visibility of the pay button and description by payment
 * status. Pay clicks go through openTransaction to the activity.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderHistoryItemBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.MyOrderHistoryActivity
import com.wellevo.tvamapp.model.response.Transaction
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.text.DecimalFormat
import com.bumptech.glide.request.RequestOptions

/**
 * The list is read by index on every bind, so changes to transactions only show once the adapter
 * is notified.
 */
class OrderHistoryAdapter(
   private var activity: MyOrderHistoryActivity,
   var transactions: ArrayList<Transaction>,
   recyclerView : RecyclerView,
   layoutManager : LinearLayoutManager
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set to true by the scroll listener before it asks for more rows. While it stays true, no
     * further load request is made.
     */
    var isLoading = false
    /**
     * Overwritten by each onCreateViewHolder call, so it only refers to the most recently inflated
     * row.
     */
    private lateinit var binding: OrderHistoryItemBinding

    /**
     * The adapter registers its own paging listener here, so each adapter built on the same
     * RecyclerView adds one more listener.
     */
    init {
        recyclerView.addOnScrollListener(
            OrderHistoryAdapter.PagingScrollListener(
                layoutManager,this,activity
            )
        )

    }

    /**
     * Starts a load-more request only on downward scrolls, and only when no earlier request is
     * still flagged as running.
     */
    class PagingScrollListener(
        private val mLayoutManager: LinearLayoutManager,
        private val adapter: OrderHistoryAdapter,
        private val activity: MyOrderHistoryActivity
        ) :
        RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Upward scrolls (dy < 0) and pure horizontal scrolls (dy == 0) never trigger a load.
            if (dy > 0) {
                val visibleItemCount = mLayoutManager.itemCount
                val firstVisibleItemPosition =
                    mLayoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition =
                    mLayoutManager.findLastVisibleItemPosition()
                // itemCount is the adapter's total, not the number on screen. With 20 items, first
                // visible 5 and last visible 14, the sum is 5 + 14 + 1 = 20, which is at least 20,
                // so a load starts.
                if (!adapter.isLoading && visibleItemCount <= (firstVisibleItemPosition + lastVisibleItemPosition + 1)) {
                    adapter.isLoading = true
                    // Ask the activity for more items
                    activity.launchOnLoadMore()
                }
            }
        }
    }

    /**
     * Every field is read from the outer binding when the holder is built, so the binding must be
     * set just before construction, as onCreateViewHolder does.
     */
    inner class ItemViewHolder(row: View) : RecyclerView.ViewHolder(row) {
        val icon: ImageView = binding.myOrderHistoryIv
        val title = binding.myOrderTitleTv
        val description = binding.myOrderHistoryDescriptionTv
        val debitCreditDescription = binding.myOrderHistoryDescriptionDebitCreditTv
        val bookingIdData = binding.bookingIdDataTv
        val amount = binding.amountDataTv
        val payNow = binding.payNowCv
        val invoiceData= binding.myOrderHistoryInvoiceTv
        val invoiceIcon= binding.myOrderHistoryInvoiceIv
        val orderDateData = binding.orderDateTimeDataTv
        val bookingIdTv = binding.bookingIdTv
        /**
         * Keeps the label text as it was when the layout was inflated. The empty-status branch
         * replaces the label with the payment-id string, and binding restores this text when a
         * recycled row shows a booking id again.
         */
        val bookingIdLabel: CharSequence = binding.bookingIdTv.text
    }

    /**
     * Any exception from the activity's processing is printed and swallowed, so a failed tap does
     * not crash the list.
     */
    fun openTransaction(transaction: Transaction, position: Int) {
        try {
            activity.processTransaction(activity, transaction)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        val holder = viewHolder as ItemViewHolder
        // Any exception during binding, including a failed cast or a null amount forced with !!,
        // is printed and stops the rest of the bind. The row then keeps whatever was set before
        // the failure.
        try {
            val transaction = transactions[position]

            Glide.with(activity)
                .load(transaction.image)
                .apply(
                    RequestOptions()
                        .placeholder(2131231484)
                )
                .into(holder.icon)

            holder.title.text = transaction.text
            holder.description.text = transaction.description
            holder.invoiceData.text = transaction.paymentStatusButtonText
            holder.orderDateData.text = transaction.createdDate

            val bookingId = transaction.bookingId

            // Both the label and the value are shown or hidden together, and a null or empty id
            // counts as absent.
            if (!bookingId.isNullOrEmpty()) {
                holder.bookingIdData.visibility = View.VISIBLE
                holder.bookingIdTv.visibility= View.VISIBLE
                holder.bookingIdTv.text = holder.bookingIdLabel
                holder.bookingIdData.text = transaction.bookingId
            } else {
                holder.bookingIdData.visibility = View.GONE
                holder.bookingIdTv.visibility = View.GONE
            }


            // Builds the amount text as the currency string, a space, then the formatted number.
            // For a null amount the text ends in a bare trailing space.
            var amountText = activity.resources.getString(R.string.rupees)

            val sValue:String?
            val value = transaction.amount
            sValue = if (value != null) {
                try {
                    // DecimalFormat() uses the default locale's pattern. In an English locale
                    // 1234.5 becomes "1,234.5" and 1234.0 becomes "1,234", with the separator
                    // hidden because there is no fraction. If formatting throws, the plain
                    // toString is used instead.
                    val sb = DecimalFormat()
                    sb.isDecimalSeparatorAlwaysShown = false
                    sb.format(value).toString()
                } catch (e: Exception) {
                    value.toString()
                }
            } else ""
            amountText = "$amountText $sValue"

            holder.amount.text = amountText
            // The pay button's state depends on the payment status code
            val paymentStatusvalue = transaction.paymentStatus

            // A null status hides the pay button in the else branch below. A status that matches
            // none of the listed codes leaves the button visible, with whatever else a recycled
            // row still holds.
            if (paymentStatusvalue != null) {
                holder.payNow.visibility = View.VISIBLE
                when (paymentStatusvalue) {

                    "0" -> {
                        holder.description.visibility = View.VISIBLE
                        holder.debitCreditDescription.visibility = View.GONE
                        holder.payNow.visibility = View.VISIBLE
                        holder.title.visibility = View.VISIBLE
                        holder.payNow.setCardBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.colorAccent
                            )
                        )
                        holder.invoiceData.text = transaction.paymentStatusButtonText
                        holder.invoiceData.setTextColor(ContextCompat.getColor(activity, R.color.white))

                        // A zero amount hides the pay button even though this status otherwise
                        // shows it. A null amount throws here and ends the bind through the outer
                        // catch.
                        var amountTvalue = transaction.amount!!
                        if(BigDecimal.ZERO.compareTo(BigDecimal.valueOf(amountTvalue)) == 0) {

                            holder.payNow.visibility = View.GONE
                        }else {
                            holder.payNow.visibility = View.VISIBLE
                        }

                        holder.payNow.setOnClickListener {
                            openTransaction(transaction,position)
                        }
                    }

                    "1" -> {
                        holder.description.visibility = View.VISIBLE
                        holder.debitCreditDescription.visibility = View.GONE

                        var policyStatus = transaction.policyStatus
                        // The status match ignores case, so "initiated" also shows the pay button
                        // and attaches the click handler.
                        if(!policyStatus.isNullOrEmpty() && transaction.policyStatus.equals("INITIATED",true)){

                            holder.payNow.visibility = View.VISIBLE
                            holder.payNow.setOnClickListener {

                                openTransaction(transaction,position)

                            }
                        }else{
                            holder.payNow.visibility = View.GONE
                        }
                        var paymentStatusButtonText = transaction.paymentStatusButtonText

                        // This check runs after the policy check, so an empty button text hides
                        // the button even for an initiated policy.
                        if (paymentStatusButtonText.isNullOrEmpty()){
                            holder.payNow.visibility = View.GONE

                        }
                        holder.title.visibility = View.VISIBLE
                        holder.invoiceData.setTextColor(ContextCompat.getColor(activity, R.color.white))

                    }

                    "2" -> {
                        holder.description.visibility = View.VISIBLE
                        holder.debitCreditDescription.visibility = View.GONE
                        holder.payNow.visibility = View.GONE
                        holder.title.visibility = View.VISIBLE

                        // Each name is compared ignoring case. Rows for any other service keep the
                        // button hidden and attach no new click handler.
                        if(transaction.serviceName.equals(
                                "Family Health Insurance",
                                true
                            ) || transaction.serviceName.equals("Accidental Insurance", true) ||
                            transaction.serviceName.equals("Teleconsultation", true) ||
                            transaction.serviceName.equals("teleconsultationRegistration", true)
                        ){
                            holder.payNow.visibility = View.VISIBLE
                            holder.invoiceIcon.visibility = View.GONE
                            holder.invoiceData.text = transaction.paymentStatusButtonText
                            holder.payNow.setCardBackgroundColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.colorAccent
                                )
                            )
                            holder.invoiceData.setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.white
                                )
                            )
                            holder.payNow.setOnClickListener {
                                openTransaction(transaction,position)
                            }
                        }

                    }

                    "3" -> {

                        holder.description.visibility = View.VISIBLE
                        holder.debitCreditDescription.visibility = View.GONE
                        holder.invoiceData.text = transaction.paymentStatusButtonText
                        holder.title.visibility = View.VISIBLE
                        holder.payNow.setCardBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.colorAccent
                            )
                        )
                        holder.invoiceData.setTextColor(ContextCompat.getColor(activity, R.color.white))

                        // Shows the button only for a non-zero amount with non-empty button text.
                        // The click handler is attached either way, but a hidden button cannot be
                        // tapped.
                        var amountTv = transaction.amount!!
                        if(BigDecimal.ZERO.compareTo(BigDecimal.valueOf(amountTv)) == 0) {
                            holder.payNow.visibility = View.GONE
                        }else {
                            val paymentStatusButtonText =  transaction.paymentStatusButtonText
                            if(!paymentStatusButtonText.isNullOrEmpty()){
                                holder.payNow.visibility = View.VISIBLE
                            }else{
                                holder.payNow.visibility = View.GONE
                            }

                        }

                        holder.payNow.setOnClickListener {
                            openTransaction(transaction,position)
                        }
                    }

                    "" -> {
                        // Entries with an empty status show the description in the debit/credit
                        // text view instead of the normal one, and never show the pay button.
                        holder.description.visibility = View.GONE
                        holder.debitCreditDescription.visibility = View.VISIBLE
                        holder.debitCreditDescription.text = transaction.description
                        holder.payNow.visibility = View.GONE
                        var title= transaction.text
                        if (title.isNullOrEmpty()){

                            holder.title.visibility = View.GONE
                        }else{
                            holder.title.visibility = View.VISIBLE
                        }

                        val bookingId = transaction.bookingId
                        // Falls back to the payment id, relabelled with the payment_id string,
                        // when there is no booking id. The visibility of those views stays as the
                        // booking-id check above left it.
                        if(!bookingId.isNullOrEmpty()){
                            holder.bookingIdData.text = transaction.bookingId
                        }else{
                            holder.bookingIdTv.text = activity.resources.getString(R.string.payment_id)
                            holder.bookingIdData.text = transaction.paymentId

                        }
                    }

                }
            } else {
                holder.description.visibility = View.VISIBLE
                holder.debitCreditDescription.visibility = View.GONE
                holder.title.visibility = View.VISIBLE
                holder.payNow.visibility = View.GONE
            }

            // Runs after every status branch and overrides them: the invoice icon shows exactly
            // when the button text is "Pay", ignoring case. For example, status "2" hides the
            // icon, but "PAY" shows it again here.
            if(transaction.paymentStatusButtonText.equals("Pay",true)){
                holder.invoiceIcon.visibility = View.VISIBLE
            } else{
                holder.invoiceIcon.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewItem =
            LayoutInflater.from(parent.context).inflate(R.layout.myorder_history_item_old, parent, false)
        // This must come before ItemViewHolder is built, because the holder reads its views from
        // this field.
        binding = OrderHistoryItemBinding.bind(viewItem)
        return ItemViewHolder(viewItem)
    }



}
