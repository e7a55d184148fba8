/*
 * Loads the user's gift list and shows it as a two-column grid, with two tab texts switching
 * between received and sent gifts. onCreate builds the request from AppPreferences, attaches a
 * MyGiftsResultObserver to the view model's masterList and then asks for the gifts. updateTabs
 * rebuilds the adapter from giftData each time a tab is shown, and onResume picks the tab from the
 * launching intent. The companion's launchGiftCoroutine is the entry point for reading a single
 * gift, and errors from it and from setup are sent through writeErrorLog.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.RecyclerListBinding2
import app.gift.adapter.GiftingAdapter
import app.gift.download.MyGiftsBaseActivity
import app.gift.download.MyGiftsClickListener
import app.gift.download.MyGiftsReceiveHandler
import app.gift.download.MyGiftsSendHandler
import app.gift.download.ReadMessageCoroutine
import app.gift.download.MyGiftsResultObserver
import app.prefs.AppPreferences
import app.ui3.ActivityTracker
import app.ui3.ProgressDialogHelper
import app.ui3.toLocaleTag
import app.ui3.writeErrorLog
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.GetMyGiftsRequestModel
import com.wellevo.tvamapp.gift.data.models.GiftData
import com.wellevo.tvamapp.gift.data.models.GiftModel
import com.wellevo.tvamapp.gift.data.models.LogRequestModel
import com.wellevo.tvamapp.gift.viewmodals.GetGiftViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import java.util.ArrayList
import java.util.HashMap

class MyGiftsActivity : MyGiftsBaseActivity() {
    val writeLogViewModel by viewModels<WriteLogViewModel>()
    val getGiftViewModelLazy by viewModels<GetGiftViewModel>()
    var logRequestModel = LogRequestModel()
    @JvmField val activityHelper = ProgressDialogHelper()
    @JvmField var binding: RecyclerListBinding2? = null
    @get:JvmName("getMyGiftsRequestModel") lateinit var getMyGiftsRequestModel: GetMyGiftsRequestModel
    @JvmField var giftData: GiftData? = null
    @JvmField var giftAdapter: GiftingAdapter? = null
    /**
     * Tracks which tab is showing; onCollapseEvent and onResume set it together with each
     * updateTabs call.
     */
    @JvmField var showReceived: Boolean? = true
    /**
     * Holds the intent's "from" extra, or "" when it is absent; onBackPressed only checks it for
     * the text "preview".
     */
    var fromFirstPreview = ""
    /**
     * Only read as the string context passed to writeErrorLog.
     */
    @JvmField val giftDataMap: HashMap<String, String> = HashMap()
    companion object {
        const val DEFAULT_VALUE=0
        // Shows the progress dialog first, then hands the gift, the read flag and its list
        // position to a ReadMessageCoroutine.
        fun launchGiftCoroutine(activity: MyGiftsActivity, model: GiftModel,markRead:Boolean,position: Int) {
            try {
                activity.activityHelper.show(activity)
                // launchWhenStarted suspends the block until the activity is at least STARTED, so
                // the coroutine never begins while the screen is stopped.
                activity.lifecycleScope.launchWhenStarted { ReadMessageCoroutine(activity, model,markRead,position).start() }
            } catch (e: Exception) {
                // Code 2 and the packageName + ".readMessage" tag match the ones onCreate uses for
                // its own setup failures.
                writeErrorLog(
                    activity,
                    activity.writeLogViewModel,
                    e.message.toString(),
                    2,
                    e.message.toString(),
                    activity.giftDataMap.toString(),
                    activity.applicationContext.packageName + ".readMessage",
                    e.message ?: ""
                )

            }
        }
    }

    fun getGiftViewModel(): GetGiftViewModel = getGiftViewModelLazy

    val getWriteLogViewModel: WriteLogViewModel
        get() = writeLogViewModel

    /** Set when the received tab is picked (MyGiftsClickListener's case 0). */
    @JvmField var collapseEvent: Boolean? = null

    /** Shows the received gifts (true) or the sent ones. */
    fun onCollapseEvent(isReceived: Boolean) {
        showReceived = isReceived
        updateTabs(isReceived)
    }

    /**
     * Method to update tabs states based on current gift tab
     * */
    fun updateTabs(isReceived: Boolean) {
        // binding is non-null only between onCreate and onDestroy, so this must not run outside
        // that window.
        binding!!.apply {
            if (isReceived) {
                // A null giftData or list counts as size 0, so before any result arrives both tabs
                // show the empty card instead of the grid.
                if (giftData?.giftReceived?.size?:0 > 0) {
                    this.cardView.visibility = View.GONE
                    this.recyclerView.visibility = View.VISIBLE
                    this.recyclerView.setHasFixedSize(true)
                    this.recyclerView.layoutManager = GridLayoutManager(this@MyGiftsActivity, 2)
                    // A new adapter and layout manager are built on every call, so switching tabs
                    // always shows the current giftData rather than a stale list; received items
                    // get the "Receive" mode and MyGiftsReceiveHandler.
                    giftAdapter = GiftingAdapter(this@MyGiftsActivity,
                            ArrayList(giftData?.giftReceived ?: ArrayList()),
                            "Receive", MyGiftsReceiveHandler(this@MyGiftsActivity))
                    this.recyclerView.adapter = giftAdapter
                    // The range covers the whole list, e.g. 5 received gifts give
                    // notifyItemRangeInserted(0, 5), laid out as three rows of two.
                    giftAdapter?.notifyItemRangeInserted(0, giftData?.giftReceived?.size?:0)

                } else {
                    this.recyclerView.visibility = View.GONE
                    this.cardView.visibility = View.VISIBLE
                }
            } else {
                if (giftData?.giftSend?.size?:0 > 0) {
                    this.recyclerView.visibility = View.VISIBLE
                    this.recyclerView.setHasFixedSize(true)
                    this.recyclerView.layoutManager = GridLayoutManager(this@MyGiftsActivity, 2)
                    giftAdapter =
                        GiftingAdapter(this@MyGiftsActivity,
                            giftData?.giftSend?:ArrayList(), "Send", MyGiftsSendHandler(this@MyGiftsActivity))
                    this.recyclerView.adapter = giftAdapter
                    this.cardView.visibility = View.GONE
                    giftAdapter?.notifyItemRangeInserted(0, giftData?.giftSend?.size?:0)
                } else {
                    this.recyclerView.visibility = View.GONE
                    this.cardView.visibility = View.VISIBLE
                }
            }
            // The tab styling runs even when the list is empty: the active tab gets elevation 1,
            // white text on a blue tint, and the other gets elevation 0, gray text on a white
            // tint.
            if (isReceived) {
                this.primaryText.elevation = 1f
                this.secondaryText.elevation = 0f
                this.secondaryText.setTextColor(ResourcesCompat.getColor(resources,R.color.textColorGray,null))
                this.secondaryText.background.setTint(ResourcesCompat.getColor(resources,R.color.gift_white,null))
                this.primaryText.setTextColor(ResourcesCompat.getColor(resources,R.color.gift_white,null))
                this.primaryText.background.setTint(ResourcesCompat.getColor(resources,R.color.gift_blue,null))
            } else {
                this.primaryText.elevation = 0f
                this.secondaryText.elevation = 1f
                this.primaryText.setTextColor(ResourcesCompat.getColor(resources,R.color.textColorGray,null))
                this.primaryText.background.setTint(ResourcesCompat.getColor(resources,R.color.gift_white,null))
                this.secondaryText.setTextColor(ResourcesCompat.getColor(resources,R.color.gift_white,null))
                this.secondaryText.background.setTint(ResourcesCompat.getColor(resources,R.color.gift_blue,null))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // For example, "from" = "preview" opens LandingScreenActivity before closing this screen,
        // while the default "" just finishes.
        if (fromFirstPreview.contains("preview")) {
            val intent = Intent(this, LandingScreenActivity::class.java)
            startActivity(intent)
            finish()
        } else
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers this instance in the shared ActivityTracker list.
        ActivityTracker.activities.add(this)
        binding = RecyclerListBinding2.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Read here so onBackPressed can use it later.
        fromFirstPreview = intent.getStringExtra("from") ?: ""
        getMyGiftsRequestModel = GetMyGiftsRequestModel()

        try {
            activityHelper.show(this)
            // The observer is attached before getGift is called below, so the result of that
            // request reaches MyGiftsResultObserver.
            getGiftViewModel().masterList.observe(this, MyGiftsResultObserver(this))
        } catch (e: Exception) {
            writeErrorLog(this,
                getWriteLogViewModel,
                e.message.toString(),
                2,
                e.message.toString(),
                giftDataMap.toString(),
                applicationContext.packageName + ".readMessage",
                e.message ?: "")

        }

        // The request fields are filled from AppPreferences just before the call; a missing
        // giftIdAlias or language falls back to "".
        getMyGiftsRequestModel.userID = AppPreferences.instance.custRefId.toString()
        getMyGiftsRequestModel.giftIdAlias = AppPreferences.instance.initialModel?.giftIdAlias ?: ""
        getMyGiftsRequestModel.locale = (AppPreferences.instance.language ?: "").toLocaleTag()
        getGiftViewModel().getGift(getMyGiftsRequestModel)
        // Tab selection goes through MyGiftsClickListener by case number: 0 for the received tab,
        // 2 for this secondary tab and 1 for the menu button.
        binding!!.primaryText.setOnClickListener(MyGiftsClickListener(this, 0))
        binding!!.secondaryText.setOnClickListener(MyGiftsClickListener(this, 2))
        binding!!.headerInclude.backButton.setOnClickListener { finish() }
        binding!!.headerInclude.menuButton.setOnClickListener(MyGiftsClickListener(this, 1))
        binding!!.headerInclude.titleText.text=resources.getString(R.string.my_gifts)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here so the released view tree is not held after destruction.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a launching intent whose "nature" contains "Send" always
        // reopens on the sent tab, and any other value or no value reopens on received.
        if (intent.getStringExtra("nature")?.contains("Send") == true) {
            showReceived = false
            updateTabs(false)
        } else {
            showReceived = true
            updateTabs(true)
        }
    }
}
