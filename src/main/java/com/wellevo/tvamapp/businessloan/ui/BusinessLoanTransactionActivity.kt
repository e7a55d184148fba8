package com.wellevo.tvamapp.businessloan.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import t.TransactionsAdapter

/** Every transaction of a business loan, newest first, as the loan's status screen left them in the session. */
class BusinessLoanTransactionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_loan_transactions)
        findViewById<ImageView>(R.id.transactionsBack)!!.setOnClickListener { onBackPressed() }
        val transactions = ArrayList(SessionStore.transactionDetails ?: emptyList())
        findViewById<TextView>(R.id.noTransactionsTv)!!.visibility = if (transactions.isEmpty()) View.VISIBLE else View.GONE
        val list = findViewById<RecyclerView>(R.id.transactionsRv)!!
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = TransactionsAdapter(this, transactions)
    }
}
