package app.home

import android.content.Context
import android.content.Intent

/**
 * The screens (and one background job) of other modules that the home hub opens (module codes,
 * drawer, cards, bell), named by class: the home hub is built before some of those modules, and
 * an intent by name reaches each screen as soon as its module is in the build and declared in the
 * manifest.
 */
object Screens {
    const val LOGIN = "com.wellevo.tvamapp.mvvm.ui.activity.LoginActivity"
    const val NOTIFICATIONS = "com.wellevo.tvamapp.activity.NotificationActivity"
    const val CUSTOMER_PROFILE = "com.wellevo.tvamapp.activity.CustomerProfileActivity"
    const val MY_ORDER_HISTORY = "com.wellevo.tvamapp.activity.MyOrderHistoryActivity"
    const val SETTINGS_NAV = "com.wellevo.tvamapp.activity.SettingsNavActivity"
    const val INVITE_A_FRIEND = "com.wellevo.tvamapp.activity.InviteAFriendActivity"
    const val ABOUT_NAV = "com.wellevo.tvamapp.activity.AboutNavActivity"
    const val PRIVACY_POLICY_TC_NAV = "com.wellevo.tvamapp.activity.PrivacyPolicyTcNavActivity"
    const val HELP_SUPPORT_HOME = "com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity"
    const val NAVIGATE_INSURANCE_LOAN = "com.wellevo.tvamapp.mvvm.ui.activity.NavigateInsuranceLoanActivity"
    const val APPLY_LOAN = "com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity"
    const val ADD_BANK_ACCOUNT = "com.wellevo.tvamapp.mvvm.ui.activity.AddBankAccountActivity"
    const val SHOP_ACCOUNTING_WEB_VIEW = "com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity"
    const val TELEMEDICINE_MAIN = "com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicineMainActivity"
    const val MOBILE_RECHARGE_HOME = "com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeHomeActivity"
    const val GIFT_LANDING_SCREEN = "com.wellevo.tvamapp.gift.ui.activities.LandingScreenActivity"
    const val CUSTOMER_HEALTH_INSURANCE = "com.wellevo.tvamapp.customerHealthInsurance.activity.CustomerHealthInsuranceActivity"
    const val PRIVA_VIO_MAIN = "com.wellevo.tvamapp.privaVioApp.activity.PrivaVioMainActivity"
    const val UPI_HOME_PAGE = "com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity"
    const val SEND_MONEY = "com.wellevo.tvamapp.yblUpiApp.activity.SendMoneyActivity"
    const val CHECK_BALANCE_ENQUIRY = "com.wellevo.tvamapp.yblUpiApp.activity.CheckBalanceEnquiryActivity"
    const val PAYMENT_LISTENING = "com.wellevo.tvamapp.yblUpiApp.activity.PaymentListeningActivity"
    const val DEEPLINK = "com.wellevo.tvamapp.yblUpiApp.activity.DeeplinkActivity"
    const val UPI_REGISTRATION_TRANSPARENT = "com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity"
    const val SCAN_PAY_TRANSACTION = "com.wellevo.tvamapp.yblUpiApp.activity.ScanPayTransactionActivity"
    const val TVAM_BARCODE = "com.wellevo.tvamapp.yblUpiApp.activity.TvamBarcodeActivity"
    const val SCAN_PAY_RESULT_DISPLAY = "com.wellevo.tvamapp.activity.ScanandPayResultDisplayActivity"

    /** The background job that registers the SMS consent and uploads the inbox. */
    const val SMS_CONSENT_WORKER = "com.wellevo.tvamapp.intentServices.RegisterSmsConsentAndUploadSmsWorker"

    /** An explicit intent for the screen of this class name in this app. */
    @JvmStatic
    fun intent(context: Context, className: String): Intent = Intent().setClassName(context, className)
}
