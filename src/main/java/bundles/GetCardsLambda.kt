/*
 * Loads the customer's feed cards from the server and lays out the feed screen of the given
 * FeedFragment from the reply. execute builds a "Feed" request from the fragment's stored customer
 * reference, language and paging fields, then enqueues it with GetCardsCallback. On a successful
 * reply the callback fills the scrollable card pager and its dots and the card list, and starts a
 * repeating refresh timer. Every reply and failure ends by dismissing the fragment's progress
 * dialog. The Timer handle lives in a companion object, so all callbacks share it and only the
 * latest success keeps a timer running.
 */
package bundles

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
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
import app.ui.ScrollableCardPagerAdapter
import java.util.Timer
import java.util.TimerTask

/**
 * Holds only the fragment and reads every request input from it when execute runs.
 */
class GetCardsLambda(private val fragment: FeedFragment) {
    fun execute() {

        // Any throw while building the request, including a null custRefID, languageCode or
        // mActivity hitting "!!", lands in the catch, so no call is enqueued.
        try {
            val apiService = ApiClientBuilder(fragment.activity).client.create(ApiService::class.java)
            val transID = fragment.appUtils.generateUuid()
            val requestor = Requestor("Android", "2.1.15")
            val custRefID = fragment.appUtils.getPrefString(fragment.mActivity!!, "custRefID")
            val cardDetailsRequest= CardDetailsRequest("Feed",
                custRefID!!, fragment.pageSize, fragment.languageCode!!,
                fragment.pageNumber, requestor, transID)

            // enqueue returns at once, and the result arrives later in GetCardsCallback.
            val call = apiService.getMyFeedCards(cardDetailsRequest)
            call.enqueue( GetCardsCallback(fragment) )
        } catch (e: Exception) {
            fragment.dataHelper.progressDialog?.dismiss()
            TvamCustomerApplication.reportError(e)
        }
    }

    class GetCardsCallback(private val fragment: FeedFragment) :
        Callback<CardDetailsResponse> {

        companion object {
            /**
             * Shared by every GetCardsCallback instance, so a new success can cancel the timer
             * started by an earlier one.
             */
            private var refreshTimer: Timer? = null
        }

        override fun onFailure(call: Call<CardDetailsResponse?>, t: Throwable) {
            val erroMsg = t.toString()
            try {
                // The snackbar appears only when the device reports no network; other failures
                // close the dialog silently.
                if (!fragment.appUtils.isActivityNetworkConnected(fragment.mActivity))
                    fragment.appUtils.showActivitySnackbar(
                        fragment.mActivity!!,
                        fragment.getView(),
                        fragment.mActivity!!.getResources().getString(R.string.please_check_your_internet_connection)
                    )
            } catch (e: Exception) {
                fragment.dataHelper.progressDialog?.dismiss()
                TvamCustomerApplication.reportError(e)
            }
            // Runs whether or not the check above threw, so the dialog never stays open after a
            // failure.
            fragment.dataHelper.progressDialog?.dismiss()
        }


        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<CardDetailsResponse?>,
            response: Response<CardDetailsResponse?>
        ) {
            val cardDetailsResponse = response.body()
            // Only an exact 200 counts as success here; any other status, such as 201 or 500,
            // takes the error branch at the end.
            if (response.raw().code == 200) {
                // A null body or a null success flag both fall to the else branch, which shows the
                // server message, possibly null.
                if (cardDetailsResponse?.success == true) {
                    fragment.shimmerLayout!!.visibility = View.GONE
                    fragment.shimmerLayout!!.stopShimmer()
                    fragment.feedMainLayout?.visibility = View.VISIBLE
                    // A null or empty scrollable list becomes a fresh empty list, so the adapter
                    // below never gets null.
                    fragment.scrollableCards = if (cardDetailsResponse?.cardDetailsResponseData?.scrollableCards != null && cardDetailsResponse.cardDetailsResponseData.scrollableCards.size > 0) {
                        cardDetailsResponse.cardDetailsResponseData.scrollableCards
                    } else {
                        ArrayList()
                    }

                    val scrollableCards = fragment.scrollableCards
                    // Initialize adapter
                    fragment.sliderDotsHelper = ScrollableCardPagerAdapter(
                        fragment.mActivity,
                        scrollableCards,
                        fragment
                    )

                    fragment.cardViewPager!!.adapter = fragment.sliderDotsHelper
                    // The dot count comes from the adapter, so it always matches the pages the
                    // pager shows.
                    fragment.sliderDotsCount = fragment.sliderDotsHelper!!.getCount()

                    fragment.sliderDotsHelper!!.setupDots(fragment.sliderDotsLayout!!, fragment.sliderDotsCount)
                    fragment.handler = Handler(Looper.getMainLooper())
                    // The runnable is only stored on the fragment here, and nothing in this method
                    // posts it to the handler.
                    fragment.pendingRunnable = FeedPagerScrollTask( fragment, scrollableCards )

                    // FeedRefreshTask first runs after debounceDelay ms and then repeats every
                    // autoScrollDelay ms. Each successful response replaces the previous Timer,
                    // and the Timer stops once the fragment is no longer added.
                    refreshTimer?.cancel()
                    // The local timer reference lets the task cancel its own Timer without
                    // touching the shared field, which a later response may already have replaced.
                    val timer = Timer()
                    refreshTimer = timer
                    val refreshTask = FeedRefreshTask(fragment)
                    timer.schedule(
                        object : TimerTask() {
                            override fun run() {
                                // This runs on the Timer's background thread, not the main thread.
                                // For example, with debounceDelay 500 and autoScrollDelay 3000, it
                                // fires at 500, 3500 and 6500 ms, and so on, until the fragment is
                                // detached.
                                if (fragment.isAdded) refreshTask.run() else timer.cancel()
                            }
                        },
                        fragment.debounceDelay,
                        fragment.autoScrollDelay
                    )

                    // An empty card list still counts as success: the fragment gets an empty list
                    // and the no-schemes message before the recycler is built.
                    if (cardDetailsResponse?.cardDetailsResponseData?.cardData != null && cardDetailsResponse?.cardDetailsResponseData?.cardData!!.size > 0) {
                        fragment.cards = cardDetailsResponse?.cardDetailsResponseData?.cardData!!
                    } else {
                        fragment.cards = ArrayList()
                        TransitionNavigator.navigateWithTransition(
                            fragment.mActivity,
                            R.string.you_dont_have_any_schemes, fragment.appUtils,
                            fragment.mActivity!!, fragment.view
                        )
                    }
                    fragment.setupRecyclerView(fragment.cards)

                } else {
                    fragment.shimmerLayout!!.visibility = View.GONE
                    fragment.shimmerLayout!!.stopShimmer()
                    fragment.profileNameLayout?.visibility = View.VISIBLE
                    fragment.cards = ArrayList()
                    fragment.setupRecyclerView(fragment.cards)
                    fragment.appUtils.showActivitySnackbar(
                        fragment.mActivity!!,
                        fragment.getView(), cardDetailsResponse?.message
                    )
                }
            } else {
                fragment.shimmerLayout!!.visibility = View.GONE
                fragment.shimmerLayout!!.stopShimmer()
                // On a non-200 status the feed area is hidden, while a success with success=false
                // keeps it and shows the profile area instead.
                fragment.feedMainLayout?.visibility = View.GONE
                fragment.appUtils.showActivitySnackbar(fragment.mActivity!!,
                    fragment.getView(), fragment.getResources().getString( R.string.something_went_wrong ) )
            }
            fragment.dataHelper.progressDialog?.dismiss()
        }

    }

}
