/*
 * Fetches the card data for the "My Life" screen and lays it out on the given fragment. run builds
 * a request from a stored customer reference and the fragment's paging and language fields, then
 * enqueues it, so the result arrives later in CardDetailsCallback. On a successful response the
 * callback walks each card category in turn. For each one it shows or hides that category's views,
 * stores the list on the fragment, and attaches a pager adapter and its dots. All state is shared
 * through the fragment's fields, so its views and activity must be available both when run is
 * called and when the callback fires.
 */
package bundles

import app.ui.BillCardPagerAdapter
import app.ui.EmiCardPagerAdapter
import app.ui.LoanCardPagerAdapter
import app.ui.PaymentCardPagerAdapter
import app.ui.SchemeCardPagerAdapter
import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.callback2.ApiService
import app.clicks.TransitionNavigator
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.model.request.CardDetailsRequest
import com.wellevo.tvamapp.model.request.Requestor
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.AppUtils

/**
 * Keeps only the fragment; every input read and every result written goes through that fragment's
 * fields.
 */
class GetCardsCoroutine(private val fragment: MyLifeFragmentNew) {

    /**
     * Returns as soon as the call is queued. If an exception is thrown while building the request,
     * for example from a null activity or a missing customer reference hitting a !!, it is caught
     * below, the progress dialog is closed, and no callback will run.
     */
    fun run() {
        try {
            val appUtils = AppUtils()
            val apiClientBuilder = ApiClientBuilder(fragment.activity)
            val retrofit = apiClientBuilder.retrofit
            val apiService = retrofit.create(ApiService::class.java)
            // A fresh identifier is generated on every call, so each request carries its own
            // transaction id.
            val transactionID = appUtils.generateUuid()

            val requestor = Requestor("Android", "2.1.15")
            // Read from the "custRefID" preference; if that entry is absent, the !! in the next
            // statement throws and control goes to the catch block.
            val customerRefNo = appUtils.getPrefString(fragment.appCompatActivity!!, "custRefID")
            // Arguments are positional for CardDetailsRequest. pageLimit and currentPage are read
            // from the fragment at this moment, so the fragment must set them before calling run.
            val call = apiService.getMyLifeCards(CardDetailsRequest(
                "MyLife", customerRefNo!!, fragment.pageLimit, fragment.language!!,
                fragment.currentPage, requestor, transactionID
            ))

            val callback: Callback<CardDetailsResponse> =
                CardDetailsCallback(fragment, appUtils)

            // Runs the request off the calling thread; Retrofit on Android delivers onResponse and
            // onFailure on the main thread, which is why the callback can change views directly.
            call.enqueue(callback)

        } catch (e: Exception) {
            fragment.dismissProgressDialog()
            TvamCustomerApplication.logException(e)
        }
    }

