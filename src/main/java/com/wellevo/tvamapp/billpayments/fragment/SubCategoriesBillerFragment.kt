/*
 * Shows the billers of one bill-payment category in a list with search and paging, and opens the
 * bill-fetch validation screen when a biller is picked. onCreate caches the host activity and
 * context, onCreateView inflates the binding and wires the search and click listeners, and either
 * rebuilds the lists from billers already held or reads the category from the navigation arguments
 * and loads data. loadData checks the network, shows a dialog and runs BbpsBillerDataCoroutine on
 * the IO dispatcher, while onLoadMore advances pageNumber2 before each further load. The
 * navController is set in onViewCreated, so biller selection depends on that step having
 * succeeded.
 */
package com.wellevo.tvamapp.billpayments.fragment

import android.annotation.SuppressLint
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
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.activity.BillPaymentMainActivity
import com.wellevo.tvamapp.billpayments.models.response.BillerCategoryObject
import com.wellevo.tvamapp.billpayments.models.response.BillerObject
import com.google.android.material.textfield.TextInputEditText
import app.binding.ProfileFormBinding
import bundles.ShimmerListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.billers.BillerAdapter
import app.billers.SubCategoryClickListener
import app.billers2.ActionSubcategoryFragmentToBillFetchValidationFragment
import app.billers2.BbpsBillerDataCoroutine
import subcategory.SearchEditorActionListener
import app.billers2.SubCategoriesBillerFragmentArgs
import app.billers2.SubCategoryTextWatcher

