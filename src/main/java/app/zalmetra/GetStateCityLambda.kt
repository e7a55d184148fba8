/*
 * Looks up the state and the list of cities for a pin code through a Retrofit call and writes the
 * result into the given fragment's views. Calling the instance builds the API service from the
 * fragment's activity and enqueues the request. StateCityCallback then handles the reply
 * asynchronously. Every callback path dismisses the fragment's progress dialog, and the exception
 * path in invoke dismisses it too. Errors are shown through the fragment's alertHelper as a
 * snackbar or a toast.
 */
package app.zalmetra

import androidx.appcompat.app.AppCompatActivity
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.customerHealthInsurance.fragment.CustomerHealthInsuranceAdditionalDetailsFragment
import com.wellevo.tvamapp.customerHealthInsurance.model.response.GetStateAndCityFromPinCodeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("DEPRECATION")
class GetStateCityLambda(val fragment: CustomerHealthInsuranceAdditionalDetailsFragment,val pinCode: String) {
    /**
     * As an operator, this runs as GetStateCityLambda(fragment, pinCode)(). Any exception from
     * building the client or enqueuing the call is caught, and the catch dismisses the dialog and
     * logs the exception.
     */
    operator fun invoke() {
        try{
            val apiService=
                ApiClientBuilder(
                    fragment.activity
                ).retrofit.create(ApiService::class.java)
            val call=apiService.getStateAndCityFromPincode(pinCode)
            // enqueue returns at once, so invoke finishes before any reply arrives. The result is
            // applied only inside the callback.
            call.enqueue(StateCityCallback(fragment))
        }catch (e:Exception){
            fragment.progressHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    private class StateCityCallback(val fragment: CustomerHealthInsuranceAdditionalDetailsFragment): Callback<GetStateAndCityFromPinCodeResponse> {
        override fun onFailure(
            call: Call<GetStateAndCityFromPinCodeResponse>,
            t: Throwable
        ) {
            // The dialog is dismissed first, so it closes even if showing the snackbar throws.
            fragment.progressHelper.dialog?.dismiss()
            try {
                // When the network is connected, the failure's own message is shown, and that
                // message may be null. When it is not connected, a fixed string resource is shown
                // instead.
                if(fragment.alertHelper.isActivityNetworkConnected(fragment.activity as AppCompatActivity)){
                    fragment.alertHelper.showActivitySnackbar(
                        fragment.activity as AppCompatActivity,
                        fragment.binding?.root,
                        t.message
                    )
                }
                else{
                    fragment.alertHelper.showActivitySnackbar(fragment.activity as AppCompatActivity,fragment.binding?.root, fragment.resources.getString(
                        R.string.please_check_your_internet_connection))
                }

            }catch (e:Exception){
                fragment.progressHelper.dialog?.dismiss()
                TvamCustomerApplication.logException(e)
            }
        }

        override fun onResponse(
            call: Call<GetStateAndCityFromPinCodeResponse>,
            response: Response<GetStateAndCityFromPinCodeResponse>
        ) {
            // Status 200 is handled below, and the dialog is dismissed at the end of this
            // branch whatever the success flag or data turn out to be. Other statuses dismiss
            // the dialog and show the HTTP status message.
            if(response.code() == 200){
                if(response.body()?.success==true){
                    // When success is true but data is null, the body's message is shown as a
                    // toast, and only if it is non-empty.
                    if(response.body()!!.data!=null){
                        val data = response.body()?.data
                        // The state field and city list are only filled when both are present
                        if(!data?.state.isNullOrEmpty()){
                            if(!data?.city.isNullOrEmpty()){
                                fragment.stateEditText?.setText(data?.state)
                                fragment.cityList?.clear()
                                // The list from the response replaces the fragment's list, and
                                // that same list object then gets a placeholder at index 0. For
                                // example, a response city list ["A"] becomes [placeholder, "A"]
                                // before the adapter is set.
                                fragment.cityList=data?.city!!
                                fragment.cityList?.add(0,fragment.getString(R.string.selectCity))
                                fragment.setCityAdapter()
                                // Size 2 means there is exactly one real city after the
                                // placeholder, so it is selected automatically. With two or more
                                // real cities, the placeholder stays selected.
                                if(fragment.cityList?.size==2) {
                                    fragment.binding?.spCity?.setSelection(1)
                                }
                            }
                        }
                    }
                    else{
                        if(!response.body()?.message.isNullOrEmpty())
                            fragment.alertHelper.showActivityToast(fragment.activity!!,
                                response.body()?.message!!)
                    }
                }
                else{
                    // When success is false or the body is null, the body's message is toasted
                    // only if it is non-empty. Either way the dialog is still dismissed below.
                    if(!response.body()?.message.isNullOrEmpty())
                        fragment.alertHelper.showActivityToast(fragment.activity!!,
                            response.body()?.message!!)
                }
                fragment.progressHelper.dialog?.dismiss()
            }
            else{
                fragment.progressHelper.dialog?.dismiss()
                // For non-200 codes, the HTTP status message is toasted only when it is non-empty.
                if(response.message().isNotEmpty())
                    fragment.alertHelper.showActivityToast(fragment.activity!!,
                        response.message())
            }
        }
    }
}
