/*
 * Handles a search page reply by appending a non-empty page to the fragment's existing cards and
 * notifying cardAdapter, rather than replacing the list as searchCard does. It shares the
 * fragment's cards, cardAdapter and progress dialog, and every path ends by dismissing the dialog.
 */
package bundles

import android.view.View
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.fragment.FeedFragment
import com.wellevo.tvamapp.model.response.SearchCardResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SearchCardPaginationCallback(private val feedFragment: FeedFragment):
    Callback<SearchCardResponse> {
    override fun onFailure(call: Call<SearchCardResponse>, t: Throwable) {
        feedFragment.appUtils!!.logError(t.toString())
        try {
            // The snackbar shows only when the device is offline; a throw from a missing host
            // activity is passed to handleException.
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
        feedFragment.dataHelper.progressDialog?.dismiss()
        return
    }

    override fun onResponse(
        call: Call<SearchCardResponse>,
        response: Response<SearchCardResponse>
    ) {

        if (response.code() == 200) {
            if (response.body() != null && response.body()!!.success) {
                // A null or empty page changes neither cards nor hasSelection. For example, 4
                // cards with itemsShown 10 appends 4 cards and sets hasSelection to true.
                if (response.body()?.searchData?.cardData != null && response.body()?.searchData?.cardData!!.isNotEmpty()) {
                    feedFragment.cards!!.addAll(response.body()?.searchData?.cardData!!)
                    feedFragment.cardAdapter!!.notifyDataSetChanged()

                    // A full page means more cards may follow
                    feedFragment
                        .cardAdapter
                        ?.hasSelection =
                        response.body()?.searchData?.cardData!!.size != response.body()
                            ?.searchData!!.itemsShown
                }

            } else {
                // When success is false, only the profile name layout is shown; existing cards
                // stay.
                feedFragment.profileNameLayout?.visibility = View.VISIBLE
            }
        }
        feedFragment.dataHelper.progressDialog?.dismiss()
        return
    }
}
