/*
 * Extension that only forwards to loadBillers on the bill payment main activity.
 */
package app.billpayments.coroutines

import com.wellevo.tvamapp.billpayments.activity.BillPaymentMainActivity

suspend fun BillPaymentMainActivity.loadPromotionData() {
    loadBillers()
}
