package com.wellevo.tvamapp.yblUpiApp.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.transactionhistory.DisputeListAdapter
import app.upi.async.RaiseDisputeDataCoroutine
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.DisputeListResponse
import kotlinx.coroutines.launch

/**
 * The first step of a UPI dispute: the transaction it is about (from the extras its screen puts:
 * transactionId, transactionAmount, payeeName, uTRNumber, PaymentTypeCategory, merchantTxnID...)
 * and the issues the backend offers for its category; the chosen issue goes on to
 * DisputeDescriptionActivity with the same extras.
 */
class RaiseDisputeSelectionActivity : BaseActivity(), DisputeListAdapter.OnDisputeClickListener {
    var binding: ViewBinding? = null
    companion object { const val REQUEST_CODE = 0 }
    /** The transaction's payment category ("Paid to", ...), which picks the issues. */
    var category: String = ""
    var emptyTextView: TextView? = null
    var emptySubTextView: TextView? = null
    var emptyLayout: LinearLayout? = null
    var emptyContainer: LinearLayout? = null
    var disputesRecyclerView: RecyclerView? = null
    var disputeAdapter: DisputeListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_raise_dispute_selection)
        val root = findViewById<View>(R.id.rootLayout)!!
        binding = ViewBinding { root }
        emptyTextView = findViewById(R.id.emptyTextView)
        emptySubTextView = findViewById(R.id.emptySubTextView)
        emptyLayout = findViewById(R.id.emptyLayout)
        emptyContainer = findViewById(R.id.emptyContainer)
        disputesRecyclerView = findViewById(R.id.disputesRecyclerView)
        findViewById<View>(R.id.backImage)!!.setOnClickListener { finish() }
        category = intent.getStringExtra("PaymentTypeCategory").orEmpty()
        findViewById<TextView>(R.id.payeeText)!!.text = intent.getStringExtra("payeeName")
        findViewById<TextView>(R.id.amountText)!!.text = getString(R.string.Rs) + intent.getStringExtra("transactionAmount").orEmpty()
        lifecycleScope.launch { RaiseDisputeDataCoroutine(this@RaiseDisputeSelectionActivity) }
    }

    override fun onItemClick(position: Int, data: DisputeListResponse.DisputeListData) {
        startActivity(Intent(this, DisputeDescriptionActivity::class.java).putExtras(intent).putExtra("disputeData", data))
    }
}
