/*
 * Lists the signed-in customer's family members, lets the user pick one for a consultation, and
 * passes that choice on to the doctor search screen. onCreateView binds the views, reads the
 * navigation arguments, fills the banner and starts loadProfileData, which rebuilds the
 * RecyclerView adapter from familyMemberList. Each tap in the list arrives at onMemberSelected,
 * which checks the member's date of birth and relationship against age limits. A passing member is
 * stored in selectedText, memberId, dateOfBirth and fullName, and the Next button is shown; a
 * failing one clears those fields and hides Next. The Next handler reads the same fields to build
 * the navigation action.
 */
package com.wellevo.tvamapp.teleMedicineApp.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.FamilyMember
import com.wellevo.tvamapp.model.response.GetFamilyMemberX
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponse
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData
import com.wellevo.tvamapp.teleMedicineApp.model.request.DoctorSpecialityRequest
import com.google.android.material.snackbar.Snackbar
import app.binding.DetailListBinding
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.booking.FamilyMemberListFragmentArgs
import app.booking.callFamilyMemberApi
import args.FamilyMemberListFragmentDirections
import app.telemedicine.ui.FamilyMemberAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Registers itself as the adapter's MemberSelectListener, so every row tap in the list comes back
 * through onMemberSelected.
 */
class FamilyMemberListFragment : Fragment(), FamilyMemberAdapter.MemberSelectListener {
    /**
     * Holds the inflated layout from onCreateView onward; binding exposes it as nullable, so each
     * view lookup through it is null-safe.
     */
    private var _binding: DetailListBinding? = null
    private val binding get() = _binding
    var rootView: View? = null
    /**
     * Despite its name, this AppUtils instance is also used here to read preferences, show toasts
     * and count days since a date.
     */
    @JvmField val ageCalculator = AppUtils()
    /**
     * Shadows Fragment.getActivity with a field of its own, filled in onCreate; the toolbar
     * lookups and resource reads go through it.
     */
    @JvmField var activity: AppCompatActivity? = null
    private var toolbarTitle: TextView? = null
    private var toolbarSkip: TextView? = null
    private var addNewMemberButton: TextView? = null
    @JvmField var nextButton: TextView? = null
    @JvmField var adapter: FamilyMemberAdapter? = null
    private var familyRecyclerView: RecyclerView? = null
    var bookingForLayout: ConstraintLayout? = null
    @JvmField var doctorSpecialityRequest: DoctorSpecialityRequest? = null
    @JvmField var selectedName: String? = null
    var profileResponse: GetProfileDataWithFamilyDetailsResponse? = null
    var profileData : GetProfileDataWithFamilyDetailsResponseData? = null
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. A RESULT_OK from the add-member screen reloads the profile,
     * so a newly added member appears in the list; any other result changes nothing.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            GlobalScope.launch(Dispatchers.Main) {
                loadProfileData()
            }
        }
    }
    lateinit var navController: NavController
    var loadingDialogHolder = ProgressDialogHelper()
    /**
     * Together with memberId, dateOfBirth and fullName, this holds the current selection. The four
     * are always set or cleared together in onMemberSelected, and an empty memberId means nothing
     * valid is selected.
     */
    @JvmField var selectedText: String = ""
    @JvmField var memberId: String? = ""
    @JvmField var dateOfBirth: String? = ""
    @JvmField var fullName: String? = ""
    var familyMembers: ArrayList<FamilyMember>? = ArrayList()

    @JvmField var familyMemberList : ArrayList<GetFamilyMemberX> = ArrayList()
    /**
     * Stays at "voice" unless readNavArgs succeeds in reading audioVideoType.
     */
    @JvmField var consultationMode: String? = "voice"

    /**
     * The navArgs delegate is local, so the arguments are read only when args is first used. Any
     * failure leaves consultationMode, selectedName and doctorSpecialityRequest at their previous
     * values.
     */
    private fun readNavArgs() {
        try {
            val args: FamilyMemberListFragmentArgs by navArgs()
            consultationMode = args.audioVideoType
            selectedName = args.selectedLanguage
            doctorSpecialityRequest = args.selectedDoctorType
        } catch (e: Exception) {
            // Fail silently
        }
    }

    /**
     * The toolbar views belong to the host activity's layout, so they are found through the
     * activity and not through the binding. This must run before any step that touches
     * toolbarTitle, toolbarSkip, nextButton or the RecyclerView.
     */
    private fun bindViews() {
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)

        toolbarTitle = activity?.findViewById(R.id.toolbar_title)

        toolbarSkip = activity?.findViewById(R.id.toolbarSkip)

        val toolbarBack = activity?.findViewById<ImageView>(R.id.toolbar_back)

        addNewMemberButton = binding?.addNewMemberTv

        familyRecyclerView = binding?.familyRv

        bookingForLayout = binding?.bookingForLayout
        // The "booking for" section is hidden on this screen.
        bookingForLayout?.visibility = View.GONE

        nextButton = binding?.btnNext
        // Next starts hidden, because no member is selected yet; onViewCreated and
        // onMemberSelected change its visibility later.
        nextButton?.visibility = View.INVISIBLE
    }

    /**
     * Builds a new adapter on every call, from the current familyMemberList and memberId, so it
     * must run after the list has been refilled. A null activity makes the !! throw, and the error
     * is reported rather than crashing the screen.
     */
    fun setupRecyclerView() {
        try {
            val layoutManager = LinearLayoutManager(activity)
            familyRecyclerView?.isNestedScrollingEnabled = false
            familyRecyclerView?.layoutManager = layoutManager
            adapter = FamilyMemberAdapter(activity!!, familyMemberList, memberId, this)
            familyRecyclerView?.adapter = adapter
        } catch (e: Exception) {
            TvamCustomerApplication.reportError(e)
        }
    }

    private fun setupBannerTexts() {
        binding?.bannerLayout?.customerName?.text =
            activity?.resources?.getString(R.string.make_sure_you_are_nhealthy_today)
        binding?.bannerLayout?.title?.text =
            activity?.resources?.getString(R.string.call_our_hot_line_number_to_schedule_an_appointment)
        binding?.bannerLayout2?.titleTv?.text =
            activity?.resources?.getString(R.string.make_sure_you_are_nhealthy_today)
        binding?.bannerLayout2?.title2Tv?.text =
            activity?.resources?.getString(R.string.committing_to_your_own_health_is_your_most_important_investment_you_will_ever_make)

    }

    @SuppressLint("SetTextI18n")
    private fun setGreeting() {
        // The name comes from the preference stored under the key "Customer Name".
        var savedCustomerName = ageCalculator.getPrefString(activity!!, "Customer Name")
        if (savedCustomerName != null && savedCustomerName.isNotEmpty()) {
            // Keeps only the text before the first space, so a two-word name is reduced to its
            // first word; the greeting is the Hey string, a space, that word and a comma.
            savedCustomerName = savedCustomerName.split(" ".toRegex(), limit = 2).toTypedArray()[0]
            binding?.bannerLayout?.customerName?.text =
                activity!!.resources.getString(R.string.Hey) + " " + savedCustomerName + ","
        } else {
            binding?.bannerLayout?.customerName?.text =
                activity!!.resources.getString(R.string.welcome_to_app_user)
        }
    }

    /**
     * Caches the host activity here so the later view setup can use the activity field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as AppCompatActivity?
        val fm: FragmentManager? = activity?.supportFragmentManager
        val activityContext = getActivity() as Context

        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        _binding = DetailListBinding.inflate(inflater, container, false)
        rootView = binding?.root
        try {
            // The order matters: bindViews fills the fields that the following lines use, and
            // readNavArgs runs before the Next handler, which reads consultationMode and
            // doctorSpecialityRequest.
            bindViews()
            toolbarTitle?.text = resources.getString(R.string.family_member)
            toolbarTitle?.setTextColor(ContextCompat.getColor(activity!!,R.color.white))
            toolbarSkip?.visibility = View.GONE
            readNavArgs()
            setGreeting()
            setupBannerTexts()
            // Loads the family list asynchronously on the main dispatcher, so onCreateView returns
            // before the list is filled.
            GlobalScope.launch(Dispatchers.Main) {
                loadProfileData()
            }
            // Opens AddMemberPage through the launcher, so its result can trigger a reload.
            addNewMemberButton?.setOnClickListener {
                try {
                    val intent = Intent(context, AddMemberPage::class.java)
                    activityResultLauncher.launch(intent)
                } catch (e: Exception) {
                    TvamCustomerApplication.reportError(e)
                }
            }
            nextButton?.setOnClickListener {
                // Next shows a toast instead of navigating while no valid member is selected.
                if(memberId.isNullOrEmpty()){
                    activity?.runOnUiThread {
                        ageCalculator.showToast(requireContext(), resources.getString(R.string.date_of_birth_member))
                    }
                }else{
                    try{
                        // The speciality request travels on as it came; the chosen member's id
                        // and date of birth go as arguments of their own.
                        val req = doctorSpecialityRequest
                        // The member's display text, id, date of birth, consultation mode and full
                        // name are passed as separate arguments alongside the request.
                        val action = FamilyMemberListFragmentDirections.actionFamilyListToDoctorSearch()
                            .setSelectedFamilyName(selectedText)
                            .setSelectedFamilyMemberId(memberId)
                            .setSelectedDateOfBirth(dateOfBirth)
                            .setAudioVideoType(consultationMode)
                            .setSelectedMemberName(fullName)
                            .setSelectedDoctorType(req)
                        // navController is assigned in onViewCreated, which runs before any click
                        // can reach this handler; a navigation failure is reported and the screen
                        // stays as it is.
                        navController.navigate(action)
                    }catch (e:Exception){
                        TvamCustomerApplication.reportError(e)
                    }
                }

            }
        } catch (e: Exception) {
            TvamCustomerApplication.reportError(e)
        }
        return rootView
    }
    companion object{
        /**
         * Age used when the date of birth cannot be parsed, which makes an adult relation fall
         * into the under-18 rejection.
         */
        const val DEFAULT_INT = 0
    }
    /**
     * Asks for the profile with its family (the callback refills familyMemberList and rebuilds
     * the adapter); the IO switch posts back to the UI thread, where the adapter is rebuilt from the
     * current familyMemberList and memberId. On failure, any open progress dialog is dismissed.
     */
    private suspend fun loadProfileData() {
        try {
            callFamilyMemberApi()
            // The block itself runs on an IO thread, and runOnUiThread posts the adapter rebuild
            // back to the main thread. If activity is null, no rebuild happens.
            withContext(Dispatchers.IO){
                activity?.runOnUiThread {
                    setupRecyclerView()
                }
            }
        } catch (e: Exception) {
            loadingDialogHolder.dialog?.dismiss()
            TvamCustomerApplication.reportError(e)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Next becomes visible again only if memberId still holds a selection, for example
            // when the view is recreated while the fragment instance and its fields remain.
            navController = Navigation.findNavController(view)
            if (memberId.isNullOrEmpty()){
                nextButton?.visibility = View.GONE
            }else{
                nextButton?.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Fail silently
        }
    }

    /**
     * Decides whether the tapped member may be booked. Sons and daughters, matched ignoring case,
     * are accepted if they are more than 90 days old and at most 65 years old. Every other
     * relationship, including a null one, must be between 18 and 65 years old, both limits
     * included. A rejection clears the selection, hides Next and shows a Snackbar; an acceptance
     * stores the member and shows Next.
     */
    override fun onMemberSelected(
        member: GetFamilyMemberX,
        position: Int,
        text: String
    ) {
        if (!member.dob.isNullOrEmpty()) {

            // Starts at DEFAULT_INT; if parsing fails, the catch leaves this value in place.
            var age = DEFAULT_INT
            try {
                // Expects day/month/year with a four-digit year; a date in any other layout fails
                // in parse and falls through to the catch.
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                val dobDate = sdf.parse(member.dob!!)
                val currentDate = Date()
                val dobCalendar = GregorianCalendar()
                val currentCalendar = GregorianCalendar()
                currentCalendar.time = currentDate
                dobCalendar.time = dobDate
                val year1: Int = currentCalendar.get(Calendar.YEAR)
                val year2: Int = dobCalendar.get(Calendar.YEAR)
                // Takes the difference in years, then subtracts one if this year's birthday has
                // not come yet. For example, a birth date of 15/08/2000 checked on 10 August 2024
                // gives 24, then 23, because the months are equal and day 10 is before day 15.
                // Checked in June of the same year, it also gives 23, because the current month
                // comes before the birth month.
                age = year1 - year2
                val month1: Int = currentCalendar.get(Calendar.MONTH)
                val month2: Int = dobCalendar.get(Calendar.MONTH)
                if (month2 == month1) {
                    val day1: Int = currentCalendar.get(Calendar.DAY_OF_MONTH)
                    val day2: Int = dobCalendar.get(Calendar.DAY_OF_MONTH)
                    if (day1 < day2) {
                        age--
                    }
                } else if (month1 < month2) {
                    age--
                }
            } catch (e: Exception) {
                // Do Nothing
            }
            // The child rule counts days rather than years, because 90 days is below one year.
            // This count uses the same dob string as the age calculation.
            val daysOld = ageCalculator.daysSince(member.dob!!)
            // The relationship decides which age rule applies: anything but Son or Daughter goes
            // through the adult range check.
            if (!member.relationShipType.equals("Son", true) &&
                !member.relationShipType.equals("Daughter", true)
            ) {
                // An adult relation under 18 is rejected. The message starts with the relationship
                // type, followed by the age_warning_2 text formatted with 18 and 65.
                if (age < 18) {
                    nextButton?.visibility = View.GONE
                    selectedText = ""
                    memberId = ""
                    dateOfBirth = ""
                    fullName = ""
                    val context = context
                    val snackView = binding?.root
                    // Because the relationship type is placed in front, a null type appears as the
                    // text "null" in the message.
                    val warningMessage = member.relationShipType + " " + String.format(
                        resources.getString(R.string.age_warning_2),
                        18,
                        65
                    )
                    snackView?.let {
                        try {
                            if (!warningMessage.isNullOrEmpty() && context != null) {
                                Snackbar.make(
                                    it,
                                    warningMessage,
                                    Snackbar.LENGTH_LONG
                                )
                                    .apply {
                                        if (context != null) {
                                            this.setBackgroundTint(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.colorPrimaryDark
                                                )
                                            )
                                            this.setActionTextColor(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.white
                                                )
                                            )
                                        }
                                    }
                                    .show()
                            }
                        }catch (e: java.lang.Exception){
                            TvamCustomerApplication.reportError(e)
                        }
                    }
                } else if (age > 65) {
                    // An adult relation over 65 is rejected in the same way and with the same
                    // message as one under 18.
                    nextButton?.visibility = View.GONE
                    selectedText = ""
                    memberId = ""
                    dateOfBirth = ""
                    fullName = ""
                    val context = context
                    val snackView = binding?.root
                    val warningMessage = member.relationShipType + " " + String.format(
                        resources.getString(R.string.age_warning_2),
                        18, 65
                    )
                    snackView?.let {
                        try {
                            if (!warningMessage.isNullOrEmpty() && context != null) {
                                Snackbar.make(
                                    it,
                                    warningMessage,
                                    Snackbar.LENGTH_LONG
                                )
                                    .apply {
                                        if (context != null) {
                                            this.setBackgroundTint(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.colorPrimaryDark
                                                )
                                            )
                                            this.setActionTextColor(
                                                ContextCompat.getColor(
                                                    context,
                                                    R.color.white
                                                )
                                            )
                                        }
                                    }
                                    .show()
                            }
                        }catch (e: java.lang.Exception){
                            TvamCustomerApplication.reportError(e)
                        }
                    }
                } else {
                    // Ages 18 to 65 pass, so the member's id, date of birth, full name and the row
                    // text become the selection used by Next.
                    nextButton?.visibility = View.VISIBLE
                    selectedText = text
                    memberId = member.memberID
                    dateOfBirth = member.dob
                    fullName = member.fullName
                }
            } else if (daysOld <= 90) {
                // A son or daughter aged 90 days or less is rejected, with the relationship type
                // shown in front of the three-months message.
                nextButton?.visibility = View.GONE
                selectedText = ""
                memberId = ""
                dateOfBirth = ""
                fullName = ""
                val context = context
                val snackView = binding?.root
                val warningMessage =
                    member.relationShipType + " " + activity?.resources?.getString(
                        R.string.age_should_be_above_3_months_for_consultation
                    )
                snackView?.let {
                    try {
                        if (!warningMessage.isNullOrEmpty() && context != null) {
                            Snackbar.make(
                                it,
                                warningMessage,
                                Snackbar.LENGTH_LONG
                            )
                                .apply {
                                    if (context != null) {
                                        this.setBackgroundTint(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorPrimaryDark
                                            )
                                        )
                                        this.setActionTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.white
                                            )
                                        )
                                    }
                                }
                                .show()
                        }
                    }catch (e: java.lang.Exception){
                        TvamCustomerApplication.reportError(e)
                    }
                }
            } else if (age > 65) {
                // A son or daughter over 65 is rejected; here the age_warning text is formatted
                // with 90 and 65.
                nextButton?.visibility = View.GONE
                selectedText = ""
                memberId = ""
                dateOfBirth = ""
                fullName = ""
                val context = context
                val snackView = binding?.root
                val warningMessage =
                    member.relationShipType + " " + String.format(
                        resources.getString(R.string.age_warning),
                        90, 65
                    )
                snackView?.let {
                    try {
                        if (!warningMessage.isNullOrEmpty() && context != null) {
                            Snackbar.make(
                                it,
                                warningMessage,
                                Snackbar.LENGTH_LONG
                            )
                                .apply {
                                    if (context != null) {
                                        this.setBackgroundTint(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.colorPrimaryDark
                                            )
                                        )
                                        this.setActionTextColor(
                                            ContextCompat.getColor(
                                                context,
                                                R.color.white
                                            )
                                        )
                                    }
                                }
                                .show()
                        }
                    }catch (e: java.lang.Exception){
                        TvamCustomerApplication.reportError(e)
                    }
                }
            } else {
                // A son or daughter older than 90 days and aged 65 or less is accepted and stored
                // just as an adult would be.
                nextButton?.visibility = View.VISIBLE
                selectedText = text
                memberId = member.memberID
                dateOfBirth = member.dob
                fullName = member.fullName
            }

        } else {
            // A missing date of birth clears the earlier selection, hides Next and shows a
            // message.
            nextButton?.visibility = View.GONE
            selectedText = ""
            memberId = ""
            dateOfBirth = ""
            fullName = ""
            val context = context
            val snackView = binding?.root
            // Unlike the other warnings, this message carries no relationship type, and it is read
            // through context, so it is null once the fragment is detached.
            val warningMessage =
                context?.resources?.getString(R.string.invalid_dob)
            try {
                // The Snackbar is shown only when the root view, the message and the context are
                // all present; otherwise the selection is still cleared, but no message appears.
                if (snackView != null && !warningMessage.isNullOrEmpty() && context != null) {
                    Snackbar.make(
                        snackView,
                        warningMessage,
                        Snackbar.LENGTH_LONG
                    )
                        .apply {
                            if (context != null) {
                                this.setBackgroundTint(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorPrimaryDark
                                    )
                                )
                                this.setActionTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.white
                                    )
                                )
                            }
                        }
                        .show()
                }
            }catch (e: java.lang.Exception){
                TvamCustomerApplication.reportError(e)
            }
        }
    }
}
