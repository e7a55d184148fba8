package app.zalmetra

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.hospital.search.BenefitsWebDialog
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.fragment.PersonalDetailsViewsFragment

/**
 * The personal details review's benefits link (ClickHandler's case 8) and the permission dialog's
 * settings button (DialogClickListener's case 1).
 */
class PersonalDetailsClickListener(private val fragment: PersonalDetailsViewsFragment, private val kind: Int) :
    View.OnClickListener, DialogInterface.OnClickListener {

    override fun onClick(view: View?) {
        with(fragment) {
            if (appUtils.isNetworkAvailable(activity!!)) {
                // The dialog opens only when the network is available; otherwise a snackbar asks
                // the user to check the connection.
                val dialog = BenefitsWebDialog(
                    activity!!, vendorDetail?.benefitURL,
                    vendorDetail?.isPublishedBenefitURL, vendorDetail?.policyRegion, vendorDetail?.policyName
                )
                dialog.show()
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
            } else {
                appUtils.showActivitySnackbar(
                    activity, getView(), activity!!.resources.getString(R.string.please_check_your_internet_connection)
                )
            }
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Opens the system app-details settings page for this package.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            .setData(Uri.fromParts("package", fragment.activity!!.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
    }
}
