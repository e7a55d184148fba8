/*
 * Fetches the customer's profile with family details and fills the customer profile activity with
 * it. load reads the stored customer reference id, builds the request and enqueues it, so the
 * result arrives later in one of two callbacks. On success the callback shows the pager, tabs and
 * header, stores the response, its data and family members on the activity, and installs a
 * ProfilePagerAdapter. Failures show a snackbar on the activity's left panel instead, and each
 * path ends by dismissing the activity's loader dialog.
 */
package app.coroutines

import android.view.View
import androidx.core.content.ContextCompat
import network.ApiClientBuilder
import app.callback2.ApiService
import app.ui.ProfilePagerAdapter
import app.util.AppUtils
import app.util.ViewUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.CustomerProfileActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.GetProfileDataWithFamilyDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class ProfileFamilyLoader(
    private val activity: CustomerProfileActivity,
    private val selectedTab: Int,
    private val showFamilyTab: Boolean?
) {
    private val appUtils = AppUtils()

    fun load() {
        try {
            val custRefId = appUtils.getPrefString(activity, "custRefID")
            // The first argument is custRefId joined with a fixed suffix and passed through
            // ViewUtils.hash. It is built before custRefId!! runs, so a missing id still throws
            // and lands in the outer catch.
            val call = ApiClientBuilder(activity)
                .retrofit
                .create(ApiService::class.java)
                .getProfileWithFamily(
                    ViewUtils(null).hash(
                        custRefId + "|CustomerMSSaltValue", ""
                    ),
                    custRefId!!
                )
            // The callbacks run after load has returned, so the outer try does not cover them;
            // each callback handles its own exceptions.
            call.enqueue(object : Callback<GetProfileDataWithFamilyDetailsResponse> {
                override fun onResponse(
                    call: Call<GetProfileDataWithFamilyDetailsResponse>,
                    response: Response<GetProfileDataWithFamilyDetailsResponse>
                ) {
                    // Only an HTTP status of exactly 200 counts here; any other status, including
                    // other 2xx codes, gets the generic error snackbar.
                    if (response.raw().code == 200) {
                        // A 200 with no body, or with success false, shows the server's message,
                        // which may be null.
                        if (response.body() != null && response.body()!!.success) {
                            try {
                                activity.progressContainer?.visibility = View.VISIBLE
                                activity.viewPager?.visibility = View.VISIBLE
                                activity.tabs.visibility = View.VISIBLE
                                activity.header?.visibility = View.VISIBLE
                                activity.header?.setBackgroundColor(
                                    ContextCompat.getColor(
                                        activity.applicationContext,
                                        R.color.colorPrimary
                                    )
                                )

                                // Stored before the name is set because the capitalized name is
                                // read back from activity.profileResponse.
                                activity.profileResponse = response.body()

                                if (response.body()?.data?.custFullName?.isNotEmpty() == true) {
                                    activity.nameText?.let {
                                        // Splits on single spaces and title-cases only a lowercase
                                        // first letter, so "first last" becomes "First Last" and
                                        // "mIXED" becomes "MIXED"; repeated spaces survive as
                                        // empty words.
                                        fun String.capitalizeEachWord(): String {
                                            return split(' ').joinToString(" ") { word ->
                                                word.replaceFirstChar {
                                                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                                                }
                                            }
                                        }

                                        it.text = activity.profileResponse?.data?.custFullName?.capitalizeEachWord()

                                    }
                                }

                                activity.profileData = activity.profileResponse?.data
                                // If data is null the !! throws here, the catch below logs it, and
                                // no adapter is installed.
                                activity.familyMembers =
                                    activity.profileResponse?.data!!.getFamilyMembers

                                // The page count comes from the tab count so pages line up with
                                // tabs; profileData is non-null here since data was dereferenced
                                // just above.
                                val adapter = ProfilePagerAdapter(
                                    activity.supportFragmentManager,
                                    activity.applicationContext,
                                    activity.tabs.tabCount,
                                    activity.profileData!!,
                                    activity.customerMasters,
                                    selectedTab,
                                    activity.titles
                                )
                                // Installed before the page choice below, so if showFamilyTab is
                                // null and its !! throws, the adapter stays in place and the error
                                // is only logged.
                                activity.viewPager?.adapter = adapter

                                // Open the third page unless showFamilyTab is set
                                if (!showFamilyTab!!) {
                                    activity.viewPager?.currentItem = 2
                                }
                            } catch (e: Exception) {
                                TvamCustomerApplication.logError(e)
                            }
                        } else {
                            appUtils.showActivitySnackbar(
                                activity,
                                activity.binding!!.leftPanel,
                                response.body()?.message
                            )
                        }
                    } else {
                        appUtils.showActivitySnackbar(
                            activity,
                            activity.binding!!.leftPanel,
                            activity.resources.getString(R.string.something_went_wrong)
                        )
                        activity.loader.dialog?.dismiss()
                    }

                    // Reached on every path through onResponse, including after the catch logs an
                    // exception.
                    activity.loader.dialog?.dismiss()

                }

                override fun onFailure(
                    call: Call<GetProfileDataWithFamilyDetailsResponse>,
                    t: Throwable
                ) {
                    t.toString()
                    try {
                        // The connectivity check picks the message: with a connection the
                        // throwable's own message is shown, without one a fixed
                        // internet-connection string.
                        if (appUtils.isActivityNetworkConnected(activity)) {
                            appUtils.showActivitySnackbar(
                                activity,
                                activity.binding!!.leftPanel,
                                t.message
                            )
                        } else {
                            appUtils.showActivitySnackbar(
                                activity,
                                activity.binding!!.leftPanel,
                                activity.resources.getString(R.string.please_check_your_internet_connection)
                            )
                        }
                    } catch (e: Exception) {
                        activity.loader.dialog?.dismiss()
                        TvamCustomerApplication.logError(e)
                    }
                    activity.loader.dialog?.dismiss()
                }
            })
        } catch (e: Exception) {
            // Only errors raised while reading the id or building and enqueueing the call reach
            // here, so the loader is dismissed here too.
            activity.loader.dialog?.dismiss()
            TvamCustomerApplication.logError(e)
        }
    }
}
