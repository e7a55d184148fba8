/*
 * Shows a paged list of cards, with a swipeable pager of scrollable cards and indicator dots, and
 * lets the user search, bookmark, act on or open each card. onCreateView inflates
 * ShimmerListBinding, wires the inherited shimmer, refresh and list views in setupViews, reads the
 * language tag, then loadHomeData runs GetCardsLambda. Every card search (first page, next page,
 * submitted query, load more) builds a SearchCardRequest from pageSize, languageCode, pageNumber
 * and the stored customer reference, and hands the reply to SearchCardPaginationCallback with this
 * fragment. Card actions and bookmarks send a CardActionRequest and, on success, remove or replace
 * the entry at the given position in cards before notifying cardAdapter. The dataHelper progress
 * dialog is shown before most requests and dismissed on their failure and result paths.
 */
package com.wellevo.tvamapp.fragment

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.CommonExternalWebviewActivity
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import app.home.Screens
import com.wellevo.tvamapp.activity.LearnMoreActionWebViewActivity
import com.wellevo.tvamapp.activity.ShowCardDescriptionDetailsActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.request.CardActionRequest
import com.wellevo.tvamapp.model.request.Requestor
import com.wellevo.tvamapp.model.request.SearchCardRequest
import com.wellevo.tvamapp.model.response.CardResponse
import com.wellevo.tvamapp.model.response.CardResponseDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponsesScrollableCardData
import com.wellevo.tvamapp.mvvm.ui.HomeActivity
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity
import com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.ui.CardAdapter
import app.ui.ImageDrawables
import app.ui.ScrollableCardPagerAdapter
import app.ui3.toLocaleTag
import app.callback2.ApiService
import app.callback2.BooleanCallback
import app.binding.ShimmerListBinding
import bundles.FeedRefreshListener
import bundles.GetCardsLambda
import bundles.SearchCardPaginationCallback
import bundles.ShimmerListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedFragment : ShimmerListFragment(), CardAdapter.CardActionListener, ScrollableCardPagerAdapter.OnCardClickListener {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Host activity, cast in onCreate. Many methods force it with !!, so they need the fragment to
     * be attached.
     */
    var mActivity: AppCompatActivity? = null
    var mContext: Context? = null
    /**
     * listHelper and appUtils both return the inherited utils object, so calls through either name
     * reach the same helper.
     */
    val listHelper get() = utils
    val appUtils get() = utils
    /**
     * Created in onCreateOptionsMenu. onOptionsItemSelected forces searchView non-null and
     * attaches queryTextListener again.
     */
    var searchView: SearchView? = null
    var queryTextListener: SearchView.OnQueryTextListener? = null
    /**
     * Locale tag from the "Language" preference, set in onCreateView. Every request forces it with
     * !!, so a request sent before it is set throws, and that exception is caught and logged.
     */
    var languageCode: String? = null
    /**
     * Cards per request. fetchCards overwrites it, so after the search view collapses (pageSize
     * 50) later pages also ask for 50.
     */
    var pageSize = 10
    @JvmField var pageCounter = 0
    var pendingRunnable: Runnable? = null
    var handler: Handler? = null
    /**
     * Set in onCreateView and cleared in onDestroyView. Code that runs after the view is destroyed
     * sees null here.
     */
    @JvmField var binding: ShimmerListBinding? = null
    var bottomNavLayout: ConstraintLayout? = null
    var appBarLayout: AppBarLayout? = null
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult.
     */
    val REQUEST_SHOW_DESCRIPTION = 1
    val REQUEST_LEARN_MORE = 2
    var feedMainLayout: ConstraintLayout? = null
    var profileNameLayout: ConstraintLayout? = null
    var cardAdapter: CardAdapter? = null
    /**
     * The pager adapter that also owns the indicator dots (dots, dotCount, context). The page
     * listener forces it with !!, so it must be non-null whenever the pager selects a page.
     */
    var sliderDotsHelper: ScrollableCardPagerAdapter? = null
    var scrollableCards: ArrayList<CardDetailsResponsesScrollableCardData> = ArrayList()
    @JvmField var cardViewPager: ViewPager? = null
    var sliderDotsLayout: LinearLayout? = null
    /**
     * Number of dots passed to setupDots when the views are wired.
     */
    var sliderDotsCount = 0
    /**
     * Cards that the action callbacks index by adapter position. Each removal or replacement first
     * checks that the position is below cards.size.
     */
    var cards: ArrayList<CardDetailsResponseCardData> = ArrayList()
    /**
     * Delays in milliseconds: 500 ms and 5 s.
     */
    val debounceDelay = 500L
    val autoScrollDelay = 5000L

    /**
     * setHasOptionsMenu(true) makes the fragment receive onCreateOptionsMenu, which adds the
     * search item. The context casts here run after attachment, so activity is present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        mActivity = activity as AppCompatActivity?
        mActivity?.supportFragmentManager
        mContext = activity as Context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The order matters: views are bound first, languageCode is read before loadHomeData sends
        // requests, and any exception is logged while rootView is still returned.
        binding = ShimmerListBinding.inflate(inflater, container, false)
        rootView = binding!!.root

        try {
            setupViews()
            appBarLayout?.visibility = View.VISIBLE
            try {
                if (activity != null) {
                    (activity as BooleanCallback?)?.onToggle(false)
                }
            } catch (e: Exception) {
                TvamCustomerApplication.logException(e)
            }
            // A missing preference falls back to an empty string, so toLocaleTag is never called
            // on null.
            languageCode = (listHelper.getPreference(mActivity, "Language") ?: "").toLocaleTag()
            loadHomeData()

            // Pull-to-refresh is handled by FeedRefreshListener, which holds this fragment.
            swipeRefreshLayout?.setOnRefreshListener(FeedRefreshListener(this))
        } catch (exc: Exception) {
            TvamCustomerApplication.logException(exc)
        }
        return rootView
    }


    /**
     * Stores pageSize and pageNumber so that later paging continues from them. For example,
     * fetchCards(1, 50) requests page 1 of 50, and the next loadNextPage asks for page 2 of 50.
     * The search text sent is empty.
     */
    private suspend fun fetchCards(pageNo: Int, pageSize: Int) {
        try {
            this.pageSize = pageSize
            pageNumber = pageNo
            // withContext(IO) only builds the client and enqueues the call. Retrofit's enqueue
            // returns at once, so this function finishes before the reply, and
            // SearchCardPaginationCallback handles the result.
            withContext(Dispatchers.IO) {
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
                    .searchCard(
                        SearchCardRequest(
                            pageSize, languageCode!!, pageNo, Requestor("Android", "2.1.15"), "",
                            listHelper.getPreference(mActivity, "custRefID")!!, listHelper.getTimestamp()
                        )
                    )
                    .enqueue(SearchCardPaginationCallback(this@FeedFragment))
            }
        } catch (exc: Exception) {
            // A null languageCode or custRefID preference ends up here through the !! operators.
            // The dialog is closed and the exception is logged.
            dataHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(exc)
        }
    }

    /**
     * Re-requests the current pageNumber with empty search text, without advancing it, and marks
     * the fragment as loading. It is used when an empty query is submitted.
     */
    private suspend fun loadMoreCards() {
        try {
            isLoading = true
            withContext(Dispatchers.IO) {
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
                    .searchCard(
                        SearchCardRequest(
                            pageSize, languageCode!!, pageNumber, Requestor("Android", "2.1.15"), "",
                            listHelper.getPreference(mActivity, "custRefID")!!, listHelper.getTimestamp()
                        )
                    )
                    .enqueue(SearchCardPaginationCallback(this@FeedFragment))
            }
        } catch (exc: Exception) {
            dataHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(exc)
        }
    }

    /**
     * Shows the progress dialog and advances pageNumber before building the request, so page 3 is
     * requested after page 2. It is used for the home feed in onLoadMore.
     */
    private suspend fun loadNextPage() {
        try {
            dataHelper.showDialog(mActivity)
            pageNumber += 1
            try {
                withContext(Dispatchers.IO) {
                    ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
                        .searchCard(
                            SearchCardRequest(
                                pageSize, languageCode!!, pageNumber, Requestor("Android", "2.1.15"), "",
                                listHelper.getPreference(mActivity, "custRefID")!!, listHelper.getTimestamp()
                            )
                        )
                        .enqueue(SearchCardPaginationCallback(this@FeedFragment))
                }
            } catch (exception: Exception) {
                dataHelper.dialog?.dismiss()
                TvamCustomerApplication.logException(exception)
            }
        } catch (exc: Exception) {
            dataHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(exc)
        }
    }

    /**
     * Starts a search from page 1 and clears isLoading. The query is saved under "searchText" so
     * that onLoadMore can request later pages of the same search.
     */
    private suspend fun searchCards(
        s: String
    ) {
        try {
            isLoading = false
            pageNumber = 1
            listHelper.putPreference(mActivity, "searchText", s)

            withContext(Dispatchers.IO) {
                ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
                    .searchCard(
                        SearchCardRequest(
                            pageSize, languageCode!!, pageNumber, Requestor("Android", "2.1.15"), s,
                            listHelper.getPreference(mActivity, "custRefID")!!, listHelper.getTimestamp()
                        )
                    )
                    .enqueue(SearchCardPaginationCallback(this@FeedFragment))
            }
        } catch (exc: Exception) {
            dataHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(exc)
        }
    }

    /**
     * A card click and a card action click both go through updateCardStatus, which removes the
     * card on success.
     */
    override fun onCardClick(
        view: Context?, cancelledFlag: Int, optionsSelected: String, description: String,
        interestedFlag: String?, bookMarkFlag: Int, position: Int, card: CardDetailsResponseCardData?
    ) {
        updateCardStatus(
            cancelledFlag, optionsSelected, description,
            interestedFlag, bookMarkFlag, position, card
        )
    }

    /**
     * Adding and removing a bookmark share updateBookmark. isBookMarked decides which icon
     * BookmarkCallback shows afterwards.
     */
    override fun onBookmarkClick(
        context: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?,
        bookMarkFlag: Int, position: Int, ivBookMark: ImageView, isBookMarked: Boolean, card: CardDetailsResponseCardData?
    ) {
        updateBookmark(cancelledFlag, optionsSelected, description, interestedFlag, bookMarkFlag,
            position, ivBookMark, isBookMarked, card)
    }

    override fun onBookmarkRemoveClick(
        context: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?,
        bookMarkFlag: Int, position: Int, ivBookMark: ImageView, isBookMarked: Boolean, card: CardDetailsResponseCardData?
    ) {
        updateBookmark(cancelledFlag, optionsSelected, description, interestedFlag, bookMarkFlag,
            position, ivBookMark, isBookMarked, card)
    }

    /**
     * Passes the card, the whole cards list and the position. onActivityResult with
     * REQUEST_SHOW_DESCRIPTION puts the returned card back at that position.
     */
    override fun onButtonClick(
        view: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?,
        bookMarkFlag: Int, position: Int, card: CardDetailsResponseCardData?
    ) {
        val bundle: Bundle = Bundle()
        bundle.putSerializable("card", card)
        bundle.putSerializable("cardDetailsResponseCardData", cards)
        bundle.putInt("position", position)
        val intent = Intent(view, ShowCardDescriptionDetailsActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_SHOW_DESCRIPTION)
    }

    override fun onCardActionClick(
        view: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?,
        bookMarkFlag: Int, position: Int, card: CardDetailsResponseCardData?
    ) {
        updateCardStatus(
            cancelledFlag, optionsSelected, description,
            interestedFlag, bookMarkFlag, position, card
        )
    }

    /**
     * The REQUEST_LEARN_MORE result returns a ShowDescriptionData bundle whose flags
     * onActivityResult sends through updateCardStatus.
     */
    override fun onLearnMoreClick(
        view: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?,
        bookMarkFlag: Int, position: Int, card: CardDetailsResponseCardData?
    ) {
        val bundle: Bundle = Bundle()
        bundle.putSerializable("card", card)
        bundle.putInt("position", position)
        val intent = Intent(view, LearnMoreActionWebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, REQUEST_LEARN_MORE)
    }

    /**
     * Runs on the main dispatcher. The home feed pages through loadNextPage. Search results build
     * their request inline, without switching to IO, and advance pageNumber in the same way.
     */
    override fun onLoadMore(isHomeFeed: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            if (isHomeFeed) {
                loadNextPage()
            } else {
                // Search results are paged with the search text saved on submit
                val searchText = listHelper.getPreference(mActivity, "searchText")!!
                try {
                    dataHelper.showDialog(mActivity)
                    pageNumber++
                    try {
                        val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
                        val timestamp = listHelper.getTimestamp()
                        val custRefId = listHelper.getPreference(mActivity, "custRefID")
                        val requestor = Requestor("Android", "2.1.15")
                        apiService.searchCard(
                            SearchCardRequest(
                                pageSize, languageCode!!, pageNumber, requestor,
                                searchText, custRefId!!, timestamp
                            )
                        ).enqueue(SearchCardPaginationCallback(this@FeedFragment))
                    } catch (e: Exception) {
                        dataHelper.dialog?.dismiss()
                        TvamCustomerApplication.logException(e)
                    }
                } catch (e: Exception) {
                    dataHelper.dialog?.dismiss()
                    TvamCustomerApplication.logException(e)
                }
            }
        }
    }

    /**
     * Shows the dialog and shows the card's confirmation message when one is present, then sends
     * the chosen flags for card.cardID. The request and its details each take their own timestamp.
     * A null card throws at card!!, and the catch closes the dialog and logs the exception.
     */
    private fun updateCardStatus(cancelledFlag: Int, optionsSelected: String?, description: String?, interestedFlag: String?,
            bookMarkFlag: Int, position: Int, card: CardDetailsResponseCardData?) {
        try {
            dataHelper.showDialog(mActivity)
            val confirmationMessage = card!!.confirmationMessage
            if (!confirmationMessage.isNullOrEmpty()) {
                listHelper.showConfirmationMessage(mActivity, card)
            }
            val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val timestamp = listHelper.getTimestamp()
            val detailsTimestamp = listHelper.getTimestamp()
            val requestor = Requestor("Android", "2.1.15")
            val custRefId = listHelper.getPreference(mActivity, "custRefID")!!
            val details = CardResponseDetails(detailsTimestamp, custRefId, card.cardID,
                cancelledFlag, optionsSelected, description, interestedFlag, bookMarkFlag)
            apiService.cardAction(CardActionRequest(requestor, timestamp, details, languageCode!!))
                .enqueue(object : Callback<CardResponse> {
                    // The failure is logged, and the no-connection snackbar appears only when the
                    // helper reports no network. The dialog is closed in both cases.
                    override fun onFailure(call: Call<CardResponse>, t: Throwable) {
                        listHelper.logError(t.toString())
                        try {
                            if (!listHelper.isNetworkConnected(mActivity)) {
                                listHelper.showSnackbar(
                                    mActivity!!, view,
                                    mActivity!!.resources.getString(R.string.please_check_your_internet_connection)
                                )
                            }
                        } catch (exc: Exception) {
                            dataHelper.dialog?.dismiss()
                            TvamCustomerApplication.logException(exc)
                        }
                        dataHelper.dialog?.dismiss()
                    }

                    // A 200 reply with success true removes the card. A 200 reply with a null body
                    // or success false shows the body's message. Any other status shows the code,
                    // for example "Error Code500".
                    override fun onResponse(call: Call<CardResponse>, response: Response<CardResponse>) {
                        if (response.code() == 200) {
                            val cardResponse = response.body()
                            if (cardResponse != null && cardResponse.success) {
                                // Example: with 5 cards and position 2, the card at index 2 is
                                // removed, notifyItemRemoved(2) runs, and
                                // notifyItemRangeChanged(2, 4) rebinds the following rows with
                                // their new positions.
                                if (cards.size > position) {
                                    cards.removeAt(position)
                                    cardAdapter!!.notifyItemRemoved(position)
                                    cardAdapter!!.notifyItemRangeChanged(position, cards.size)
                                    dataHelper.dialog?.dismiss()
                                }
                            } else {
                                dataHelper.dialog?.dismiss()
                                listHelper.showSnackbar(mActivity!!, view, response.body()?.message)
                            }
                        } else {
                            dataHelper.dialog?.dismiss()
                            listHelper.showSnackbar(mActivity!!, view, "Error Code" + response.code())
                        }
                    }
                })
        } catch (e: java.lang.Exception) {
            dataHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * A nested class rather than an inner one, so it reaches the fragment only through the
     * reference it is given. It handles the reply for updateBookmark.
     */
    private class BookmarkCallback(
        private val bookmarked: Boolean,
        private val fragment: FeedFragment,
        private val view: ImageView,
        private val position: Int,
        private val data: CardDetailsResponseCardData
    ) : Callback<CardResponse> {

        /**
         * Follows the same failure path as updateCardStatus: log, show a snackbar only when
         * offline, close the dialog.
         */
        override fun onFailure(call: Call<CardResponse>, t: Throwable) {
            fragment.listHelper.logError(t.toString())
            try {
                if (!fragment.listHelper.isNetworkConnected(fragment.mActivity)) {
                    fragment.listHelper.showSnackbar(
                        fragment.mActivity!!, fragment.view,
                        fragment.mActivity!!.resources
                            .getString(R.string.please_check_your_internet_connection)
                    )
                }
            } catch (exc: Exception) {
                fragment.dataHelper.dialog?.dismiss()
                TvamCustomerApplication.logException(exc)
            }
            fragment.dataHelper.dialog?.dismiss()
        }

        override fun onResponse(call: Call<CardResponse>, response: Response<CardResponse>) {
            if (response.code() == 200) {
                val cardResponse = response.body()
                if (cardResponse != null && cardResponse.success) {
                    // bookmarked holds the state before the click. false loads the filled icon,
                    // true loads the outline icon.
                    if (!bookmarked) {
                        Glide.with(fragment.mActivity!!).load(R.drawable.ic_baseline_bookmark_24).into(view)
                    } else {
                        Glide.with(fragment.mActivity!!).load(R.drawable.ic_outline_bookmark_border_24).into(view)
                    }
                    // On success the card is replaced in place rather than removed, and the whole
                    // list is refreshed.
                    if (fragment.cards.size > position) {
                        fragment.cards[position] = data
                        fragment.cardAdapter!!.notifyDataSetChanged()
                        fragment.dataHelper.dialog?.dismiss()
                    }
                } else {
                    fragment.dataHelper.dialog?.dismiss()
                    fragment.listHelper.showSnackbar(fragment.mActivity!!, fragment.view, response.body()?.message)
                }
            } else {
                fragment.dataHelper.dialog?.dismiss()
                fragment.listHelper.showSnackbar(
                    fragment.mActivity!!, fragment.view,
                    "Error Code" + response.code()
                )
            }
        }
    }

    /**
     * Routes the card's trimmed detailedLinkText to a screen. A null card or null link text throws
     * at !!, and the exception is caught and logged. Codes that match no branch do nothing.
     */
    override fun onDetailedLinkClick(
        callerContext: Context?, cancelledFlag: Int, optionsSelected: String?, description: String?,
        interestedFlag: String?, bookMarkFlag: Int, card: CardDetailsResponseCardData?
    ) {
        try {
            val linkText = card!!.detailedLinkText!!.trim()
            // The prefix check also matches "https". The extra carries the untrimmed link text.
            if (linkText.startsWith("http")) {
                val intent = Intent(context, CommonExternalWebviewActivity::class.java)
                val bundle = Bundle()
                bundle.putString("detailedLinkText", card.detailedLinkText)
                intent.putExtras(bundle)
                mActivity?.startActivity(intent)
            } else if (linkText == "INT01") {
                if (listHelper.isNetworkAvailable(mContext!!)) {
                    val intent = Intent(mActivity, CustomerProfileActivity::class.java)
                    val bundle = Bundle()
                    bundle.putBoolean("flag", false)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    mActivity!!.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
                } else {
                    listHelper.showSnackbar(
                        mActivity!!, view,
                        mActivity!!.resources.getString(R.string.please_check_your_internet_connection)
                    )
                }
            } else if (linkText == "INT02") {
                // Loads the target class by name at run time. If no class has that name,
                // Class.forName throws and the exception is logged below.
                openActivity(Class.forName(Screens.INVITE_A_FRIEND))
            } else if (linkText == "INT03") {
                // INT03 and INT04 open the same telemedicine activity and differ only in the
                // "IsType" extra.
                openActivityWithType(TelemedicineMainActivity::class.java, "TELEMEDBOOKACONSULTATION")
            } else if (linkText == "INT04") {
                openActivityWithType(TelemedicineMainActivity::class.java, "TELEMEDMYBOOKINGS")
            } else if (linkText == "INT05") {
                // Several codes only show the coming-soon message.
                listHelper.showMessage(mActivity!!, mActivity!!.resources.getString(R.string.We_will_be_Coming_Soon))
            } else if (linkText == "INT06") {
                listHelper.showMessage(mActivity!!, mActivity!!.resources.getString(R.string.We_will_be_Coming_Soon))
            } else if (linkText == "INT07") {
                openActivity(ShopAccountingWebViewActivity::class.java)
            } else if (linkText == "INT08") {
                listHelper.showMessage(mActivity!!, mActivity!!.resources.getString(R.string.We_will_be_Coming_Soon))
            } else if (linkText == "INT08") {
                listHelper.showMessage(mActivity!!, mActivity!!.resources.getString(R.string.We_will_be_Coming_Soon))
            } else if (linkText == "INT09") {
                // Loan codes map to "IsType" values: INT09 to "0", INT10 to "1", INT13 to "3".
                openActivityWithTypeSafe(ApplyLoanActivity::class.java, "0")
            } else if (linkText == "INT10") {
                openActivityWithTypeSafe(ApplyLoanActivity::class.java, "1")
            } else if (linkText == "INT11") {
                listHelper.showMessage(mActivity!!, mActivity!!.resources.getString(R.string.We_will_be_Coming_Soon))
            } else if (linkText == "INT12") {
                listHelper.showMessage(mActivity!!, mActivity!!.resources.getString(R.string.We_will_be_Coming_Soon))
            } else if (linkText == "INT13") {
                openActivityWithTypeSafe(ApplyLoanActivity::class.java, "3")
            } else if (linkText == "INT14") {
                listHelper.showMessage(mActivity!!, mActivity!!.resources.getString(R.string.We_will_be_Coming_Soon))
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Sends the same card action request as updateCardStatus. BookmarkCallback then swaps the icon
     * and replaces the card instead of removing it.
     */
    private fun updateBookmark(
        cancelledFlag: Int,
        optionsSelected: String?,
        description: String?,
        interestedFlag: String?,
        bookMarkFlag: Int,
        position: Int,
        view: ImageView,
        bookmarked: Boolean,
        card: CardDetailsResponseCardData?
    ) {
        try {
            dataHelper.showDialog(mActivity)
            val confirmationMessage = card!!.confirmationMessage
            if (!confirmationMessage.isNullOrEmpty()) {
                listHelper.showConfirmationMessage(mActivity, card)
            }
            val apiService = ApiClientBuilder(activity).retrofit.create(ApiService::class.java)
            val timestamp = listHelper.getTimestamp()
            val detailsTimestamp = listHelper.getTimestamp()
            val requestor = Requestor("Android", "2.1.15")
            val custRefId = listHelper.getPreference(mActivity, "custRefID")!!
            val details = CardResponseDetails(
                detailsTimestamp,
                custRefId,
                card.cardID,
                cancelledFlag,
                optionsSelected,
                description,
                interestedFlag,
                bookMarkFlag
            )
            apiService.cardAction(CardActionRequest(requestor, timestamp, details, languageCode!!))
                .enqueue(
                    BookmarkCallback(
                        bookmarked,
                        this,
                        view,
                        position,
                        card
                    )
                )
        } catch (e: java.lang.Exception) {
            dataHelper.dialog?.dismiss()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * Hides the host's bottom navigation until onDestroyView shows it again. It asks HomeActivity
     * to update the toolbar, and a host of another type throws out of onCreateView's try block.
     * Then it binds the inherited shimmer, refresh, list and scroll views from the binding.
     */
    private fun setupViews() {
        mActivity?.findViewById<ImageView>(
            R.id.notificationIv
        )
        bottomNavLayout = mActivity?.findViewById<ConstraintLayout>(
            R.id.bottomNavigationViewLayout
        )
        bottomNavLayout?.visibility = View.GONE
        appBarLayout = mActivity?.findViewById<AppBarLayout>(
            R.id.appBarLayout
        )
        mActivity?.findViewById<BottomNavigationView>(
            R.id.bottomNavigationView
        )
        (activity as HomeActivity?)?.updateToolbar()
        shimmerLayout = binding!!.shimmerContainer
        swipeRefreshLayout = binding!!.swipeRefreshLayout
        // The shimmer is shown and the content container is hidden until data is loaded.
        shimmerLayout!!.visibility = View.VISIBLE
        profileNameLayout = binding!!.footerBar
        feedMainLayout = binding!!.contentContainer
        feedMainLayout?.visibility = View.GONE
        recyclerView = binding!!.recyclerView
        scrollView = binding!!.contentScrollView
        cardViewPager = binding!!.footer
        sliderDotsLayout = binding!!.footerSkeleton
        // setupDots runs only when sliderDotsHelper is already set, because of the safe call.
        sliderDotsHelper?.setupDots(sliderDotsLayout!!, sliderDotsCount)
        cardViewPager!!.addOnPageChangeListener(ViewPagerPageChangeListener())
    }

    private inner class ViewPagerPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        /**
         * Example: with 3 dots and page 1 selected, dots 0, 1 and 2 are set inactive, then dot 1
         * is set active. dots must be non-null when dotCount is above 0, and position must fall
         * within it.
         */
        override fun onPageSelected(position: Int) {
            val dotsHelper = sliderDotsHelper!!
            val dotsCount = dotsHelper.dotCount
            if (dotsCount > 0) {
                // Reset every dot, then highlight the selected page
                for (i in 0 until dotsCount) {
                    val dot = dotsHelper.dots!![i]
                    if (dot != null) {
                        val dotsContext = dotsHelper.context
                        ImageDrawables.setDrawable(dotsContext, dotsContext, R.drawable.non_active_dot_scroll_card, dot)
                    }
                }
                val selectedDot = dotsHelper.dots!![position]
                if (selectedDot != null) {
                    val dotsContext = dotsHelper.context
                    ImageDrawables.setDrawable(dotsContext, dotsContext, R.drawable.active_dot_scroll_card, selectedDot)
                }
            }
        }
    }

    /**
     * Needs setupViews to have run first, because shimmerLayout is forced non-null. It shows the
     * dialog and starts the shimmer, then GetCardsLambda does its work with this fragment.
     */
    fun loadHomeData() {
        GlobalScope.launch(Dispatchers.Main) {
            dataHelper.showDialog(mActivity)
            shimmerLayout!!.startShimmer()
            GetCardsLambda(this@FeedFragment).execute()
        }
    }

    /**
     * Starts the screen through the helper with a fade transition when the network is available.
     * Otherwise it shows the connection snackbar. mContext must be non-null.
     */
    private fun openActivity(clazz: Class<*>) {
        if (listHelper.isNetworkAvailable(mContext!!)) {
            listHelper.launchActivity(mContext, clazz)
            mActivity!!.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            listHelper.showSnackbar(
                mActivity!!, view, mActivity!!.resources.getString(R.string.please_check_your_internet_connection)
            )
        }
    }

    /**
     * Adds the "IsType" extra so the target screen receives the section value. mActivity is forced
     * for the network check.
     */
    private fun openActivityWithType(clazz: Class<*>, is_type: String) {
        if (listHelper.isNetworkAvailable(mActivity!!)) {
            val intent = Intent(context, clazz)
            intent.putExtra("IsType", is_type)
            mActivity?.startActivity(intent)
            mActivity?.overridePendingTransition(R.anim.fad_in, R.anim.fad_out)
        } else {
            listHelper.showSnackbar(mActivity, view, mActivity?.resources?.getString(R.string.please_check_your_internet_connection))
        }
    }

    /**
     * Only four codes are handled for pager cards, each mapped to the same target as in
     * onDetailedLinkClick. A null card or any other code does nothing.
     */
    override fun onCardClick(context: Context?, card: CardDetailsResponsesScrollableCardData?) {
        val nextActivity = card?.detailedLinkText?.trim()
        when (nextActivity) {
            "INT03" -> {
                openActivityWithType(
                    TelemedicineMainActivity::class.java,
                    "TELEMEDBOOKACONSULTATION"
                )
            }
            "INT07" -> {
                openActivity(ShopAccountingWebViewActivity::class.java)
            }
            "INT09" -> {
                openActivityWithTypeSafe(ApplyLoanActivity::class.java, "0")
            }
            "INT10" -> {
                openActivityWithTypeSafe(ApplyLoanActivity::class.java, "1")
            }
        }
    }

    /**
     * Does nothing when mActivity is null. The snackbar is anchored to binding?.root, which is
     * null after onDestroyView.
     */
    private fun openActivityWithTypeSafe(clazz: Class<*>, type: String) {
        try {
            val currentActivity = mActivity
            if (currentActivity != null) {
                if (listHelper.isNetworkAvailable(currentActivity)) {
                    val intent = Intent(context, clazz)
                    intent.putExtra("IsType", type)
                    mActivity?.startActivity(intent)
                    mActivity?.overridePendingTransition(
                        R.anim.fad_in,
                        R.anim.fad_out
                    )
                } else {
                    listHelper.showSnackbar(
                        mActivity, binding?.root,
                        mActivity?.resources?.getString(R.string.please_check_your_internet_connection)
                    )
                }
            }
        } catch (exc: Exception) {
        }
    }

    /**
     * Results other than RESULT_OK are ignored. For the description screen, the returned card
     * replaces the entry at "position" (default 0) if that index exists. For the learn-more
     * screen, the returned flags are sent through updateCardStatus, which removes the card on
     * success.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SHOW_DESCRIPTION && resultCode == Activity.RESULT_OK) {
            // Casting to a non-null type throws if the "card" extra is missing.
            val card: CardDetailsResponseCardData = data?.getSerializableExtra("card") as CardDetailsResponseCardData
            val position = data!!.getIntExtra("position", 0)
            if (cards.size > position) {
                cards[position] = card
                cardAdapter!!.notifyDataSetChanged()
            }
        } else if (requestCode == REQUEST_LEARN_MORE && resultCode == Activity.RESULT_OK) {
            val showDescriptionData: Bundle? = data?.getBundleExtra("ShowDescriptionData")
            val card = showDescriptionData?.getSerializable("card") as CardDetailsResponseCardData
            val cancelledFlag = showDescriptionData!!.getInt("cancelledFlag")
            val optionSelectedFlag = showDescriptionData.getString("optionsSelected")
            val comment = showDescriptionData.getString("description")
            val interestedFlag = showDescriptionData.getString("interestedFlag")
            val bookMarkFlag = showDescriptionData.getInt("bookMarkFlag")
            val position = showDescriptionData.getInt("position")
            updateCardStatus(
                cancelledFlag, optionSelectedFlag!!, comment!!, interestedFlag!!,
                bookMarkFlag, position, card
            )
        }
    }

    /**
     * Creates a new layout manager and adapter on each call. The adapter receives the scroll view,
     * the layout manager and isLoading's value at the moment of the call.
     */
    fun setupRecyclerView(cardDetailsResponseCardData: ArrayList<CardDetailsResponseCardData>) {
        val layoutManager: LinearLayoutManager = LinearLayoutManager(mActivity)
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.layoutManager = layoutManager
        cardAdapter = CardAdapter(mActivity, cardDetailsResponseCardData, this,
            scrollView, layoutManager, isLoading)
        recyclerView?.adapter = cardAdapter
    }

    /**
     * Inflates the menu and uses the search item's SearchView, shown expanded. Collapsing the item
     * reloads page 1 with 50 cards per page. Submitting a query runs searchCards, and an empty
     * query clears the saved text and reloads the current page.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main, menu)
        val searchItem = menu.findItem(R.id.action_search)
        // The non-null cast throws if mActivity is null.
        val searchManager = mActivity?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        searchView!!.setIconifiedByDefault(false)
        searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                GlobalScope.launch(Dispatchers.Main) {
                    // This resets pageSize to 50, so later pages use that size as well.
                    fetchCards(1, 50)
                }
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                return true
            }
        })
        val searchCloseButton: ImageView =
            searchView!!.findViewById<View>(R.id.search_close_btn) as ImageView

        if (null != searchView) {
            searchView!!.setSearchableInfo(searchManager.getSearchableInfo(mActivity?.componentName))
            queryTextListener = object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    GlobalScope.launch(Dispatchers.Main) {
                        dataHelper.showDialog(mActivity)
                        if (!query.isNullOrEmpty()) {
                            searchCards(query)
                        } else {
                            listHelper.putPreference(mActivity, "searchText", "")
                            loadMoreCards()
                        }
                    }
                    // Returning false leaves SearchView's own submit handling to run after this
                    // listener.
                    return false
                }

                // Searches run only on submit. Typing does nothing here.
                override fun onQueryTextChange(s: String?): Boolean {
                    return false
                }
            }

            searchView!!.setOnQueryTextListener(queryTextListener)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Closes a dialog that is still showing. It clears the saved search text, so the next
     * onLoadMore for search results finds an empty string rather than a stale query.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (dataHelper.dialog != null) {
            if (dataHelper.dialog!!.isShowing) {
                dataHelper.dialog!!.dismiss()
            }
        }
        listHelper.putPreference(mActivity, "searchText", "")
    }

    /**
     * Shows the bottom navigation that setupViews hid, and releases the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomNavLayout?.visibility = View.VISIBLE
        binding = null
    }

    /**
     * For the search item this returns false so normal menu handling continues. Other items attach
     * the query listener again, and searchView must be non-null for that.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_search) {
            return false
        }
        searchView!!.setOnQueryTextListener(queryTextListener)

        return super.onOptionsItemSelected(item)
    }


    /**
     * Stops the shimmer while the fragment is paused. onResume starts it again.
     */
    override fun onPause() {
        try {
            shimmerLayout!!.stopShimmer()
            super.onPause()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            shimmerLayout!!.startShimmer()
        } catch (e: Exception) {
        }
    }

    /**
     * Closes any dialog that is still showing once the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        if (dataHelper.dialog != null) {
            if (dataHelper.dialog!!.isShowing) {
                dataHelper.dialog!!.dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            Navigation.findNavController(view)
        } catch (e: Exception) {
        }
    }
}