@Suppress("NAME_SHADOWING")
class SubCategoriesBillerFragment : ShimmerListFragment(),
    BillerAdapter.BillerActionListener {

    /**
     * Assigned in onViewCreated, after onCreateView returns; onBillerSelected throws if it is read
     * before then or if the lookup failed.
     */
    private lateinit var navController: NavController

    /*:::::::::: ADAPTERS ::::::::::::::*/
    var billerAdapter: BillerAdapter? = null

    /**
     * Kept on the fragment instance rather than the view, so it outlives view recreation and
     * decides in onCreateView whether a fetch is needed.
     */
    var billers: ArrayList<BillerObject> = arrayListOf()

    @JvmField var pageNumber2 = 1
    var pageSize = 20

    /*:::::::::: RecyclerView ::::::::::::::*/

    private lateinit var rvSubBillerCategoryList: RecyclerView
    private lateinit var rvSubBillerLocationCategoryList: RecyclerView
    private var categoryLayoutManager: LinearLayoutManager? = null

    /*:::::::::: Views ::::::::::::::*/
    @JvmField var viewBinding: ProfileFormBinding? = null
    @JvmField var searchEditText: TextInputEditText? = null
    private var toolbarTitle: TextView? = null
    private var toolbarBack: ImageView? = null
    var billerCategory: BillerCategoryObject? = null
    private lateinit var billerViewpager: ViewPager
    @JvmField var activity: AppCompatActivity? = null
    @JvmField var context: Context? = null
    /**
     * Both properties return the same utils object under two names.
     */
    val appUtils get() = utils
    val listHelper get() = utils
    var lastQuery : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as AppCompatActivity?
        activity?.supportFragmentManager
        context = getActivity() as Context
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // The host is only changed when attached and not finishing; if the host is not a
            // BillPaymentMainActivity the cast throws and the empty catch ignores it.
            if (getActivity() != null && !getActivity()!!.isFinishing) {
                getActivity()!!.findViewById<ConstraintLayout>(R.id.poweredByTvamBbpsLayout)?.visibility =
                    View.VISIBLE
                (getActivity() as BillPaymentMainActivity).updateLayoutVisibility(false)
            }
        } catch (e: Exception) {
        }
        viewBinding = ProfileFormBinding.inflate(inflater, container, false)
        // rootView is set before the try so that the catch below can still return the inflated
        // view when setup fails.
        rootView = viewBinding!!.root
        return try {
            initViews()
            searchEditText?.addTextChangedListener(SubCategoryTextWatcher(this));
            viewBinding?.right1?.setOnClickListener(SubCategoryClickListener(this, 23))
            searchEditText?.setOnEditorActionListener(SearchEditorActionListener(this, 0))
            //Configure Rv
            if (billers.isNotEmpty()) {
                //Configuring Top List
                setupCategoryRecyclerView()
                //Configuring Second Recyclerview
                setupLocationRecyclerView()
            } else {
                // navArgs is a lazy delegate, so the arguments bundle is read only here, on the
                // first access to args.
                val args: SubCategoriesBillerFragmentArgs by navArgs()
                billerCategory = args.billerData
                loadData()
            }
            updateToolbarTitle()
            rootView
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
            rootView
        }

    }

    /**
     * With pageNumber2 at 1 after the first load, the first scroll to the end requests page 2, the
     * next page 3, and so on.
     */
    override fun onLoadMore() {
        pageNumber2++
        loadData()

    }

    private fun initViews() {
        getActivity()!!.findViewById<ImageView>(R.id.toolbarRaiseDisputeIv)?.visibility = View.GONE
        searchEditText = viewBinding?.etDescription
        viewBinding?.footer?.bbpsLogo?.visibility = View.GONE
        viewBinding!!.registerScrollView.isSmoothScrollingEnabled = false
        rvSubBillerCategoryList = viewBinding!!.imgRecyclerView
        viewBinding!!.recyclerLead
        rvSubBillerLocationCategoryList = viewBinding!!.questionRecyclerView
        toolbarBack = getActivity()!!.findViewById(R.id.toolbar_back)
        toolbarTitle = getActivity()!!.findViewById(R.id.toolbar_title)
        billerViewpager = viewBinding!!.basicPager
        billerViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPix: Int) {

            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    fun loadData() {
        // Runs on the main dispatcher so the network check, dialog and snackbar touch views on the
        // UI thread; the fetch itself moves to IO in fetchBillers.
        GlobalScope.launch(Dispatchers.Main) {
            if (appUtils.isNetworkConnected(activity!!)) {
                dataHelper.showDialog(activity)
                fetchBillers()
            } else {
                appUtils.showActivitySnackbar(
                    activity,
                    view,
                    activity?.resources?.getString(R.string.please_check_your_internet_connection)
                )
            }
        }
    }

    /**
     * Any exception from the fetch is caught here, and the progress dialog is dismissed before
     * logging so it does not stay on screen.
     */
    suspend fun fetchBillers() {
        try {
            withContext(
                Dispatchers.IO) {
                BbpsBillerDataCoroutine(this@SubCategoriesBillerFragment).run()
            }
        } catch (e: Exception) {
            dataHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    fun setupCategoryRecyclerView() {
        try {
            // This adapter gets the fragment's own billers list and is the only one built with
            // isLoadmore = true.
            categoryLayoutManager = LinearLayoutManager(activity)
            rvSubBillerCategoryList.layoutManager = categoryLayoutManager
            billerAdapter = BillerAdapter(
                activity!!,
                billers,
                viewBinding?.registerScrollView,
                categoryLayoutManager!!,
                listener = this,
                isLoadmore = true
            )
            // A divider is added for each call on the same RecyclerView, drawn in the layout
            // manager's orientation (vertical by default).
            rvSubBillerCategoryList.addItemDecoration(
                DividerItemDecoration(
                    rvSubBillerCategoryList.context,
                    categoryLayoutManager!!.orientation
                )
            )
            rvSubBillerCategoryList.adapter = billerAdapter
        } catch (e: Exception) {
        }
    }

    private fun setupLocationRecyclerView() {
        try {
            val billers = ArrayList<BillerObject>()
            // A LayoutManager can belong to only one RecyclerView, so this list gets its own
            // rather than reusing categoryLayoutManager.
            val layoutManager = LinearLayoutManager(activity);
            rvSubBillerLocationCategoryList.layoutManager = layoutManager
            val locationAdapter = BillerAdapter(
                activity!!,
                billers,
                viewBinding?.registerScrollView,
                layoutManager,
                listener = this,
                isLoadmore = false
            )
            rvSubBillerLocationCategoryList.addItemDecoration(
                DividerItemDecoration(
                    rvSubBillerLocationCategoryList.context,
                    layoutManager.orientation
                )
            )
            rvSubBillerLocationCategoryList.adapter = locationAdapter
        } catch (e: Exception) {
        }
    }

    /**
     * Navigates only when a network is available; otherwise it leaves the screen as it is and
     * shows the connectivity snackbar.
     */
    override fun onBillerSelected(billerData: BillerObject) {
        if (appUtils.isNetworkConnected(activity!!)) {
            navController.navigate(
                ActionSubcategoryFragmentToBillFetchValidationFragment(
                    billerData
                )
            )
        } else {
            appUtils.showActivitySnackbar(
                activity,
                view,
                resources.getString(R.string.please_check_your_internet_connection)
            )
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateToolbarTitle() {
        try {
            if (toolbarTitle != null) {
                toolbarTitle!!.setTextColor(ContextCompat.getColor(activity!!, R.color.white))
            }
            // The title colour is set to white first whatever the category; categoryName
            // "Electricity" gives "Select Electricity Provider", while a null category, null name
            // or "" gives an empty title.
            if (billerCategory?.categoryName.isNullOrEmpty()) {
                if (toolbarTitle != null) {
                    toolbarTitle!!.text = ""
                }
            } else {
                if (toolbarTitle != null) {
                    toolbarTitle!!.text =
                        "Select " + billerCategory?.categoryName + " Provider"
                }
            }
            // The back button is only wired when the toolbar in the host activity has one; any
            // exception in this method is ignored.
            if (toolbarBack != null) {
                toolbarBack!!.setOnClickListener(SubCategoryClickListener(this, 25))
            }
        } catch (e: Exception) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // findNavController walks up from the view to its NavHost; if none is found the
            // exception is swallowed and navController stays uninitialized.
            navController = Navigation.findNavController(view)
        } catch (e: Exception) {
        }
    }

    companion object {
        const val initialIndex = 0
    }


}
