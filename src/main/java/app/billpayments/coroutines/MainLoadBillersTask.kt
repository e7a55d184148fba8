package app.billpayments.coroutines

import com.wellevo.tvamapp.billpayments.activity.BillPaymentMainActivity

/**
 * Fills the bill-payment home's two banner pagers. No service the app calls returns the banner
 * cards, so the pagers get the activity's lists as they stand and the banner areas follow them.
 */
class MainLoadBillersTask(activity: BillPaymentMainActivity) {
    init {
        activity.runOnUiThread {
            BillPaymentMainActivity.setupAdapters(activity)
            activity.updateLayoutVisibility(true)
        }
    }
}
