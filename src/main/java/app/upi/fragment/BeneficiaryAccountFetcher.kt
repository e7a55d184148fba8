/*
 * Loads the customer's saved bank beneficiaries and shows them in the fragment's RecyclerView. The
 * customer reference id is read from preferences and passed to an asynchronous Retrofit call. The
 * callback runs later, fills the fragment's beneficiaries and bankBeneficiaryListAdapter fields
 * and wires up the list, or switches the title and footer text when nothing comes back. The same
 * toggleProgress call runs on every exit: a response, a failure or a thrown exception.
 */
package app.upi.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback2.ApiService
import app.transactionhistory.BeneficiaryAdapter
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary.BenefeciaryResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

    internal fun SendIfscDetailsFragment.getBeneficiaryAccount() {
        try {
            val service = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            // If this preference is missing, the !! below throws, and the catch block runs
            // toggleProgress and reports the exception.
            val custRefId = appUtils.getPrefString(requireActivity(), "custRefID")
            appUtils.generateUuid()

            service.getBankAccountsToSendMoney(custRefId!!).enqueue(object : Callback<BenefeciaryResponse> {
                @SuppressLint("SetTextI18n")
                override fun onResponse(call: Call<BenefeciaryResponse>, response: Response<BenefeciaryResponse>) {
                    toggleProgress(true, false)
                    // Only HTTP 200 is examined; any other code leaves the screen as it is after
                    // the progress toggle.
                    if (response.code() == 200) {
                        val body = response.body()
                        if (body?.success == true) {
                            beneficiaries = body.data!!
                            // A non-empty list hides the title text and shows the footer, and an
                            // empty list does the reverse.
                            if (!beneficiaries.isNullOrEmpty()) {
                                bankBeneficiaryListAdapter = BeneficiaryAdapter(mContext!!, beneficiaries, this@getBeneficiaryAccount)
                                val layoutManager = LinearLayoutManager(mContext)
                                beneficiaryRv.setLayoutManager(layoutManager)
                                val dividerItemDecoration = DividerItemDecoration(beneficiaryRv.getContext(), layoutManager.orientation)
                                beneficiaryRv.addItemDecoration(dividerItemDecoration)
                                beneficiaryRv.adapter = bankBeneficiaryListAdapter
                                binding?.titleText?.visibility = View.GONE
                                binding?.footerText?.visibility = View.VISIBLE
                            } else {
                                binding?.titleText?.visibility = View.VISIBLE
                                binding?.footerText?.visibility = View.GONE
                            }
                        } else {
                            // When success is not true, the server message is toasted only if it
                            // is non-empty, so a blank message shows nothing.
                            val error = body?.message
                            if (!error.isNullOrEmpty()) {
                                appUtils.showToast(activity!!, error)
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<BenefeciaryResponse>, t: Throwable) {
                    toggleProgress(true, false)
                }
            })
        } catch (e: Exception) {
            toggleProgress(true, false)
            TvamCustomerApplication.reportException(e)
        }
    }
