package app.upi.fragment

import android.content.Intent
import android.view.View
import com.wellevo.tvamapp.yblUpiApp.activity.RequestMoneyDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Clicks on the request-money UPI id tab, by kind: 0 verifies the typed UPI id, 5 clears a
 * rejected id back to the empty form, 28 goes on to the request details for the verified payer.
 */
class FamilyEditClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        val fragment = owner as RequestUpiDetailsFragment
        when (kind) {
            0 -> {
                fragment.toggleProgress(false, true)
                GlobalScope.launch(Dispatchers.Main) { fragment.loadRecentPaidUpi() }
            }
            5 -> if (!fragment.isDialogShown) {
                fragment.binding?.upiEdit?.setText("")
                fragment.binding?.apply {
                    verifiedImage.visibility = View.GONE
                    verifyButton.visibility = View.VISIBLE
                    proceedButton.visibility = View.INVISIBLE
                    nickNameEdit.visibility = View.GONE
                    nickNameLabel.visibility = View.GONE
                    upiHintText.visibility = View.VISIBLE
                    beneficiaryNameDataText.visibility = View.GONE
                    beneficiaryNameText.visibility = View.GONE
                    verifiedMerchantText.visibility = View.GONE
                }
                fragment.isSubmitted = false
            }
            28 -> {
                val intent = Intent(fragment.context, RequestMoneyDetailsActivity::class.java)
                intent.putExtra("FLAG", "REQUEST_TRANSFER")
                intent.putExtra("IMAGE", "")
                intent.putExtra("NAME", fragment.selectedUpi)
                intent.putExtra("NICKNAME", fragment.binding?.nickNameEdit?.text?.toString()?.trim() ?: "")
                intent.putExtra("paymentTypeCategory", "UPI")
                intent.putExtra("NUMBER", "")
                intent.putExtra("VA_NUMBER", fragment.selectedVpa)
                intent.putExtra("ACCOUNT_ID", "")
                intent.putExtra("ACCOUNT_NUMBER", "")
                intent.putExtra("IFSC", "")
                intent.putExtra("INITIATED_FROM", fragment.initiatedFrom)
                fragment.startActivityForResult(intent, 13)
            }
        }
    }
}
