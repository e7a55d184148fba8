package bundles

import app.util.AppUtils
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.fragment.MyLifeFragmentNew
import com.wellevo.tvamapp.model.response.CardResponse
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to a My Life card action: on success My Life loads its cards again (the card saved,
 * removed or answered shows its new state); a refusal shows the backend's message.
 */
class CardActionCallback(
    private val isEmiCard: Boolean,
    private val fragment: MyLifeFragmentNew,
    private val cardType: Int,
    private val card: CardDetailsResponseCardData,
    private val appUtils: AppUtils
) : Callback<CardResponse> {

    override fun onResponse(call: Call<CardResponse>, response: Response<CardResponse>) {
        fragment.dismissProgressDialog()
        val body = response.body()
        if (response.code() == 200 && body != null && body.success) {
            fragment.loadMyLifeData()
        } else {
            appUtils.showSnackbar(fragment.appCompatActivity, fragment.view, body?.message ?: "Error Code" + response.code())
        }
    }

    override fun onFailure(call: Call<CardResponse>, t: Throwable) {
        fragment.dismissProgressDialog()
        appUtils.showSnackbar(
            fragment.appCompatActivity, fragment.view,
            fragment.appCompatActivity?.getString(R.string.please_check_your_internet_connection)
        )
    }
}
