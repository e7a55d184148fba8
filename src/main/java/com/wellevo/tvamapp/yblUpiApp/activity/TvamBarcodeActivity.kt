package com.wellevo.tvamapp.yblUpiApp.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.binding.BarcodeScannerBinding
import app.upi.async.BarcodeClickListener
import app.upi.async.BarcodeLayoutListener
import app.upi.async.ScannerResetClickListener
import app.upi.async.ViewClickListener
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity

/**
 * Scans a UPI QR with the camera (journeyapps BarcodeView) and returns its text under
 * "qr_content". Only a upi: link or a Bharat QR string ("00020101021...") is returned; any other
 * code says so and scanning goes on.
 */
class TvamBarcodeActivity : BaseActivity() {

    companion object {
        const val ACTIVITY_STATE = 0
        const val DEFAULT_INT = 0

        /** Whether the scanned text is a UPI payee: a upi: link or a Bharat QR. */
        fun isUpiQr(text: String?): Boolean =
            !text.isNullOrEmpty() && (Uri.parse(text).scheme.equals("upi", true) || text.startsWith("00020101021", true))

        /** Whether a permission answer left the camera allowed (a request without the camera counts as allowed). */
        fun cameraGranted(permissions: Array<out String>, grantResults: IntArray): Boolean = permissions.indices.all {
            permissions[it] != android.Manifest.permission.CAMERA || grantResults[it] == PackageManager.PERMISSION_GRANTED }
    }

    lateinit var binding: BarcodeScannerBinding
    @JvmField val permissionRequestCode = 101
    @JvmField var isTorchOn = false
    /** The scan line sweeps over the scan area once it is laid out (BarcodeLayoutListener). */
    var anchorView: View? = null
    var scanLineView: View? = null
    var scanLineAnimator: ObjectAnimator? = null
    private var scannerStarted = false

    /** A decoded code: a UPI one goes back to the caller. */
    val scanCallback = BarcodeCallback { result: BarcodeResult -> onScanned(result.text) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BarcodeScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The click listeners read the screen's views through this shared holder.
        app.util2.AppUtils.preferences = binding
        anchorView = binding.cnlScanArea
        scanLineView = binding.scanLine
        anchorView!!.viewTreeObserver.addOnGlobalLayoutListener(BarcodeLayoutListener(this))
        binding.toolBar.root.setNavigationOnClickListener(BarcodeClickListener(this, 0))
        binding.contentLayout.setOnClickListener(ScannerResetClickListener.INSTANCE)
        binding.imageOne.setOnClickListener(ViewClickListener(this, 0))
        // Asks for the camera when it is not yet allowed, else starts at once.
        BarcodeClickListener(this, 1).onClick(binding.barcodeView)
    }

    fun startScanner() {
        scannerStarted = true
        binding.barcodeView.decodeContinuous(scanCallback)
        binding.barcodeView.resume()
    }

    fun onScanned(text: String?) {
        if (isUpiQr(text)) {
            binding.barcodeView.pause()
            setResult(RESULT_OK, Intent().putExtra("qr_content", text))
            finish()
        } else {
            binding.tvMessage.setText(R.string.not_a_upi_qr)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode && cameraGranted(permissions, grantResults)) {
            startScanner()
        }
    }

    override fun onResume() {
        super.onResume()
        if (scannerStarted) {
            binding.barcodeView.resume()
        }
    }

    override fun onPause() {
        binding.barcodeView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        scanLineAnimator?.cancel()
        app.util2.AppUtils.preferences = null
        super.onDestroy()
    }
}
