package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity
import app.gift.download.ResultObserver

/**
 * Requests master data for bankId with an empty first argument and delivers results to
 * ResultObserver with code 8.
 */
internal suspend fun upiMasterDataCoroutine(
    activity: UpiRegistrationTransparentActivity,
    bankId: String
) {
    val viewModel = UpiRegistrationTransparentActivity.getHomeViewModel(activity)
    viewModel.observeGetUPIMasterData(
        "",
        bankId
    ).observe(activity, ResultObserver(activity, 8))
}
