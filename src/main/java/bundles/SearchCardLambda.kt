/*
 * Searches the feed's cards and, on success, swaps the fragment's card list for the results before
 * handing them to setupRecyclerView. The request reuses the fragment's paging fields and stored
 * customer reference. It is enqueued rather than awaited, so all UI changes happen in the
 * callback. The paging callback appends and notifies the adapter, but every successful search
 * resets cards, so earlier pages are dropped.
 */
package bundles

import android.view.View
import app.callback2.ApiService
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.fragment.FeedFragment
import com.wellevo.tvamapp.model.request.Requestor
import com.wellevo.tvamapp.model.request.SearchCardRequest
import com.wellevo.tvamapp.model.response.SearchCardResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a search and replaces the fragment's cards instead of appending to them. A null favCategory
 * is sent as empty search text, as the home feed's own requests send it; a null customer ref throws
 * at the !! inside the try, so it goes to the outer catch.
 */
internal suspend fun FeedFragment.searchCard(favCategory: String?) {
    val feedFragment = this
    try {
        val apiService: ApiService = ApiClientBuilder(feedFragment.activity).retrofit.create(ApiService::class.java)
        val messageId = feedFragment.appUtils!!.generateUuid()
        val customerRefID = feedFragment.appUtils!!.getPrefString(
            feedFragment.hostActivity!!,
            "custRefID"
        )
        val requestor = Requestor("Android", "2.1.15")
        val code = feedFragment.appUtils!!.getPrefString(
            feedFragment.hostActivity!!,
            "custRefID"
        )
        val searchCardRequest = SearchCardRequest(
            feedFragment.pageSize,
            feedFragment.languageCode!!,
            feedFragment.currentPage,
            requestor,
            favCategory ?: "",
            customerRefID!!,
            messageId
        )

        // Exceptions from the callback below escape this try, since enqueue returns before the
        // response arrives.
        val call = apiService.searchCard(searchCardRequest)
        call.enqueue(object : Callback<SearchCardResponse> {
            override fun onFailure(call: Call<SearchCardResponse>, t: Throwable) {
                feedFragment.appUtils!!.logError(t.toString())
                // Here the dialog is dismissed before the connectivity check, so it closes even if
                // building the snackbar throws.
                feedFragment.dataHelper.progressDialog?.dismiss()
                try {
                    if (!feedFragment.appUtils!!.isActivityNetworkConnected(feedFragment.hostActivity))
                        feedFragment.appUtils!!.showActivitySnackbar(
                            feedFragment.hostActivity!!,
                            feedFragment.view,
                            feedFragment.hostActivity!!.resources.getString(R.string.please_check_your_internet_connection)
                        )
                } catch (e: Exception) {
                    feedFragment.dataHelper.progressDialog?.dismiss()
                    TvamCustomerApplication.handleException(e)
                }
            }

            override fun onResponse(
                call: Call<SearchCardResponse>,
                response: Response<SearchCardResponse>
            ) {

                if (response.code() == 200) {
                    if (response.body() != null && response.body()!!.success) {
                        // Focus leaves the search box only on a successful response; failures keep
                        // it.
                        feedFragment.searchView!!.clearFocus()
                        try {
                            // A null or empty result list still counts as success. In that case
                            // cards becomes a new empty list, a not-found snackbar shows, and
                            // setupRecyclerView is then called with that empty list.
                            if (response.body()?.searchData?.cardData != null && response.body()?.searchData?.cardData!!.isNotEmpty()) {
                                feedFragment.cards =
                                    response.body()?.searchData?.cardData!!
                            } else {
                                feedFragment.cards = ArrayList()
                                feedFragment.appUtils!!.showActivitySnackbar(
                                    feedFragment.hostActivity!!, feedFragment.view, feedFragment
                                        .hostActivity?.resources?.getString(R.string.scheme_cards_not_found)
                                )
                            }
                            // Passes the replaced list to setupRecyclerView rather than notifying
                            // cardAdapter, as the paging path does.
                            feedFragment.setupRecyclerView(feedFragment.cards)
                        } catch (e: Exception) {
                            TvamCustomerApplication.handleException(e)
                        }


                    } else {
                        // When success is false, the profile name layout is shown and cards is
                        // reset to an empty list. The server's own message, which may be null,
                        // goes to the snackbar.
                        feedFragment.profileNameLayout?.visibility = View.VISIBLE
                        feedFragment.cards = ArrayList()
                        feedFragment.appUtils!!
                            .showActivitySnackbar(
                                feedFragment.hostActivity!!,
                                feedFragment.view, response.body()?.message
                            )
                    }
                }
                // Non-200 codes skip all of the above; the dialog is dismissed on every response.
                feedFragment.dataHelper.progressDialog?.dismiss()
                return
            }
        })
    } catch (e: Exception) {
        feedFragment.dataHelper.progressDialog?.dismiss()
        TvamCustomerApplication.handleException(e)
    }
}
