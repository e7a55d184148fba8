/*
 * Collects and checks a health insurance applicant's contact address, city and nominee details
 * (plus guardian details when the nominee is a minor) before the flow continues. onCreateView runs
 * a fixed chain: nav arguments are read, views and spinner adapters are bound, the toolbar is set,
 * the email and PIN watchers are attached, and then the selection listeners are wired. Entering a
 * six-digit PIN code starts a lookup on the IO dispatcher, while the city spinner is backed by the
 * shared cityList, whose index 0 is a placeholder. Choosing a nominee relation copies a matching
 * family member's name and date of birth, and that date decides whether the guardian section is
 * shown. validateInputs checks the fields in a fixed order and stops at the first problem.
 */
package com.wellevo.tvamapp.customerHealthInsurance.fragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.model.response.HealthInsuranceMasterDataResponseData
import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail
import com.wellevo.tvamapp.model.response.FamilyMember

import app.binding.FragmentCustomerHealthInsuranceAdditionalDetailsBinding
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import app.zalmetra.CustomerHealthInsuranceAdditionalDetailsFragmentArgs
import app.zalmetra.GetStateCityLambda
import app.zalmetra.InsuranceDateClickListener
import app.ui.ViewColorUtils
import app.click.ViewClickListener
import app.scroll.AllStateAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.regex.Pattern

class CustomerHealthInsuranceAdditionalDetailsFragment : Fragment() {

    /**
     * Shows the alert dialogs in validateInputs and the toast in setGuardianDob.
     */
    val alertHelper = AppUtils()

    var insuranceType: String? = null

    @JvmField var activity: AppCompatActivity? = null
    /**
     * Because the property is private, Kotlin generates no accessor that would clash with
     * Fragment.getContext(). setCityAdapter reads it with !!.
     */
    private var context: Context? = null
    private var rootView: View? = null
    var progressHelper = ProgressDialogHelper()
    var emailEditText: EditText? = null
    var houseFlatEditText: EditText? = null
    var areaEditText: EditText? = null
    var pinCodeEditText: EditText? = null
    var stateEditText: EditText? = null
    /**
     * It is assigned in bindViews and read only through getNomineeRelationSpinner. If bindViews
     * fails before this assignment, any later read throws UninitializedPropertyAccessException.
     */
    lateinit var spNomineeRelation: Spinner
    var nomineeNameEditText: EditText? = null
    var nomineeDobView: TextView? = null
    var guardianRelationSpinner: Spinner? = null
    var guardianNameEditText: EditText? = null
    var guardianDobView: TextView? = null
    private var guardianDetailsLayout: LinearLayout? = null
    var insuredMember: FamilyMember? = null
    /**
     * Holds every family member from the nav arguments. The nominee relation listener searches
     * this list, while insuredMember is used only to prefill the email.
     */
    private var familyMembers: FamilyMember? = null
    var memberName: String? = null
    var vendorDetail: VendorDetail? = null
    var masterData: HealthInsuranceMasterDataResponseData? = null
    var binding: FragmentCustomerHealthInsuranceAdditionalDetailsBinding? = null
    var navController: NavController? = null
    private var toolbarTitle: TextView? = null
    private var toolbarSkip: TextView? = null
    /**
     * Only a non-empty value is acted on: bindViews parses it as day/month/year when that happens.
     */
    private var guardianDob: String = ""
    private var nomineeDob: String = ""
    /**
     * Holds the last six-digit PIN code a lookup was started for, so the same complete code does
     * not start a second lookup until the field has been edited to another length.
     */
    private var lastPinCode: String = ""
    /**
     * Holds the chosen city text. It is empty while the placeholder at index 0 is selected, and
     * restoreCitySelection uses it to select the city again.
     */
    var selectedCity: String = ""
    /**
     * Backs the city spinner. restoreCitySelection inserts a placeholder at index 0, which is why
     * index 0 counts as "no city chosen" in validateInputs and in the city listener.
     */
    var cityList: ArrayList<String> = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Caches the host as AppCompatActivity. The setup helpers run later, from onCreateView,
        // and reach toolbar views and adapters through this field.
        activity = getActivity() as AppCompatActivity?
        val fragmentManager = activity?.supportFragmentManager
        context = getActivity() as Context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCustomerHealthInsuranceAdditionalDetailsBinding.inflate(inflater, container, false)
        // The binding is inflated with attachToRoot false, so its root is returned to the
        // framework instead of being added to the container here.
        rootView = binding!!.getRoot()
        val fragmentManager = activity?.supportFragmentManager

