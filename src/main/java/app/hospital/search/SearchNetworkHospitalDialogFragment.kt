/*
 * A dialog for filtering network hospitals by state, district and name, with paged results.
 * onCreateView builds a SearchFilterBinding by hand, fills the state spinner from the states list
 * and the district spinner from districts, each with a placeholder at index 0. Choosing a real
 * state runs fetchDistricts off the main thread. showHospitalList installs a
 * NetworkHospitalAdapter that reports back through onLoadMore, which raises pageNumber and asks
 * for the next page. Every coroutine started here runs on viewJob, whose children are cancelled
 * when the view is destroyed.
 */
package app.hospital.search

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.SearchFilterBinding
import app.zalmetra.InsuranceClickListener
import app.scroll.AllStateAdapter
import app.scroll.NetworkHospitalAdapter
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetNetworkHospitalResponseData
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * hostActivity is the context for both spinner adapters and for the layout manager in
 * showHospitalList. states must be non-null by onCreateView, which dereferences it with !! and may
 * insert a placeholder into it in place, so the caller's list changes too.
 */
class SearchNetworkHospitalDialogFragment(
    var hostActivity: AppCompatActivity?,
    var states: ArrayList<String>?,
    private var policyImageUrl: String?,
    var policyId: String?
) : DialogFragment(),NetworkHospitalAdapter.OnLoadMoreListener{

    /**
     * Assigned in onCreate from getActivity(), separately from the hostActivity constructor
     * argument.
     */
    @JvmField var activity: AppCompatActivity? = null
    /**
     * Both spinners are assigned in onCreateView; onLoadMore and the listeners read them with !!,
     * so they throw if called before the view exists.
     */
    @JvmField var stateSpinner: Spinner? = null
    @JvmField var districtSpinner: Spinner? = null
    private var policyImage: ImageView? = null
    var hospitalRecycler: RecyclerView?=null
    var hospitalAdapter: NetworkHospitalAdapter?=null
    @JvmField var binding: SearchFilterBinding? = null
    private var scrollView: NestedScrollView? = null
    /**
     * Its dialog is dismissed when a district or search request throws.
     */
    @JvmField val loaderHolder = ProgressDialogHelper()
    @JvmField val progressHolder = AppUtils()
    /**
     * Backs the district spinner. After every reset it holds exactly one "Select a district" entry
     * at index 0. It is a field, so it outlives a destroyed view and must be cleared before it is
     * seeded again.
     */
    var districts: ArrayList<String> = ArrayList()
    var pageSize:Int=10
    /**
     * Starts at 1 and only grows in the shown code. loadNextPage raises it by one before each
     * next-page request.
     */
    var pageNumber:Int=1
    var hospitals: ArrayList<GetNetworkHospitalResponseData>? = ArrayList()
    /**
     * A SupervisorJob, so one failing child coroutine does not cancel its siblings. cancelChildren
     * in onDestroyView stops the children but leaves this job active, so coroutines launched for a
     * recreated view still run.
     */
    private val viewJob = SupervisorJob()

    /**
     * On failure the loader dialog is dismissed and the exception is passed to
     * TvamCustomerApplication.logException.
     */
    suspend fun fetchDistricts(stateName:String) {
        try {
            // withContext suspends the caller until run() returns. Anything thrown inside comes
            // back out of withContext and reaches the catch below, on the caller's dispatcher.
            withContext(Dispatchers.IO) {
                val districtByStateNameCoroutine = DistrictByStateNameCoroutine(this@SearchNetworkHospitalDialogFragment,stateName)
                districtByStateNameCoroutine.run()
            }
        } catch (ex: Exception) {
            loaderHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * The request runs on the IO dispatcher. A failure dismisses the loader and goes to
     * TvamCustomerApplication.logException.
     */
    suspend fun searchNetworkHospital(searchQuery:String,stateCode:String,cityCode:String) {
        try {
            withContext(Dispatchers.IO) {
                    val getNetworkHospitalCoroutine = NetworkHospitalSearchRequest(
                        this@SearchNetworkHospitalDialogFragment,
                        searchQuery,
                        stateCode,
                        cityCode
                    )
                    // The request object is given this fragment plus the three filter strings. As
                    // with fetchDistricts, a throw here ends up in the catch below.
                    getNetworkHospitalCoroutine.searchNetworkHospital()
            }

        } catch (ex: Exception) {
            loaderHolder.dialog?.dismiss()
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * The increment comes before the request object is built, so pageNumber already holds the next
     * page while the request runs: 2 on the first call from the initial 1. It stays raised even if
     * the request throws.
     */
    private suspend fun loadNextPage(searchQuery:String,stateCode:String,cityCode:String) {
        try {
            pageNumber += 1
            withContext(Dispatchers.IO) {
                    val loadNextPageCoroutine = SearchNetworkHospitalPaginationCoroutine(
                        this@SearchNetworkHospitalDialogFragment,
                        searchQuery,
                        stateCode,
                        cityCode
                    )
                    loadNextPageCoroutine.searchNetworkHospitalPagination()
            }

        } catch (ex: java.lang.Exception) {
            // Hides the bottom loader that onLoadMore showed, rather than the dialog loader the
            // other two requests dismiss.
            binding?.bottomLoaderRv?.visibility=View.GONE
            TvamCustomerApplication.logException(ex)
        }
    }

    /**
     * Each call builds a fresh LinearLayoutManager and adapter, replacing any earlier ones and
     * their rows. The adapter gets scrollView and this fragment as its OnLoadMoreListener, which
     * is the route into onLoadMore. requireContext() throws if the fragment is no longer attached.
     */
    fun showHospitalList(getNetworkHospital: ArrayList<GetNetworkHospitalResponseData>) {

        val linearLayoutManager = LinearLayoutManager(hostActivity)
        hospitalRecycler?.visibility=View.VISIBLE
        hospitalRecycler?.layoutManager = linearLayoutManager

        hospitalAdapter= NetworkHospitalAdapter(requireContext(),getNetworkHospital,linearLayoutManager,scrollView,this@SearchNetworkHospitalDialogFragment)
        hospitalRecycler?.adapter=hospitalAdapter
    }

    override fun onLoadMore() {
        // Runs on the main thread so the loader can be shown before loadNextPage switches to IO.
        // Tying the scope to viewJob lets onDestroyView cancel it.
        CoroutineScope(Dispatchers.Main + viewJob).launch {
            binding?.bottomLoaderRv?.visibility=View.VISIBLE
            var selectedState:String=stateSpinner!!.selectedItem.toString()
            var selectedDistrict:String=districtSpinner!!.selectedItem.toString()
            // If binding is null, the chain yields null, and toString() on it gives the string
            // "null" rather than throwing.
            var searchQuery:String=binding?.etHospitalName?.text.toString()
            loadNextPage(selectedState,selectedDistrict,searchQuery)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException unless the host is an AppCompatActivity.
        activity = getActivity() as AppCompatActivity?

        val fm = activity?.supportFragmentManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container. The root is later cast to CoordinatorLayout,
        // which throws if the layout's root is a different type.
        val view = inflater.inflate(R.layout.dialog_search_network_layout, container, false)

        // Every child view of the layout is required; report the first one that is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val bottomLoader = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.bottom_loader_rv)
            ?: missingView(R.id.bottom_loader_rv)
        val btnNext = ViewBindings.findChildViewById<TextView>(view, R.id.btnNext)
            ?: missingView(R.id.btnNext)
        val circularProgressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.circular_progress_bar)
            ?: missingView(R.id.circular_progress_bar)
        val etHospitalName = ViewBindings.findChildViewById<EditText>(view, R.id.etHospitalName)
            ?: missingView(R.id.etHospitalName)
        val fabOnClick = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.fabOnClick)
            ?: missingView(R.id.fabOnClick)
        val icClose = ViewBindings.findChildViewById<ImageView>(view, R.id.icClose)
            ?: missingView(R.id.icClose)
        val ivPolicy = ViewBindings.findChildViewById<ImageView>(view, R.id.ivPolicy)
            ?: missingView(R.id.ivPolicy)
        val lblDistrict = ViewBindings.findChildViewById<TextView>(view, R.id.lblDistrict)
            ?: missingView(R.id.lblDistrict)
        val lblHospitalName = ViewBindings.findChildViewById<TextView>(view, R.id.lblHospitalName)
            ?: missingView(R.id.lblHospitalName)
        val lblState = ViewBindings.findChildViewById<TextView>(view, R.id.lblState)
            ?: missingView(R.id.lblState)
        val nestedScrollView = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.nestedScrollView)
            ?: missingView(R.id.nestedScrollView)
        val rvHospitalList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvHospitalList)
            ?: missingView(R.id.rvHospitalList)
        val spDistrict = ViewBindings.findChildViewById<Spinner>(view, R.id.spDistrict)
            ?: missingView(R.id.spDistrict)
        val spState = ViewBindings.findChildViewById<Spinner>(view, R.id.spState)
            ?: missingView(R.id.spState)
        val tvPolicyName = ViewBindings.findChildViewById<TextView>(view, R.id.tvPolicyName)
            ?: missingView(R.id.tvPolicyName)

        // Arguments are positional and must match the SearchFilterBinding constructor order
        // exactly.
        binding = SearchFilterBinding(
            view as CoordinatorLayout, bottomLoader, btnNext, circularProgressBar, etHospitalName,
            fabOnClick, icClose, ivPolicy, lblDistrict, lblHospitalName, lblState,
            nestedScrollView, rvHospitalList, spDistrict, spState, tvPolicyName
        )

        // Checking the first entry keeps the placeholder from being added twice when the view is
        // recreated with the same list. An empty list gets it too, since firstOrNull() is then
        // null.
        if (states!!.firstOrNull() != "Select a state") states!!.add(0,"Select a state")

        val mainActivityTitle = binding!!.icClose
        val mainActivityBack  = binding!!.btnNext
        scrollView = binding!!.nestedScrollView
        policyImage = binding!!.ivPolicy
        Glide.with(requireContext()).load(policyImageUrl).into(policyImage!!)
        hospitalRecycler = binding!!.rvHospitalList

        val linearLayoutManager = LinearLayoutManager(context)
        // The list sits inside a NestedScrollView, so the outer view does the scrolling.
        hospitalRecycler?.isNestedScrollingEnabled=false
        hospitalRecycler?.layoutManager = linearLayoutManager
        districtSpinner=binding!!.spDistrict
        stateSpinner=binding!!.spState

        val stateAdapter = AllStateAdapter(
                hostActivity!!,
                states
        )
        stateSpinner?.adapter = stateAdapter

        // Clearing before seeding keeps a single placeholder across repeated onCreateView calls on
        // the same instance.
        if (districts.size > 0)
        {
            districts.clear()
        }

        districts.add(0,"Select a district")
        val districtAdapter = AllStateAdapter(
                hostActivity!!,
                districts
        )
        districtSpinner?.adapter = districtAdapter

        mainActivityTitle.setOnClickListener {
            dismiss()
        }

        stateSpinner!!.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View, position: Int, id: Long
            ) {
                var stateName=parent.getItemAtPosition(position).toString()
                // Position 0 is the placeholder, so only a real state triggers a district fetch.
                // The spinner also reports its initial selection, which lands in the else branch.
                if (position != 0) {
                    // The launch is tied to viewJob and hops straight to IO. fetchDistricts
                    // switches to IO again for the request itself.
                    CoroutineScope(Dispatchers.Main + viewJob).launch {
                        withContext(Dispatchers.IO) {
                            fetchDistricts(stateName)

                        }
                    }
                } else {
                    if (districts.size > 0)
                    {
                        districts.clear()
                    }
                    districts.add(0,"Select a district")
                    // A new adapter over the emptied list makes the spinner show only the
                    // placeholder again.
                    val districtAdapter = AllStateAdapter(
                            hostActivity!!,
                            districts
                    )
                    districtSpinner?.adapter = districtAdapter
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        districtSpinner!!.onItemSelectedListener  = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View, position: Int, id: Long
            ) {
                var selectedState:String=stateSpinner!!.selectedItem.toString()
                var selectedDistrict:String=parent.getItemAtPosition(position).toString()
                var searchQuery:String=binding?.etHospitalName?.text.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        mainActivityBack.setOnClickListener(InsuranceClickListener(this, 4))
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cancelling before super stops pending work from touching views that are being torn down.
        viewJob.cancelChildren()
        super.onDestroyView()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // By onStart the dialog and its window exist, so the size sticks: full width, height
        // fitted to content.
        dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The window shrinks for the keyboard instead of letting the keyboard cover the search
        // field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Replaces the default dialog background so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
