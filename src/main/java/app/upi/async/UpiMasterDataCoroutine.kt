package app.upi.async

import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity

/**
 * Requests master data for bankId with an empty first argument and delivers results to
 * UpiMasterDataObserver.
 */
internal suspend fun upiMasterDataCoroutine(
    activity: UpiRegistrationTransparentActivity,
    bankId: String
) {
    val viewModel = activity.homeViewModel
    viewModel.observeGetUPIMasterData(
        "",
        bankId
    ).observe(activity, UpiMasterDataObserver(activity))
}