    /**
     * A nested, not inner, class, so it keeps no reference to GetCardsCoroutine and only needs the
     * fragment and the shared AppUtils instance.
     */
    class CardDetailsCallback(
        private val fragment: MyLifeFragmentNew,
        private val appUtils: AppUtils
    ) : Callback<CardDetailsResponse> {
        /**
         * Suppresses the lint check that flags literal or concatenated text passed to setText.
         */
        @SuppressLint("SetTextI18n")
        override fun onResponse(
            call: Call<CardDetailsResponse>,
            response: Response<CardDetailsResponse>
        ) {
            val responseCode = response.code()
            // Only exactly 200 counts as success here; a 201 or 204 response goes to the error
            // branch near the end, just like a 500.
            if (responseCode == 200) {
                // Requires the body's success flag to be true; a null body or a false flag goes to
                // the snackbar branch, which passes a null message when the body is null.
                if (response.body()?.success == true) {
                    // Without card data the sections are skipped and the "no schemes" text is
                    // shown instead.
                    if (response.body()?.cardDetailsResponseData != null) {
                        fragment.shimmerLayout!!.visibility = View.GONE
                        fragment.shimmerLayout!!.stopShimmer()
                        fragment.scrollView!!.visibility = View.VISIBLE
                        // Every category below follows the same pattern. A non-empty list shows
                        // its container and pager and is kept. Otherwise both are hidden and a new
                        // empty ArrayList is stored, so the adapter built next never receives null
                        // and replaces any earlier page's adapter.
                        val bankCardList =
                            response.body()?.cardDetailsResponseData?.bankCardResponse
                        if (!bankCardList.isNullOrEmpty()) {
                            fragment.bankBalCardConstLayout!!.visibility = View.VISIBLE
                            fragment.utilityBillCardViewPager!!.visibility = View.VISIBLE
                            fragment.bankEmiCardsList = bankCardList
                        } else {
                            fragment.utilityBillCardViewPager!!.visibility = View.GONE
                            fragment.bankBalCardConstLayout!!.visibility = View.GONE
                            fragment.bankEmiCardsList = ArrayList()
                        }
                        // The pager, layout and dots view used by each category are fixed by these
                        // assignments, not by the field names. Here bank cards go to
                        // utilityBillCardViewPager with dots in sliderDotsBankBalCard.
                        fragment.bankBalDotsHelper = SchemeCardPagerAdapter(
                            fragment.appCompatActivity!!,
                            fragment.bankEmiCardsList,
                            fragment
                        )
                        fragment.utilityBillCardViewPager!!.setAdapter(fragment.bankBalDotsHelper)
                        // One dot per bank card, e.g. 3 cards gives 3 dots. This first page
                        // restarts the count of further pages loaded (pageNumber).
                        fragment.pageNumber = 0
                        fragment.bankBalDotsHelper!!.renderDots(
                            fragment.sliderDotsBankBalCard!!, fragment.bankBalDotsHelper!!.count
                        )


                        // EMI cards are shown in emiCardViewPager and draw their dots into
                        // sliderDotsutilityBillCard.
                        val emiList =
                            response.body()?.cardDetailsResponseData?.eMICards
                        if (!emiList.isNullOrEmpty()) {
                            fragment.emiCardViewPager!!.visibility = View.VISIBLE
                            fragment.emiCardConstLayout!!.visibility = View.VISIBLE
                            fragment.emiCardsList = emiList
                        } else {
                            fragment.emiCardViewPager!!.visibility = View.GONE
                            fragment.emiCardConstLayout!!.visibility = View.GONE
                            fragment.emiCardsList = ArrayList()
                        }
                        fragment.emiDotsHelper = EmiCardPagerAdapter(
                            fragment.appCompatActivity!!,
                            fragment.emiCardsList,
                            fragment
                        )
                        fragment.emiCardViewPager!!.setAdapter(fragment.emiDotsHelper)
                        fragment.emiDotsHelper!!.setupDots(
                            fragment.sliderDotsutilityBillCard!!,
                            fragment.emiDotsHelper!!.count
                        )

                        // Utility cards are stored in healthCardsList and shown through
                        // healthCardViewPager.
                        val utilityBillList =
                            response.body()?.cardDetailsResponseData?.utilityCards
                        if (!utilityBillList.isNullOrEmpty()) {
                            fragment.healthCardViewPager!!.visibility = View.VISIBLE
                            fragment.utilityBillCardConstLayout!!.visibility = View.VISIBLE
                            fragment.healthCardsList = utilityBillList
                        } else {
                            fragment.healthCardViewPager!!.visibility = View.GONE
                            fragment.utilityBillCardConstLayout!!.visibility = View.GONE
                            fragment.healthCardsList = ArrayList()
                        }

                        fragment.healthDotsHelper = BillCardPagerAdapter(
                            fragment.appCompatActivity!!,
                            fragment.healthCardsList,
                            fragment
                        )
                        // The safe call skips setting the adapter when the pager is null, but the
                        // dots below are still drawn, because the adapter was assigned just above.
                        fragment.healthCardViewPager?.setAdapter(fragment.healthDotsHelper)

                        fragment.healthDotsHelper!!.setupDots(
                            fragment.sliderDotsHealthCard!!,
                            fragment.healthDotsHelper!!.count
                        )

                        // Payment cards use healthCardConstLayout and loanCardViewPager for
                        // visibility, and sliderDotsEMICard for their dots.
                        val paymentList =
                            response.body()?.cardDetailsResponseData?.paymentCards
                        if (!paymentList.isNullOrEmpty()) {
                            fragment.healthCardConstLayout!!.visibility = View.VISIBLE
                            fragment.loanCardViewPager!!.visibility = View.VISIBLE
                            fragment.paymentCardsList = paymentList
                        } else {
                            fragment.healthCardConstLayout!!.visibility = View.GONE
                            fragment.loanCardViewPager!!.visibility = View.GONE
                            fragment.paymentCardsList = ArrayList()
                        }
                        fragment.loanDotsHelper = PaymentCardPagerAdapter(
                            fragment.appCompatActivity!!,
                            fragment.paymentCardsList,
                            fragment
                        )
                        fragment.loanCardViewPager!!.setAdapter(fragment.loanDotsHelper)
                        fragment.loanDotsHelper!!.setupDots(
                            fragment.sliderDotsEMICard!!,
                            fragment.loanDotsHelper!!.count
                        )

                        // Loan cards are shown in bankBalCardViewPager inside loanCardConstLayout,
                        // with dots in sliderDotsLoanCard.
                        val loanCardList =
                            response.body()?.cardDetailsResponseData?.tvamLoanCards
                        if (!loanCardList.isNullOrEmpty()) {
                            fragment.loanCardConstLayout!!.visibility = View.VISIBLE
                            fragment.bankBalCardViewPager!!.visibility = View.VISIBLE
                            fragment.loanCardsList = loanCardList
                            fragment.loanCardsList.size.toString()
                            response.body()?.cardDetailsResponseData?.tvamLoanCards!!.size.toString()
                            fragment.cardDetailsList.toString()
                        } else {
                            fragment.loanCardConstLayout!!.visibility = View.GONE
                            fragment.bankBalCardViewPager!!.visibility = View.GONE
                            fragment.loanCardsList = ArrayList()
                        }
                        fragment.loanCardsList.toString()
                        fragment.loanCardsList.size.toString()
                        fragment.utilityDotsHelper =
                            LoanCardPagerAdapter(
                                fragment.appCompatActivity!!,
                                fragment.loanCardsList,
                                fragment
                            )
                        fragment.bankBalCardViewPager!!.setAdapter(fragment.utilityDotsHelper)
                        fragment.utilityDotsHelper!!.updateDots(
                            fragment.sliderDotsLoanCard!!,
                            fragment.utilityDotsHelper!!.count
                        )

                        // Unlike the sections above, no adapter is built here; the insurance list,
                        // which may be empty, is handed to the fragment's setupInsuranceDots.
                        val insuranceList =
                            response.body()?.cardDetailsResponseData?.insuranceCards
                        if (!insuranceList.isNullOrEmpty()) {
                            fragment.myInsuranceCardConstLayout!!.visibility = View.VISIBLE
                            fragment.myInsuranceCardViewPager!!.visibility = View.VISIBLE
                            fragment.insuranceCardsList = insuranceList
                        } else {
                            fragment.myInsuranceCardConstLayout!!.visibility = View.GONE
                            fragment.myInsuranceCardViewPager!!.visibility = View.GONE
                            fragment.insuranceCardsList = ArrayList()
                        }
                        Log.d("My Insurance", "setInsuranceAdapter")
                        fragment.setupInsuranceDots(fragment.insuranceCardsList)

                        // cardDetailsResponseData is already known to be non-null from the check
                        // above. In both branches the empty-state text ends up hidden; it is only
                        // shown again by the all-empty check further down.
                        val cardDetailsList =
                            response.body()?.cardDetailsResponseData!!.cardData
                        if (!cardDetailsList.isNullOrEmpty()) {
                            fragment.cardConstLayout!!.visibility = View.VISIBLE
                            fragment.notAppliedAnySchemesTv!!.text = ""
                            fragment.notAppliedAnySchemesTv!!.visibility = View.GONE
                            fragment.cardDetailsList = cardDetailsList
                        } else {
                            fragment.cardConstLayout?.visibility = View.GONE
                            fragment.cardDetailsList = ArrayList()
                            fragment.notAppliedAnySchemesTv!!.visibility = View.GONE
                        }
                        // Called even with an empty list, so the recycler view is reset whenever
                        // the response has no card data.
                        fragment.setupCardRecyclerView(fragment.cardDetailsList)


                        try {
                            // Starts as the active pager, so an empty or missing list still passes
                            // the active pager to setupLoanDots.
                            var activeViewPager: ViewPager? = fragment.privaVioCardViewPagerActive
                            val loanList =
                                response.body()?.cardDetailsResponseData!!.privaVioCardsResponseData
                            if (!loanList.isNullOrEmpty())
                            {
                                // The pager shown is decided by the status of the last loan in the list
                                for (i in loanList.indices) {
                                    // A status equal to "Active" or "Closed", ignoring case,
                                    // selects the active pager; anything else, including a null
                                    // status, selects the inactive one. For example, the statuses
                                    // [closed, Pending] end with the inactive pager visible.
                                    if (loanList[i]?.loanStatus.equals(
                                            "Active",
                                            ignoreCase = true
                                        )
                                        || loanList[i]!!.loanStatus.equals(
                                            "Closed",
                                            ignoreCase = true
                                        )) {
                                        activeViewPager = fragment.privaVioCardViewPagerActive
                                        fragment.privaVioCardViewPagerActive?.visibility = View.VISIBLE
                                        fragment.privaVioCardViewPagerInActive?.visibility = View.GONE
                                    } else {
                                        activeViewPager = fragment.privaVioCardViewPagerInActive
                                        fragment.privaVioCardViewPagerActive?.visibility = View.GONE
                                        fragment.privaVioCardViewPagerInActive?.visibility = View.VISIBLE
                                    }
                                }
                                // The recent layout is shown only when there is at least one loan
                                // entry.
                                fragment.binding?.recentLayout!!.visibility = View.VISIBLE
                                fragment.privaVioCardsList = loanList
                            } else {
                                fragment.binding?.recentLayout!!.visibility = View.GONE
                                fragment.privaVioCardsList = ArrayList()
                            }
                            // Receives the stored list and whichever pager the loop left selected.
                            fragment.setupLoanDots(fragment.privaVioCardsList, activeViewPager)
                        }catch (ex: Exception){}



                        // Unlike the other categories, this list is not stored on the fragment.
                        // setupBankBalCards is called only when the list has entries; when it is
                        // empty, only the layout is hidden.
                        val fullertonList =
                            response.body()?.cardDetailsResponseData?.fullertonLoanCard
                        if (!fullertonList.isNullOrEmpty()) {
                            fragment.binding?.businessLoanInclude?.businessLoanLayout?.visibility = View.VISIBLE
                            fragment.setupBankBalCards(fullertonList)

                        } else {
                            fragment.binding?.businessLoanInclude?.businessLoanLayout?.visibility = View.GONE
                        }

                    } else {
                        // The scroll view is left in its current state here; only the message and
                        // the shimmer change. The progress dialog is closed after the branches.
                        fragment.notAppliedAnySchemesTv!!.visibility = View.VISIBLE
                        fragment.notAppliedAnySchemesTv!!.text =
                            fragment.appCompatActivity!!.resources.getString(R.string.you_dont_have_any_schemes)
                        fragment.shimmerLayout!!.visibility = View.GONE
                        fragment.shimmerLayout!!.stopShimmer()
                    }



                    // Show the empty-state message when the response holds no cards of any kind
                    if (response.body()?.cardDetailsResponseData?.cardData.isNullOrEmpty()) {
                        // Eleven lists are checked in total, including persistentCards and
                        // scrollableCards, which no section above renders. When
                        // cardDetailsResponseData itself is null, every safe call yields null, so
                        // the message is set again with the same text as the branch above.
                        if (response.body()?.cardDetailsResponseData?.persistentCards.isNullOrEmpty()) {
                            if (response.body()?.cardDetailsResponseData?.paymentCards.isNullOrEmpty()) {
                                if (response.body()?.cardDetailsResponseData?.scrollableCards.isNullOrEmpty()) {
                                    if (response.body()?.cardDetailsResponseData?.tvamLoanCards.isNullOrEmpty()) {
                                        if (response.body()?.cardDetailsResponseData?.bankCardResponse.isNullOrEmpty()) {
                                            if (response.body()?.cardDetailsResponseData?.eMICards.isNullOrEmpty()) {
                                                if (response.body()?.cardDetailsResponseData?.utilityCards.isNullOrEmpty()) {
                                                    if (response.body()?.cardDetailsResponseData?.insuranceCards.isNullOrEmpty()) {
                                                        if (response.body()?.cardDetailsResponseData?.privaVioCardsResponseData.isNullOrEmpty()) {
                                                            if (response.body()?.cardDetailsResponseData?.fullertonLoanCard.isNullOrEmpty()) {
                                                                fragment.notAppliedAnySchemesTv!!.visibility = View.VISIBLE
                                                                fragment.notAppliedAnySchemesTv!!.text =
                                                                    fragment.appCompatActivity!!.resources.getString(
                                                                        R.string.you_dont_have_any_schemes
                                                                    )
                                                                fragment.shimmerLayout!!.visibility = View.GONE
                                                                fragment.shimmerLayout!!.stopShimmer()
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // The server reported failure. The empty-state text stays hidden and the
                    // body's message is shown in a snackbar.
                    fragment.notAppliedAnySchemesTv!!.visibility = View.GONE
                    fragment.shimmerLayout!!.visibility = View.GONE
                    fragment.shimmerLayout!!.stopShimmer()
                    appUtils.showActivitySnackbar(
                        fragment.appCompatActivity!!, fragment.view, response.body()?.message
                    )
                }
            } else {
                // For any status other than 200, the card area is hidden and the
                // something_went_wrong string, together with the activity and view, is passed to
                // TransitionNavigator.navigateWithTransition.
                fragment.shimmerLayout!!.visibility = View.GONE
                fragment.shimmerLayout!!.stopShimmer()
                fragment.scrollView?.visibility = View.GONE
                TransitionNavigator.navigateWithTransition(
                    fragment.appCompatActivity,R.string.something_went_wrong,appUtils, fragment.appCompatActivity!!, fragment.view)
            }
            // Reached after each of the three branches, as long as none of the !! checks above
            // throws first.
            fragment.dismissProgressDialog()
        }

        /**
         * A snackbar appears only when the network check reports no connection. Other failures,
         * such as a timeout while still connected, show no message; they only hide the shimmer and
         * the card area.
         */
        override fun onFailure(call: Call<CardDetailsResponse>, t: Throwable) {
            val message = t.toString()
            try {
                if (!appUtils.isActivityNetworkConnected(fragment.appCompatActivity)) {
                    appUtils.showActivitySnackbar(
                        fragment.appCompatActivity!!, fragment.view,
                        fragment.appCompatActivity!!.resources.getString(R.string.please_check_your_internet_connection)
                    )
                }
            } catch (e: Exception) {
                // If the connectivity check or the snackbar throws, the dialog is closed here and
                // the lines below still run, so dismissProgressDialog is then called twice.
                fragment.dismissProgressDialog()
                TvamCustomerApplication.logException(e)
            }
            // Runs on every failure path, so the shimmer placeholder never stays on screen after a
            // failed call.
            fragment.shimmerLayout!!.visibility = View.GONE
            fragment.shimmerLayout!!.stopShimmer()
            fragment.scrollView?.visibility = View.GONE
            fragment.dismissProgressDialog()
        }

    }

}
