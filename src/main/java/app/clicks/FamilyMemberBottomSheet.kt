/*
 * A form in a bottom sheet that adds a family member. Its inputs live in the fragment arguments.
 * When the view is created, it finds the relation's id in the customers list, picks a default
 * gender and can fill in the member's primary mobile number. On save it checks the name, the date
 * of birth and the mobile number in that order, then runs AddFamilyMemberRequestBlock on the IO
 * dispatcher. onViewCreated must run before syncPrimaryMobile or saveMember, because both use the
 * lateinit views and the mobileNo field it sets.
 */
package app.clicks

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.CustomerMasterData
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponseData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import app.binding.FamilyMembersBottomSheetBinding
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class FamilyMemberBottomSheet(
    relation: String? = null, memberData: GetProfileDataWithFamilyDetailsResponseData? = null
    , customers: ArrayList<CustomerMasterData>? = null, relationCode: Int = DEFAULT_INT
) : BottomSheetDialogFragment() {
    // The data is kept as the arguments, which a sheet the framework recreates gets back.
    init { arguments = bundleOf("relation" to relation, "memberData" to memberData, "customers" to customers, "relationCode" to relationCode) }
    /**
     * These getters read the arguments on every access, so they still work after the framework
     * recreates the sheet from its arguments.
     */
    val relation get() = requireArguments().getString("relation")
    private val memberData get() = requireArguments().getParcelable<GetProfileDataWithFamilyDetailsResponseData>("memberData")
    @Suppress("UNCHECKED_CAST")
    private val customers get() = requireArguments().getSerializable("customers") as ArrayList<CustomerMasterData>
    /**
     * The setter writes back into the arguments, so a relationCode changed in onViewCreated is
     * kept along with the other inputs.
     */
    var relationCode: Int get() = requireArguments().getInt("relationCode")
        set(value) = requireArguments().putInt("relationCode", value)
    @JvmField var activity: AppCompatActivity? = null
    private lateinit var binding: FamilyMembersBottomSheetBinding
    private lateinit var fullNameEt: EditText
    lateinit var dateTv: TextView
    private lateinit var closeIv: ImageView
    private lateinit var saveBtn: Button
    private lateinit var mobileNoEt: EditText
    private lateinit var fullNameLayout: TextInputLayout
    lateinit var mobileNoLayout: TextInputLayout
    private lateinit var femaleRb: RadioButton
    private lateinit var maleRb: RadioButton
    private lateinit var primaryMobileCb: CheckBox
    private var selectedDob = String()
    private var relationId: String? = String()
    var gender = String()
    private var mobileNo: String? = null
    val progressDialog = ProgressDialogHelper()

    val messageHelper = AppUtils()

    private var isValid = false

    private var enabledFlag: Boolean? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as AppCompatActivity?
        activity?.supportFragmentManager
        // setStyle has to be called before the dialog is built, which is why it sits in onCreate.
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FamilyMembersBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This needs the memberData argument to be non-null. The number kept here is what
        // syncPrimaryMobile later copies into the field.
        mobileNo = memberData!!.mobileNo
        isValid = false

        closeIv = binding.closeIv
        dateTv = binding.dateTv
        saveBtn = binding.btnSave
        mobileNoEt = binding.tietMobNo
        fullNameEt = binding.tietFullName
        fullNameLayout = binding.tilFullName
        mobileNoLayout = binding.tilMobileNo
        femaleRb = binding.rFemale
        maleRb = binding.rMale
        primaryMobileCb = binding.setPrimaryMobNoCb

        // The loop has no break, so if several entries match the relation, the last one sets
        // relationId.
        if (customers.isNotEmpty()) {
            for (i in customers.indices) {
                if (customers[i].value == relation)
                    relationId = customers[i].masID

            }
            // Only ids "4" and "5" change relationCode, to 3 and 4. Any other id leaves the value
            // passed in.
            if (relationId == "4")
                relationCode = 3
            else if (relationId == "5")
                relationCode = 4
        }

        // The checkbox's starting state is applied once here, because the click listener below
        // only reacts to later clicks.
        syncPrimaryMobile()

        primaryMobileCb.setOnClickListener { syncPrimaryMobile() }

        // For id "1" with a member gender starting with "Male", and for ids "3" and "5", Female is
        // preselected and Male is greyed out and made unclickable. For every other case, including
        // id "1" with a non-male member, Male is preselected and Female is locked instead.
        try {
            if (relationId == "1" && memberData!!.gender?.startsWith("Male") == true) {
                maleRb.isEnabled = true
                gender = "Female"
                femaleRb.isChecked = true
                maleRb.isClickable = false
                maleRb.buttonTintList =
                    ContextCompat.getColorStateList(activity!!, R.color.grey_20)

            } else if (relationId == "3" || relationId == "5") {
                maleRb.isEnabled = true
                gender = "Female"
                femaleRb.isChecked = true
                maleRb.isClickable = false
                maleRb.buttonTintList =
                    ContextCompat.getColorStateList(activity!!, R.color.grey_20)

            } else {
                femaleRb.isEnabled = true
                femaleRb.isClickable = false
                gender = "Male"
                maleRb.isChecked = true
                femaleRb.buttonTintList =
                    ContextCompat.getColorStateList(activity!!, R.color.grey_20)
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
        // One Calendar is shared by every opening of the picker, so the dialog reopens on the last
        // date chosen. The first time, it opens on today.
        val calendar = Calendar.getInstance()

        dateTv.setOnClickListener {
            DatePickerDialog(
                activity!!,
                { _, year, month, dayOfMonth ->
                    calendar.set(year, month, dayOfMonth)
                    // This is the same dd/MM/yyyy English pattern that getDateFromProfileStr
                    // parses, so a picked date always parses.
                    dateTv.text = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(calendar.time)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
        closeIv.setOnClickListener { this.dismiss() }

        saveBtn.setOnClickListener {
            // saveMember suspends, so it runs in the fragment's lifecycleScope and is cancelled
            // when that lifecycle ends.
            lifecycleScope.launch {
                saveMember()
            }

        }
    }

    /**
     * When the box is checked but mobileNo is null or empty, the field is left unchanged. When the
     * box is unchecked, the field is cleared and made editable again.
     */
    fun syncPrimaryMobile() {
        if (primaryMobileCb.isChecked) {
            if (!mobileNo.isNullOrEmpty()) {

                // drops the country code prefix
                val spiltPMobile = mobileNo!!.substring(3)
                // For example, "+919876543210" becomes "9876543210". saveMember puts the "+91"
                // back before sending.
                mobileNoEt.setText(spiltPMobile)
                mobileNoEt.isEnabled = false
                mobileNoLayout.error = ""
            }

        } else if (!primaryMobileCb.isChecked) {
            mobileNoEt.isEnabled = true
            mobileNoEt.setText("")

        }
    }

    /**
     * The first check that fails shows its error and returns. Nothing is sent until the name, the
     * date of birth and the mobile number all pass.
     */
    private suspend fun saveMember() {
        val fullName = fullNameEt.text.toString().trim()
        if (fullName.isEmpty()) {
            isValid = false
            fullNameLayout.error = resources.getString(R.string.er_fullName)
            return
        } else {
            fullNameLayout.error = ""
        }
        try {
            selectedDob = dateTv.text.toString()

            if (selectedDob.isEmpty()) {
                isValid = false
                messageHelper.showAlertDialog(
                    activity!!, resources.getString(R.string.select_DOB)
                )
                return
            }

            // An exception anywhere in this block is caught below, and the save then goes on to
            // the mobile check instead of stopping. A null profile DOB is one such case.
            val dob = memberData!!.DOB!!
            // This passes when the selected date is on or before the profile DOB. With profile
            // 10/05/1990 and selection 01/01/1960, the profile date compares greater, so the check
            // passes.
            if (relationId == "2" || relationId == "3") {
                val selectedValue = getDateFromProfileStr(dob, selectedDob)
                if (!selectedValue) {
                    isValid = false
                    messageHelper.showAlertDialog(
                        activity!!,
                        resources.getString(R.string.invalid_date_parent_s_date_of_birth_should_be_greater_than_your_date_of_birth)
                    )

                    return
                }
            } else if (relationId == "4" || relationId == "5") {
                // The arguments are reversed here, so this passes when the selected date is on or
                // after the profile DOB. For example, a selection of 01/01/2015 against a profile
                // of 10/05/1990 passes.
                val memberDOB = getDateFromProfileStr(selectedDob, dob)
                if (!memberDOB) {
                    isValid = false
                    messageHelper.showAlertDialog(
                        activity!!,
                        resources.getString(R.string.invalid_date_children_s_date_of_birth_should_be_less_than_your_date_of_birth)
                    )
                    return
                }
            }

        } catch (e: Exception) {
            isValid = false
        }

        var mobileNumber = mobileNoEt.text.toString().trim()

        if (mobileNumber.isEmpty()) {
            isValid = false
            mobileNoLayout.error =
                resources.getString(R.string.enter_mobile_number)
            return
        } else if (!messageHelper.isValidPhone(mobileNumber)) {
            isValid = false
            mobileNoLayout.error =
                resources.getString(R.string.invalid_mobile_number)
            return
        } else
            mobileNoLayout.error = ""
        // The number is checked without a prefix, and the prefix is added only once the checks
        // pass.
        mobileNumber = "+91" + mobileNumber
        // Here the progress dialog is dismissed only when the request throws.
        progressDialog.createAndShowProgress(activity!!)
        try {
            withContext(Dispatchers.IO) {
                AddFamilyMemberRequestBlock(this@FamilyMemberBottomSheet, fullName, mobileNumber)()
            }
        } catch (e: Exception) {
            isValid = false
            progressDialog.dialog?.dismiss()
        }
    }

    // true unless the first date lies before the second; unparsable dates count as valid
    private fun getDateFromProfileStr(first: String, second: String): Boolean {
        return try {
            val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
            val firstDate = format.parse(first)
            val secondDate = format.parse(second)
            // A result of zero from compareTo counts as true, so two equal dates pass both the
            // parent check and the child check.
            firstDate!!.compareTo(secondDate) >= 0
        } catch (e: ParseException) {
            messageHelper.logError(e.toString())
            // The parse error is logged, and true lets the save go ahead.
            true
        }
    }

}
