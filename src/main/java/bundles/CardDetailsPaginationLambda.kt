/*
 * Loads the next page of feed cards for a FeedFragment and appends it to the list its adapter
 * already shows. The request is built from the fragment's pageSize, currentPage and languageCode
 * plus a stored customer reference, then enqueued. The callback, not this function, changes the
 * fragment's cards and the adapter's hasSelection flag and dismisses the progress dialog. Nothing
 * here suspends: the function returns as soon as the call is enqueued.
 */
package bundles

import android.os.Handler
import android.os.Looper
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.fragment.FeedFragment
import com.wellevo.tvamapp.model.request.CardDetailsRequest
import com.wellevo.tvamapp.model.request.Requestor
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponse
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private suspend fun performCardDetailsListPagination(feedFragment: FeedFragment) {
    try {
        val apiService: ApiService =
            ApiClientBuilder(feedFragment.activity).retrofit.create(ApiService::class.java)

        val messageId = feedFragment.appUtils!!.generateUuid()
        val requestor = Requestor("Android", "2.1.15")
        val customerRefID =
            feedFragment.appUtils!!.getPrefString(feedFragment.hostActivity!!, "custRefID")


        // customerRefID and languageCode are forced with !!, so a missing stored reference or
        // language throws here. The outer catch then dismisses the dialog, and no request is sent.
        val cardDetailsRequest = CardDetailsRequest(
            "Feed",
            customerRefID!!,
            feedFragment.pageSize,
            feedFragment.languageCode!!,
            feedFragment.currentPage,
            requestor,
            messageId
        )

        val call = apiService.getMyFeedCards(cardDetailsRequest)
        // The outer try only covers building and enqueueing the call; exceptions thrown later
        // inside this callback are not caught by it.
        call.enqueue(object : Callback<CardDetailsResponse> {
            override fun onFailure(call: Call<CardDetailsResponse>, t: Throwable) {
                feedFragment.appUtils!!.logError(t.toString())
                try {
                    // The snackbar appears only when the device reports no connection; other
                    // failures are only logged. The dialog is dismissed on both paths, including
                    // when a !! on a missing host activity throws.
                    if (!feedFragment.appUtils!!.isActivityNetworkConnected(feedFragment.hostActivity)) {
                        feedFragment.appUtils!!.showActivitySnackbar(
                            feedFragment.hostActivity!!, feedFragment.view, feedFragment
                                .hostActivity!!.resources
                                .getString(R.string.please_check_your_internet_connection)
                        )
                    }
                    feedFragment.dataHelper.progressDialog?.dismiss()
                } catch (e: Exception) {
                    feedFragment.dataHelper.progressDialog?.dismiss()
                    TvamCustomerApplication.handleException(e)
                }
            }

            override fun onResponse(
                call: Call<CardDetailsResponse>,
                response: Response<CardDetailsResponse>
            ) {
                // A non-200 code or a body with success false leaves the cards untouched; only the
                // dialog is dismissed below.
                if (response.code() == 200) {
                    if (response.body() != null && response.body()!!.success) {
                        val cardDataList: java.util.ArrayList<CardDetailsResponseCardData>? =
                            response.body()?.cardDetailsResponseData?.cardData

                        if (cardDataList != null) {

                            if (cardDataList.isNotEmpty()) {
                                feedFragment.cards!!.addAll(cardDataList)
                                feedFragment.cardAdapter!!.notifyDataSetChanged()
                                Handler(Looper.getMainLooper()).postDelayed({
                                }, 5000)
                            }


                            // A full page means more cards may follow
                            if (cardDataList.isNotEmpty()) {
                                // For example, 7 cards with itemsShown 10 sets hasSelection to
                                // true, while 10 with 10 sets it false. An empty page sets it
                                // true, and a null list leaves it as it was.
                                feedFragment.cardAdapter?.hasSelection =
                                    cardDataList.size != response.body()
                                        ?.cardDetailsResponseData?.itemsShown
                            } else {
                                feedFragment.cardAdapter?.hasSelection = true
                            }
                        }

                    }
                }
                feedFragment.dataHelper.progressDialog?.dismiss()
            }
        })
    } catch (e: Exception) {
        feedFragment.dataHelper.progressDialog?.dismiss()
        TvamCustomerApplication.handleException(e)
    }
}
