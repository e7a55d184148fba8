/*
 * Shows the doctors available for a telemedicine consultation and starts a booking when one is
 * chosen. onCreateView builds the page binding by hand, wires toolbar views found in the host
 * activity, fills texts from the navigation arguments, then launches loadSpecialists, which shows
 * a progress dialog and runs LoadTeleDoctorListCoroutine on the IO dispatcher with this fragment
 * passed in. setupDoctorList and updateSpecialistHeader are public so that work can fill the list
 * and the summary card. The adapter reports back through onLoadMore, which bumps pageNumber and
 * loads again, and through onConsultClick, which may ask a BookingDialog before startBookingFlow
 * runs CalculateAmountCoroutine. A custom back handler pops the navigation stack or closes the
 * activity.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.telemedicine.ui.DoctorListAdapter
import app.telemedicine.ui.DoctorListAdapter.DoctorListener
import app.booking.CalculateAmountCoroutine
import app.booking.LoadTeleDoctorListCoroutine
import app.booking.TeleDoctorListFragmentArgs
import com.wellevo.tvamapp.R
import app.home.Screens
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import com.wellevo.tvamapp.teleMedicineApp.model.response.DoctorDetails
import com.wellevo.tvamapp.teleMedicineApp.model.response.GetSpecialistResponse
import app.binding.CoordinatorPageBinding
import app.binding.HealthBannerBinding
import app.binding.HealthBillCardBinding
import dialog.BookingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import app.ui.TextViewUtils
import app.ui.ViewColorUtils
import app.util.AppUtils
import app.ui3.ProgressDialogHelper

/**
 * Acts as the DoctorListener for its own DoctorListAdapter, so list events come back to onLoadMore
 * and onConsultClick.
 */
class TeleDoctorListFragment : Fragment(), DoctorListener {
    /**
     * Built in onCreateView and read everywhere through safe calls, so methods run with no view do
     * nothing instead of throwing.
     */
    var binding: CoordinatorPageBinding? = null
    var rootView: View? = null
    var utils = AppUtils()
    /**
     * Shadows Fragment.getActivity from Kotlin; set once in onCreate and force-unwrapped by
     * setWelcomeName, loadSpecialists and setupDoctorList.
     */
    @JvmField var activity: AppCompatActivity? = null
    /**
     * Shadows Fragment.context inside this class; assigned in onCreate.
     */
    private lateinit var context: Context
    var progressHelper = ProgressDialogHelper()
    var bookingFor: String? = null
    private var toolbarTitle: TextView? = null
    private var bookingForText: TextView? = null
    private var toolbarSkip: TextView? = null
    var adapter: DoctorListAdapter? = null
    private var doctorRecyclerView: RecyclerView? = null
    /**
     * Page index of the doctor list, starting at 0; onCreateView resets it and each onLoadMore
     * adds one before loading again.
     */
    var pageNumber = default
    /**
     * Handed to DoctorListAdapter as the same list object, so adding to it changes what the
     * adapter holds.
     */
    var doctors: ArrayList<DoctorDetails> = ArrayList()
    var filteredDoctors: ArrayList<DoctorDetails> = ArrayList()
    var searchDoctors: ArrayList<DoctorDetails> = ArrayList()
    var doctorScrollView: NestedScrollView? = null
    /**
     * Assigned in onViewCreated and read by the back handler registered in onCreate.
     */
    lateinit var navController: NavController
    var specialityRequest: DoctorSpecialityRequest? = null
    var patientType: String? = null
    /**
     * Holds "voice" until readNavArgs replaces it with the audioVideoType argument.
     */
    var consultMode: String? = "voice"
    var bookingRefId: String? = null
    var specialityName: String? = null
    var consultationFor: String? = null

