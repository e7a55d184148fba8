/*
 * Builds a paged biller-by-category request from the fragment's state, sends it through Retrofit
 * without blocking, and writes the result back into the fragment. The request carries the stored
 * customer reference, the selected category id, the page size, the current page number and the
 * last search query, with an empty query sent as null. On success the first page replaces the
 * fragment's biller list and rebuilds its recycler view, while later pages are appended through
 * the existing adapter. Every path ends by dismissing the fragment's progress dialog.
 */
package app.billers2

import android.annotation.SuppressLint
import app.callback2.ApiService
import network.ApiClientBuilder
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.billpayments.fragment.SubCategoriesBillerFragment
import com.wellevo.tvamapp.billpayments.models.request.GetBillerRequestByCategory
import com.wellevo.tvamapp.billpayments.models.response.GetBillerByCategoryResponse
import com.wellevo.tvamapp.billpayments.models.response.GetBillerData
import retrofit2.Call

class BbpsBillerDataCoroutine (val fragment: SubCategoriesBillerFragment) {

    fun run() {
            try {
                // The non-null assertions throw if the activity, the customer reference or the
                // category id is missing; the outer catch then dismisses the dialog and logs the
                // exception.
                val call = ApiClientBuilder(fragment.getActivity()).retrofit.create(ApiService::class.java)
                    .getBillersByCategory(
                    GetBillerRequestByCategory(
                        fragment.listHelper.getPrefString(fragment.activity!!, "custRefID")!!,
                        fragment.billerCategory?.categoryId!!,
                        fragment.pageSize,
                        fragment.pageNumber2,
                        fragment.lastQuery.takeIf { !it.isNullOrEmpty() }
                    )
                )
                // enqueue returns at once and the callbacks run later, so fragment fields such as
                // pageNumber2 are read as they stand when the response arrives, not when the
                // request was built.
                call.enqueue(object : retrofit2.Callback<GetBillerByCategoryResponse?>{
                    override fun onFailure(
                        call: Call<GetBillerByCategoryResponse?>,
                        t: Throwable
                    ) {
                        try {
                            // A failure shows a message only when the device is offline; any other
                            // failure just closes the dialog.
                            if (!fragment.listHelper.isActivityNetworkConnected(fragment.activity)) {
                                fragment.listHelper.showActivitySnackbar(
                                    fragment.activity!!,
                                    fragment.view,
                                    fragment.activity!!.resources.getString(R.string.please_check_your_internet_connection)
                                )
                            }
                        } catch (e: Exception) {
                            fragment.dataHelper.dialog?.dismiss()
                            TvamCustomerApplication.logException(e)
                        }
                        fragment.dataHelper.dialog?.dismiss()
                    }

                    @SuppressLint("SetTextI18n")
                    override fun onResponse(
                        call: Call<GetBillerByCategoryResponse?>,
                        response: retrofit2.Response<GetBillerByCategoryResponse?>
                    ) {
                        try {
                            // Non-200 responses show nothing and only dismiss the dialog.
                            if (response.code() == 200) {
                                val body = response.body()
                                if (body != null && body.success) {
                                    val data: GetBillerData? = body.data
                                    data?.let {
                                        val billerList = data.allBillers
                                        // The first page replaces the list, later pages are appended
                                        if (fragment.pageNumber2 == 1) {
                                            // For example, page 1 with a null biller list leaves
                                            // billers as an empty list, so the recycler view is
                                            // still set up.
                                            fragment.billers = if (billerList.isNullOrEmpty()) arrayListOf() else billerList
                                            fragment.setupCategoryRecyclerView()
                                        } else {
                                            // Appending needs an adapter to already exist; if page
                                            // 1 never built one, later pages are dropped, as are
                                            // empty pages.
                                            fragment.billerAdapter?.let {
                                                if (!billerList.isNullOrEmpty()) {
                                                    if (billerList.size == fragment.pageSize) fragment.billerAdapter?.hasMore = false
                                                    fragment.billers.addAll(billerList)
                                                    fragment.billerAdapter?.notifyDataSetChanged()
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // A null body or an unsuccessful one shows its message only
                                    // when a message is present.
                                    if (!response.body()?.message.isNullOrEmpty()) {
                                        fragment.listHelper.showActivitySnackbar(
                                            fragment.activity!!,
                                            fragment.view,
                                            response.body()?.message
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                        fragment.dataHelper.dialog?.dismiss()
                    }
                })
            } catch (e: Exception) {
                fragment.dataHelper.dialog?.dismiss()
                TvamCustomerApplication.logException(e)
            }
    }
}
