/*
 * Requests one page of MyLife cards for the current customer and appends the returned cards to the
 * host fragment's list. load builds the request from the stored customer reference and the
 * fragment's language, page limit and page counters, then enqueues it so a callback handles the
 * reply asynchronously. The fragment holds the shared state: cardDetailsList, the adapter and its
 * isEnabled flag, and the progress dialog, which setup errors, network failures and responses each
 * dismiss.
 */
package bundles

import app.callback2.ApiService
import network.ApiClientBuilder
import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.model.request.CardDetailsRequest
import com.wellevo.tvamapp.model.request.Requestor
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponse
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CardDetailsPageLoader(
    private val fragment: MyLifeFragmentNew
) {

    fun load() {
        try {
            val utils = AppUtils()
            val apiService = ApiClientBuilder(fragment.activity).retrofit.create<ApiService>(ApiService::class.java)
            val originatorConversationId = utils.generateUuid()
            // custRefID is forced non-null when the request is built; if the preference is
            // missing, the exception is caught at the end of load, which dismisses the dialog and
            // logs it.
            val custRefID: String? = utils.getPrefString(fragment.hostActivity!!, "custRefID")
            val requestor = Requestor("Android", "2.1.15")
            val call: Call<CardDetailsResponse> = apiService.getMyLifeCards(
                CardDetailsRequest(
                    "MyLife",
                    custRefID!!,
                    fragment.pageLimit,
                    fragment.language!!,
                    fragment.currentPage + fragment.pageNumber,
                    requestor,
                    originatorConversationId
                )
            )
            // enqueue returns at once; results arrive on the callbacks below, so load itself never
            // touches the card list.
            call.enqueue(object : Callback<CardDetailsResponse> {
                override fun onFailure(call: Call<CardDetailsResponse>, t: Throwable) {
                    val errorMsg = t.toString()
                    utils.logError(errorMsg)
                    try {
                        // The snackbar is shown only when the device is offline; other failures
                        // are just logged.
                        if (!utils.isActivityNetworkConnected(fragment.hostActivity)) {
                            utils.showActivitySnackbar(
                                fragment.hostActivity!!,
                                fragment.view,
                                fragment.hostActivity!!.resources.getString(R.string.please_check_your_internet_connection)
                            )
                        }
                    } catch (e: Exception) {
                        fragment.dismissProgressDialog()
                        TvamCustomerApplication.logException(e)
                    }
                    // Runs after the try/catch, so the dialog is dismissed whether or not the
                    // snackbar step threw.
                    fragment.dismissProgressDialog()
                }

                override fun onResponse(
                    call: Call<CardDetailsResponse>,
                    response: Response<CardDetailsResponse>
                ) {
                    // Only a 200 response with a non-null body whose success flag is set adds
                    // cards; anything else falls through to dismissing the dialog.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()!!.success) {
                                try {
                                    val cardData: ArrayList<CardDetailsResponseCardData>? =
                                        response.body()?.cardDetailsResponseData?.cardData
                                    if (cardData != null) {
                                        val cardDatMYList: ArrayList<CardDetailsResponseCardData> =
                                            response.body()?.cardDetailsResponseData?.cardData as ArrayList<CardDetailsResponseCardData>
                                        if (!cardDatMYList.isEmpty()) {
                                            // Cards are appended rather than replacing the list,
                                            // so successive pages accumulate.
                                            fragment.cardDetailsList.addAll(cardDatMYList)
                                            fragment.adapter!!.notifyDataSetChanged()
                                        }
                                        // Disables the adapter only when the page is empty and
                                        // itemsShown is 0; an empty page with itemsShown 5, or a
                                        // null itemsShown, leaves it enabled.
                                        if (cardDatMYList.isEmpty() && cardDatMYList.size == response.body()?.cardDetailsResponseData?.itemsShown) {
                                            fragment.adapter?.isEnabled = false
                                        } else {
                                            fragment.adapter?.isEnabled = true
                                        }
                                    }
                                } catch (e: Exception) {
                                    fragment.dismissProgressDialog()
                                    TvamCustomerApplication.logException(e)
                                }
                            }
                        }
                    }
                    fragment.dismissProgressDialog()
                }
            })
        } catch (e: Exception) {
            fragment.dismissProgressDialog()
            TvamCustomerApplication.logException(e)
        }
    }
}
