/*
 * Handles the reply to an SMS upload. A 200 response whose body reports success passes its data to
 * the bank-card listener. A failure, any other status or an unsuccessful body only stops the
 * refresh icon's animation.
 */
package app.ui2

import com.wellevo.tvamapp.mvvm.models.response.UploadSMSObjectResponse
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class UploadSmsCallback(
    private val callback: HomeFragment.BankCardListener,
    private val fragment: HomeFragment,
) : Callback<UploadSMSObjectResponse> {
    override fun onFailure(call: Call<UploadSMSObjectResponse>, t: Throwable) {
        fragment.refreshIcon?.clearAnimation()
    }

    override fun onResponse(call: Call<UploadSMSObjectResponse>, response: Response<UploadSMSObjectResponse>) {
        if (response.code() != 200) {
            fragment.refreshIcon?.clearAnimation()
            return
        }
        val body = response.body()
        // A missing body counts as unsuccessful, because null is not equal to true.
        if (body?.success == true) callback.onBankCardSelected(body.data) else fragment.refreshIcon?.clearAnimation()
    }
}
