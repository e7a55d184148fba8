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
import app.ui.ClickHandler as UiClickHandler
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
    private val bundle: Bundle,
    private val modeID: Int = DEFAULT_MODE
) : BottomSheetDialogFragment() {
    private var binding: EditFamilyMemberSheetBinding? = null
    private var closeIv: ImageView? = null
    private var saveBtn: Button? = null
    private var layout: TextInputLayout? = null
    private var nameLayout: TextInputLayout? = null
    private var titleTv: TextView? = null
    private var fullNameEt: EditText? = null
    private var mobileNoEt: EditText? = null
    private var dateTv: TextView? = null
    private var validated: Boolean? = null
    private var context: AppCompatActivity? = null
    private var fullname: String = ""
    private var dob: String = ""
    private var mobileno: String = ""
    private var memberid: String = ""
    private var progressDialogHelper = ProgressDialogHelper()
    private val appUtils = AppUtils()
    private var isValid = false

    companion object {
        private const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast is nullable, so context stays null if no activity is attached.
        context = activity as AppCompatActivity?
        val fm = context?.supportFragmentManager

        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditFamilyMemberSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is reset each time the view is created, so an earlier result does not carry over.
        isValid = false
        closeIv = binding!!.closeIv
        dateTv = binding!!.dateTv
        saveBtn = binding!!.saveBtn
        mobileNoEt = binding!!.mobileNoEt
        fullNameEt = binding!!.fullNameEt
        layout = binding!!.mobileNoLayout
        nameLayout =  binding!!.fullNameLayout
        titleTv = binding!!.titleTv

        // Each key must be in the arguments. A missing one throws NullPointerException when the
        // view is created.
        fullname = bundle.getString("fullname")!!
        dob = bundle.getString("dob")!!
        // Required in the arguments, but not shown in this dialog
        bundle.getString("gender")!!
        mobileno = bundle.getString("mobileno")!!
        memberid = bundle.getString("memberid")!!

        titleTv?.text = resources.getString(R.string.edit_family_member)
        fullNameEt?.setText(fullname)
        dateTv?.text = dob

        // "N/A" stands for no stored number, so the field starts empty instead of showing that
        // text.
        if (mobileno == "N/A") {
            mobileNoEt?.setText("")
        } else {
            mobileNoEt?.setText(mobileno)
        }

        var calendar: Calendar = Calendar.getInstance()

        dateTv?.setOnClickListener(UiClickHandler(this, calendar, 3))

        closeIv?.setOnClickListener {
            dismiss()
        }

        saveBtn?.setOnClickListener {
            // validateAndSave suspends, so it runs in the fragment's lifecycleScope, which cancels
            // it when the fragment is destroyed.
            lifecycleScope.launch {
                EditFamilyMembersClickHandler(this@EditFamilyMembersBottomSheetDialog).run()
            }
        }
    }

    /**
     * Checks name, then date, then mobile, and stops at the first failure with its message. Only
     * when all three pass does it show progress and run the request on the background dispatcher.
     */
    suspend fun validateAndSave() {
        val name = fullNameEt!!.text.toString().trim()
        if (name.isEmpty()) {
            isValid = false
            val resId = R.string.er_fullName
            nameLayout!!.error = resources.getString(resId)
            return
        } else {
            nameLayout!!.error = ""
        }
        val changeDateTv = dateTv!!.text.toString().trim()
        // A missing date shows an alert dialog rather than an error on a field.
        if (changeDateTv.isEmpty()) {
            isValid = false
            var resId: Int = R.string.select_DOB
            appUtils.showAlertDialog(context, resources.getString(resId))
            return
        }
        var mobile: String = mobileNoEt!!.text.toString().trim()
        if (mobile.isEmpty()) {
            isValid = false
            var resId: Int = R.string.enter_mobile_number
            layout!!.error = resources.getString(resId)
            return
        } else if (!appUtils.isValidPhone(mobile)) {
            isValid = false
            var resId: Int = R.string.invalid_mobile_number
            layout!!.error = resources.getString(resId)
            return
        } else {
            layout!!.error = ""
        }
        // The number is sent with the country code
        mobile = "+91" + mobileNoEt!!.text.toString().trim()
        progressDialogHelper.createAndShowProgress(context)
        try {
            withContext(
                Dispatchers.IO,
                { EditFamilyMemberRequestBlock(this@EditFamilyMembersBottomSheetDialog, name, changeDateTv, mobile)() }
            )
        } catch (e: Exception) {
            // Any exception from the request marks the form invalid and dismisses the progress
            // dialog.
            isValid = false
            progressDialogHelper.dialog?.dismiss()
        }
    }
}
