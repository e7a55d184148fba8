/*
 * Shows a bottom sheet for editing a person's full name, date of birth, gender and email, then
 * submits the edited values. onCreateView inflates the layout and builds the binding by hand,
 * failing at once if any required child view is missing. onViewCreated fills the fields from the
 * argument bundle and gives one PersonalDetailsSheetListener to the date view, close icon, radio
 * group and save button. validateAndSave checks the typed values and, only if all pass, shows a
 * progress dialog. It then moves from IO to Main and back to IO to run UpdatePersonalDetailsTask,
 * clearing isBusy and dismissing the dialog on each failure path.
 */
package app.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.EditPersonalDetailsBinding
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.regex.Pattern

/**
 * Both constructor parameters are optional; data becomes the fragment arguments in init, so args
 * throws IllegalStateException from requireArguments if the sheet was built without a bundle.
 */
class EditPersonalDetailsSheet(data: Bundle? = null, editTv: TextView? = null) :
    BottomSheetDialogFragment() {

    lateinit var binding: EditPersonalDetailsBinding
    lateinit var dobView: TextView
    lateinit var saveButton: Button
    lateinit var closeButton: ImageView

    /**
     * These hold the values loaded from the arguments in onViewCreated; validateAndSave reads
     * fresh text from the views instead.
     */
    var fullName: String = ""; var dob: String = ""
    @JvmField var gender: String = ""; var email: String = ""
    lateinit var femaleButton: RadioButton

    lateinit var maleButton: RadioButton
    lateinit var otherButton: RadioButton
    lateinit var genderGroup: RadioGroup
    lateinit var emailLayout: TextInputLayout
    lateinit var fullNameLayout: TextInputLayout

    lateinit var fullNameEdit: EditText;
    lateinit var emailEdit: EditText
    /**
     * Filled in onCreate; validateAndSave force-unwraps it, so it must be non-null by the time
     * save runs.
     */
    @JvmField var activity: AppCompatActivity? = null
    /** data is kept as the arguments, which a sheet the framework recreates gets back. */
    val args: Bundle get() = requireArguments()
    init { arguments = data }

    /**
     * Reset to false in onViewCreated and on every validation failure or caught exception in the
     * save chain.
     */
    var isBusy = false
    var flag: Boolean? = null

    /**
     * Shown by validateAndSave once the checks pass; the error paths dismiss its dialog through
     * the nullable dialog property.
     */
    var progressHelper = ProgressDialogHelper()
    val toastHelper = AppUtils()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getActivity() is null before attach, which the nullable cast keeps; a host that is not
        // an AppCompatActivity makes the cast throw ClassCastException.
        activity = getActivity() as AppCompatActivity?
        activity?.supportFragmentManager
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        val view = inflater.inflate(
            R.layout.edit_personal_details_bottom_sheet,
            container,
            false
        )// Inflate the layout for this fragment
        // Every required child is looked up by ID the same way; a missing one throws
        // NullPointerException naming the resource, so a layout change surfaces here rather than
        // later.
        val findChildViewById = ViewBindings.findChildViewById<TextView>(view,  /* id= */R.id.add_family_member_title_tv)
        if (findChildViewById == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.add_family_member_title_tv)
        )
        val findChildViewById1 = ViewBindings.findChildViewById<Button>(view,  /* id= */R.id.btnSave)
        if (findChildViewById1 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.btnSave)
        )
        val findChildViewById2 = ViewBindings.findChildViewById<ImageView>(view,  /* id= */R.id.close_iv)
        if (findChildViewById2 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.close_iv)
        )
        val findChildViewById3 = ViewBindings.findChildViewById<TextView>(view,  /* id= */R.id.date_title_tv)
        if (findChildViewById3 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.date_title_tv)
        )
        val findChildViewById4 = ViewBindings.findChildViewById<TextView>(view,  /* id= */R.id.date_tv)
        if (findChildViewById4 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.date_tv)
        )
        val findChildViewById5 = ViewBindings.findChildViewById<TextView>(view,  /* id= */R.id.gender_title_tv)
        if (findChildViewById5 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.gender_title_tv)
        )
        val findChildViewById6 = ViewBindings.findChildViewById<RadioButton>(view,  /* id= */R.id.r_female)
        if (findChildViewById6 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.r_female)
        )
        val findChildViewById7 = ViewBindings.findChildViewById<RadioGroup>(view,  /* id= */R.id.r_grp)
        if (findChildViewById7 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.r_grp)
        )
        val findChildViewById8 = ViewBindings.findChildViewById<RadioButton>(view,  /* id= */R.id.r_male)
        if (findChildViewById8 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.r_male)
        )
        val findChildViewById9 = ViewBindings.findChildViewById<RadioButton>(view,  /* id= */R.id.r_other)
        if (findChildViewById9 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.r_other)
        )
        val findChildViewById10 = ViewBindings.findChildViewById<TextInputEditText>(view,  /* id= */R.id.tiet_emailID)
        if (findChildViewById10 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.tiet_emailID)
        )
        val findChildViewById11 = ViewBindings.findChildViewById<TextInputEditText>(view,  /* id= */R.id.tiet_fullName)
        if (findChildViewById11 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.tiet_fullName)
        )
        val findChildViewById12 = ViewBindings.findChildViewById<TextInputLayout>(view,  /* id= */R.id.til_emailID)
        if (findChildViewById12 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.til_emailID)
        )
        val findChildViewById13 = ViewBindings.findChildViewById<TextInputLayout>(view,  /* id= */R.id.til_fullName)
        if (findChildViewById13 == null) throw NullPointerException(
            "Missing required view with ID: "
                    + view.resources.getResourceName( /* id= */R.id.til_fullName)
        )
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val constraintLayout = view as ConstraintLayout
        // Arguments follow the binding's constructor order: the root first, then the fourteen
        // children in the order they were looked up.
        binding = EditPersonalDetailsBinding(
            constraintLayout,
            findChildViewById,
            findChildViewById1,
            findChildViewById2,
            findChildViewById3,
            findChildViewById4,
            findChildViewById5,
            findChildViewById6,
            findChildViewById7,
            findChildViewById8,
            findChildViewById9,
            findChildViewById10,
            findChildViewById11,
            findChildViewById12,
            findChildViewById13
        )
        return constraintLayout
    }

    /**
     * Copies binding views into the fields, loads the four argument strings into the form, then
     * attaches the shared listener; the fields must be set before the listener can use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBusy = false
        closeButton = binding.closeIv
        dobView = binding.dateTv
        genderGroup = binding.rGrp
        saveButton = binding.btnSave
        fullNameEdit = binding.tietFullName
        emailEdit = binding.tietEmailID
        emailLayout = binding.tilEmailID
        fullNameLayout = binding.tilFullName
        femaleButton = binding.rFemale
        maleButton = binding.rMale
        otherButton = binding.rOther
        // Each of the four keys must be present and non-null in the arguments; a missing key
        // throws NullPointerException here.
        fullName = args.getString("fullname")!!
        dob = args.getString("dob")!!
        gender = args.getString("gender")!!
        email = args.getString("email")!!
        fullNameEdit.setText(fullName)
        dobView.text = dob
        // Matching is exact and case-sensitive, so any other value, including an empty string or
        // "female", checks the Other button.
        when (gender) {
            "Female" -> femaleButton.isChecked = true
            "Male" -> maleButton.isChecked = true
            else -> otherButton.isChecked = true
        }
        emailEdit.setText(email)
        val calendar = Calendar.getInstance()
        // The same Calendar instance is handed to the date picker each time.
        val listener = PersonalDetailsSheetListener(this, calendar)
        // One listener object handles clicks on three views and the radio group's checked changes.
        dobView.setOnClickListener(listener)
        closeButton.setOnClickListener(listener)
        genderGroup.setOnCheckedChangeListener(listener)
        saveButton.setOnClickListener(listener)
    }

    /**
     * The checks run in order: name, then email, then date. The first failure clears isBusy, shows
     * its message and returns before any progress dialog appears.
     */
    suspend fun validateAndSave() {
        val typedName = fullNameEdit.text.toString().trim()

        if (typedName.isEmpty()) {
            isBusy = false;
            fullNameLayout.setError(resources.getString(R.string.er_fullName))
            return
        } else fullNameLayout.setError("")
        val typedEmail = emailEdit.text.toString().trim()
        if (typedEmail.isNotEmpty() && !Pattern.matches(
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$",
                typedEmail
            )
        ){
            isBusy = false;
            emailLayout.setError(resources.getString(R.string.pleaseEnterValidEmailID))
            return
        } else emailLayout.setError(null)

        // The date is read from the view text, not the dob field loaded at start, so whatever the
        // view shows at save time is sent.
        val typedDob = dobView.text.toString().trim()
        if (typedDob.isNullOrEmpty()){
            isBusy = false
            toastHelper.showAlertDialog(activity!!, resources.getString(R.string.select_DOB))
            return
        }

        // Reached only when all three checks pass; from here every failure path dismisses
        // progressHelper.dialog.
        progressHelper.createAndShowProgress(activity!!)

        // This catch also takes the CancellationException that saveDetailsInBackground rethrows,
        // so cancellation ends here with the dialog dismissed and isBusy false, and is not
        // propagated further.
        try {
            withContext(Dispatchers.IO){
                saveDetailsInBackground(typedName, typedEmail, typedDob)
            }
        }catch (e: Exception){
            isBusy = false
            progressHelper.dialog?.dismiss()
        }

    }

     /**
      * Switches back to the main dispatcher for submitAndReport; on cancellation it dismisses the
      * dialog, clears isBusy and rethrows.
      */
     suspend fun saveDetailsInBackground(
        typedName: String,
        typedEmail: String,
        typedDob: String
    ) {

        try {
            withContext(Dispatchers.Main){
                submitAndReport(typedName, typedEmail, typedDob)
            }


        }catch (ce: CancellationException){
            progressHelper.dialog?.dismiss()
            isBusy = false
            throw ce
        }
    }

    /**
     * Runs the submission on the IO dispatcher. Cancellation is rethrown untouched, while any
     * other exception clears isBusy, dismisses the dialog and is passed to
     * TvamCustomerApplication.reportException.
     */
    suspend fun submitAndReport(typedName: String, typedEmail: String, typedDob: String) {
        try {
            withContext(Dispatchers.IO){
                submitInBackground(typedName, typedEmail, typedDob)
            }
        }catch (ce: CancellationException){
            throw ce
        }catch (exparations: Exception){
            isBusy = false
            progressHelper.dialog?.dismiss()
            TvamCustomerApplication.reportException(exparations)
        }
    }

    /** Sends the details; UpdatePersonalDetailsTask's callback closes the dialog and the sheet. */
    private fun submitInBackground(typedName: String, typedEmail: String, typedDob: String) {
        // Builds the task and calls it at once through its invoke operator, on the IO dispatcher
        // chosen by submitAndReport.
        UpdatePersonalDetailsTask(this, typedName, typedEmail, typedDob)()
    }
}
