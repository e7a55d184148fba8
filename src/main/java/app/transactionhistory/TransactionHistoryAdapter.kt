/*
 * Shows a paged list of recent transactions in a RecyclerView, one row per entry in transactions,
 * and reports taps, status refresh requests and page requests through TransactionActionListener.
 * onCreateViewHolder inflates a row into the shared binding field, and the holder copies its views
 * out of that field as it is built, so the holder must be created right after the inflate.
 * onBindViewHolder fills each row from its transaction and sets every optional view both visible
 * and gone on its branches, so recycled rows keep nothing from earlier items. The scroll listener
 * added in init sets isLoading and calls onLoadMore, and the adapter never clears that flag
 * itself.
 */
package app.transactionhistory

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse.RecentTransactionData.RecentTransactions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.TransactionHistoryRowItemBinding
import app.util.AppUtils
import java.util.ArrayList

/**
 * manager and view are used only to register the scroll listener at construction; listener and
 * isLoading are public because that nested listener reaches them through its adapter reference.
 */
class TransactionHistoryAdapter (
    private val context: Context,
    @JvmField val transactions: ArrayList<RecentTransactions>,
    @JvmField val listener: TransactionActionListener,
    manager: LinearLayoutManager,
    view: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One AppUtils instance formats the amount and the relative time of every row.
     */
    private val formatter = AppUtils()
    /**
     * Blocks repeat page requests: the scroll listener fires only while this is false, and no code
     * in this class sets it back to false.
     */
    var isLoading = false
    /**
     * Holds only the most recently inflated row; each holder copies its views out of it when
     * built, so later inflates leave existing holders unchanged.
     */
    private var binding: TransactionHistoryRowItemBinding? = null

    init {
        // The listener reads positions from manager, so manager should be the layout manager
        // attached to view.
        view.addOnScrollListener(LoadMoreScrollListener(manager, this))
    }

    /**
     * The view argument goes only to the base class, while the fields come from binding; they
     * match because onCreateViewHolder builds the holder from binding's own root.
     */
    inner class TransactionViewHolder(view : View) : RecyclerView.ViewHolder(view)  {
        val logoView = binding!!.trnLogo
        val timeView = binding!!.tvTrnTime
        val descriptionView = binding!!.PaymentTypeCategoryDescription
        val senderNameView = binding!!.tvSenderName
        val upiIdView = binding!!.tvUpiId
        val amountView = binding!!.tvAmount
        val debitedBankIcon = binding!!.ivDebitedBankImage
        val debitedCreditedView = binding!!.tvDebitedCredited
        val errorIcon =binding!!.txnErrorIv
        val disputeRaisedView = binding!!.disputeRaisedTv
        val statusView = binding!!.txnStatusTv
        val payeeBankIcon= binding!!.payeeBankIv
        val refreshIcon= binding!!.refreshIv
    }

    override fun getItemCount(): Int = transactions.size

    // Requests the next page once the end of the list is reached
    class LoadMoreScrollListener(
        private val manager: LinearLayoutManager,
        private val adapter: TransactionHistoryAdapter
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // This is the manager's total item count, not the number of rows on screen.
            val visibleItemCount = manager.itemCount
            val pastItemVisible = manager.findFirstVisibleItemPosition()
            val visibleThreshold = manager.findLastVisibleItemPosition()

            // The trigger fires when itemCount <= last + 1, that is, once the last row is visible.
            // An empty list has no visible position, so it never fires.
            if (!adapter.isLoading && visibleThreshold != RecyclerView.NO_POSITION && (visibleItemCount <= (visibleThreshold + 1))) {
                // Set before onLoadMore so further scroll events during the request do not ask
                // again.
                adapter.isLoading = true
                adapter.listener.onLoadMore()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transactionHistoryViewHolder = holder as TransactionViewHolder

        try {
            val transaction = transactions[position]
            transactionHistoryViewHolder.senderNameView.text = transaction.name
            transactionHistoryViewHolder.amountView.text = context.getString(R.string.Rs) + formatter.formatIndianAmount(transaction.transactionAmount)
            transactionHistoryViewHolder.descriptionView.text = transaction.paymentTypeCategoryDescription
            transactionHistoryViewHolder.upiIdView.text = transaction.paymentFrom


            // Either "Failed" or "F" matches in any case, and the status view then shows the raw
            // value, for example "FAILED".
            if ((!transaction.transactionStatus.isNullOrEmpty() && transaction.transactionStatus.equals("Failed", ignoreCase = true)) ||
                (transaction.transactionStatus.equals("F", ignoreCase = true))) {
                transactionHistoryViewHolder.statusView.visibility = View.VISIBLE
                transactionHistoryViewHolder.errorIcon.visibility = View.VISIBLE
                transactionHistoryViewHolder.statusView.text = transaction.transactionStatus
            } else {
                transactionHistoryViewHolder.statusView.visibility = View.GONE
                transactionHistoryViewHolder.errorIcon.visibility = View.GONE
            }


            // These comparisons are exact, unlike the status check above: a status of "FAILED"
            // shows the error icon yet leaves the debited view and bank icon visible.
            if((transaction.paymentTypeCategoryDescription == "Requested money from") ||
                (transaction.paymentTypeCategoryDescription == "Declined by")||(transaction.transactionStatus == "Failed")||
                (transaction.transactionStatus == "Initiated")){
                transactionHistoryViewHolder.debitedCreditedView.visibility = View.GONE
                transactionHistoryViewHolder.debitedBankIcon.visibility = View.GONE
            } else{
                transactionHistoryViewHolder.debitedCreditedView.visibility = View.VISIBLE
                transactionHistoryViewHolder.debitedBankIcon.visibility = View.VISIBLE
            }

            // Exact matches only, so a category of "ifsc" hides the payee bank icon.
            if ((!transaction.paymentTypeCategory.isNullOrEmpty() && (transaction.paymentTypeCategory == "SELFTRANSFER")) || (transaction.paymentTypeCategory == "IFSC")) {
                transactionHistoryViewHolder.payeeBankIcon.visibility = View.VISIBLE
                Glide.with(context).load(transaction.payeeBankIconUrl).apply(RequestOptions().placeholder(R.drawable.ic_ifsc_bank)).into(transactionHistoryViewHolder.payeeBankIcon)
            }
            else {
                transactionHistoryViewHolder.payeeBankIcon.visibility = View.GONE
            }

            // Set to empty rather than left alone, or a recycled row would show the previous
            // transaction's text.
            if (!transaction.transactionStatusText.isNullOrEmpty()) {
                transactionHistoryViewHolder.debitedCreditedView.text = transaction.transactionStatusText
            } else {
                transactionHistoryViewHolder.debitedCreditedView.text = ""
            }

            Glide.with(context).load(transaction.paymentTypeCategoryUrl).apply(RequestOptions().placeholder(R.drawable.ic_ifsc_bank)).into(transactionHistoryViewHolder.logoView)

            // For "Received from" in any case the bank icon shows the payee's bank, otherwise the
            // payer's.
            if (!transaction.paymentTypeCategoryDescription.isNullOrEmpty() && (transaction.paymentTypeCategoryDescription.equals("Received from", ignoreCase = true))) {
                Glide.with(context).load(transaction.payeeBankIconUrl).apply(
                    RequestOptions().placeholder(R.drawable.ic_ifsc_bank)).into(transactionHistoryViewHolder.debitedBankIcon)
            } else {
                Glide.with(context).load(transaction.payerBankIconUrl).apply(RequestOptions().placeholder(R.drawable.ic_ifsc_bank)).into(transactionHistoryViewHolder.debitedBankIcon)
            }

            // The position is captured at bind time, so if items are inserted or removed without
            // rebinding, the value passed can differ from the row's current index.
            transactionHistoryViewHolder.itemView.setOnClickListener { listener.onListUpdated(position, transactions) }

            transactionHistoryViewHolder.timeView.text = formatter.formatRelativeTime(transaction.transactionDateTime).toString()
            // When the icon is hidden, a click listener from an earlier binding stays attached,
            // but a GONE view cannot be tapped.
            if (transaction.isStatusEnquiryRequired) {
                transactionHistoryViewHolder.refreshIcon.visibility = View.VISIBLE
                transactionHistoryViewHolder.refreshIcon.setOnClickListener { listener.onStatusEnquiryRequested(transaction) }
            } else {
                transactionHistoryViewHolder.refreshIcon.visibility = View.GONE
            }
            if (transaction.isDisputeRaised){
                transactionHistoryViewHolder.disputeRaisedView.visibility = View.VISIBLE
            }else{
                transactionHistoryViewHolder.disputeRaisedView.visibility = View.GONE
            }

        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Overwrites the shared binding on every call; the holder built next copies its views from
        // it.
        binding = TransactionHistoryRowItemBinding.inflate(LayoutInflater.from(parent.context), parent,false)

        return TransactionViewHolder(binding!!.getRoot())
    }

    /**
     * Implemented by the owner of the list, which receives row taps, status refresh taps and
     * requests for the next page.
     */
    interface TransactionActionListener {
        fun onStatusEnquiryRequested(transaction: RecentTransactions)
        fun onLoadMore()
        fun onListUpdated(position: Int, transactions: ArrayList<RecentTransactions>)
    }
}
