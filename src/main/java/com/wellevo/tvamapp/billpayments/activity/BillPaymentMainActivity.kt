/*
 * Hosts the bill-payment home screen: a navigation host plus two ViewPagers of biller banners,
 * each with its own row of indicator dots. onCreate inflates the binding, stores itself in
 * activity and calls setupPagers. setupPagers binds the pagers and layouts, attaches
 * dot-highlighting listeners and launches loadPromotionData on the main dispatcher. loadBillers
 * runs MainLoadBillersTask on the IO dispatcher, and setupAdapters builds the adapters from the
 * billers list; setupAdapters must follow setupPagers because it uses the lateinit pagers and the
 * dot layouts. updateLayoutVisibility and setToolbarVisible then show or hide sections based on
 * the billers and featuredBillers lists.
 */
package com.wellevo.tvamapp.billpayments.activity

import app.billers.BannerPagerAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.viewpager.widget.ViewPager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.models.response.BillerCardObject
import app.binding.BillPaymentMainBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billpayments.coroutines.MainLoadBillersTask
import app.billpayments.coroutines.loadPromotionData
import app.util.AppUtils

class BillPaymentMainActivity : AppCompatActivity(),
    BannerPagerAdapter.BannerListener {

    /**
     * Holds the number of pages in the first pager, taken from its adapter in setupAdapters;
     * pageCountTwo plays the same role for the second pager.
     */
    private var pageCount = 0
    private var activity: AppCompatActivity? = null
    private var binding: BillPaymentMainBinding? = null
    private val stateHolder = AppUtils()
    private lateinit var billerViewpager: ViewPager
    private lateinit var billerViewpager2: ViewPager
    private var pageCountTwo = 0
    private var dotsLayout: LinearLayout? = null
    private var dotsLayoutTwo: LinearLayout? = null
    private var billerAdapter: BannerPagerAdapter? = null
    private var billerAdapterTwo: BannerPagerAdapter? = null
    private var noBillersLayout: LinearLayout? = null
    private var bottomLayout: LinearLayout? = null
    private var billers = ArrayList<BillerCardObject>()
    private var featuredBillers = ArrayList<BillerCardObject>()


    private fun setupPagers() {
        try {
            // The toolbar title is aligned to the start edge and centered vertically.
            binding?.toolbar?.titleText!!.gravity = Gravity.CENTER_VERTICAL.or(Gravity.START)
            val navController = findNavController(R.id.nav_bbps_host_fragment)
            billerViewpager = binding!!.billerViewPager
            billerViewpager2 = binding!!.billerViewPagerTwo
            dotsLayout = binding!!.sliderDots
            dotsLayoutTwo = binding!!.sliderDotsTwo
            noBillersLayout = binding!!.vpLinear
            bottomLayout = binding!!.vpLinearTwo

            billerViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the dot row in step with the visible page. billerAdapter is set in
                // setupAdapters, and a pager has no pages to select until it has an adapter.
                override fun onPageSelected(position: Int) {
                    billerAdapter!!.highlightDot(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            billerViewpager2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    billerAdapterTwo!!.highlightDot(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })

            navController.graph.also { graph ->
                navController.graph = graph
            }

            // Promotion data loads in a coroutine on the main dispatcher, so setupPagers returns
            // before the load finishes.
            GlobalScope.launch(Dispatchers.Main) {
                loadPromotionData()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Gives callers a public entry to the companion's private loadBillers and passes this
     * activity.
     */
    suspend fun loadBillers() = loadBillers(this)

    companion object {
        // Reads and writes the activity's private fields, which its companion object may access.
        // Both adapters are built over the same billers list, and each pager's dot row gets
        // exactly as many dots as its adapter's count. The activity field must be set and
        // setupPagers must have run, or the !! and lateinit accesses throw.
        fun setupAdapters(activity: BillPaymentMainActivity) {
            activity.billerAdapter = BannerPagerAdapter(activity.activity!!, activity.billers, activity)
            activity.billerViewpager.adapter = activity.billerAdapter
            activity.pageCount = activity.billerAdapter!!.count
            activity.billerAdapter!!.createDots(activity.dotsLayout!!, activity.pageCount)

            activity.billerAdapterTwo = BannerPagerAdapter(activity.activity!!, activity.billers, activity)
            activity.billerViewpager2.adapter = activity.billerAdapterTwo
            activity.pageCountTwo = activity.billerAdapterTwo!!.count
            activity.billerAdapterTwo!!.createDots(activity.dotsLayoutTwo!!, activity.pageCountTwo)
        }

        // An exception from constructing the task is logged and not rethrown, so the calling
        // coroutine continues normally.
        private suspend fun loadBillers(activity: BillPaymentMainActivity) {
            try {
                withContext(Dispatchers.IO) {
                    MainLoadBillersTask(activity)
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = BillPaymentMainBinding.inflate(layoutInflater)
            setContentView(binding!!.rootLayout)
            activity = this

            supportFragmentManager.let {
                setupPagers()
            }
        } catch (e: Exception) {
        }
    }

    override fun onBannerClicked(billerCardObject: BillerCardObject) {

    }

    /**
     * noBillersLayout is shown only when billers has entries. bottomLayout is shown only when
     * isActivityScreen is true and featuredBillers is non-empty; for example, with
     * isActivityScreen false it is hidden even if featured billers exist. Unless an exception
     * occurs, the toolbar is made visible in every case.
     */
    fun updateLayoutVisibility(isActivityScreen: Boolean) {
        try {
            if (billers.isEmpty())
                noBillersLayout?.visibility = View.GONE
            else
                noBillersLayout?.visibility = View.VISIBLE
            if (isActivityScreen) {
                if (featuredBillers.isEmpty())
                    bottomLayout?.visibility = View.GONE
                else
                    bottomLayout?.visibility = View.VISIBLE
            } else
                bottomLayout?.visibility = View.GONE
            binding?.toolbarLayout?.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    /**
     * Passing true shows the toolbar; passing false uses GONE, which removes it from the layout
     * rather than only hiding it.
     */
    fun setToolbarVisible(visible: Boolean) {
        binding?.toolbarLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
