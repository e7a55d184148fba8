/*
 * Handles a tap on a loan item. When online, it opens the business-loan detail screen with the
 * loan's reference number; when offline, it shows a connection snackbar. It does nothing unless
 * the fragment has a host activity.
 */
package bundles

import android.content.Intent
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.model.response.cardDetailsResponse.LoanData

class LoanItemClickHandler(private val fragment: MyLifeFragmentNew) : (LoanData) -> Unit {
    override fun invoke(data: LoanData) {
        val activity = fragment.hostActivity ?: return

        // check for network availability
        if (fragment.utils.isNetworkConnected(activity)) {
            // Targets the activity by class name within the host activity's package.
            val intent = Intent().setClassName(activity, "com.wellevo.tvamapp.businessloan.ui.BusinessLoanDetailActivity")
            intent.apply {
                // pass some data to next activity
                putExtra("LoanId", data.referenceNo)
            }
            fragment.startActivity(intent)
            // Comes right after startActivity so the fade applies to that transition.
            fragment.hostActivity?.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            fragment.utils.showActivitySnackbar(
                fragment.hostActivity,
                fragment.binding?.root,
                fragment.hostActivity?.resources?.getString(R.string.please_check_your_internet_connection),
            )
        }
    }
}
