/*
 * Shows a bottom sheet where the user checks a beneficiary's details before adding or editing it.
 * onCreate fixes the style and makes the sheet non-cancelable, onCreateView builds the binding by
 * hand, and onViewCreated copies its views into fields, reads the arguments bundle and fills the
 * text views. The confirm and edit buttons each start a coroutine on the main thread that runs an
 * add or edit action on the IO dispatcher. Each action is given this dialog, so it can reach the
 * public fields, the progress dialog helper, the host activity and addPending.
 */
package app.upi.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.callback2.ActionCallback
import app.binding.BeneficiaryConfirmDialogBinding
import app.util.AppUtils
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The listener is told through onDismiss when the sheet is cancelled; it may be null, and then
 * cancelling notifies nobody.
 */
class BeneficiaryConfirmDialog(@JvmField var listener: ActionCallback?) : BottomSheetDialogFragment() {
    private var activity: AppCompatActivity? = null
    /**
     * These beneficiary fields stay null until onViewCreated reads the arguments, and the actions
     * built with this dialog read them.
     */
    var beneficiaryName: String? = null
    var nickName: String? = null
    var accountNumber: String? = null
    var ifsc: String? = null
    var bankName: String? = null
    var bankLogo: String? = null
    var branchName: String? = null
    var initiatedFrom: String? = null
    /**
     * Unlike its neighbours this starts as an empty string, so it is never null before the
     * arguments are read.
     */
    var beneficiaryRefId: String? = ""
    var editFlag = false
    /** Set by the confirm tap; cleared when the add request fails to go out or its reply arrives. */
    @JvmField var addPending = false
    private var nameTextView: TextView? = null
    private var nicknameTextView: TextView? = null
    private var accountTextView: TextView? = null
    private var ifscTextView: TextView? = null
    private var bankTextView: TextView? = null
    private var confirmButton: Button? = null
    private var editButton: Button? = null
    private var backImage: ImageView? = null
    private var beneficiaryConfirmDialogBinding: BeneficiaryConfirmDialogBinding? = null
    /**
     * One helper lives as long as the dialog, so the error paths below can dismiss whatever
     * progress dialog the actions opened through dialogHolder.
     */
    private val progressDialogHelper: ProgressDialogHelper = ProgressDialogHelper()
    val dialogHolder: ProgressDialogHelper get() = progressDialogHelper
    /**
     * The activity is cached in onCreate, so this is null before that call.
     */
    val hostActivity: AppCompatActivity? get() = activity
    @JvmField val errorHandler= AppUtils()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to a nullable AppCompatActivity throws if the host activity is of another type;
        // it yields null only when no activity is attached.
        activity = getActivity() as AppCompatActivity?
        val fragmentManager = activity?.supportFragmentManager
        // With this set, back presses and touches outside do not close the sheet, so it closes
        // only through its own buttons or the actions.
        isCancelable = false
        // setStyle must run before the dialog is created, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(STYLE_NO_FRAME, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the DialogFragment adds the returned view to its own
        // window.
        val view = inflater.inflate(R.layout.beneficiary_confirm_dialog, container, false)
        // Each lookup below fails fast with a NullPointerException that names the resource if the
        // layout lacks that id, so a layout change shows up at once.
        val bankNameTv: TextView = ViewBindings.findChildViewById(view, R.id.bank_name_tv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bank_name_tv)}")
        val beneAccountTv: TextView = ViewBindings.findChildViewById(view, R.id.bene_account_tv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bene_account_tv)}")
        val beneConfirmBtn: Button = ViewBindings.findChildViewById(view, R.id.bene_confirm_btn)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bene_confirm_btn)}")
        val beneEditBtn: Button = ViewBindings.findChildViewById(view, R.id.bene_edit_btn)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bene_edit_btn)}")
        val beneIfscTv: TextView = ViewBindings.findChildViewById(view, R.id.bene_ifsc_tv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bene_ifsc_tv)}")
        val beneNameTv: TextView = ViewBindings.findChildViewById(view, R.id.bene_name_tv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bene_name_tv)}")
        val beneNicknameTv: TextView = ViewBindings.findChildViewById(view, R.id.bene_nickname_tv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.bene_nickname_tv)}")
        val confirmBeneTv: TextView = ViewBindings.findChildViewById(view, R.id.confirm_bene_tv)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.confirm_bene_tv)}")
        val llFive: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_five)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_five)}")
        val llFour: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_four)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_four)}")
        val llOne: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_one)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_one)}")
        val llThree: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_three)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_three)}")
        val llTwo: LinearLayout = ViewBindings.findChildViewById(view, R.id.ll_two)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_two)}")
        val toolConstraint: ConstraintLayout =
            ViewBindings.findChildViewById(view, R.id.tool_constraint)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tool_constraint)}")
        val toolbarBack: ImageView = ViewBindings.findChildViewById(view, R.id.toolbar_back)
            ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar_back)}")
        // The root is cast without a check, so the layout's top element must stay a
        // ConstraintLayout or this throws ClassCastException.
        val confirmConstraint: ConstraintLayout = view as ConstraintLayout
        beneficiaryConfirmDialogBinding = BeneficiaryConfirmDialogBinding(
            confirmConstraint, bankNameTv, beneAccountTv, beneConfirmBtn, beneEditBtn, beneIfscTv,
            beneNameTv, beneNicknameTv, confirmBeneTv, llFive, llFour, llOne, llThree,
            llTwo, toolConstraint, toolbarBack
        )
        return confirmConstraint
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The three steps sit in separate try blocks, so a failure in one is logged and the later
        // steps still run.
        try {
            nameTextView = beneficiaryConfirmDialogBinding?.beneNameTv
            nicknameTextView = beneficiaryConfirmDialogBinding?.beneNicknameTv
            accountTextView = beneficiaryConfirmDialogBinding?.beneAccountTv
            ifscTextView = beneficiaryConfirmDialogBinding?.beneIfscTv
            bankTextView = beneficiaryConfirmDialogBinding?.bankNameTv
            confirmButton = beneficiaryConfirmDialogBinding?.beneConfirmBtn
            backImage = beneficiaryConfirmDialogBinding?.toolbarBack
            editButton = beneficiaryConfirmDialogBinding?.beneEditBtn
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }

        try {
            val bundle = arguments
            // A missing key gives an empty string here, not null.
            beneficiaryName = bundle?.getString("beneficiaryName", "")
            nickName = bundle?.getString("nickName", "")
            accountNumber = bundle?.getString("accountNumber", "")
            ifsc = bundle?.getString("ifsc", "")
            bankName = bundle?.getString("bankName", "")
            // If arguments is null, the !! throws before the lines below run; the catch logs it
            // and the remaining fields keep their earlier values.
            editFlag = bundle?.getBoolean("EditFlag", false)!!
            // branchName has no default, so it is null when the key is absent.
            branchName = bundle.getString("branchName")
            beneficiaryRefId = bundle.getString("beneficiaryRefId", "")
            bankLogo = bundle.getString("bankLogo", "")
            initiatedFrom = bundle.getString("INITIATED_FROM", "")
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }

        try {
            nameTextView?.text = beneficiaryName
            nicknameTextView?.text = nickName
            accountTextView?.text = accountNumber
            ifscTextView?.text = ifsc
            // Bank and branch share one view on two lines, for example "Some Bank" over "Main
            // Branch".
            bankTextView?.text = bankName + "\n" + branchName
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }

        // The coroutine starts on the main thread and moves the add action to IO, so the click
        // handler returns at once. A tap while an add request still awaits its reply sends nothing.
        confirmButton?.setOnClickListener {
            // addPending is set synchronously on the main thread before the coroutine starts, so a
            // second tap in the same frame already sees it.
            if (addPending) return@setOnClickListener
            addPending = true
            CoroutineScope(Dispatchers.Main).launch {
                dismissAfterBackgroundTask()
            }
        }

        // Edit runs its action the same way as confirm, on IO inside a main-thread coroutine.
        editButton?.setOnClickListener { view ->
            CoroutineScope(Dispatchers.Main).launch {
                dismissAfterSecondTask()
            }
        }

        backImage?.setOnClickListener {
            // dismiss() does not go through onCancel, so closing with the back arrow does not call
            // listener.onDismiss.
            this.dismiss()
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Any exception from the add action comes back out of withContext on the main thread, where
     * the progress dialog is closed and the error is logged.
     */
    suspend fun dismissAfterBackgroundTask() {
        try {
            withContext(Dispatchers.IO) {
                AddBeneficiaryAccountCoroutine(this@BeneficiaryConfirmDialog).run()
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Mirrors the confirm path for the edit action, with the same error handling on the main
     * thread.
     */
    suspend fun dismissAfterSecondTask() {
        try {
            withContext(Dispatchers.IO) {
                EditBeneficiaryAccountAction(this@BeneficiaryConfirmDialog).run()
            }
        } catch (e: Exception) {
            progressDialogHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }
}
