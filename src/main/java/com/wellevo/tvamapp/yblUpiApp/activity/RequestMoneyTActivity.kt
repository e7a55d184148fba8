package com.wellevo.tvamapp.yblUpiApp.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.binding.DualLinearBinding
import app.binding.TabPagerBinding
import app.binding.ToolbarBinding3
import app.transactionhistory.HistoryPagerAdapter
import app.upi.async.RequestMoneyTabListener
import com.google.android.material.tabs.TabLayout
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication

/**
 * Request money (raise a collect), in two tabs: pick a contact, or type a UPI id. Each tab's
 * fragment opens RequestMoneyDetailsActivity for the chosen payer. Started from the UPI home menu;
 * "InitialTab" and "INITIATED_FROM" are optional extras.
 */
class RequestMoneyTActivity : BaseActivity() {
    @JvmField var binding: TabPagerBinding? = null
    @JvmField var viewPager: ViewPager? = null
    lateinit var tabs: TabLayout
    var icons: Array<Int?> = arrayOf()
    var titles: Array<String> = arrayOf()
    var currentTitle = ""
    var languageCode: String? = null
    var initialTab: String? = null
    @JvmField var initiatedFrom: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_request_money_tabs, null) as ConstraintLayout
        binding = TabPagerBinding(root, DualLinearBinding.bind(root.findViewById(R.id.requestMoneyPoweredBy)!!),
            root.findViewById<ProgressBar>(R.id.requestMoneyProgress)!!, root.findViewById<ConstraintLayout>(R.id.requestMoneyTop)!!,
            root.findViewById<TabLayout>(R.id.requestMoneyTabs)!!, ToolbarBinding3.bind(root.findViewById(R.id.requestMoneyToolbar)!!),
            root.findViewById<ViewPager>(R.id.requestMoneyPager)!!)
        setContentView(root)
        val toolbar = binding!!.contentInclude
        toolbar.toolbarTitle.text = resources.getString(R.string.request_money)
        toolbar.toolbarSkip.visibility = View.INVISIBLE
        toolbar.toolbarBack.setOnClickListener { finish() }
        tabs = binding!!.tabLayout
        viewPager = binding!!.viewPager
        languageCode = appUtils.getPrefString(this, "Language")
        initialTab = intent.getStringExtra("InitialTab")
        initiatedFrom = intent.getStringExtra("INITIATED_FROM")
        tabs.addOnTabSelectedListener(RequestMoneyTabListener(this))
        setupTabs()
        viewPager?.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
    }

    /** One tab a page, each with its icon and label; then the pager on the first (or the asked) tab. */
    fun setupTabs() {
        try {
            icons = arrayOf(R.drawable.tab_contacts_unselected, R.drawable.tab_upi_id_unselected)
            for (i in icons.indices) {
                val vw = layoutInflater.inflate(R.layout.custom_tablayout_view, null)
                currentTitle = when (i) {
                    0 -> if (languageCode == "en-US") "Contacts" else resources.getString(R.string.contacts)
                    else -> if (languageCode == "en-US") "UPI ID" else resources.getString(R.string.upi_id)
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
            viewPager?.adapter = HistoryPagerAdapter(supportFragmentManager, this, tabs.tabCount, titles)
            viewPager?.currentItem = if (initialTab == "UPI") 1 else 0
            tabs.getTabAt(viewPager?.currentItem ?: 0)?.select()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
        binding?.progressBar?.visibility = View.GONE
    }
}
