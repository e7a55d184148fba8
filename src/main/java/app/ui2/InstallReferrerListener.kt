/*
 * Handles the install referrer setup result by passing a referrer string to the callback and then
 * ending the connection. On OK it reads the referrer and uses an empty string if the read throws;
 * every other response code gives an empty string. Exceptions from reading the referrer, ending
 * the connection or running the callback are logged instead of being thrown.
 */
package app.ui2

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.wellevo.tvamapp.activity.TvamCustomerApplication

internal class InstallReferrerListener(
    private val referrerClient: InstallReferrerClient,
    private val callback: (String) -> Unit
) : InstallReferrerStateListener {
    
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        try {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // If reading the referrer throws, it is logged and the callback gets an empty
                    // string.
                    val referrerUrl = try {
                        val response = referrerClient.installReferrer
                        response.installReferrer
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                        ""
                    }
                    // The callback runs before endConnection, so it receives the value even if
                    // ending the connection fails.
                    callback(referrerUrl)
                    try {
                        referrerClient.endConnection()
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
                
                // This branch and the next two behave the same way: they pass an empty string,
                // then end the connection.
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    callback("")
                    try {
                        referrerClient.endConnection()
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
                
                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    callback("")
                    try {
                        referrerClient.endConnection()
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
                
                else -> {
                    callback("")
                    try {
                        referrerClient.endConnection()
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                }
            }
        } catch (e: Exception) {
            // Catches anything the branches let through, such as an exception thrown by the
            // callback, so that it is logged and not rethrown.
            TvamCustomerApplication.logException(e)
        }
    }
    
    /**
     * Starts a new connection with this same listener, so the next setup result is handled here
     * again.
     */
    override fun onInstallReferrerServiceDisconnected() {
        referrerClient.startConnection(this)
    }
}
