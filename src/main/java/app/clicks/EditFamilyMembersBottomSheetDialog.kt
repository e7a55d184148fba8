/*
 * Shows a bottom sheet for editing a family member's name, birth date and mobile number, prefilled
 * from string arguments. The constructor stores the given bundle, plus the mode, as the fragment
 * arguments. onViewCreated reads the fields back from those arguments, binds the views and wires
 * the listeners. Taps on the date go to EditFamilyDobClickListener with a Calendar set to now.
 * Save launches EditFamilyMembersClickHandler on the fragment's lifecycle scope, which calls
 * validateAndSave. That method checks the fields in order and stops at the first failure, then
 * shows a progress dialog and runs EditFamilyMemberRequestBlock on the IO dispatcher.
 */
package app.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.binding.EditFamilyMemberSheetBinding
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import java.util.Calendar

class EditFamilyMembersBottomSheetDialog constructor(
    bundle: Bundle? = null,
    mode: Int = DEFAULT_MODE
) : BottomSheetDialogFragment() {
    /** bundle, with the mode, is kept as the arguments, which a sheet the framework recreates gets back. */
    init { arguments = (bundle ?: Bundle()).apply { putInt("mode", mode) } }
    private val bundle: Bundle get() = requireArguments()
    val mode: Int get() = requireArguments().getInt("mode")
    private var binding: EditFamilyMemberSheetBinding? = null
    private var closeIv: ImageView? = null
    private var saveBtn: Button? = null
    var mobileLayout: TextInputLayout? = null
    private var nameLayout: TextInputLayout? = null
    private var titleTv: TextView? = null
    private var fullNameEt: EditText? = null
    private var mobileNoEt: EditText? = null
    var dateTv: TextView? = null
    var validated: Boolean? = null
    var hostActivity: AppCompatActivity? = null
    private var fullname: String = ""
    private var dob: String = ""
    private var mobileno: String = ""
    var memberId: String = ""
    var progressHelper = ProgressDialogHelper()
    val validator = AppUtils()
    @JvmField var valid = false

    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the host is not an AppCompatActivity, and gives null if the fragment
        // is not attached.
        hostActivity = activity as AppCompatActivity?
        val fm = hostActivity?.supportFragmentManager

        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept for onViewCreated, which dereferences it with !!, so view creation
        // must come first.
        binding = EditFamilyMemberSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        valid = false
        closeIv = binding!!.closeIv
        dateTv = binding!!.dateTv
        saveBtn = binding!!.btnSave
        mobileNoEt = binding!!.tietMobNo
        fullNameEt = binding!!.tietFullName
        mobileLayout = binding!!.tilMobileNo
        nameLayout =  binding!!.tilFullName
        titleTv = binding!!.titleTv

        // Each of these keys must be in the arguments, or !! throws a NullPointerException while
        // the view is being set up.
        fullname = bundle.getString("fullname")!!
        dob = bundle.getString("dob")!!
        // Required in the arguments, but not shown in this dialog
        bundle.getString("gender")!!
        mobileno = bundle.getString("mobileno")!!
        memberId = bundle.getString("memberid")!!

        titleTv?.text = resources.getString(R.string.edit_family_member)
        fullNameEt?.setText(fullname)
        dateTv?.text = dob

        // A stored "N/A" shows as an empty field, so the user types a new number; any other value,
        // such as "9876543210", is shown unchanged.
        if (mobileno == "N/A") {
            mobileNoEt?.setText("")
        } else {
            mobileNoEt?.setText(mobileno)
        }

        var calendar: Calendar = Calendar.getInstance()

        dateTv?.setOnClickListener(EditFamilyDobClickListener(this, calendar))

        closeIv?.setOnClickListener {
            dismiss()
        }

        saveBtn?.setOnClickListener {
            // The coroutine starts on the main thread, so validateAndSave can read and mark views
            // before it switches to the IO dispatcher.
            lifecycleScope.launch {
                EditFamilyMembersClickHandler(this@EditFamilyMembersBottomSheetDialog).run()
            }
        }
    }

    /**
     * A field's error is cleared only when its check passes. A failure sets valid to false, shows
     * an error and returns before any request or progress dialog.
     */
    suspend fun validateAndSave() {
        val name = fullNameEt!!.text.toString().trim()
        if (name.isEmpty()) {
            valid = false
            val resId = R.string.er_fullName
            nameLayout!!.error = resources.getString(resId)
            return
        } else {
            nameLayout!!.error = ""
        }
        val changeDateTv = dateTv!!.text.toString().trim()
        if (changeDateTv.isEmpty()) {
            valid = false
            var resId: Int = R.string.select_DOB
            validator.showAlertDialog(hostActivity!!, resources.getString(resId))
            return
        }
        // Empty input and input rejected by isValidPhone set different messages on the same
        // layout.
        var mobile: String = mobileNoEt!!.text.toString().trim()
        if (mobile.isEmpty()) {
            valid = false
            var resId: Int = R.string.enter_mobile_number
            mobileLayout!!.error = resources.getString(resId)
            return
        } else if (!validator.isValidPhone(mobile)) {
            valid = false
            var resId: Int = R.string.invalid_mobile_number
            mobileLayout!!.error = resources.getString(resId)
            return
        } else {
            mobileLayout!!.error = ""
        }
        // The number is sent with the country code
        mobile = "+91" + mobileNoEt!!.text.toString().trim()
        // The dialog is shown before the request starts; if the request throws, the catch block
        // dismisses it.
        progressHelper.createAndShowProgress(hostActivity!!)
        try {
            withContext(
                Dispatchers.IO,
                { EditFamilyMemberRequestBlock(this@EditFamilyMembersBottomSheetDialog, name, changeDateTv, mobile)() }
            )
        } catch (e: Exception) {
            // Any Exception from the request block ends here, and the sheet stays open with valid
            // set to false.
            valid = false
            progressHelper.dialog?.dismiss()
        }
    }
}
