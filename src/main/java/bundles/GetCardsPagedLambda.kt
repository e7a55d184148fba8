/*
 * Requests a specific page of feed cards for a FeedFragment and replaces the fragment's card list
 * with that page. The page number and size come from the constructor, not from the fragment.
 * GetCardsPagedCallback updates only the card list, the visibility of the main or profile area,
 * and the messages. It leaves the shimmer, the card pager and the refresh timer alone. Every path
 * ends by dismissing the fragment's progress dialog.
 */
package bundles

import android.view.View
import app.callback2.ApiService
import app.clicks.TransitionNavigator
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.fragment.FeedFragment
import com.wellevo.tvamapp.model.request.CardDetailsRequest
import com.wellevo.tvamapp.model.request.Requestor
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponse
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCardsPagedLambda(private val fragment: FeedFragment, private val pageNumber: Int, private val pageSize: Int) {
    fun execute() {

        // Null prefs, language or activity values raise through "!!" into the catch, which closes
        // the dialog and reports the error instead of sending a request.
        try {
            val apiService = ApiClientBuilder(fragment.activity).client.create(ApiService::class.java)
            val transID = fragment.appUtils.generateUuid()
            val requestor = Requestor("Android", "2.1.15")
            val custRefID = fragment.appUtils.getPrefString(fragment.mActivity!!, "custRefID")
            // This builds the same "Feed" request as the unpaged loader, filling the paging fields
            // from the constructor arguments.
            val cardDetailsRequest= CardDetailsRequest("Feed",
                custRefID!!, pageNumber, fragment.languageCode!!,
                pageSize, requestor, transID)

            val call = apiService.getMyFeedCards(cardDetailsRequest)
            call.enqueue( GetCardsPagedCallback(fragment) )
        } catch (e: Exception) {
            fragment.dataHelper.progressDialog?.dismiss()
            TvamCustomerApplication.reportError(e)
        }
    }

    class GetCardsPagedCallback(private val fragment: FeedFragment) :
        Callback<CardDetailsResponse> {

        override fun onFailure(call: Call<CardDetailsResponse?>, t: Throwable) {
            try {
                // The internet warning appears only when the device is offline; the dialog is
                // closed either way at the end.
                if (!fragment.appUtils.isActivityNetworkConnected(fragment.mActivity))
                    fragment.appUtils.showActivitySnackbar(
                        fragment.mActivity!!,
                        fragment.getView(),
                        fragment.mActivity!!.resources.getString(R.string.please_check_your_internet_connection)
                    )
            } catch (e: Exception) {
                fragment.dataHelper.progressDialog?.dismiss()
                TvamCustomerApplication.reportError(e)
            }
            fragment.dataHelper.progressDialog?.dismiss()
        }


        override fun onResponse(
            call: Call<CardDetailsResponse?>,
            response: Response<CardDetailsResponse?>
        ) {
            val cardDetailsResponse = response.body()
            // Only status 200 exactly is handled as a reply; any other code navigates away with
            // the generic error message.
            if (response.raw().code == 200) {
                if (cardDetailsResponse?.success == true) {
                    fragment.feedMainLayout?.visibility = View.VISIBLE
                    // The fetched page replaces fragment.cards rather than adding to it, so the
                    // recycler shows only this page.
                    if (cardDetailsResponse?.cardDetailsResponseData?.cardData != null && cardDetailsResponse.cardDetailsResponseData.cardData!!.size > 0) {
                        fragment.cards = cardDetailsResponse.cardDetailsResponseData.cardData!!
                    } else {
                        fragment.cards = ArrayList()
                        // An empty page triggers the no-schemes navigation but still rebuilds the
                        // recycler with an empty list.
                        TransitionNavigator.navigateWithTransition(
                            fragment.mActivity,
                            R.string.you_dont_have_any_schemes, fragment.appUtils,
                            fragment.mActivity!!, fragment.view
                        )
                    }
                    fragment.setupRecyclerView(fragment.cards)

                } else {
                    fragment.profileNameLayout?.visibility = View.VISIBLE
                    fragment.cards = ArrayList()
                    fragment.setupRecyclerView(fragment.cards)
                    // A toast is used here instead of a snackbar, and a null server message falls
                    // back to the generic error text.
                    fragment.appUtils.showActivityToast(
                        fragment.mActivity!!,
                        cardDetailsResponse?.message ?: fragment.mActivity!!.resources.getString(R.string.something_went_wrong)
                    )
                }
            } else {
                TransitionNavigator.navigateWithTransition(
                    fragment.mActivity,
                    R.string.something_went_wrong, fragment.appUtils,
                    fragment.mActivity!!, fragment.view
                )
            }
            // This closes the dialog after every response branch, including the non-200
            // navigation.
            fragment.dataHelper.progressDialog?.dismiss()
        }

    }

}