    /**
     * Greets the customer by first name from the "Customer Name" preference, or shows the generic
     * welcome text when that value is null or empty.
     */
    @SuppressLint("SetTextI18n")
    private fun setWelcomeName() {
        val customerName =
            utils.getPrefString(activity!!, "Customer Name")
        val nameTv = binding?.appBarLayout?.customerName
        if (!customerName.isNullOrEmpty()) {
            // Splits only at the first space, so for "first last" firstName becomes "first" and
            // then "First", shown after the Hey string with a trailing comma.
            val firstNameAndLastName = customerName.split(" ", limit = 2)
            var firstName: String = firstNameAndLastName[0]
            firstName =
                firstName.replaceFirstChar { it.uppercase() }
            nameTv?.text = "${activity!!.resources.getString(R.string.Hey)} $firstName,"
        } else {
            nameTv?.text = activity!!.resources.getString(R.string.welcome_to_app_user)
        }
    }

    /**
     * Needs bindViews to have run first, since toolbarTitle and toolbarSkip are looked up there;
     * also picks up the list view from the binding.
     */
    private fun setupToolbar() {
        toolbarTitle?.text = activity?.resources?.getString(R.string.book_a_consultation_tele)
        toolbarTitle?.let {
            ViewColorUtils.setTextColorFor(
                activity,
                activity,
                R.color.white,
                it
            )
        }
        toolbarSkip?.visibility = View.GONE
        doctorRecyclerView = binding?.listView
    }

    /**
     * Reads bookingFor, so it must run after readNavArgs.
     */
    private fun setDescriptionTexts() {
        binding?.appBarLayout?.title?.text =
            activity?.resources?.getString(R.string.you_are_just_a_click_away_from_reaching_to_your_doctor)
        binding?.bottomSheetLayout?.titleTv?.text =
            activity?.resources?.getString(R.string.make_sure_you_are_nhealthy_today)
        binding?.bottomSheetLayout?.title2Tv?.text =
            activity?.resources?.getString(R.string.committing_to_your_own_health_is_your_most_important_investment_you_will_ever_make)
        // The value "MySelf" is replaced by the localized myself string; any other value,
        // including null, is shown as it is.
        bookingForText?.text = if (bookingFor == "MySelf") {
            getString(R.string.myself_)
        } else {
            bookingFor
        }
    }

    /**
     * Keeps the host activity and its context, then registers a back handler tied to this
     * fragment's lifecycle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as AppCompatActivity?
        val mFragmentManager = activity?.supportFragmentManager
        context = getActivity() as Context
        setHasOptionsMenu(true)
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (requireActivity() != null) {
                        val count = default
                        // With exactly two back stack entries the activity finishes instead of
                        // popping; with three, one entry is popped; with none, the activity
                        // finishes.
                        if (navController.currentBackStack.value.isNotEmpty()) {
                            if (navController.currentBackStack.value.size == 2) {
                                requireActivity().finish()
                            } else {
                                navController.popBackStack()
                            }
                        } else {
                            requireActivity().finish()
                        }
                    }
                }
            })
    }

    /**
     * Inflates the layout, looks up each required child and assembles the CoordinatorPageBinding
     * itself; a missing child or a root that is not a CoordinatorLayout throws here, outside the
     * try below.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_tele_doctor_list,
            container, false
        )
        // Finds a required child view, failing like a generated view binding when it is absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val bannerLayout = HealthBillCardBinding.bind(requireChild<View>(R.id.bannerLayout))
        val bannerLayout2 = HealthBannerBinding.bind(requireChild<View>(R.id.bannerLayout2))
        val bookingCV = requireChild<CardView>(R.id.booking_cv)
        val bookingForLayout = requireChild<LinearLayout>(R.id.bookingForLayout)
        val consultationForDataTv = requireChild<TextView>(R.id.consultationForDataTv)
        val consultationForTv = requireChild<TextView>(R.id.consultationForTv)
        val doctorNestedScrollview = requireChild<NestedScrollView>(R.id.doctorNestedScrollview)
        val doctorRv = requireChild<RecyclerView>(R.id.doctor_rv)
        val errorView = requireChild<CardView>(R.id.error_view)
        val errorViewMessage = requireChild<TextView>(R.id.error_view_message)
        val errorViewTitle = requireChild<TextView>(R.id.error_view_title)
        // The order of these arguments must match the CoordinatorPageBinding constructor.
        binding = CoordinatorPageBinding(
            view as CoordinatorLayout, bannerLayout, bannerLayout2,
            bookingCV, bookingForLayout, consultationForDataTv, consultationForTv,
            doctorNestedScrollview, doctorRv, errorView, errorViewMessage, errorViewTitle
        )
        rootView = binding?.root
        // The order matters: bindViews sets the fields setupToolbar uses, and readNavArgs fills
        // bookingFor before setDescriptionTexts shows it. Any failure is logged and the root is
        // still returned.
        try {
            bindViews()
            setupToolbar()
            setWelcomeName()
            readNavArgs()
            setDescriptionTexts()
            pageNumber = default
            // Tied to the view lifecycle, so the first load is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                loadSpecialists()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Runs after onCreateView, so navController is not yet assigned while the first load
            // is starting.
            navController = Navigation.findNavController(view)
        } catch (e: Exception) {
        }
    }

    /**
     * default (0) is the starting page number; startBookingFlow only forwards to the instance
     * method of the given fragment.
     */
    companion object {
        const val default = 0

        suspend fun startBookingFlow(fragment: TeleDoctorListFragment, doctor: DoctorDetails, freeConsultation: Boolean) =
            fragment.startBookingFlow(doctor, freeConsultation)
    }

