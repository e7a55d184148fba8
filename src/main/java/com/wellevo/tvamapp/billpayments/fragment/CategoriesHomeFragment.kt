/*
 * Lists biller categories for recharge and bill payment and opens a subcategory screen for the one
 * the user picks. If the view is created while billerCategories is empty, a coroutine on the main
 * dispatcher runs CategoriesLoadDataCoroutine for this fragment. Otherwise the list the fragment
 * already holds is bound at once. The companion's fetchBillerCategories lets outside code call the
 * private suspend fetch, which runs BbpsDataFetcher on the IO dispatcher. Picking a category first
 * checks connectivity, then navigates with the chosen category as the argument.
 */
package com.wellevo.tvamapp.billpayments.fragment

import app.billers.BillerCategoryAdapter
import app.billers.BillerCategoryListAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billers2.BbpsDataFetcher
import app.binding.RecyclerBinding
import bundles.ShimmerListFragment
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.activity.BillPaymentMainActivity
import com.wellevo.tvamapp.billpayments.models.response.BillerCategoryListObject
import com.wellevo.tvamapp.billpayments.models.response.BillerCategoryObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billers2.BbpsCategoryToSubcategoryAction
import app.billers2.CategoriesLoadDataCoroutine

class CategoriesHomeFragment : ShimmerListFragment(),
    BillerCategoryAdapter.BillerCategoryListener {

    private var fragmentViewBinding: RecyclerBinding? = null
    var baseActivity: AppCompatActivity? = null
    var baseContext: Context? = null
    val listHelper get() = utils
    private lateinit var billerRv: RecyclerView
    private var toolbarTitle: TextView? = null
    private var toolbarBack: ImageView? = null
    private lateinit var navController: NavController
    /**
     * The list lives on the fragment, not on the view. When the same instance recreates its view,
     * the list is bound again without another load.
     */
    var billerCategories = ArrayList<BillerCategoryListObject>()


    companion object {
        const val defaultInt = 0

        // Lets callers outside the class await the private fetch. It returns once BbpsDataFetcher
        // has finished or its failure has been handled.
        suspend fun fetchBillerCategories(fragment: CategoriesHomeFragment) = fragment.fetchBillerCategories()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity = getActivity() as AppCompatActivity?
        baseActivity?.supportFragmentManager
        baseContext = activity as Context
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {

        return RecyclerBinding.inflate(
            layoutInflater, viewGroup, false
        ).also {
            fragmentViewBinding = it
            rootView = it.root
            try{
                setupToolbar()
                try {
                    toolbarTitle?.setTextColor(ContextCompat.getColor(baseActivity!!, R.color.white))
                    toolbarTitle?.text = getString(R.string.recharge_bill_payment)
                    toolbarBack?.setOnClickListener { view ->
                        requireActivity().finish()
                    }
                }catch (ex : Exception){}
                // Only an empty list starts a load. This branch does not call setupRecyclerView,
                // so the list is bound only by a later call.
                if(billerCategories.isEmpty())
                    GlobalScope.launch(Dispatchers.Main) {
                        CategoriesLoadDataCoroutine(this@CategoriesHomeFragment).run()
                    }
                else
                    setupRecyclerView()
            }catch (ex : Exception){
                TvamCustomerApplication.logError(ex)
            }
        }.root
    }

    private suspend fun fetchBillerCategories() {
        try{
            // Suspends on the IO dispatcher until the fetch returns. An exception thrown there is
            // rethrown here, which dismisses the dataHelper progress dialog if one exists and logs
            // the error.
            withContext(Dispatchers.IO){
                BbpsDataFetcher(this@CategoriesHomeFragment).fetch()
            }
        }catch (ex: Exception){
            dataHelper.progressDialog?.dismiss()
            TvamCustomerApplication.logError(ex)
        }
    }

    /**
     * Reverses what the details screen sets on the shared activity: it hides the raise-dispute
     * icon and the powered-by layout and makes the toolbar visible. If the host is not a
     * BillPaymentMainActivity, the cast fails and the error is ignored.
     */
    private fun setupToolbar() {
        try {
            if (activity != null) {
                val toolbarRaiseDispute = requireActivity().findViewById<ImageView>(R.id.toolbarRaiseDisputeIv)
                toolbarRaiseDispute?.visibility = View.GONE
                toolbarBack = requireActivity().findViewById(R.id.toolbar_back)
                toolbarTitle = requireActivity().findViewById(R.id.toolbar_title)
                if (!requireActivity().isFinishing) {
                    val poweredByTvamBbpsLayout =
                        requireActivity().findViewById<View>(R.id.poweredByTvamBbpsLayout) as ConstraintLayout
                    poweredByTvamBbpsLayout.visibility = View.GONE
                    val billPaymentMainActivity = requireActivity() as BillPaymentMainActivity
                    billPaymentMainActivity.setToolbarVisible(true)
                }
            }
        } catch (ex: Exception) {
        }
        // This assignment sits outside the try, so billerRv is set even when the activity lookups
        // fail. setupRecyclerView reads this lateinit field and would throw if this line never
        // ran.
        billerRv = fragmentViewBinding!!.recyclerView
    }

    /**
     * Each call installs a new adapter over the same billerCategories list, so it can be called
     * again after the list is filled.
     */
    fun setupRecyclerView() {
        val linearLayoutManager =  LinearLayoutManager(baseActivity)
        billerRv.layoutManager = linearLayoutManager
        billerRv.adapter = BillerCategoryListAdapter(
            baseActivity!!,
            billerCategories,
            this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If no NavController is found, the lateinit field stays unset, and a later navigate
            // in onCategorySelected would throw.
            navController = Navigation.findNavController(view)
        } catch (ex: Exception) {
        }
    }

    override fun onCategorySelected(billerData: BillerCategoryObject) {
        // When offline, a selection only shows a snackbar and returns, so nothing navigates
        // without a connection.
        if(!listHelper.isNetworkConnected(baseActivity!!)) {
            listHelper.showActivitySnackbar(baseActivity, view, resources.getString(R.string.please_check_your_internet_connection))
            return
        }
        // Carries the selected category object to the subcategory destination.
        val safeArgs =
            BbpsCategoryToSubcategoryAction(
                billerData = billerData
            )
        navController.navigate(safeArgs)
    }

}
