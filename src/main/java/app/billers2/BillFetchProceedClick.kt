package app.billers2

import android.widget.Toast
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.billpayments.fragment.BillFetchValidationFragment
import com.wellevo.tvamapp.billpayments.models.request.BillPaymentDetailsMaster
import com.wellevo.tvamapp.billpayments.models.request.ParamTag

/**
 * The proceed button of the biller's parameter form (the bill payments case of the shared click
 * dispatcher): every required parameter must be filled; a quick-pay biller goes on to the
 * validation details, a bill-fetch biller fetches the bill with the entered parameters.
 */
class BillFetchProceedClick(private val fragment: BillFetchValidationFragment) {

    suspend fun run() {
        if (!fragment.listHelper.isNetworkConnected(fragment.activity!!)) {
            fragment.listHelper.showActivitySnackbar(fragment.activity, fragment.view,
                fragment.resources.getString(R.string.please_check_your_internet_connection))
            return
        }
        val parameters = fragment.adapter?.parameters ?: return
        val paramTags = ArrayList<ParamTag>()
        for (parameter in parameters) {
            if (parameter.optional.equals("0", true) && parameter.paramValue.isNullOrEmpty()) {
                Toast.makeText(fragment.context, "Please enter " + parameter.displayParamName, Toast.LENGTH_SHORT).show()
                return
            }
            paramTags.add(ParamTag(parameter.displayParamName!!, parameter.paramCode!!, parameter.paramValue ?: ""))
        }
        val demandData = fragment.billerDemandData
        if (paramTags.isEmpty() || paramTags.size != fragment.adapter!!.itemCount || demandData == null) return
        if (demandData.isQuickPay!!) {
            val details = BillPaymentDetailsMaster(fragment.listHelper.generateUuid(), "", demandData, null, null, paramTags, null)
            fragment.navController?.navigate(ActionBillFetchToBillValidationDetails(details))
        } else if (demandData.isBillFetch!!) {
            FetchBillCoroutine(fragment, paramTags).run()
        }
    }
}
