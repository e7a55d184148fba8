/*
 * Removes a saved bank beneficiary through a remote call and, on a successful reply, drops it from
 * the fragment's list and refreshes the adapter. run builds a Retrofit ApiService from
 * ApiClientBuilder, sends a BeneficiaryRemoveRequest and returns as soon as the call is enqueued;
 * the outcome is handled later in the callback. That callback reads and writes state owned by
 * SendIfscDetailsFragment: its beneficiaries list, list adapter, binding, progress toggle and edit
 * dialog.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.request.BeneficiaryRemoveRequest
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BenefeciaryResponse
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BeneficiaryObject
import android.view.View
import network.ApiClientBuilder

class RemoveBeneficiaryCoroutine(private val fragment: SendIfscDetailsFragment, private val beneficiary: BeneficiaryObject) {

    /**
     * Setup errors land in the catch, including a missing custRefID preference hitting the !!
     * below; exceptions thrown inside the callbacks are outside this try because they run after
     * enqueue has returned.
     */
    suspend fun run() {
        try {
            val context = fragment.activity
            val client = ApiClientBuilder(context)
            val clientRetrofit = client.retrofit
            val apiService = clientRetrofit.create(ApiService::class.java)

            val beneficiaryRemoveRequest = BeneficiaryRemoveRequest(
                fragment.appUtils.getPrefString(fragment.requireActivity(), "custRefID")!!,
                fragment.appUtils.generateUuid(),
                beneficiary.sourceRefid,
                beneficiary.accountNumber
            )

            val call = apiService.removeBankAccountToSendMoney(beneficiaryRemoveRequest)
            call.enqueue(object : Callback<BenefeciaryResponse> {
                override fun onFailure(call: Call<BenefeciaryResponse>, t: Throwable) {
                    // A transport failure only resets progress: no message is shown and the edit
                    // dialog stays open.
                    fragment.toggleProgress(true,false)
                }

                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<BenefeciaryResponse>, response: Response<BenefeciaryResponse>) {
                    fragment.toggleProgress(true,false)
                    // Non-200 replies skip all handling below and fall through to the dialog
                    // dismissal.
                    if (response.raw().code == 200) {
                        if (response.body()?.success == true) {
                            if (response.body()?.message.isNullOrEmpty().not()) {
                                fragment.binding?.footerText?.visibility = View.GONE
                                fragment.appUtils.showToast(fragment.activity!!, response.body()?.message!!)
                            } else {
                                fragment.appUtils.showToast(fragment.activity!!, fragment.activity!!.getString(R.string.beneficiary_removed_successfully))
                            }
                            // The local list is changed only when it holds an element equal to the
                            // removed beneficiary, so a list that is null, empty or already
                            // missing it is left alone.
                            if (fragment.beneficiaries.isNullOrEmpty().not() && fragment.beneficiaries!!.contains(beneficiary)) {
                                fragment.beneficiaries!!.remove(beneficiary)
                                fragment.bankBeneficiaryListAdapter.notifyDataSetChanged()
                            }
                        } else {
                            if (response.body()?.message.isNullOrEmpty().not()) {
                                fragment.appUtils.showToast(fragment.activity!!, response.body()?.message!!)
                            }
                        }
                    }
                    fragment.editAction.dialog?.dismiss()
                }
            })
        }catch (ex: Exception){
            fragment.toggleProgress(true,false)
            TvamCustomerApplication.logException(ex)
        }
    }
}
