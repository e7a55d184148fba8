package com.wellevo.tvamapp.yblUpiApp.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.binding.ActivitySendMoneyBinding
import app.transactionhistory.ReportPagerAdapter
import app.upi.async.SendMoneyTabListener
import com.google.android.material.tabs.TabLayout
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication

/**
 * Send money: four tabs (contacts, UPI id, account + IFSC, self transfer) over one pager.
 * "paymentCategoryType" (UPI, IFSC, SELFTRANSFER) picks the tab it opens on; "INITIATED_FROM"
 * is handed on to the screens the tabs open.
 */
class SendMoneyActivity : BaseActivity() {
    @JvmField var binding: ActivitySendMoneyBinding? = null
    @JvmField var viewPager: ViewPager? = null
    lateinit var tabs: TabLayout
    var icons: Array<Int?> = arrayOf()
    var titles: Array<String> = arrayOf()
    var currentTitle: String = ""
    var languageCode: String? = null
    var initialTab: String? = null
    private var initiatedFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySendMoneyBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        tabs = binding!!.tabs
        viewPager = binding!!.viewPager
        initialTab = intent.getStringExtra("paymentCategoryType")
        initiatedFrom = intent.getStringExtra("INITIATED_FROM")
        languageCode = appUtils.getPrefString(this, "Language")
        binding!!.backImage.setOnClickListener { onBackPressed() }
        binding!!.progressBar.visibility = View.VISIBLE
        tabs.addOnTabSelectedListener(SendMoneyTabListener(this))
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
        binding!!.root.post { setupTabs() }
    }

    fun getInitiatedFrom(): String = initiatedFrom ?: ""

    /** Builds the four tab views (icon and label), then the pager on the tab asked for. */
    private fun setupTabs() {
        try {
            icons = arrayOf(R.drawable.tab_contacts_unselected, R.drawable.tab_upi_id_unselected, R.drawable.tab_ifsc_unselected, R.drawable.tab_self_transfer_unselected)
            for (i in icons.indices) {
                val vw = layoutInflater.inflate(R.layout.custom_tablayout_view, null)
                currentTitle = when (i) {
                    0 -> if (languageCode == "en-US") "Contacts" else resources.getString(R.string.contacts)
                    1 -> if (languageCode == "en-US") "UPI ID" else resources.getString(R.string.upi_id)
                    2 -> if (languageCode == "en-US") "IFSC" else resources.getString(R.string.ifsc)
                    else -> if (languageCode == "en-US") "Self Transfer" else resources.getString(R.string.self_transfer)
                }
                vw.findViewById<ImageView>(R.id.navIcon)!!.setImageResource(icons[i]!!)
                vw.findViewById<TextView>(R.id.navLabel)!!.text = currentTitle
                tabs.addTab(tabs.newTab().setCustomView(vw))
            }
            titles = arrayOf(currentTitle)
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
        try {
            tabs.tabGravity = TabLayout.GRAVITY_FILL
            viewPager?.adapter = ReportPagerAdapter(supportFragmentManager, this, tabs.tabCount, titles)
            viewPager?.currentItem = 0
            // Page indices follow the tab order built above.
            when (initialTab) {
                "UPI" -> viewPager?.currentItem = 1
                "IFSC" -> viewPager?.currentItem = 2
                "SELFTRANSFER" -> viewPager?.currentItem = 3
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
        binding?.progressBar?.visibility = View.GONE
    }
}
