package com.wellevo.tvamapp.upi

import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import app.util.AppUtils
import app.util.SessionStore
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.activity.CustomerSupportActivity
import com.wellevo.tvamapp.yblUpiApp.activity.MyUpiQRCodeActivity
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The UPI home menu's own screens: my QR code, and customer support. */
@RunWith(RobolectricTestRunner::class)
class UpiMenuScreensTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun reset() = SessionStore.setPreferences(null)

    @Test
    fun myQrCodeCarriesTheCustomersUpiLinkAndShares() {
        SessionStore.setPreferences(null)
        AppUtils.putPrefString(context, "CUSTOMERVIRTUALADDRESS", "asha@tvam")
        AppUtils.putPrefString(context, "Customer Name", "Asha Rao")
        val activity = Robolectric.buildActivity(MyUpiQRCodeActivity::class.java, Intent(context, MyUpiQRCodeActivity::class.java)).setup().get()
        val bitmap = (activity.findViewById<ImageView>(R.id.qrImage)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        assertEquals("upi://pay?pa=asha%40tvam&pn=Asha%20Rao&cu=INR", read.text)
        assertEquals("asha@tvam", activity.findViewById<TextView>(R.id.vpaText)!!.text.toString())

        activity.findViewById<TextView>(R.id.shareButton)!!.performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Pay me by UPI at upi://pay?pa=asha%40tvam&pn=Asha%20Rao&cu=INR", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun supportShowsTheContactsFromTheMasterDataAndDialsThePhone() {
        val dao = AppDatabase.getInstance(context).getDao()
        Thread {
            dao.insertMasterData(GetUpiMasterDataDetails("1", "tvamSupport", "CustomerCare1", "18001234567", "1", ""))
            dao.insertMasterData(GetUpiMasterDataDetails("2", "tvamSupport", "EmailID", "care@tvam.example", "1", ""))
            dao.insertMasterData(GetUpiMasterDataDetails("3", "YesBankSupport", "CustomerCare1", "18002000", "1", ""))
        }.apply { start(); join() }
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:18001234567")), ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "dialer"; name = "Dialer" } })
        val activity = Robolectric.buildActivity(CustomerSupportActivity::class.java, Intent(context, CustomerSupportActivity::class.java)).setup().get()
        val end = System.currentTimeMillis() + 10000
        while (activity.binding!!.phoneNumberView.text.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals("18001234567", activity.binding!!.phoneNumberView.text.toString())
        assertEquals("care@tvam.example", activity.binding!!.supportEmailText.text.toString())
        assertEquals("18002000", activity.binding!!.bankPhone1Text.text.toString())
        assertEquals("", activity.binding!!.bankPhone2Text.text.toString())

        activity.binding!!.phoneNumberView.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:18001234567", dial.data.toString())
    }
}
