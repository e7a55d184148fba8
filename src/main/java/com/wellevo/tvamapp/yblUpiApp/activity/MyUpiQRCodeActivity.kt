package com.wellevo.tvamapp.yblUpiApp.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.upi.async.QrCodeClickListener
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * The customer's UPI QR code: a upi://pay link to their virtual address and name, which another
 * UPI app scans to pay them; it can be shared as text with the link.
 */
class MyUpiQRCodeActivity : BaseActivity() {
    /** What the last tap asked for: 1 shares the code. */
    @JvmField var selectedAction = DEFAULT_INT
    var upiLink: String = ""
    var qrBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_upi_qr_code)
        val vpa = appUtils.getPreferenceValue(this, "CUSTOMERVIRTUALADDRESS").orEmpty()
        val name = appUtils.getPreferenceValue(this, "Customer Name").orEmpty()
        upiLink = "upi://pay?pa=" + Uri.encode(vpa) + "&pn=" + Uri.encode(name) + "&cu=INR"
        findViewById<TextView>(R.id.nameText)!!.text = name
        findViewById<TextView>(R.id.vpaText)!!.text = vpa
        qrBitmap = qrCode(upiLink, 512)
        findViewById<ImageView>(R.id.qrImage)!!.setImageBitmap(qrBitmap)
        findViewById<ImageView>(R.id.backImage)!!.setOnClickListener(QrCodeClickListener(this, 0))
        findViewById<TextView>(R.id.shareButton)!!.setOnClickListener(QrCodeClickListener(this, 1))
    }

    fun handleSelectedAction() {
        if (selectedAction == 1) {
            val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.pay_me_by_upi, upiLink))
            startActivity(Intent.createChooser(share, getString(R.string.share_qr_code)))
        }
    }

    /** The link as a black-on-white QR code of size x size pixels. */
    private fun qrCode(text: String, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) for (y in 0 until size) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return bitmap
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
