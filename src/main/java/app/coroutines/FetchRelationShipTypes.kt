/*
 * Loads the relationship-type master list from the API and hands it to a CustomerProfileActivity.
 * fetchRelationShipTypes enqueues a getCustomerMaster request for "RelationShipType", and
 * RelationShipTypeCallback receives the outcome asynchronously. On success the callback stores the
 * data in customerMasterList and appends every type's value plus a trailing "Add" to
 * relationShipNames. It then copies that list into relationShipNameArray and shows the types using
 * the stored mode. Failures show a snackbar or report the error, then close the progress dialog.
 */
package app.coroutines

import network.ApiClientBuilder
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.GetCustomerMasterResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callback2.ApiService

class FetchRelationShipTypes constructor(
    private val activity: CustomerProfileActivity,
    private val mode: Int
) {
    class RelationShipTypeCallback internal constructor(
        var activity: CustomerProfileActivity,
        var mode: Int
    ) : Callback<GetCustomerMasterResponse> {
        override fun onFailure(call: Call<GetCustomerMasterResponse>, t: Throwable) {
            try {
                // The throwable's own message is shown only while a network is reported; otherwise
                // the fixed no-connection string is used instead.
                if (activity.appUtils.isActivityNetworkConnected(activity)) {
                    activity.appUtils.showActivitySnackbar(
                        activity,
                        activity.tabbedBinding!!.leftPanel,
                        t.message
                    )
                } else {
                    activity.appUtils.showActivitySnackbar(
                        activity, activity.tabbedBinding!!.leftPanel,
                        activity.resources
                            .getString(com.wellevo.tvamapp.R.string.please_check_your_internet_connection)
                    )
                }
            } catch (e: Exception) {
                TvamCustomerApplication.report(e)
            }
            activity.progressHolder.dialog?.dismiss()
        }

        override fun onResponse(
            call: Call<GetCustomerMasterResponse>,
            response: Response<GetCustomerMasterResponse>
        ) {
            // The dialog is closed here only when the HTTP code is not 200 or Success is not true,
            // so a successful load leaves it open.
            if (response.raw().code != 200 || response.body()?.Success != true) {
                activity.progressHolder.dialog?.dismiss()
            }
            if (response.raw().code == 200) {
                val body = response.body()
                if (body?.Success == true) {
                    val rshipDetails = body.Data
                    activity.customerMasterList = rshipDetails
                    // One entry per relationship type, followed by the "Add" entry
                    for (i in 0..rshipDetails.size) {
                        // The range 0..size is inclusive, so with 3 types i runs 0 to 3 and only i
                        // == 3 appends "Add".
                        if (i == rshipDetails.size) {
                            activity.relationShipNames.add("Add")
                        } else {
                            activity.relationShipNames.add(rshipDetails.get(i).value)
                        }
                    }
                    activity.relationShipNameArray = activity.relationShipNames.toTypedArray()
                    if (activity.relationShipNameArray != null) {
                        if (activity.relationShipNameArray!!.size > 0) {
                            // Runs the display on the main dispatcher; mode comes from this
                            // callback, the flag from the activity's current state.
                            GlobalScope.launch(Dispatchers.Main) {
                                activity.showRelationShipTypes(mode, activity.relationShipFlag)
                            }
                        }
                    }
                }
            }
        }
    }

    fun fetchRelationShipTypes() {
        try {
            val service = ApiClientBuilder(activity).client!!.create(
                ApiService::class.java
            )
            val call = service.getCustomerMaster("RelationShipType")
            call.enqueue(RelationShipTypeCallback(activity, mode))
        } catch (e: Exception) {
            // An exception while building the client or enqueueing, including a null client, means
            // no callback will run, so the dialog is closed here.
            activity.progressHolder.dialog?.dismiss()
            TvamCustomerApplication.report(e)
        }
    }
}
