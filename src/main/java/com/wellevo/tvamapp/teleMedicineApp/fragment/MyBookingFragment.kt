/*
 * Shows the signed-in customer's tele-medicine bookings in a list that loads page by page, on a
 * screen that also sets up the host activity's toolbar and banner texts. Building the view resets
 * the page to 1 and starts a load. Pull-to-refresh also resets the page to 1 and loads again,
 * while the adapter's load-more callback moves to the next page. Each load runs on the main
 * dispatcher under the fragment's viewJob: it shows a progress dialog and then calls
 * getTeleBookingList on the IO dispatcher. Picking a booking opens its details only when the
 * network is connected.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.booking.TeleMedClickListener
import app.binding.FragmentMyBookingBinding
import app.booking.ActionMyBookingFragmentToBookingDetailsFragment
import app.booking.getTeleBookingList
import app.telemedicine.ui.BookingAdapter
import app.ui.ViewColorUtils
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.model.response.Consultation
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyBookingFragment : Fragment(), BookingAdapter.BookingListener {

    private var rootLayout: View? = null

    /**
     * Captured in onCreate and read by the companion helpers through the fragment instance, so
     * those helpers need onCreate to have run.
     */
    private var activity: AppCompatActivity? = null
    val mActivity: AppCompatActivity? get() = activity

    lateinit var bookingList: RecyclerView

    lateinit var bookingAdapter: BookingAdapter


    private val appUtils = AppUtils()
    @JvmField var loader = ProgressDialogHelper()
    @JvmField var binding: FragmentMyBookingBinding? = null

    /**
     * Emptied each time the view is built, in onCreateView.
     */
    var bookings: ArrayList<Consultation> = arrayListOf()

    var allBookings: ArrayList<Consultation> = arrayListOf()

    var scrollView: NestedScrollView? = null
    private var titleView: TextView? = null
    private var skipView: TextView? = null
    private var subtitleView: TextView? = null

    var pageSize: Int = 5
    /**
     * Starts at 1, goes up by one on each onLoadMore and goes back to 1 on view creation or
     * refresh, so the sequence is 1, 2, 3 until the next refresh.
     */
    @JvmField var pageNumber: Int = 1

    private lateinit var navController : NavController

    /**
     * One parent job for the fragment's whole life; loads are launched as its children so they can
     * be cancelled together when the view goes away.
     */
    private val viewJob = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as AppCompatActivity?
        activity?.supportFragmentManager
        getActivity() as Context
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_my_booking, container, false)
        val viewBinding = FragmentMyBookingBinding.bind(root)
        binding = viewBinding
        rootLayout = viewBinding.rootView
        bookingList = viewBinding.transactionRecyclerViewID
        val toolbar: Toolbar? = activity?.findViewById(R.id.toolbar)
            toolbar?.visibility = View.VISIBLE
        titleView = activity?.findViewById(R.id.toolbar_title)
        skipView = activity?.findViewById(R.id.toolbarSkip)
        val backView: ImageView? = activity?.findViewById(R.id.toolbar_back)

        subtitleView = binding?.layoutBlankState?.title

        scrollView = binding?.transactionNestedScrollViewMainID
        scrollView?.visibility = View.GONE
        titleView?.text = activity?.resources?.getString(R.string.my_bookings)
        titleView?.let {
            ViewColorUtils.setTextColorFor(
                activity,
                activity,
                R.color.white,
                it
            )
        }
        skipView?.visibility = View.GONE

        // The non-null assertion throws if onCreate did not capture an activity, so this needs the
        // fragment to be attached.
        val customerName = appUtils.getPrefString(activity!!, "Customer Name")
        if (!customerName.isNullOrEmpty()) {
            // First word of the stored customer name
            val firstName = customerName.split(" ".toRegex(), 2).toTypedArray()[0]
        }
        subtitleView?.text = activity?.resources?.getString(R.string.make_sure_you_are_nhealthy_today)
        binding?.layoutBlankState?.title?.text = activity?.resources?.getString(
            R.string.committing_to_your_health_is_the_most_important_investment_we_will_every_make
        )
        binding?.layoutBlankState?.customerName?.text = activity?.resources?.getString(
            R.string.make_sure_you_are_nhealthy_today
        )

        binding?.healthBanner?.titleTv?.text = activity?.resources?.getString(
            R.string.make_sure_you_are_nhealthy_today
        )

        binding?.healthBanner?.title2Tv?.text = activity?.resources?.getString(
            R.string.committing_to_your_health_is_the_most_important_investment_we_will_every_make
        )


        bookings = arrayListOf()
        pageNumber = 1
        loadMyBookings()

        try {
            // A refresh restarts from page 1 rather than fetching the next page; a failure while
            // wiring the listener is logged and does not stop the view from being returned.
            binding?.rootView?.setOnRefreshListener {
                pageNumber = 1
                loadMyBookings()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
        return rootLayout
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Runs here rather than in onCreateView because the controller is found by walking up
            // from the created view.
            navController = Navigation.findNavController(view)
        } catch (e: Exception) {
        }
    }

    /**
     * Starts the first or refreshed load; the page to fetch is whatever pageNumber holds when this
     * is called.
     */
    fun loadMyBookings() {
        // The fetch runs under viewJob, whose children are cancelled when the view is destroyed.
        GlobalScope.launch(Dispatchers.Main + viewJob) {
            fetchBookings(this@MyBookingFragment)
        }
    }

    override fun onDestroyView() {
        // Only the children are cancelled, not viewJob itself. A cancelled parent would cancel
        // every later launch at once, so loads started after the view is recreated still run.
        viewJob.cancelChildren()
        super.onDestroyView()
    }

    companion object {
        /**
         * Shows the progress dialog on the calling main thread, then switches to IO for the list
         * call. Any exception, including a missing activity, dismisses the dialog and is logged
         * rather than thrown.
         */
        suspend fun fetchBookings(that: MyBookingFragment) {
            try {
                that.loader.showSimpleProgress(that.activity!!)


                withContext(Dispatchers.IO) { that.getTeleBookingList() }
            } catch (e: Exception) {
                that.loader.dialog?.dismiss()
                TvamCustomerApplication.logError(e)
            }
        }

        /**
         * Builds an indefinite snackbar on the fragment's view whose OK action is handled by
         * TeleMedClickListener with SNACKBAR_BACK. A null message or activity, or a fragment with
         * no view, throws inside the try, so the error is logged and no snackbar appears.
         */
        fun showSnackbar(that: MyBookingFragment, activity: AppCompatActivity?, message: String?) {
            try {
                Snackbar.make(that.requireView(), message!!, Snackbar.LENGTH_INDEFINITE).apply {
                    setAction(activity!!.resources.getString(R.string.ok), TeleMedClickListener(activity, TeleMedClickListener.SNACKBAR_BACK))
                    setBackgroundTint(ContextCompat.getColor(activity, R.color.colorPrimaryDark))
                    setActionTextColor(ContextCompat.getColor(activity, R.color.white))
                }.show()
            } catch (e: Exception) {
                TvamCustomerApplication.logError(e)
            }
        }
    }

    override fun onLoadMore() {
        // The page number is raised before the launch, so the fetch this starts sees the next page
        // number, for example 2 after the first load.
        pageNumber++
        GlobalScope.launch(Dispatchers.Main + viewJob) {
            fetchBookings(this@MyBookingFragment)
        }
    }

    override fun onConsultationSelected(consultation: Consultation) {
        // With a connection, this navigates to the details screen with both the consultation id
        // and the tvam consultation id. Without one, it shows a snackbar on the fragment's view
        // and stays put.
        if(appUtils.isNetworkConnected(activity!!)) {
            navController.navigate(
                ActionMyBookingFragmentToBookingDetailsFragment(
                    consultation.consultationId,
                    consultation.tvamConsultationId
                )
            )
        }else{
            appUtils.showActivitySnackbar(activity,
                view,
                resources.getString(R.string.please_check_your_internet_connection))
        }
    }
}
