/*
 * Runs one small deferred task chosen by an integer kind code. Each instance holds a target object
 * and a code, and run() casts the target to the type that code expects, then calls either a helper
 * here or a static method on the target's class. The helpers change UI state on activities or
 * fragments, build tab strips and attach pager adapters, or launch coroutines on the main
 * dispatcher. The code and the target must agree, because a mismatch surfaces only as a
 * ClassCastException when run() executes, not at construction.
 */
package androidx.constraintlayout.helper.widget

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.core.widget.ContentLoadingProgressBar
import app.coroutines.AccessTokenBridge
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity
import com.wellevo.tvamapp.gift.ui.activities.SendGiftSuccessActivity
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyTActivity
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayStatusActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.model.request.StatusEnquireyInitiateRequest
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.transport.TransportManager
import app.upi.fragment.RequestContactDetailsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.transactionhistory.HistoryPagerAdapter
import app.transactionhistory.ReportPagerAdapter

// Runs one of several deferred actions, selected by the kind code in [a], on the target in [b].
public class a(@JvmField public val b: Any, @JvmField public val a: Int) : Runnable {
   override fun run() {
      // Every branch casts b without a type check. Any code outside 0 to 11, for example 12 or -1,
      // falls to the TransportManager branch.
      when (a) {
         0 -> Carousel.a(b as Carousel)
         1 -> ContentLoadingProgressBar.c(b as ContentLoadingProgressBar)
         2 -> deliverResult(b as AccessTokenBridge)
         3 -> hidePauseIcon(b as PersonalisationActivity)
         4 -> capturePreview(b as SendGiftSuccessActivity)
         5 -> dismissDialog(b as FragmentWizardOne)
         6 -> deliverResult(b as ApplyLoanActivity.ResultDispatch)
         7 -> setupTabs(b as RequestMoneyTActivity)
         8 -> enquireStatus(b as ScanPayStatusActivity)
         9 -> setupTabs(b as SendMoneyActivity)
         10 -> refreshContacts(b as RequestContactDetailsFragment)
         11 -> AppStartTrace.a(b as AppStartTrace)
         else -> TransportManager.d(b as TransportManager)
      }
   }

   /**
    * Hands the bridge's stored result to its own target through deliver. Kotlin picks this
    * overload or the ApplyLoanActivity one by the static type of the cast.
    */
   private fun deliverResult(bridge: AccessTokenBridge)
{
    bridge.target.deliver(bridge.result)
}

   private fun hidePauseIcon(activity: PersonalisationActivity)
{
    // The !! throws NullPointerException if the activity's binding is null when the task runs.
    val binding = activity.binding!!

    binding.pauseIcon.visibility = View.GONE

}

   private fun capturePreview(activity: SendGiftSuccessActivity)
{
    val binding = activity.binding!!

    // drawToBitmap throws IllegalStateException if consPreview has not been laid out yet.
    val viewBitmap = binding.consPreview.drawToBitmap()

}

   private fun dismissDialog(fragment: FragmentWizardOne)
{
    // The ?. call skips dismissal when the helper's dialog is null.
    fragment.mHelper.dialog?.dismiss()
}

   private fun deliverResult(dispatch: ApplyLoanActivity.ResultDispatch)
{
    dispatch.target.deliver(dispatch.result)
}

   /**
    * Builds one custom tab view per entry in icons, then attaches a HistoryPagerAdapter sized by
    * the resulting tab count. Because the two steps sit in separate try blocks, a failure while
    * building tabs is logged and pager setup still runs with whatever tabs were added.
    */
   private fun setupTabs(activity: RequestMoneyTActivity) = with(activity)
{
    try {
        // The length of icons sets how many tabs the loop builds, here two, matching when branches
        // 0 and 1.
        icons = arrayOf(2131230971, 2131231637)

        for (i in icons.indices) {
            val vw =
                layoutInflater.inflate(
                    R.layout.custom_tablayout_view,
                    null
                )
            when (i) {
                0 -> {
                    // Only the exact code "en-US" uses the literal English label; every other
                    // value, including null, reads the localized string resource.
                    if (languageCode == "en-US") {
                        currentTitle = "Contacts"
                    } else {
                        currentTitle = resources.getString(R.string.contacts)
                    }
                    vw.findViewById<ImageView>(R.id.navIcon)
                        .setImageResource(icons[i]!!)
                    vw.findViewById<TextView>(R.id.navLabel).text =
                        currentTitle
                }
                1 -> {
                    if (languageCode == "en-US") {
                        currentTitle = "UPI ID"
                    } else {
                        currentTitle = resources.getString(R.string.upi_id)
                    }
                    vw.findViewById<ImageView>(R.id.navIcon)
                        .setImageResource(icons[i]!!)
                    vw.findViewById<TextView>(R.id.navLabel).text =
                        currentTitle
                }
            }
            // Each inflated view becomes a tab's custom view, so without exceptions tabCount ends
            // equal to icons.size.
            tabs.addTab(tabs.newTab().setCustomView(vw))
        }
        // titles becomes a one-element array holding whatever currentTitle the final loop pass
        // set, which with two icons is the UPI ID label.
        titles = arrayOf(currentTitle)
    } catch (e: Exception) {
        TvamCustomerApplication.logException(e)
    }

    try {
        tabs.tabGravity = TabLayout.GRAVITY_FILL
        // tabCount is read after the loop, so the adapter receives the number of tabs actually
        // added.
        var pager = HistoryPagerAdapter(supportFragmentManager, this, tabs.tabCount, titles)
        viewPager?.adapter = pager
        viewPager?.currentItem = 0

        if (initialTab == "IFSC") {
            viewPager?.currentItem = 2
        }

        // The progress bar is hidden on both the success path and the catch path, so loading ends
        // visibly either way.
        binding?.progressBar!!.visibility = View.GONE
    } catch (e: Exception) {
        binding?.progressBar!!.visibility = View.GONE
        TvamCustomerApplication.logException(e)
    }
}

