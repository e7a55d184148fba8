/*
 * A function object that, when invoked, builds an install referrer client from the fragment's
 * context and starts connecting. InstallReferrerListener then passes the resulting referrer string
 * to the callback.
 */
package app.ui2

import com.android.installreferrer.api.InstallReferrerClient
import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment

internal class InstallReferrerLauncher(
    private val fragment: EnrollTvamCustomerFragment,
    private val callback: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        val referrerClient: InstallReferrerClient =
            InstallReferrerClient.newBuilder(fragment.context)
                .build()
        referrerClient.startConnection(InstallReferrerListener(referrerClient, callback))
    }
}
