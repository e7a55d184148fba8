package app.booking

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity
import com.wellevo.tvamapp.teleMedicineApp.fragment.ConsultationPaymentTypesFragment

/**
 * What the payment screen does when the gateway page (ActivityResultHandler's case 11) or the UPI
 * payment comes back: once it returns RESULT_OK the processing screen follows the payment with the
 * consultation's transaction, and the booking flow closes (also when there is no transaction).
 */
class TelePaymentResultHandler(private val fragment: ConsultationPaymentTypesFragment, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            fragment.isLoading = false
            return
        }
        try {
            val intent = Intent(fragment.activity, TelemedicinePaymentProcessingActivity::class.java)
            fragment.transactionResponse?.let {
                intent.putExtra("SaveEConsultationData", it)
                intent.putExtra("OnlyCustomerStatusApi", false)
                intent.putExtra("audioVideoType", fragment.audioVideoType)
                intent.putExtra("call_doctor_now", fragment.isConfirmChecked())
                fragment.startActivity(intent)
            }
            fragment.activity?.finish()
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    companion object {
        const val GATEWAY = 11
        const val UPI = 7
    }
}
