package app.upi.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSendIfscDetailsBinding
import app.transactionhistory.BeneficiaryAdapter
import app.ui3.ProgressDialogHelper
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.activity.EnterBankDetailsActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyActivity
import com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyEnterAmountActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The account + IFSC tab of send money: the saved beneficiary accounts, a button to add one, and
 * per account a menu to edit (EnterBankDetailsActivity) or remove it. Tapping an account goes on
 * to the amount screen for it.
 */
class SendIfscDetailsFragment : Fragment(), BeneficiaryAdapter.OnBeneficiaryActionListener {
    @JvmField var binding: FragmentSendIfscDetailsBinding? = null
    @JvmField var activity: FragmentActivity? = null
    var mContext: Context? = null
    @JvmField val appUtils = AppUtils()
    @JvmField val editAction = ProgressDialogHelper()
    var beneficiaries: ArrayList<BeneficiaryObject> = ArrayList()
    lateinit var bankBeneficiaryListAdapter: BeneficiaryAdapter
    lateinit var beneficiaryRv: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = requireActivity()
        mContext = requireContext()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSendIfscDetailsBinding.inflate(inflater, container, false)
        beneficiaryRv = binding!!.beneficiaryRv
        binding!!.addBeneficiaryBtn.setOnClickListener { openAddBeneficiary() }
        loadBeneficiaries()
        return binding!!.root
    }

    private fun loadBeneficiaries() {
        if (appUtils.isNetworkConnected(activity)) {
            toggleProgress(false, true)
            getBeneficiaryAccount()
        } else {
            appUtils.showToast(requireActivity(), getString(R.string.please_check_your_internet_connection))
        }
    }

    /** An empty bank details form for a new beneficiary; its result comes back on request code 13. */
    private fun openAddBeneficiary() {
        val intent = Intent(activity, EnterBankDetailsActivity::class.java)
        intent.putExtra("EditFlag", false)
        intent.putExtra("INITIATED_FROM", getInitiatedFrom())
        startActivityForResult(intent, 13)
    }

    /** The row opens the amount screen for the account; the row's menu icon offers edit and remove. */
    override fun onAction(beneficiary: BeneficiaryObject, position: Int, view: View) {
        if (view.id == R.id.popup_iv) {
            val popup = PopupMenu(requireContext(), view)
            popup.inflate(R.menu.beneficiary_popup_menu)
            popup.setOnMenuItemClickListener(BeneficiaryMenuListener(this, beneficiary))
            popup.show()
            return
        }
        val intent = Intent(activity, SendMoneyEnterAmountActivity::class.java)
            .putExtra("FLAG", "IFSC")
            .putExtra("BANKIMAGE", beneficiary.bankImageURL)
            .putExtra("NAME", beneficiary.beneficiaryName)
            .putExtra("NICKNAME", beneficiary.nickName)
            .putExtra("NUMBER", beneficiary.accountNumber)
            .putExtra("ACCOUNT_ID", "")
            .putExtra("ACCOUNT_NUMBER", beneficiary.accountNumber)
            .putExtra("IFSC", beneficiary.ifscCode)
            .putExtra("INITIATED_FROM", getInitiatedFrom())
        startActivityForResult(intent, 13)
    }

    /** Returns "" when the host is gone, finishing or not the send money screen. */
    fun getInitiatedFrom(): String {
        try {
            if (getActivity() != null && !requireActivity().isFinishing) {
                return (requireActivity() as SendMoneyActivity).getInitiatedFrom()
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logError(e)
        }
        return ""
    }

    /** dismiss true hides the progress dialog; otherwise show true shows it. */
    fun toggleProgress(dismiss: Boolean, show: Boolean) {
        try {
            if (dismiss) {
                if (editAction.dialog?.isShowing == true) editAction.dialog!!.dismiss()
            } else if (show) {
                editAction.showSimpleProgress(requireContext())
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /** The remove dialog confirmed this beneficiary. */
    suspend fun processBeneficiary(beneficiary: BeneficiaryObject) {
        RemoveBeneficiaryCoroutine(this, beneficiary).run()
    }

    /** Removes the beneficiary; the form RemoveBeneficiaryAccountContinuation resumes through. */
    fun removeBeneficiaryAccount(beneficiary: BeneficiaryObject?, c: Continuation<Any?>): Any? =
        suspend { processBeneficiary(beneficiary!!) }.startCoroutineUninterceptedOrReturn(c)

    /** An added, edited or paid account comes back under request code 13: the list is reloaded. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            loadBeneficiaries()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        toggleProgress(true, false)
        binding = null
    }

    companion object {
        @JvmField val defaultValue = 0
    }
}