    /**
     * Shows a simple progress dialog on the main thread, then runs the loader on IO. This method
     * dismisses the dialog only when an exception reaches it.
     */
    private suspend fun loadSpecialists() {
        try {
            progressHelper.showSimpleProgress(activity!!)
            withContext(Dispatchers.IO) {
                LoadTeleDoctorListCoroutine(this@TeleDoctorListFragment).run()
            }
        } catch (e: Exception) {
            progressHelper.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Builds a fresh adapter over doctors, the scroll view and a new LinearLayoutManager,
     * replacing any earlier adapter.
     */
    fun setupDoctorList() {
        try {
            // Turned off so the list scrolls together with its enclosing NestedScrollView instead
            // of on its own.
            doctorRecyclerView?.isNestedScrollingEnabled = false
            val layoutManager = LinearLayoutManager(activity)
            doctorRecyclerView?.layoutManager = layoutManager
            adapter = DoctorListAdapter(
                activity!!,
                this.doctors,
                doctorScrollView,
                layoutManager,
                this
            )
            doctorRecyclerView?.adapter = adapter
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }


    /**
     * Shows a progress dialog, then runs CalculateAmountCoroutine on IO for the chosen doctor;
     * freeConsultation is passed through unchanged.
     */
    suspend fun startBookingFlow(doctor: DoctorDetails, freeConsultation: Boolean) {
        progressHelper.showProgress(requireActivity())
        try {
            withContext(Dispatchers.IO) {
                CalculateAmountCoroutine(this@TeleDoctorListFragment, doctor, freeConsultation).run()
            }
        } catch (e: Exception) {
            // On failure the dialog is closed and the exception message is shown to the user as
            // well as logged.
            progressHelper.dialog?.dismiss()
            utils.showActivityError(requireActivity(), binding?.root, e.message.toString())
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * The isLoading argument is ignored; each call loads the next page, so the first call takes
     * pageNumber from 0 to 1.
     */
    override fun onLoadMore(isLoading: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            pageNumber++
            loadSpecialists()
        }
    }

    /**
     * Does nothing but show a snackbar when there is no network; otherwise the click is handled in
     * a view-lifecycle coroutine.
     */
    override fun onConsultClick(item: DoctorDetails) {
        try {
            if (utils.isActivityNetworkConnected(activity)) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Only statuses 1 and 3 go through the BookingDialog; every other status
                    // starts a paid booking straight away.
                    if (item.bookingStatus == 1 || item.bookingStatus == 3) {
                        BookingDialog(requireActivity(), item).apply {
                            // The listener gets the user's yes or no answer. For status 1 a yes
                            // starts a paid booking and a no does nothing.
                            listener = {
                                if (it && item.bookingStatus == 1) {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        startBookingFlow(item, false)
                                    }
                                } else if (it && item.bookingStatus == 2) {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        startBookingFlow(item, true)
                                    }
                                } else if (!it && item.bookingStatus == 3) {
                                    // Declining with status 3 leaves this flow for HomeActivity
                                    // and closes the current activity.
                                    startActivity(Intent(activity, HomeActivity::class.java))
                                    activity?.finish()
                                } else {
                                    // Accepting with status 3 opens the order history screen and
                                    // closes the current activity.
                                    if (it && item.bookingStatus == 3) {
                                        startActivity(Screens.intent(requireActivity(), Screens.MY_ORDER_HISTORY))
                                        activity?.finish()
                                    }
                                }
                            }
                        }.show()
                    } else {
                        startBookingFlow(item, false)
                    }
                }
            } else {
                utils.showActivitySnackbar(
                    activity, view,
                    resources.getString(
                        R.string.please_check_your_internet_connection
                    )
                )
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
    }

    /**
     * Copies the navigation arguments into fields. If reading fails, the error is ignored and any
     * field not yet assigned keeps its earlier value.
     */
    private fun readNavArgs() {
        try {
            // A lazy delegate, so the arguments are only read when args is first used on the next
            // line.
            val args: TeleDoctorListFragmentArgs by navArgs()
            bookingFor = args.consultationFor
            specialityRequest = args.selectedDoctorType
            patientType = args.familyMemberId
            consultMode = args.audioVideoType
            consultationFor = args.selectedLanguage
            bookingRefId = args.tvamRefNo
            specialityName = args.patientName
        } catch (e: Exception) {

        }
    }

    /**
     * The toolbar views are looked up in the host activity's layout rather than in this fragment's
     * view, and may be null if the activity lacks them.
     */
    private fun bindViews() {
        val toolbar = activity?.findViewById<Toolbar?>(R.id.toolbar)
        toolbarTitle = activity?.findViewById(R.id.toolbar_title)
        toolbarSkip = activity?.findViewById(R.id.toolbarSkip)
        val toolbarClose = activity?.findViewById<ImageView?>(R.id.toolbar_back)
        bookingForText = binding?.consultationForTv
        doctorScrollView = binding?.doctorNestedScrollview
        doctorScrollView?.visibility = View.GONE
        doctorScrollView = binding?.doctorNestedScrollview
        doctorScrollView?.visibility = View.GONE
    }

    /**
     * Shows the scroll view and summary card and hides the list, then fills the summary from the
     * response message or falls back to a no-doctors text.
     */
    fun updateSpecialistHeader(result: Response<GetSpecialistResponse>) {
        doctorScrollView?.visibility = View.VISIBLE
        binding?.listView?.visibility = View.GONE
        binding?.summaryCard?.visibility = View.VISIBLE

        // An empty or missing message, or a missing body, takes the fallback branch.
        if (!result.body()?.message.isNullOrEmpty()) {
            try {
                // The first line of the message goes into summaryText.
                binding?.summaryText?.text = result.body()?.message?.lines()?.get(0)
                // Lines after the first are joined with no separator and trimmed; for "A\nB\nC"
                // summaryText gets "A" and summaryTitle gets "BC".
                binding?.summaryTitle?.text = result.body()?.message?.let { message ->
                    val stringBuilder = StringBuilder()
                    (try {
                        for (i in 1 until message.lines().size) {
                            stringBuilder.append(
                                message.lines()[i]
                            )
                        }
                        stringBuilder.toString()
                    } catch (e: Exception) {
                        stringBuilder.toString()
                    }).trim()
                }
            } catch (e: Exception) {
            }
        } else {
            // Passes the no-doctors string, a space and consultationFor to
            // TextViewUtils.setTextTriple for summaryTitle.
            binding?.summaryTitle?.let {
                TextViewUtils.setTextTriple(
                    activity?.resources?.getString(R.string.no_doctors_available_for_your_preferred_language),
                    " ",
                    consultationFor,
                    it
                )
            }
        }
    }

}
