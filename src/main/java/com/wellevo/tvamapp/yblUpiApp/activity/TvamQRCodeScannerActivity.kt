package com.wellevo.tvamapp.yblUpiApp.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.binding.CameraPreviewBinding
import app.click.DialogClickListener
import app.coroutines.ActivityResultHandler
import app.gift.wizard.TouchHandler
import app.upi.async.QrScanLineLayoutListener
import app.upi.async.TorchClickListener
import app.upi.async.ViewClickListener
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Scans a UPI QR with CameraX (preview plus a ZXing frame analyzer) and returns its text under
 * "qr_content". Only a upi: link or a Bharat QR string is returned; any other code says so and
 * scanning goes on. A QR image can also be picked from the gallery (ActivityResultHandler decodes it).
 * Tap to focus, torch toggle and back come from the module's listeners.
 */
class TvamQRCodeScannerActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INT = 0
        const val REQUEST_CODE = 0
        const val INITIAL_STATE = 0
        const val initialCode = 0
    }

    lateinit var binding: CameraPreviewBinding
    @JvmField val permissionRequestCode = 102
    @JvmField var isTorchOn = false
    @JvmField var camera: Camera? = null
    @JvmField var cameraProvider: ProcessCameraProvider? = null
    val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /** The scan line sweeps over the viewfinder once it is laid out (QrScanLineLayoutListener). */
    var viewfinderView: View? = null
    var scanLine: View? = null
    var scanLineAnimator: ObjectAnimator? = null
    val galleryLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 13).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.includedEmptyState.titleText.setText(R.string.scan_and_pay)
        binding.includedEmptyState.backIcon.setImageResource(R.drawable.ic_back_white)
        viewfinderView = binding.overlayLayout
        scanLine = binding.focusView
        viewfinderView!!.viewTreeObserver.addOnGlobalLayoutListener(QrScanLineLayoutListener(this))
        binding.flashIv.setOnClickListener(TorchClickListener(this, 0))
        binding.includedEmptyState.backIcon.setOnClickListener(TorchClickListener(this, 1))
        binding.previewView.setOnTouchListener(TouchHandler(this, 1))
        binding.switchCameraIv.setOnClickListener { galleryLauncher.launch(Intent(Intent.ACTION_PICK).setType("image/*")) }
        // Asks for the camera when it is not yet allowed, else starts at once.
        ViewClickListener(this, 1).onClick(binding.previewView)
    }

    fun onPermissionsGranted() = restartScanning()

    /** Binds the back camera afresh: its preview, and each frame to the QR decoder. */
    fun restartScanning() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val provider = future.get()
            cameraProvider = provider
            provider.unbindAll()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            val analysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build()
            analysis.setAnalyzer(cameraExecutor) { image -> decode(image)?.let { text -> runOnUiThread { onScanned(text) } } }
            camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
        }, ContextCompat.getMainExecutor(this))
    }

    /** The QR text in the frame's luminance (Y) plane, or null when none is found. */
    private fun decode(image: ImageProxy): String? = image.use {
        val plane = it.planes[0]
        val bytes = ByteArray(plane.buffer.remaining()).also { b -> plane.buffer.get(b) }
        val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, it.height, 0, 0, it.width, it.height, false)
        try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: Exception) {
            null
        }
    }

    fun onScanned(text: String?) {
        if (TvamBarcodeActivity.isUpiQr(text)) {
            cameraProvider?.unbindAll()
            setResult(RESULT_OK, Intent().putExtra("qr_content", text))
            finish()
        } else {
            binding.hintTv.setText(R.string.not_a_upi_qr)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode && TvamBarcodeActivity.cameraGranted(permissions, grantResults)) {
            onPermissionsGranted()
        } else if (requestCode == permissionRequestCode) {
            // Without the camera there is nothing to scan: the customer is told, and cancel closes the scanner.
            AlertDialog.Builder(this).setMessage(R.string.camera_permission_needed)
                .setNegativeButton(R.string.cancel, DialogClickListener(this, 8)).setCancelable(false).show()
        }
    }

    override fun onDestroy() {
        scanLineAnimator?.cancel()
        cameraProvider?.unbindAll()
        cameraExecutor.shutdown()
        super.onDestroy()
    }
}
