/*
 * Shows a paged, filterable list of recent UPI transactions. onCreate binds the layout, turns
 * three text views into filter chips and starts the first load, which runs the transactions loader
 * off the main thread behind a progress dialog. Each chip opens a bottom sheet for its own filter
 * key, and the sheet's callback rewrites the matching selection list, restyles the chip and
 * reloads. Paging state lives in pageNumber and pageSize. Swipe-to-refresh and filter changes
 * reset pageNumber to 1 before loading, while onLoadMore advances it first. Tapping a transaction
 * opens the details screen with that transaction passed as a serializable extra.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.response.RecentTransactionResponse

import app.binding.RefreshListBinding

import app.upi.async.RecentTransactionsApiCoroutine
import app.upi.async.recentTransactionsCoroutine

import app.transactionhistory.FilterAdapter
import app.transactionhistory.TransactionHistoryAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import app.filter.FilterBottomSheet

/**
 * Acts as its own click listener for the chips, as the adapter's action listener and as the filter
 * sheet's result listener, so every callback lands in this class.
 */
class RecentTransactionsActivity : BaseActivity(), View.OnClickListener,
    TransactionHistoryAdapter.TransactionActionListener,
    FilterBottomSheet.OnFilterSelectedListener {
    var binding: RefreshListBinding? = null
    var adapter: TransactionHistoryAdapter? = null
    var filter1View: TextView? = null
    var filter2View: TextView? = null
    var filter3View: TextView? = null
    var transactionRecyclerView: RecyclerView? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var toolbar: Toolbar? = null
    private var titleView: TextView? = null
    /**
     * Main-thread scope owned by this activity; onDestroy cancels it, which also cancels any load
     * still running.
     */
    private val uiScope = MainScope()
    /**
     * One list of chosen filter values per chip: list 1 belongs to titleTv, list 2 to subtitleTv
     * and list 3 to emptyTv. Each list is handed to its bottom sheet so the sheet can show the
     * current choice.
     */
    val selectedFilters1 = arrayListOf<String>()
    val selectedFilters2 = arrayListOf<String>()
    val selectedFilters3 = arrayListOf<String>()
    var pageSize: Int = 10
    /**
     * One-based page counter; a value of 1 means the list restarts from the first page.
     */
    @JvmField var pageNumber: Int = 1
    var transactions =
        arrayListOf<RecentTransactionResponse.RecentTransactionData.RecentTransactions>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = RefreshListBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Shadows the nullable field with a non-null local so the setup below needs no further
        // null checks.
        val binding = binding!!
        toolbar = binding.includedEmptyState.toolbar
        titleView = binding.includedEmptyState.titleText
        setSupportActionBar(toolbar)
        binding.includedEmptyState.backIcon.setOnClickListener {
            onBackPressed()
        }
        titleView?.let {
            it.text = resources.getString(R.string.transaction_history)
        }
        binding.includedEmptyState.skipLabel.let {
            it.text = resources.getString(R.string.skip)
            it.visibility = View.GONE
        }
        titleView?.gravity =
            Gravity.START or Gravity.CENTER_VERTICAL
        titleView?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        refreshLayout = binding.refreshLayout
        transactionRecyclerView = binding.listView
        // The title, subtitle and empty-state text views are reused as the three filter chips.
        // They start hidden and share this activity as their click listener.
        filter1View = binding.titleTv
        filter2View = binding.subtitleTv
        filter3View = binding.emptyTv
        filter1View?.visibility = View.GONE
        filter2View?.visibility = View.GONE
        filter3View?.visibility = View.GONE
        filter1View?.setOnClickListener(this)
        filter2View?.setOnClickListener(this)
        filter3View?.setOnClickListener(this)

        loadData()

        refreshLayout?.setOnRefreshListener {
            pageNumber = 1
            loadData()
            // The spinner is cleared as soon as the load is launched; the progress dialog shown by
            // loadData is the loading indicator.
            refreshLayout?.isRefreshing = false
        }
    }

    override fun onClick(view: View?) {
        // The view id picks both the filter key passed to the sheet and the selection list the
        // sheet is seeded with.
        when (view?.id) {
            R.id.titleTv -> {
                val filterBottomSheet =
                    FilterBottomSheet(this, "FILTER1", selectedFilters1)
                filterBottomSheet.show(supportFragmentManager, filterBottomSheet.tag)
            }

            R.id.subtitleTv -> {
                val filterBottomSheet =
                    FilterBottomSheet(this, "FILTER2", selectedFilters2)
                filterBottomSheet.show(supportFragmentManager, filterBottomSheet.tag)
            }

            R.id.emptyTv -> {
                val filterBottomSheet =
                    FilterBottomSheet(this, "FILTER3", selectedFilters3)
                filterBottomSheet.show(supportFragmentManager, filterBottomSheet.tag)
            }
        }
    }

    /**
     * Hides the content area, then shows the progress dialog and runs the loader inside a
     * coroutine on the main thread.
     */
    private fun loadData() {
        binding?.contentLayout?.visibility = View.GONE

        uiScope.launch(Dispatchers.Main) {
            progressDialogHelper.show(this@RecentTransactionsActivity)
            loadTransactions(this@RecentTransactionsActivity)
        }
    }

    /**
     * Runs the loader on the IO dispatcher and hands it the withContext scope. The activity itself
     * is passed in as context, which gives the loader access to the paging and filter fields. On
     * any exception the dialog is dismissed if it is showing, and the error is reported.
     */
    private suspend fun loadTransactions(
        context: RecentTransactionsActivity
    ) {
        try {
            withContext(Dispatchers.IO) {
                RecentTransactionsApiCoroutine(context)(this)
            }
        } catch (ex: Exception) {
            if (progressDialogHelper.dialog!!.isShowing)
                progressDialogHelper.dialog!!.dismiss()
            TvamCustomerApplication.showCatchException(ex)
        }
    }

    override fun onResume() {
        super.onResume()
        // Dismisses a progress dialog left showing, for example on return from the details screen.
        // Any exception here, including one from a null dialog, is ignored.
        try {
            if (progressDialogHelper.dialog!!.isShowing)
                progressDialogHelper.dialog!!.dismiss()
        } catch (_: Exception) {

        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops pending loads from reaching views of an activity
        // that is being destroyed.
        uiScope.cancel()
        super.onDestroy()
    }

    override fun onFilterSelected(
        isClearClicked: Boolean,
        filterType: String,
        filterAdapter: FilterAdapter
    ) {
        try {
            // Filter changes always restart paging, so the reload fetches page one with the new
            // selection.
            pageNumber = 1
            // Apply the chosen values unless the sheet was cleared
            if (!isClearClicked) {
                when (filterType) {
                    "FILTER1" -> {
                        // Example: if the sheet lists three values and two are ticked,
                        // selectedFilters1 ends up holding exactly those two values. The chip then
                        // gets white text, a close icon and a blue border. With nothing ticked,
                        // the chip gets black text, a drop-down arrow and a grey border.
                        val selectedFilters = filterAdapter.filters

                        if (selectedFilters1.size > 0)
                            selectedFilters1.clear()

                        for (filter in selectedFilters) {
                            if (filter.isSelected) {
                                // A ticked filter whose value is null throws here. The outer catch
                                // reports it, and loadData is skipped.
                                selectedFilters1.add(filter.value!!)
                            }
                        }

                        if (selectedFilters1.size > 0) {
                            setFilterActiveStyle(binding?.titleTv)
                            filter1View?.setBackgroundResource(
                                R.drawable.custom_rounded_rectangle_border_outerline_blue
                            )

                        } else {
                            setFilterInactiveStyle(binding?.titleTv)
                            filter1View?.setBackgroundResource(
                                R.drawable.custom_rounded_rectangle_border_outerline_grey
                            )
                        }

                    }

                    "FILTER2" -> {
                        val selectedFilters = filterAdapter.filters

                        if (selectedFilters2.size > 0)
                            selectedFilters2.clear()

                        for (filter in selectedFilters) {
                            if (filter.isSelected) {
                                selectedFilters2.add(filter.value!!)
                            }
                        }

                        if (selectedFilters2.size > 0) {
                            setFilterActiveStyle(binding?.subtitleTv)
                            filter2View?.setBackgroundResource(
                                R.drawable.custom_rounded_rectangle_border_outerline_blue
                            )
                        } else {
                            setFilterInactiveStyle(binding?.subtitleTv)
                            filter2View?.setBackgroundResource(
                                R.drawable.custom_rounded_rectangle_border_outerline_grey
                            )
                        }
                    }

                    "FILTER3" -> {
                        val selectedFilters = filterAdapter.filters

                        if (selectedFilters3.size > 0)
                            selectedFilters3.clear()

                        for (filter in selectedFilters) {
                            if (filter.isSelected) {
                                selectedFilters3.add(filter.value!!)
                            }
                        }

                        if (selectedFilters3.size > 0) {
                            setFilterActiveStyle(binding?.emptyTv)
                            filter3View?.setBackgroundResource(
                                R.drawable.custom_rounded_rectangle_border_outerline_blue
                            )
                        } else {
                            setFilterInactiveStyle(binding?.emptyTv)
                            filter3View?.setBackgroundResource(
                                R.drawable.custom_rounded_rectangle_border_outerline_grey
                            )
                        }
                    }
                }

            } else {
                // Clearing empties this activity's list and the adapter's ticks, so the sheet
                // opens blank next time.
                when (filterType) {
                    "FILTER1" -> {
                        selectedFilters1.clear()
                        filterAdapter.clearSelections()
                        setFilterInactiveStyle(binding?.titleTv)
                        filter1View?.setBackgroundResource(
                            R.drawable.custom_rounded_rectangle_border_outerline_grey
                        )
                    }

                    "FILTER2" -> {
                        selectedFilters2.clear()
                        filterAdapter.clearSelections()
                        setFilterInactiveStyle(binding?.subtitleTv)
                        filter2View?.setBackgroundResource(
                            R.drawable.custom_rounded_rectangle_border_outerline_grey
                        )
                    }

                    "FILTER3" -> {
                        selectedFilters3.clear()
                        filterAdapter.clearSelections()
                        setFilterInactiveStyle(binding?.emptyTv)
                        filter3View?.setBackgroundResource(
                            R.drawable.custom_rounded_rectangle_border_outerline_grey
                        )
                    }
                }
            }

            // Runs after either branch, including when filterType matches none of the three keys.
            loadData()

        } catch (ex: Exception) {
            TvamCustomerApplication.showCatchException(ex)
        }
    }

    /**
     * Active chip style: white text with a close icon as the end drawable.
     */
    private fun setFilterActiveStyle(textView: TextView?) {
        textView?.setTextColor(ContextCompat.getColor(this, R.color.white))
        textView?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_baseline_close_white_opacity_60_18,
            0
        )
    }

    /**
     * Inactive chip style: black text with a drop-down arrow as the end drawable.
     */
    private fun setFilterInactiveStyle(textView: TextView?) {
        textView?.setTextColor(ContextCompat.getColor(this, R.color.black))
        textView?.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_arrow_drop_down_24px,
            0
        )
    }

    override fun onStatusEnquiryRequested(transaction: RecentTransactionResponse.RecentTransactionData.RecentTransactions) {
        // Only transactions with a non-empty id are opened. The extra isRefreshRequired=true tells
        // the details screen that a refresh is wanted.
        if (!transaction.tvamTransactionId.isNullOrEmpty()) {
            val intent = Intent(this, TransactionHistoryDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("TransactionData", transaction)
            bundle.putBoolean("isRefreshRequired", true)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onListUpdated(
        position: Int,
        listData: ArrayList<RecentTransactionResponse.RecentTransactionData.RecentTransactions>
    ) {

        // Unlike the status-enquiry path, this accepts an empty id, rejecting only null, and sends
        // no refresh flag. The position must be a valid index into listData.
        if (listData[position].tvamTransactionId != null) {
            val intent = Intent(this, TransactionHistoryDetailsActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("TransactionData", listData[position])
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onLoadMore() {
        try {
            // The page number is raised before the next-page coroutine starts. Example: after the
            // first load pageNumber is 1, so the first call asks for page 2.
            pageNumber += 1
            uiScope.launch(Dispatchers.Main) {
                this@RecentTransactionsActivity.recentTransactionsCoroutine()
            }

        } catch (ex: Exception) {
            binding?.contentLayout?.visibility = View.GONE
            TvamCustomerApplication.showCatchException(ex)
        }
    }

    companion object {
        const val START_INDEX = 0
        /**
         * Starts loadTransactions directly on the given continuation without dispatcher
         * interception. It returns the result if the call completes without suspending, or the
         * COROUTINE_SUSPENDED marker otherwise, which lets code outside this class drive the
         * private suspend function.
         */
        @JvmStatic fun `access$callAPI`(a: RecentTransactionsActivity, c: Continuation<Any?>): Any? =
            suspend { a.loadTransactions(a) }.startCoroutineUninterceptedOrReturn(c)
    }
}