   private fun enquireStatus(activity: ScanPayStatusActivity) = with(activity)
{
    // merchantId is written onto the activity first. The !! in the request then throws if the
    // preference returned null, and the same applies to custRefID, which is read under the key
    // "custRefID".
    merchantId = prefs.getMerchantId()
    val custRefID = prefs.getRefId(activityContext, "custRefID")
    // The arguments are positional: merchant id twice, reference id, payer VPA, payee VPA,
    // merchant transaction id, then nine empty strings, two "NA" values and three nulls.
    val request = StatusEnquireyInitiateRequest(
        merchantId!!,
        prefs.getMerchantId(),
        custRefID!!,
        payerVpa,
        payeeVpa,
        merchantTxnId,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "NA",
        "NA",
        null,
        null,
        null
    )
    // The enquiry is launched in GlobalScope on the main dispatcher, so run() returns before it
    // finishes and the coroutine is not bound to the activity's lifecycle.
    GlobalScope.launch(Dispatchers.Main) {
        activity.initiateStatusEnquiry(request)
    }
}

   /**
    * Follows the same two-stage flow as the RequestMoneyTActivity overload, but builds four tabs
    * and attaches a ReportPagerAdapter.
    */
   private fun setupTabs(activity: SendMoneyActivity) = with(activity)
{
    try {
        // The four icons give loop indices 0 to 3, one for each when branch below.
        icons = arrayOf(2131230971, 2131231637, 2131231364, 2131231543)

        for (i in icons.indices) {
            val vw =
                layoutInflater.inflate(
                    R.layout.custom_tablayout_view,
                    null
                )
            when (i) {
                0 -> {
                    if (languageCode == "en-US") {
                        currentTitle = "Contacts"
                    } else {
                        currentTitle = resources.getString(R.string.contacts)
                    }
                    vw.findViewById<ImageView>(R.id.navIcon)
                        .setImageResource(icons[i]!!)
                    vw.findViewById<TextView>(R.id.navLabel).text =
                        currentTitle
                }
                1 -> {
                    if (languageCode == "en-US") {
                        currentTitle = "UPI ID"
                    } else {
                        currentTitle = resources.getString(R.string.upi_id)
                    }
                    vw.findViewById<ImageView>(R.id.navIcon)
                        .setImageResource(icons[i]!!)
                    vw.findViewById<TextView>(R.id.navLabel).text =
                        currentTitle
                }
                2 -> {
                    if (languageCode == "en-US") {
                        currentTitle = "IFSC"
                    } else {
                        currentTitle = resources.getString(R.string.ifsc)
                    }
                    vw.findViewById<ImageView>(R.id.navIcon)
                        .setImageResource(icons[i]!!)
                    vw.findViewById<TextView>(R.id.navLabel).text =
                        currentTitle
                }
                3 -> {
                    if (languageCode == "en-US") {
                        currentTitle = "Self Transfer"
                    } else {
                        currentTitle = resources.getString(R.string.self_transfer)
                    }
                    vw.findViewById<ImageView>(R.id.navIcon)
                        .setImageResource(icons[i]!!)
                    vw.findViewById<TextView>(R.id.navLabel).text =
                        currentTitle
                }
            }
            tabs.addTab(tabs.newTab().setCustomView(vw))
        }
        titles = arrayOf(currentTitle)
    } catch (e: Exception) {
        TvamCustomerApplication.logException(e)
    }

    try {
        tabs.tabGravity = TabLayout.GRAVITY_FILL
        var pager = ReportPagerAdapter(supportFragmentManager, this, tabs.tabCount, titles)
        viewPager?.adapter = pager
        viewPager?.currentItem = 0

        // initialTab selects the starting page: "UPI" gives 1, "IFSC" gives 2 and "SELFTRANSFER"
        // gives 3. Any other value keeps the page 0 set just above.
        when (initialTab) {
            "UPI" -> viewPager?.currentItem = 1
            "IFSC" -> viewPager?.currentItem = 2
            "SELFTRANSFER" -> viewPager?.currentItem = 3
        }

        // The bar is hidden on both paths, as in the other setupTabs overload.
        binding?.progressBar!!.visibility = View.GONE
    } catch (e: Exception) {
        binding?.progressBar!!.visibility = View.GONE
        TvamCustomerApplication.logException(e)
    }
}

   private fun refreshContacts(fragment: RequestContactDetailsFragment)
{
    // loadContactDetails runs in a GlobalScope coroutine on the main dispatcher and is not
    // awaited, so run() returns at once.
    GlobalScope.launch(Dispatchers.Main) {
        fragment.loadContactDetails()
    }
}

}
