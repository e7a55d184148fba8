package com.wellevo.tvamapp.privavio

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.businessloan.ui.BusinessLoanDetailActivity
import com.wellevo.tvamapp.businessloan.ui.BusinessLoanTransactionActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.PrivaVioEndpoints

/** A business loan's status and its transactions, opened from the loan's My Life card. */
@RunWith(RobolectricTestRunner::class)
class BusinessLoanTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
        val loan = PrivaVioEndpoints.BusinessLoan("BL-2001", "Example Bank", "Active", 50000.0, 5000.0, 12)
        loan.pay("05/10/2026", 5000.0)
        loan.pay("05/11/2026", 4000.0)
        loan.overdue = 1000.0
        hub.backend.privaVio.addBusinessLoan(hub.custRefID, loan)
    }

    @After
    fun stop() {
        hub.stop()
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
    }

    @Test
    fun theLoanShowsWhatIsOutstandingAndOverdueAndListsItsTransactions() {
        val intent = Intent(hub.context, BusinessLoanDetailActivity::class.java).putExtra("LoanId", "BL-2001")
        val detail = Robolectric.buildActivity(BusinessLoanDetailActivity::class.java, intent).setup().get()
        val b = detail.binding!!
        hub.waitUntil("the loan") { b.bankName.text.toString() == "Example Bank" }
        assertEquals("₹41000", b.outstandingText.text.toString())
        assertEquals("₹1000", b.overdueText.text.toString())
        assertEquals(View.VISIBLE, b.overduePopup.visibility)
        assertEquals("₹4000", b.lastPaymentAmount.text.toString())
        assertEquals("Active", b.loanStatus.text.toString())
        assertEquals(1, b.applicationHistoryRv.adapter!!.itemCount)

        b.lastThreeTransactions.performClick()
        val next = shadowOf(detail).nextStartedActivity
        assertEquals(BusinessLoanTransactionActivity::class.java.name, next.component!!.className)
        val list = Robolectric.buildActivity(BusinessLoanTransactionActivity::class.java, next).setup().get()
            .findViewById<RecyclerView>(R.id.transactionsRv)!!
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        // newest first
        val row = list.getChildAt(0)
        assertEquals("₹ 4000", row.findViewById<TextView>(R.id.last_transaction_amount)!!.text.toString())
        assertEquals("NACH/EMI/BL-2001-2/Example Bank", row.findViewById<TextView>(R.id.last_transaction_id)!!.text.toString())
    }

    @Test
    fun anotherCustomersLoanIsNotShown() {
        hub.backend.privaVio.addBusinessLoan("someone-else", PrivaVioEndpoints.BusinessLoan("BL-9", "Other Bank", "Active", 1000.0, 100.0, 10))
        val intent = Intent(hub.context, BusinessLoanDetailActivity::class.java).putExtra("LoanId", "BL-9")
        val detail = Robolectric.buildActivity(BusinessLoanDetailActivity::class.java, intent).setup().get()
        hub.waitUntil("the answer") { hub.backend.calls.contains("POST getBusinessLoanStatusDetails") && detail.progressDialogHolder.dialog?.isShowing != true }
        assertEquals("", detail.binding!!.bankName.text.toString())
    }
}
