/*
 * Starts a gift payment as soon as the screen is created, then turns the result into a status
 * screen. onCreate builds form fields from the saved initial greeting model, the customer id and
 * the access token. It passes them to PaymentWebViewActivity through paymentLauncher. When that
 * activity returns, the launcher opens PaymentStatusActivity with Done or Failed and closes this
 * screen.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import com.google.gson.Gson
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.GiftModel
import com.wellevo.tvamapp.gift.data.models.LogRequestModel
import com.wellevo.tvamapp.gift.data.models.PaymentData
import com.wellevo.tvamapp.gift.viewmodals.SendGiftPaymentViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import app.gift.download.PayscreenBaseActivity
import app.binding.ActivityPayscreenBinding
import app.ui3.ActivityTracker
import app.ui3.ProgressDialogHelper
import app.ui3.hideKeyboard
import app.prefs.AppPreferences
import app.util.AppUtils
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class PayscreenActivity : PayscreenBaseActivity() {
    private lateinit var binding: ActivityPayscreenBinding

    private val paymentViewModel: SendGiftPaymentViewModel by viewModels()
    private val writeLogViewModel: WriteLogViewModel by viewModels()
    private var logRequestModel: LogRequestModel = LogRequestModel()

    private val helper: ProgressDialogHelper = ProgressDialogHelper()
    /**
     * These are the form fields sent to the payment page. They are filled in onCreate and joined
     * in HashMap iteration order, not insertion order.
     */
    private val params: HashMap<String, String> = HashMap()

    /**
     * This is registered as a field so it exists before the activity starts, because the Activity
     * Result API does not allow registering later in the lifecycle.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        app.gift.download.PayscreenResultCallback.instance.onActivityResult(it)
        // The portal's outcome (its Dashboard page, Success or Failed) on the gift's payment status page
        val greeting = AppPreferences.instance.getInitialModel()
        // createdDate is the local time the result arrived, formatted with Locale.US so the digits
        // stay ASCII.
        val gift = GiftModel(giftID = greeting?.giftUUID, createdDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()),
            recepientName = greeting?.recipientName, giftAmount = greeting?.paymentDetail?.giftAmount)
        startActivity(Intent(this, PaymentStatusActivity::class.java).putExtra("giftObj", gift)
            .putExtra("status", if (it.resultCode == RESULT_OK) "Done" else "Failed"))
        // The activity finishes so this screen, which only hosts the launch, is not left on the
        // back stack.
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view = currentFocus
        if (view != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && view is AppCompatEditText && !view.javaClass.name
                .startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            view.getLocationOnScreen(scrcoords)
            // This turns the raw screen point into the parent's coordinates so it can be compared
            // with the field's edges. For example, a field at left 20 whose screen x is 120,
            // touched at raw x 300, gives x = 300 + 20 - 120 = 200.
            val x = ev.getRawX() + view.left - scrcoords[0]
            val y = ev.getRawY() + view.top - scrcoords[1]
            // Hide the keyboard when the touch lands outside the focused field
            if (x < view.left || x > view.right || y < view.top || y > view.bottom) {
                hideKeyboard(this)
            }

        }
        return super.dispatchTouchEvent(ev)

    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)
        binding=ActivityPayscreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The gift's money is paid at the portal: its payment data (the gift's id as ClientRefno) and the session's token
        val greeting = AppPreferences.instance.getInitialModel()
        // A fresh random PaymentRefno is made each time onCreate runs. A missing gift amount
        // leaves TotalAmount null.
        val payment = PaymentData(TotalAmount = greeting?.paymentDetail?.giftAmount?.toDouble(), MobileNo = greeting?.userMobileNo,
            FirstName = greeting?.senderName, PaymentRefno = UUID.randomUUID().toString(), ClientRefno = greeting?.giftUUID,
            CustomerID = AppPreferences.instance.getCustRefId(), ServiceName = "Gift")
        params["PaymentData"] = Gson().toJson(payment)
        params["ServiceName"] = "Gift"
        // A missing gift id or stored token becomes an empty string, so the map never holds nulls.
        params["ClientRefno"] = greeting?.giftUUID ?: ""
        params["RedirectURL"] = getString(R.string.tvamPaymentPortalBaseUrl) + getString(R.string.Payment_Dashboard)
        params["AuthToken"] = AppUtils.getPrefString(this, "ACCESS_TOKEN") ?: ""
        paymentLauncher.launch(Intent(this, PaymentWebViewActivity::class.java)
            .putExtra("paymentdata", params.entries.joinToString("&") { "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value, "UTF-8")}" }))
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val placeholderCode = 0
    }
}
