/*
 * Shows the help-and-support home screen as a two-column grid of services fetched for the customer
 * reference stored in preferences. onCreateView shows a progress dialog and loads the services in
 * a coroutine tied to the view lifecycle. When the load finishes, it calls refreshServices, which
 * rebuilds the grid in either collapsed form (at most four services) or expanded form (every
 * service plus the search field), depending on showAll. onViewCreated captures navController,
 * which onServiceClick needs before it can open a service's destination. loadIcon maps action
 * codes to drawable icons.
 */
package com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.mvvm.models.response.AllServices
import com.wellevo.tvamapp.mvvm.viewmodels.HelpAndSupportViewModel
import com.bumptech.glide.Glide
import actions.RowClickDispatcher
import app.ui.adapters.ServiceAdapter
import app.binding.ScrollFormBinding
import app.helpsupport.tasks.HelpClickListener
import app.util.AppUtils
import app.datepicker.GridSpacingDecoration
import app.helpsupport.tasks.ViewClickDispatcher
import helpsupport.tasks.HomeFragmentBase
import helpsupport.tasks.ServiceSearchWatcher
import kotlinx.coroutines.launch
import app.click.ImageUtils

/**
 * Stays registered as the adapter's click listener because refreshServices passes this to every
 * ServiceAdapter it builds.
 */
class HelpSupportHomeFragment : HomeFragmentBase(), ServiceAdapter.ServiceClickListener {

    /**
     * Stays null until onViewCreated runs, and any service click before then is ignored.
     */
    private var navController: NavController? = null
    lateinit var mBinding: ScrollFormBinding
    val viewModel by viewModels<HelpAndSupportViewModel>()
    /**
     * Holds the full list from the last fetch; refreshServices reads it on every call, so it must
     * be assigned before the grid is built.
     */
    @JvmField var services: ArrayList<AllServices> = ArrayList()
    @JvmField var filteredServices = ArrayList<AllServices>()
    private lateinit var mItemDecoration: GridSpacingDecoration
    private var adapter: ServiceAdapter? = null
    /**
     * Picks which branch refreshServices takes: false gives the collapsed grid, true gives the
     * full list with the search field visible.
     */
    @JvmField var showAll = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Later code depends on these being set here: loadIcon dereferences hostContext with !!,
        // so it must not run before onCreate.
        hostActivity = activity as AppCompatActivity
        hostContext = activity as Context

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_help_support, container, false)
        this.mBinding = ScrollFormBinding.bind(view)
        // Uses a span count of 2 to match the two-column GridLayoutManager that refreshServices
        // installs.
        mItemDecoration =
           GridSpacingDecoration(2, resources.getDimensionPixelSize(R.dimen.dp_13), false)
        // Reaches into the host activity's views; the safe calls make this a no-op if the activity
        // lacks those ids.
        activity?.findViewById<ImageView>(R.id.message_call_contact)?.visibility = View.VISIBLE
        activity?.findViewById<TextView>(R.id.tv_header_title)?.text =
            getString(R.string.help_support)
        dataHelper.showProgress(requireActivity())

        val cRefId = AppUtils.getPreference(requireActivity(), "custRefID")

        // Launching in the view lifecycle scope cancels the fetch if the view is destroyed first,
        // so refreshServices never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            services = viewModel.getAllServices(cRefId)
            dataHelper.dialog?.dismiss()
            refreshServices()
        }

        mBinding.cardViewfastag.setOnClickListener(HelpClickListener(this, 7))
        mBinding.rv.setOnClickListener(ViewClickDispatcher(this, 2))
        mBinding.layout.setOnClickListener(
            RowClickDispatcher(
                this,
                7
            )
        )

        mBinding.otpEditText.addTextChangedListener(ServiceSearchWatcher(this))
        return mBinding.root
    }

    override fun onServiceClick(helpSupportServiceList: AllServices) {

        helpSupportServiceList.let { service ->
            navController?.let { nav ->
                val bundle = Bundle()
                bundle.putString("serviceID", service.serviceID)
                bundle.putString("serviceType", service.serviceType)
                val currentDestination = nav.currentDestination
                // Navigates only while this fragment is still the current destination, so a second
                // tap arriving after the first navigation has moved on does nothing.
                if ((currentDestination != null) && (R.id.helpSupportHomeFragment == currentDestination.id)) {
                    nav.navigate(R.id.navigatetoSubhelpsupport, bundle)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = Navigation.findNavController(view)
    }

    override fun loadIcon(view: ImageView, actionCode: String?) {
        // An unknown or null action code matches no branch, so the view keeps whatever image it
        // already had.
        when (actionCode) {
            "ACTINSUR01" -> ImageUtils.showImage(
                R.drawable.ic_insurance,
                Glide.with(hostContext!!),
                view
            )
            "ACTBSNS01" -> ImageUtils.showImage(
                R.drawable.ic_tvam_business,
                Glide.with(hostContext!!),
                view
            )
            "ACTHLTH01" -> ImageUtils.showImage(
                R.drawable.ic_healthinsurance_wealth,
                Glide.with(hostContext!!),
                view
            )
            "ACTLOAN01" -> ImageUtils.showImage(
                R.drawable.ic_business_loan,
                Glide.with(hostContext!!),
                view
            )
            "ACTGFT01" -> ImageUtils.showImage(R.drawable.ic_gift, Glide.with(hostContext!!), view)
            "ACTUPIMT01" -> ImageUtils.showImage(
                R.drawable.ic_upi_mobile,
                Glide.with(hostContext!!),
                view
            )
            "ACTBILLP01" -> ImageUtils.showImage(
                R.drawable.ic_billpayment,
                Glide.with(hostContext!!),
                view
            )
        }
    }

    fun refreshServices() {

        val RV: RecyclerView = mBinding.rvKYC
        // Removing the decoration first keeps repeated refreshes from stacking extra spacing,
        // since both branches add it again.
        RV.removeItemDecoration(mItemDecoration)

        // An empty list leaves the grid, visibility and adapter exactly as they were.
        if (services.size > 0) {
            val list = ArrayList<AllServices>()
            if (!showAll) {
                mBinding.otpEditText.visibility = View.GONE
                mBinding.container.visibility = View.GONE
                mBinding.cardViewfastag.visibility = View.VISIBLE

                showAll = false
                list.clear()
                // Collapsed view shows only the first four services
                for (i in 0 until services.size) {
                    list.add(services.get(i))
                    if (i == 3) break
                    println(services.get(i))
                }
                RV.layoutManager = GridLayoutManager(requireContext(), 2)

                try {
                    RV.addItemDecoration(mItemDecoration)
                } catch (e: Exception) {
                    // failures while adding the decoration are ignored
                }

                adapter = ServiceAdapter(list, this, requireContext())
                RV.adapter = adapter
                adapter?.notifyDataSetChanged()
            } else {
                mBinding.otpEditText.visibility = View.VISIBLE
                mBinding.container.visibility = View.VISIBLE
                mBinding.cardViewfastag.visibility = View.GONE

                list.clear()
                RV.layoutManager = GridLayoutManager(requireContext(), 2)
                try {
                    RV.addItemDecoration(mItemDecoration)
                } catch (e: Exception) {
                    // failures while adding the decoration are ignored
                }
                adapter = ServiceAdapter(services, this, requireContext())
                RV.adapter = adapter
                adapter?.notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
