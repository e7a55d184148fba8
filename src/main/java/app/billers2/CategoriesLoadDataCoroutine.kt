/*
 * Loads biller categories for the home fragment when the device is online, showing a progress
 * dialog before handing off the request; offline, it shows a connection snackbar instead and
 * starts no request.
 */
package app.billers2

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.fragment.CategoriesHomeFragment

class CategoriesLoadDataCoroutine (private val fragment: CategoriesHomeFragment) {

     suspend fun run() {
        if (fragment.listHelper.isNetworkConnected(fragment.activity!!)) {
            fragment.dataHelper.showProgressDialog(fragment.activity!!)
            CategoriesHomeFragment.fetchBillerCategories(fragment)
        } else fragment.listHelper.showActivitySnackbar(
            fragment.baseActivity,
            fragment.view,
            fragment.activity?.resources?.getString(R.string.please_check_your_internet_connection)
        )
    }
}