        // All setup steps share one try block, so an exception in an earlier step skips every
        // later one. For example, a null family list in setProperties leaves setListeners unrun,
        // and then the Next button gets no listener.
        try {
            loadNavArgs()
            bindViews()
            setupToolbar()
            setProperties()
            setListeners()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The NavController can only be found once the view is attached to the hierarchy, so it is
        // null until this callback has run.
        navController = Navigation.findNavController(view)
    }

    fun loadNavArgs() {
        // Reads the typed arguments through the navArgs delegate and copies each one into a field,
        // because the setup and listener code reads those fields.
        val navArgs by navArgs<CustomerHealthInsuranceAdditionalDetailsFragmentArgs>()
        insuranceType = navArgs.istype
        masterData = navArgs.healthInsuranceMasterDataResponseData
        Log.e("test", masterData.toString())
        insuredMember = navArgs.selectFamilyMembers
        familyMembers = navArgs.allFamilyMembers
        memberName = navArgs.sumAssuredAmount
        vendorDetail = navArgs.policySelected
    }

    /**
     * Looks up the toolbar parts on the host activity rather than in this layout, caches the
     * binding views in fields, fills both relation spinners from string arrays, and hides the
     * guardian section until a nominee date of birth marks the nominee as a minor.
     */
    fun bindViews() {
        try {
            var toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
            toolbarTitle = activity?.findViewById(R.id.toolbar_title)
            toolbarSkip = activity?.findViewById(R.id.toolbarSkip)
            var backbutton = activity?.findViewById<ImageView>(R.id.toolbar_back)

            emailEditText = binding?.etEmailId
            houseFlatEditText = binding?.etHouseFlatNo
            areaEditText = binding?.etAreaLocality
            pinCodeEditText = binding!!.etPincode
            nomineeNameEditText = binding?.etNomineeName
            nomineeDobView = binding?.tvNomineeDOB
            spNomineeRelation = binding?.spNomineeRelation!!
            guardianNameEditText = binding?.etGuardianName
            guardianDobView = binding?.tvGaurdianDOB
            guardianRelationSpinner = binding?.spRelationWithNominee
            guardianDetailsLayout = binding?.llGaurdianDetails
            stateEditText = binding!!.etState

            guardianDetailsLayout?.visibility = View.GONE
            val adapters = ArrayAdapter.createFromResource(
                activity!!,
                R.array.NomineeRelationArray,
                R.layout.spinner_custom_item
            )
            adapters.setDropDownViewResource(R.layout.spinner_custom_item)
            getNomineeRelationSpinner().adapter = adapters

            val adapter =
                ArrayAdapter.createFromResource(
                    activity!!,
                    R.array.RelationshipWithGuardian,
                    R.layout.spinner_custom_item
                )
            adapter.setDropDownViewResource(R.layout.spinner_custom_item)
            guardianRelationSpinner!!.adapter = adapter

            // Both date views get a listener built from the fragment and one shared Calendar
            // instance. The listeners differ only in their numeric argument.
            val calendar = Calendar.getInstance()
            guardianDobView?.setOnClickListener(
                InsuranceDateClickListener(
                    this, calendar, 7
                )
            )
            nomineeDobView?.setOnClickListener(
                InsuranceDateClickListener(
                    this, calendar, 10
                )
            )

            if (guardianDob.isNotEmpty()) {
                nomineeDobView?.text = guardianDob
                val date = guardianDob.split("/")
                // The stored text is split on "/" and read as day, month and year. The month is
                // reduced by one because Calendar months count from zero.
                setNomineeDob(date[2].toInt(), date[1].toInt() - 1, date[0].toInt())
            }

            if (nomineeDob.isNotEmpty()) {
                binding?.tvGaurdianDOB?.text = nomineeDob
                val date = nomineeDob.split("/")
                setGuardianDob(date[2].toInt(), date[1].toInt() - 1, date[0].toInt())
            }
            // Puts the city spinner back in a usable state. With an empty list, this adds the
            // placeholder so index 0 exists before the user picks a city.
            restoreCitySelection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs the checks in a fixed order: email, house, area, PIN, city, nominee relation, nominee
     * name, nominee date of birth, then the guardian fields. The first failing check shows an
     * inline error or an alert dialog, moves focus where it can, and returns false. Errors are
     * cleared only when every check passes.
     */
    fun validateInputs(): Boolean {
        if (null == emailEditText?.getText() || emailEditText?.getText().isNullOrEmpty()) {
            emailEditText?.error = resources.getString(R.string.pleaseenterEmailId)
            emailEditText?.requestFocus()
            return false
        } else if (!Pattern.matches(
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$",
                emailEditText!!.text
            )
        ) {
            emailEditText?.error = resources.getString(R.string.pleaseEnterValidEmailID)
            emailEditText?.requestFocus()
            return false
        } else if (houseFlatEditText?.getText().toString().trim().isEmpty()) {
            houseFlatEditText?.error = resources.getString(R.string.pleaseEnterHouseFlatNo)
            houseFlatEditText?.requestFocus()
            return false
        } else if (!Pattern.matches(
                "^[a-zA-Z0-9 ]*\$",
                houseFlatEditText?.text.toString().trim()
            )
        ) {
            houseFlatEditText?.error = resources.getString(R.string.pleaseEnterValidAddress1)
            houseFlatEditText?.requestFocus()
            return false
        } else if (areaEditText?.getText().toString().trim().isEmpty()) {
            areaEditText?.error = resources.getString(R.string.pleaseEnterAreaName)
            areaEditText?.requestFocus()
            return false
        } else if (!Pattern.matches(
                "^[a-zA-Z0-9, ]*\$",
                areaEditText?.text.toString().trim()
            )
        ) {
            areaEditText?.error = resources.getString(R.string.pleaseEnterValidAddress2)
            areaEditText?.requestFocus()
            return false
        } else if (pinCodeEditText?.getText().isNullOrEmpty() || pinCodeEditText?.getText()?.length!! < 6) {
            pinCodeEditText?.error = resources.getString(R.string.pleaseEnterValidPinCode)
            pinCodeEditText?.requestFocus()
            return false
        } else if (binding?.spCity?.selectedItemPosition == 0) {
            alertHelper.showAlertDialog(
                activity!!,
                resources.getString(R.string.pleaseSelectCity)
            )
            binding?.spCity?.requestFocus()
            return false
        } else if (getNomineeRelationSpinner().selectedItemPosition == 0) {
            alertHelper.showAlertDialog(
                activity!!,
                resources.getString(R.string.pleaseSelectNomineeRelation)
            )
            getNomineeRelationSpinner().requestFocus()
            return false
        } else if (nomineeNameEditText?.getText().isNullOrEmpty()) {
            nomineeNameEditText?.error = resources.getString(R.string.pleaseEnterNomineeName)
            nomineeNameEditText?.requestFocus()
            return false
        } else if (nomineeDobView?.text.isNullOrEmpty()) {
            alertHelper.showAlertDialog(
                activity!!,
                resources.getString(R.string.pleaseSelectNomineeDateOfBirth)
            )
            return false
        } else if (guardianDetailsLayout?.visibility == View.VISIBLE && guardianRelationSpinner?.selectedItemPosition == 0) {
            alertHelper.showAlertDialog(
                activity!!,
                resources.getString(R.string.pleaseSelectGuardianRelation)
            )
            guardianRelationSpinner?.requestFocus()
            return false
        } else if (guardianDetailsLayout?.visibility == View.VISIBLE && guardianNameEditText?.text.toString().trim().isEmpty()) {
            guardianNameEditText?.error = resources.getString(R.string.pleaseEnterGuardianName)
            guardianNameEditText?.requestFocus()
            return false
        } else if (guardianDetailsLayout?.visibility == View.VISIBLE && guardianDobView?.text.isNullOrEmpty()) {
            alertHelper.showAlertDialog(
                activity!!,
                resources.getString(R.string.pleaseSelectGuardianDateOfBirth)
            )
            return false
        } else {
            emailEditText?.error = null
            guardianNameEditText?.error = null
            houseFlatEditText?.error = null
            areaEditText?.error = null
            pinCodeEditText?.error = null
            nomineeNameEditText?.error = null
            return true
        }
    }

    /**
     * Formats the date as dd/MM/yyyy, padding the day and month to two digits. For example, day 5
     * with month index 8 gives "05/09/" followed by the year. The method then compares the birth
     * date with the date eighteen years before now.
     */
    fun setNomineeDob(year: Int, month: Int, day: Int) {
        val dob2 = GregorianCalendar(year, month, day)
        var monthStr = (month + 1).toString()
        monthStr = if (month + 1 < 10) "0" + monthStr else monthStr
        var dayStr = day.toString()
        dayStr = if (day < 10) "0" + dayStr else dayStr
        val yearStr = year.toString()
        val populateDate = "$dayStr/$monthStr/$yearStr"
        val dob18 = GregorianCalendar()
        dob18.add(Calendar.YEAR, -18)
        // When the cut-off falls before the birth date, the nominee is younger than eighteen, so
        // the guardian section is shown.
        if (dob18.before(dob2)) {
            nomineeDobView!!.text = populateDate
            guardianDetailsLayout!!.visibility = View.VISIBLE
        } else {
            // For an adult nominee, the guardian section is hidden and its name, date and relation
            // are reset. This stops stale guardian data from staying behind a hidden section.
            guardianDetailsLayout!!.visibility = View.GONE
            guardianNameEditText?.setText("")
            guardianDobView?.setText("")
            guardianRelationSpinner?.setSelection(0)
            nomineeDobView!!.setText(populateDate)
        }
    }

    /**
     * Uses the same formatting and eighteen-year cut-off as setNomineeDob, but reverses the
     * outcome. A guardian younger than eighteen is rejected with a toast and the date is cleared.
     * Otherwise the formatted date is shown.
     */
    fun setGuardianDob(year: Int, month: Int, day: Int) {
        val dob2 = GregorianCalendar(year, month, day)
        var monthStr = (month + 1).toString()
        monthStr = if (month + 1 < 10) "0" + monthStr else monthStr
        var dayStr = day.toString()
        dayStr = if (day < 10) "0" + dayStr else dayStr
        val yearStr = year.toString()
        val populateDate = "$dayStr/$monthStr/$yearStr"
        val dob18 = GregorianCalendar()
        dob18.add(Calendar.YEAR, -18)
        if (dob18.before(dob2)) {
            guardianDobView!!.text = ""
            alertHelper.showActivityToast(
                activity!!,
                getString(R.string.guardian_age)
            )
        } else {
            guardianDobView!!.text = populateDate
        }
    }

    fun getNomineeRelationSpinner(): Spinner {
        return spNomineeRelation
    }

    /**
     * Shows the city spinner container and hides the district/city text field, then attaches a new
     * adapter over cityList. Later changes to cityList therefore show up when this is called
     * again.
     */
    fun setCityAdapter() {
        binding?.citySpinnerLl?.visibility = View.VISIBLE
        binding?.etDistrictCity?.visibility = View.GONE
        val adapter = AllStateAdapter(context!!, cityList)
        binding?.spCity?.adapter = adapter
    }

    /**
     * With a filled list, the spinner is rebound and selectedCity is selected again if it is still
     * in the list. With an empty list, the placeholder is inserted first and the stored city is
     * reset. Any exception is ignored.
     */
    fun restoreCitySelection() {
        try {
            if (cityList.isNotEmpty()) {
                setCityAdapter()
                if (selectedCity.isNotEmpty() && cityList.contains(selectedCity)) {
                    val pico = cityList.indexOf(selectedCity)
                    // indexOf returns -1 when the city is absent, but the contains check above has
                    // already excluded that case.
                    if (pico > -1) {
                        binding?.spCity?.setSelection(pico)
                    }
                }
            } else {
                cityList.add(0, getString(R.string.selectCity))
                selectedCity = ""
                setCityAdapter()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Wires the nominee relation, city and guardian relation spinners and the Next button. The
     * local helper turns the nominee date-of-birth text back into a minor/adult decision.
     */
    fun setListeners() {
        // Parses the nominee date text as day/month/year and passes it to setNomineeDob, which
        // decides whether the guardian section is shown. Empty text hides and resets the guardian
        // section. Text that cannot be parsed is ignored, and the section stays as it was.
        fun applyDobFromText() {
            try {
                val text = nomineeDobView?.text.toString()
                if (text.isNotEmpty()) {
                    val date = text.split("/")
                    setNomineeDob(date[2].toInt(), date[1].toInt() - 1, date[0].toInt())
                } else {
                    guardianDetailsLayout!!.visibility = View.GONE
                    guardianNameEditText?.setText("")
                    guardianDobView?.setText("")
                    guardianRelationSpinner?.setSelection(0)
                }
            } catch (e: Exception) {
                // ignore
            }
        }

        try {
            getNomineeRelationSpinner().onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        try {
                            val selectedItem = parent?.getItemAtPosition(position)
                            // The placeholder clears the nominee name and date. The guardian
                            // section is left unchanged.
                            if (position == 0) {
                                nomineeNameEditText?.setText("")
                                nomineeDobView?.setText("")
                            } else {
                                // Walks the family members in order and stops at the first match.
                                // Each member that does not match clears the nominee fields, so
                                // they stay filled only when a match ends the loop. If the list is
                                // null, the !! throws and the exception is logged below.
                                for (i in 0..familyMembers?.familymember?.size!! - 1) {
                                    // Husband and Wife are matched through members whose relation
                                    // type is Spouse, with the gender then checked. That gender
                                    // comparison is case-sensitive ("Male", "Female"), while the
                                    // relation text comparisons ignore case.
                                    if (selectedItem.toString().equals("Husband", true) ||
                                        selectedItem.toString().equals("Wife", true)
                                    ) {
                                        if (familyMembers?.familymember!![i].relationShipType.equals(
                                                "Spouse",
                                                true
                                            )
                                        ) {
                                            if (selectedItem.toString()
                                                    .equals("Husband", true) && familyMembers!!.familymember!![i].gender
                                                    .equals("Male")
                                            ) {
                                                nomineeNameEditText?.let {
                                                    var name =
                                                        familyMembers!!.familymember?.get(i)?.fullName.toString()
                                                    // Capitalises only the first character and keeps the
                                                    // rest of the name as it is, so "abc def" becomes
                                                    // "Abc def".
                                                    if (name.isNotEmpty()) name =
                                                        name[0].toString().uppercase() + name.substring(
                                                            1
                                                        )
                                                    it.setText(name)
                                                }
                                                nomineeDobView?.let {
                                                    it.setText(
                                                        familyMembers!!.familymember?.get(i)?.dob
                                                    )
                                                }
                                                // Runs after the date text is set, so the member's
                                                // date of birth decides right away whether guardian
                                                // details are needed.
                                                applyDobFromText()
                                                break
                                            } else {
                                                nomineeNameEditText?.setText("")
                                                nomineeDobView?.setText("")
                                            }
                                            if (selectedItem.toString()
                                                    .equals("Wife", true) && familyMembers!!.familymember!![i].gender
                                                    .equals("Female")
                                            ) {
                                                nomineeNameEditText?.let {
                                                    var name =
                                                        familyMembers!!.familymember?.get(i)?.fullName.toString()
                                                    if (name.isNotEmpty()) name =
                                                        name[0].toString().uppercase() + name.substring(
                                                            1
                                                        )
                                                    it.setText(name)
                                                }
                                                nomineeDobView?.let {
                                                    it.setText(familyMembers!!.familymember?.get(i)?.dob)
                                                }
                                                applyDobFromText()
                                                break
                                            } else {
                                                nomineeNameEditText?.setText("")
                                                nomineeDobView?.setText("")
                                            }
                                        }
                                    } else {
                                        // For any other relation, a member matches when their
                                        // relation type equals the selected item's text, ignoring
                                        // case.
                                        if (familyMembers?.familymember!![i].relationShipType.equals(
                                                selectedItem.toString(),
                                                true
                                            )
                                        ) {
                                            nomineeNameEditText?.let {
                                                var name =
                                                    familyMembers!!.familymember?.get(i)?.fullName.toString()
                                                if (name.isNotEmpty()) name =
                                                    name[0].toString().uppercase() + name.substring(
                                                        1
                                                    )
                                                it.setText(name)
                                            }
                                            nomineeDobView?.let {
                                                it.setText(familyMembers!!.familymember?.get(i)?.dob)
                                            }
                                            applyDobFromText()
                                            break
                                        } else {
                                            nomineeNameEditText?.setText("")
                                            nomineeDobView?.setText("")
                                            applyDobFromText()
                                        }
                                    }
                                }
                            }
                            // Only a real selection is drawn in black. The placeholder keeps the
                            // colour the adapter gave it.
                            if (view != null && position != 0) {
                                (view as TextView).setTextColor(Color.BLACK)
                            }
                        } catch (e: Exception) {
                            TvamCustomerApplication.logException(e)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

            binding?.spCity?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        // Position 0 is the placeholder, so selectedCity is reset to empty. Any
                        // other position stores the chosen text for restoreCitySelection to use
                        // later.
                        if (position != 0) {
                            try {
                                val selectedItem = parent?.getItemAtPosition(position)
                                selectedCity = selectedItem.toString()


                                if (view != null) {
                                    (view as TextView).setTextColor(Color.BLACK)
                                }
                            } catch (e: java.lang.Exception) {
                                TvamCustomerApplication.logException(e)
                            }
                        } else {
                            selectedCity = ""
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        } catch (e: java.lang.Exception) {

        }

        try {
            guardianRelationSpinner?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View?, position: Int, id: Long
                    ) {
                        try {
                            val selectedItem = parent?.getItemAtPosition(position)
                            // Going back to the placeholder relation clears the guardian name and
                            // date of birth.
                            if (position == 0) {
                                guardianNameEditText?.setText("")
                                guardianDobView?.setText("")
                            } else {
                                if (view != null) {
                                    (view as TextView).setTextColor(Color.BLACK)
                                }
                            }
                        } catch (e: java.lang.Exception) {

                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        } catch (e: java.lang.Exception) {

        }

        // The Next button's listener is built from this fragment and the number 4.
        binding?.btnNext?.setOnClickListener(
            ViewClickListener(this, 4)
        )
    }


    fun setProperties() {
        // Copies the email of a member whose relation type is Self into the email field. With
        // several such members, the last one wins. A null list throws here, and the shared try
        // block in onCreateView then skips setListeners.
        for (i in 0..insuredMember?.familymember?.size!! -1) {
            if (insuredMember?.familymember!![i].relationShipType.equals(
                    "Self",
                    true
                )
            ) {
                if (emailEditText != null) {
                    emailEditText!!.setText(insuredMember!!.familymember?.get(i)?.emailID)
                }
            }
        }
        // Starts a lookup when the PIN reaches exactly six characters and differs from
        // lastPinCode. This avoids a repeated lookup when the watcher fires again with the same
        // code.
        pinCodeEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!pinCodeEditText?.text.isNullOrEmpty() && pinCodeEditText?.text?.length == 6) {
                    if (!pinCodeEditText?.text.toString().equals(lastPinCode)) {
                        // lastPinCode is updated before the lookup starts. A failed lookup
                        // therefore still blocks a retry of the same code until the field's length
                        // changes.
                        GlobalScope.async(Dispatchers.Main) {
                            if (activity != null) {
                                lastPinCode = pinCodeEditText?.text.toString()
                                // The progress dialog is shown here. loadCitiesForPincode
                                // dismisses it only on its failure path.
                                progressHelper.showProgress(activity!!)
                                loadCitiesForPincode(pinCodeEditText?.text.toString())
                            }
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // This second watcher resets state while the PIN is incomplete. Its onTextChanged runs
        // before the first watcher's afterTextChanged for the same edit.
        pinCodeEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // It acts only for a non-empty PIN that is not six characters long. Clearing the
                // field completely leaves the city list and state as they are.
                if (!pinCodeEditText?.text.isNullOrEmpty() && pinCodeEditText?.text?.length != 6) {
                    lastPinCode = ""
                    // A list of size 1 holds only the placeholder, so it is kept. Clearing it here
                    // would make restoreCitySelection insert another placeholder.
                    if (cityList.isNotEmpty() && cityList.size > 1) {
                            cityList.clear()
                            selectedCity = ""
                    }
                    // Rebinds the spinner. After the list was cleared, this puts the placeholder
                    // back at index 0, and the state field is emptied as well.
                    restoreCitySelection()
                    stateEditText?.setText("")
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Creates the PIN lookup with this fragment and the code, and invokes it on the IO dispatcher,
     * suspending the caller until it returns. An exception from it dismisses the progress dialog
     * and is logged.
     */
    suspend fun loadCitiesForPincode(pinCode: String) {
        try {
            // Runs the pin code lookup on the IO dispatcher
            withContext(Dispatchers.IO) { GetStateCityLambda(this@CustomerHealthInsuranceAdditionalDetailsFragment, pinCode)() }
        } catch (e: Exception) {
            progressHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * An insurance type of "1" (case ignored) gives the medical title. Any other value, null
     * included, gives the accidental title. The activity's Skip button is hidden for this screen.
     */
    fun setupToolbar() {
        if (insuranceType.equals("1", true)) {
            toolbarTitle?.text = activity?.getString(R.string.medical_health_insurance)
        } else {
            toolbarTitle?.text = activity?.getString(R.string.accidentalInsurance)
        }
        toolbarTitle?.let { ViewColorUtils.setTextColorFor(activity, activity, R.color.white, it) }
        toolbarSkip?.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
