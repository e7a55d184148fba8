package app.clicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ui.DispatchingClickListener
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.wellevo.tvamapp.R
import java.util.Calendar

/**
 * Sheet that adds a child to the family: name, date of birth, son or daughter, mobile number.
 * The gender also fixes the relation sent (genderCode 4 son, 5 daughter) and the profile tab
 * reopened after saving (genderPosition 3 and 4). Save checks the form (handleButtonClick), then
 * sends it once (FragmentClickListener's job, guarded by isProcessing).
 */
class DismissibleSheet : BottomSheetDialogFragment() {
    @JvmField var activity: AppCompatActivity? = null
    @JvmField var dateView: TextView? = null
    @JvmField var gender = "Male"
    @JvmField var genderCode = "4"
    @JvmField var genderPosition = 3
    @JvmField var isProcessing = false
    var fullNameEt: EditText? = null
    var fullNameLayout: TextInputLayout? = null
    var mobileNoEt: EditText? = null
    var mobileNoLayout: TextInputLayout? = null
    val progressDialog = ProgressDialogHelper()
    val messageHelper = AppUtils()

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = getActivity() as AppCompatActivity?
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.add_child_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fullNameEt = view.findViewById(R.id.tiet_fullName)
        fullNameLayout = view.findViewById(R.id.til_fullName)
        mobileNoEt = view.findViewById(R.id.tiet_mobNo)
        mobileNoLayout = view.findViewById(R.id.til_mobileNo)
        dateView = view.findViewById(R.id.date_tv)
        val calendar = Calendar.getInstance()
        dateView!!.setOnClickListener(DispatchingClickListener(this, calendar, 7))
        view.findViewById<RadioGroup>(R.id.r_grp)!!.setOnCheckedChangeListener(RadioCheckListener(this, 0))
        view.findViewById<View>(R.id.close_iv)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btnSave)!!.setOnClickListener(FragmentClickListener(this, 0))
    }

    /** Save: the first empty or wrong field shows its error; a complete form is sent. */
    fun handleButtonClick() {
        val name = fullNameEt!!.text.toString().trim()
        val mobile = mobileNoEt!!.text.toString().trim()
        fullNameLayout!!.error = if (name.isEmpty()) getString(R.string.er_fullName) else ""
        if (name.isEmpty()) return
        if (dateView!!.text.isNullOrEmpty()) {
            messageHelper.showAlertDialog(activity!!, getString(R.string.select_DOB))
            return
        }
        mobileNoLayout!!.error = when {
            mobile.isEmpty() -> getString(R.string.enter_mobile_number)
            !messageHelper.isValidPhone(mobile) -> getString(R.string.invalid_mobile_number)
            else -> ""
        }
        if (mobileNoLayout!!.error.isNullOrEmpty()) FragmentClickListener(this, 1).onClick(view)
    }
}
