/*
 * Shows the input parameters for one biller inside a navigation graph and drives bill fetching
 * from them. onCreateView reads the biller from navigation arguments and titles the host toolbar
 * with its name. It then either launches fetchBillDetails to load demand parameters or, when
 * demandParameters already has entries, rebuilds the list at once through setupRecyclerView. The
 * proceed button hands work to BillFetchProceedClick, and applyBillers runs FetchBillDataCoroutine
 * with collected tag values; both companion coroutines close the dataHelper dialog and report
 * through apiFailureError on failure. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.wellevo.tvamapp.billpayments.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.billers.BannerPagerAdapter.BannerListener
import app.billers.BillerParameterAdapter
import app.billers2.BillFetchProceedClick
import app.billers2.BillFetchValidationFragmentArgs
import app.billers2.FetchBillDataCoroutine
import com.wellevo.tvamapp.billpayments.models.request.ParamTag
import app.billers2.LoadDataCoroutine
import bundles.ShimmerListFragment
import app.binding.PagerFooterBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.models.response.BillerCardObject
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandData
import com.wellevo.tvamapp.billpayments.models.response.BillerDemandParameter
import com.wellevo.tvamapp.billpayments.models.response.BillerObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillFetchValidationFragment : ShimmerListFragment(), BannerListener {

    private var binding: PagerFooterBinding? = null
    private var titleView: TextView? = null
    private var backIcon: ImageView? = null
    var proceedButton: Button? = null
    private var disputeIcon: ImageView? = null
    var biller: BillerObject? = null
    @JvmField var billerDemandData: BillerDemandData? = null
    @JvmField var navController: NavController? = null
    private lateinit var billerViewpager: ViewPager
    @JvmField var activity: AppCompatActivity? = null
    @JvmField var context: Context? = null
    val listHelper get() = utils
    @JvmField var adapter: BillerParameterAdapter? =null
    /**
     * This is the list handed to every adapter that setupRecyclerView builds; while it is empty,
     * onCreateView starts a fetch instead of reusing it.
     */
    var demandParameters : ArrayList<BillerDemandParameter> = arrayListOf()
    private var fetchJob: Job? = null
    private var proceedJob: Job? = null
    /**
     * The toolbar views are looked up in the host activity, not in this fragment's layout, so the
     * host must hold them; this must run after binding is set because the pager comes from it.
     */
    private fun setupToolbar() {
        backIcon = getActivity()!!.findViewById(R.id.toolbar_back)
        binding?.footer?.bbpsLogo?.visibility = View.GONE
        proceedButton = binding?.bottomBtn3
        disputeIcon = getActivity()!!.findViewById(R.id.toolbarRaiseDisputeIv)
        disputeIcon?.visibility = View.VISIBLE
        titleView = getActivity()!!.findViewById(R.id.toolbar_title)

        billerViewpager = binding!!.categoryViewPager

        billerViewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each page change asserts that billerDemandData is set and then rebuilds the adapter
            // from demandParameters.
            override fun onPageSelected(position: Int) {
                billerDemandData!!
                setupRecyclerView(this@BillFetchValidationFragment)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

    }
    /**
     * The title is blank when the biller or its name is missing, and any error, such as a null
     * activity, is swallowed.
     */
    private fun updateTitle() {
        try {
            titleView?.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
            if (!biller?.billerName.isNullOrEmpty()) {
                titleView?.text = biller?.billerName
            }else titleView?.text = ""
        }catch (e:Exception){}

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity and context are cached here, before onCreateView, where updateTitle relies on
        // activity.
        activity = getActivity() as AppCompatActivity?
        activity?.supportFragmentManager
        context = getActivity() as Context
        hostActivity = activity
        setHasOptionsMenu(true)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The host banner is shown only while the host exists and is not finishing; an error
            // here does not stop the view from being built.
            if(getActivity() != null && !getActivity()!!.isFinishing){
                val poweredByTvamBbpsLayout: ConstraintLayout = getActivity()!!.findViewById<ConstraintLayout>(R.id.poweredByTvamBbpsLayout)!!
                poweredByTvamBbpsLayout.visibility = View.VISIBLE
            }
        }catch (e:Exception){}

        var _binding = PagerFooterBinding.inflate(inflater, container, false)
        binding = _binding
        rootView = _binding.root
        try {
            setupToolbar()
            val safeArgs: NavArgsLazy<BillFetchValidationFragmentArgs> = navArgs()
            biller = safeArgs.value?.billerData
            updateTitle()
            if (biller!=null) {
                // A fragment on the back stack keeps its fields when its view is rebuilt, so an
                // already filled list is shown again without a new request.
                if (demandParameters.isNullOrEmpty()) {
                    fetchJob = GlobalScope.launch(Dispatchers.Main) {
                        fetchBillDetails(this@BillFetchValidationFragment)
                    }
                } else {
                    setupRecyclerView(this@BillFetchValidationFragment)
                }
            }
            backIcon?.setOnClickListener {
                findNavController().navigateUp()
            }
            disputeIcon?.setOnClickListener {
            }
            // A tap is ignored while an earlier submission is still running.
            proceedButton?.setOnClickListener { v: View? ->
                if (proceedJob?.isActive == true) return@setOnClickListener
                // Each tap launches in a fresh Main-dispatcher scope; proceedJob holds the job
                // only so the guard above can tell whether it is still running.
                proceedJob = CoroutineScope(Dispatchers.Main).launch {
                    BillFetchProceedClick(this@BillFetchValidationFragment).run()
                }
            }
        } catch (ex: Exception) {
            // Any setup failure is reported, and the root view is still returned.
            TvamCustomerApplication.apiFailureError(ex)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Outside a NavHost, findNavController throws and navController stays null.
            navController = Navigation.findNavController(view)
        }catch (e:Exception){}
    }

    override fun onDestroyView() {
        // The fetch runs in GlobalScope, which is not tied to the fragment, so it is cancelled
        // here; binding is cleared after super so no destroyed views stay referenced.
        fetchJob?.cancel()
        fetchJob = null
        super.onDestroyView()
        binding = null
    }


    companion object {
        const val DEFAULT_POSITION = 0
        /**
         * A new adapter is built on every call, with a vertical LinearLayoutManager; it needs an
         * attached context and a live binding, or the non-null assertions throw.
         */
        fun setupRecyclerView(fragment: BillFetchValidationFragment) {
            val layoutManager = LinearLayoutManager(fragment.getContext())
            fragment.adapter = BillerParameterAdapter(fragment.getContext()!!, fragment.demandParameters)
            fragment.binding!!.categories.layoutManager = layoutManager
            fragment.binding!!.categories.adapter = fragment.adapter
        }
        /**
         * Exceptions from LoadDataCoroutine.run are caught here, so the dialog is closed and the
         * error reported rather than left to GlobalScope.
         */
        suspend fun fetchBillDetails(fragment: BillFetchValidationFragment){
           try {
               LoadDataCoroutine(fragment).run()
               withContext(Dispatchers.IO) {
               }
           } catch (ex: Exception) {
               fragment.dataHelper.dialog?.dismiss()
               TvamCustomerApplication.apiFailureError(ex)
           }
        }
        suspend fun applyBillers(fragment: BillFetchValidationFragment,
                                 demandValue: ArrayList<*>?
        ){
            try {
               // Because element types are erased, the cast checks only that demandValue is an
               // ArrayList; a null value fails the cast and ends in the catch below.
               @Suppress("UNCHECKED_CAST")
               FetchBillDataCoroutine(fragment, demandValue as ArrayList<ParamTag>).run()
               withContext(Dispatchers.IO) {
               }
            } catch (ex: Exception) {
                fragment.dataHelper.dialog?.dismiss()
                TvamCustomerApplication.apiFailureError(ex)
            }
        }


    }

    /**
     * Banner taps are accepted through BannerListener but have no effect here.
     */
    override fun onBannerClicked(card: BillerCardObject) {

    }

}
