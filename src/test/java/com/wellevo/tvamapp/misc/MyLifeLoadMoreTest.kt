package com.wellevo.tvamapp.misc

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.feed.FeedCards
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My Life's card list loads its next page when the customer reaches its end. */
@RunWith(RobolectricTestRunner::class)
class MyLifeLoadMoreTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() = hub.stop()

    @Test
    fun theNextPageOfSavedCardsIsAppended() {
        for (i in 1..25) hub.backend.feed.publish(hub.custRefID, FeedCards.json("S$i", "SchemeInfoCard", "Scheme $i", "About scheme $i", tab = "Both"))
        val host = hub.openTab(R.id.myLifeFragment)
        hub.waitUntil("My Life") { host.childFragmentManager.primaryNavigationFragment is MyLifeFragmentNew }
        val fragment = host.childFragmentManager.primaryNavigationFragment as MyLifeFragmentNew
        val list = fragment.binding!!.cardRv
        hub.waitUntil("the first page") { list.adapter?.itemCount == 20 }

        fragment.onLoadMore()
        hub.waitUntil("the second page") { list.adapter?.itemCount == 25 }
        assertEquals("S21", fragment.cardDetailsList[20].cardID)
    }

    @Test
    fun withABankCardTheNextPageIsStillTheSecond() {
        for (i in 1..25) hub.backend.feed.publish(hub.custRefID, FeedCards.json("S$i", "SchemeInfoCard", "Scheme $i", "About scheme $i", tab = "Both"))
        hub.backend.feed.publishMyLife(hub.custRefID, "BankCardResponse", mutableMapOf<String, Any>(
            "CardType" to "Bank", "AccountNumber" to "XXXX1234", "CardIcon" to "", "DueAmount" to "", "DueDate" to "",
            "BankName" to "State Bank", "AccountBalance" to "5000", "AccountBalanceAsOnDate" to "01/04/2026 10:00:00 AM",
            "CardColor" to "", "ConsumerId" to ""
        ))
        val host = hub.openTab(R.id.myLifeFragment)
        hub.waitUntil("My Life") { host.childFragmentManager.primaryNavigationFragment is MyLifeFragmentNew }
        val fragment = host.childFragmentManager.primaryNavigationFragment as MyLifeFragmentNew
        val list = fragment.binding!!.cardRv
        hub.waitUntil("the first page and the bank card") { list.adapter?.itemCount == 20 && fragment.bankBalDotsHelper?.count == 1 }

        fragment.onLoadMore()
        hub.waitUntil("the second page") { list.adapter?.itemCount == 25 }
        assertEquals("S21", fragment.cardDetailsList[20].cardID)
    }
}
