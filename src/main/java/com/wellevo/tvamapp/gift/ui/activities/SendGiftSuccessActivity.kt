/*
 * Shows the confirmation screen after a gift is sent, filled from the shared
 * AppPreferences.instance.initialModel, and exports the gift preview as a PDF. onCreate reads the
 * model once to set the greeting texts, the amount card, the image and the voice-note duration,
 * and wires up the buttons. The share and download buttons render consPreview to a bitmap with
 * viewToBitmap and pass it to saveBitmapAsPdf. That method writes a one-page PDF into Downloads
 * and hands the file to finishPdfAndShare, which reopens it with PDFBox, adds a store link
 * annotation, saves it in place, then shows a toast or opens a share chooser. The model is cleared
 * again in onBackPressed and onDestroy, so it must be populated before this activity starts.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.wellevo.tvamapp.R

import app.ui3.ActivityTracker
import app.ui3.ProgressDialogHelper
import app.ui3.showToast
import app.binding.GiftSuccessBinding
import app.prefs.AppPreferences

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.UUID

import com.tom_roush.pdfbox.cos.COSArray
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.interactive.action.PDActionURI
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide

class SendGiftSuccessActivity : AppCompatActivity() {
    /**
     * Set in onCreate and nulled in onDestroy; every binding!! use assumes it runs between those
     * two calls.
     */
    @JvmField var binding: GiftSuccessBinding? = null
    /**
     * Filled once in onCreate and only used inside the txtDetail sentence.
     */
    private var occasion = ""
    /**
     * Holds the absolute path of the last saved PDF and is reset to an empty string in onDestroy.
     */
    @JvmField var pdfPath: String? = null
    /**
     * One helper instance is reused by both export buttons; each tap builds and shows a new dialog
     * on it.
     */
    @JvmField val store = ProgressDialogHelper()

    /**
     * The Q requirement follows from the calls to saveBitmapAsPdf, which carries the same
     * annotation.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Registering here lets onBackPressed finish this activity together with the rest of the
        // tracked flow.
        ActivityTracker.activities.add(this)
        binding =
            GiftSuccessBinding.inflate(
                layoutInflater,
                null,
                false
            )
        applicationContext.assets
        setContentView(binding!!.root)

        // festivalName wins, then occasionName, then the literal "day". For example, an empty
        // festivalName with occasionName "Birthday" gives "Birthday".
        occasion = if (AppPreferences.instance.initialModel?.festivalName.isNullOrEmpty()) {
            if (AppPreferences.instance.initialModel?.occasionName.isNullOrEmpty()) {
                "day"
            } else {
                AppPreferences.instance.initialModel?.occasionName.toString()
            }
        } else {
            AppPreferences.instance.initialModel?.festivalName.toString()
        }
        binding!!.txtSteps.text = "1. Install tvam app from Google Play Store \n" +
                "2. Register with your mobile no. ${
                    AppPreferences.instance.initialModel?.recepientPhone?.replace(
                        "+91",
                        ""
                    )
                } \n" +
                "3. Go to \"My Gifts\""

        binding!!.txtDetail.text = "You have made ${
            AppPreferences.instance.initialModel?.recipientName ?: "Recipient"
        }'s $occasion even more special by sending a gift."


        // The !! is reached only when the emptiness check just above found a non-empty name.
        val recepientName = AppPreferences.instance.initialModel?.recipientName.isNullOrEmpty().let {
            if (it) {
                "Recipient"
            } else {
                AppPreferences.instance.initialModel?.recipientName!!

            }
        }

        // Falls back to 0 when the model or its paymentDetail is null, and 0 selects the
        // greetings-only layout below.
        val giftAmount: Int = AppPreferences.instance.initialModel?.paymentDetail?.giftAmount ?: 0


        val roboto = Typeface.createFromAsset(assets, "fonts/gift_indian_rupee.ttf")

        binding!!.tvHi.text = "Hi $recepientName,"
        // The voice message row shows when money was sent or when a voice note path exists; it is
        // hidden only when both are absent.
        if(giftAmount==0) {
            if (!AppPreferences.instance.initialModel?.voiceNotePath.isNullOrEmpty()) {
                binding!!.linearLayoutVoiceMessage.visibility = View.VISIBLE
            } else {
                binding!!.linearLayoutVoiceMessage.visibility = View.GONE
            }
        }else {
            binding!!.linearLayoutVoiceMessage.visibility = View.VISIBLE
        }
        // A zero amount hides the amount card. A nonzero amount such as 500 puts the rupee_symbol
        // string followed by "500" into both tvMessage and tvCashAmount, using the bundled rupee
        // font.
        if(giftAmount==0) {
            binding!!.tvMessage.typeface = roboto
            binding!!.tvMessage.text =
                "You've got a Greetings from ${AppPreferences.instance.initialModel?.senderName}"
            binding!!.linearLayoutAmountCard.visibility = View.GONE
        }else {
            binding!!.linearLayoutAmountCard.visibility = View.VISIBLE
            binding!!.tvMessage.text = "You've got a Greetings and ${resources.getString(R.string.rupee_symbol) + giftAmount} from ${AppPreferences.instance.initialModel?.senderName}"

            binding!!.tvCashAmount.typeface = roboto
            binding!!.tvCashAmount.text =
                resources.getString(R.string.rupee_symbol) + giftAmount
        }

        // Glide disk caching is switched off, so the image is fetched again each time this screen
        // opens.
        if (AppPreferences.instance.initialModel?.imageUrl != "") {
            Glide.with(this).asDrawable().load(AppPreferences.instance.initialModel?.imageUrl ?: "")
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding!!.bubble)
        }

        binding!!.tvMessagePreview.text = AppPreferences.instance.initialModel?.textMessage ?: ""

        // The duration is read in milliseconds from the note's metadata, and the retriever is
        // released right after that single read.
        if (!AppPreferences.instance.initialModel?.voiceNotePath.isNullOrEmpty()) {
            binding!!.recordingCon.visibility = View.VISIBLE
            val uri = Uri.parse(AppPreferences.instance.initialModel?.voiceNotePath)

            var s: String
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(this, uri)
            val durationStr: String =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
            mmr.release()
            // A missing or non-numeric duration becomes 0 seconds, which displays as "0.00".
            val second = (durationStr.toIntOrNull() ?: 0) / 1000

            // Shown as minutes.seconds
            var x = second / 60
            var restSeconds = second % 60
            // Seconds below 10 are zero-padded. For example, 125000 ms gives 125 s, so x = 2 and
            // restSeconds = 5, shown as "2.05"; 42 s shows as "0.42".
            s = if (x > 0) {
                if (x > 9) {
                    if (restSeconds > 9) {
                        "$x.$restSeconds"
                    } else {

                        "$x.0$restSeconds"
                    }
                } else {
                    if (restSeconds > 9) {
                        "$x.$restSeconds"
                    } else {

                        "$x.0$restSeconds"
                    }
                }
            } else {
                if (restSeconds > 9) {
                    "0.$restSeconds"
                } else {
                    "0.0$restSeconds"
                }
            }
            binding!!.audioTimeText.text = s
        } else {
            binding!!.relativeLayout2.visibility = View.GONE
            binding!!.recordingCon.visibility = View.GONE
        }
        // After 500 ms the image is revealed. Its touch listener returns true, so it consumes
        // every event and only logs down and up.
        Handler(Looper.getMainLooper()).postDelayed({
            binding!!.image.visibility = View.VISIBLE
            binding!!.image.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        Log.e("Touch Event", "Touched")
                    }
                    MotionEvent.ACTION_UP -> {
                        Log.e("Touch Event", "Released")
                    }
                }
                true
            }
        }, 500)

        // Goes through the overridden onBackPressed, which closes every tracked activity rather
        // than just this one.
        binding!!.btnGoHome.setOnClickListener {
            onBackPressed()
        }

        // Passes saveOnly = true, so this path ends with the "Downloaded Successfully" toast and
        // opens no chooser.
        binding!!.btnShare.setOnClickListener {
            val bm = viewToBitmap(
                binding!!.consPreview,
                binding!!.consPreview.height,
                binding!!.consPreview.width
            )
            // The helper's dialog is built and shown before the synchronous save, which runs on
            // the main thread.
            store.buildDialog(this)
            store.showDialogOnPositiveButton("Saving gift to download. Please wait")
            saveBitmapAsPdf(bm, true)
        }

        // Passes saveOnly = false, so after saving, finishPdfAndShare opens a share chooser for
        // the PDF.
        binding!!.btnDownload.setOnClickListener {
            val bm = viewToBitmap(
                binding!!.consPreview,
                binding!!.consPreview.height,
                binding!!.consPreview.width
            )
            store.buildDialog(this)
            store.showDialogOnPositiveButton("Sharing gift from phone. Please wait")
            saveBitmapAsPdf(bm, false)
        }

        binding!!.btnWhatsapp.setOnClickListener {
            Toast.makeText(
                this@SendGiftSuccessActivity,
                "Available in Android 11 devices",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun saveBitmapAsPdf(bitmap: Bitmap, saveOnly: Boolean = true) {

        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)

        val pdfDocument = PdfDocument()
        val paint = Paint()

        val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
        val pdfPage = pdfDocument.startPage(pageInfo)

        val canvas = pdfPage.canvas
        paint.color = Color.parseColor("#ffffff")
        canvas.drawPaint(paint)

        val bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
        paint.color = Color.BLUE
        canvas.drawBitmap(bitmap, 0F, 0F, null)

        pdfDocument.finishPage(pdfPage)

        val filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()+"/"
        // A random UUID followed by the current epoch milliseconds makes a new, non-colliding file
        // name on each export.
        val folderPath =
            filePath + UUID.randomUUID().toString() + Calendar.getInstance().timeInMillis + ".pdf"
        val file = File(folderPath)
        try {
            FileOutputStream(file).use { pdfDocument.writeTo(it) }
            finishPdfAndShare(file, saveOnly)
        } catch (ex: IOException) {
            ex.printStackTrace()
            Toast.makeText(this, "Something wrong: $ex", Toast.LENGTH_LONG).show()
        } finally {
            pdfDocument.close()
        }
    }

    /**
     * Reopens the saved PDF with PDFBox to attach a clickable link on the first page, then
     * overwrites the same file. The saveOnly flag then decides between a toast and a share
     * chooser. Any IOException raised while loading or saving is reported in a long toast.
     */
    private fun finishPdfAndShare(file: File, saveOnly: Boolean) {
        try {
            val document = PDDocument.load(file)
            val page = document.getPage(0)
            // The page's existing content stays ahead of the appended (compressed) stream.
            val stream = PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true)

            // Annotation carrying the store URL
            val link = PDAnnotationLink()
            // Clicking the annotated area in a PDF viewer opens this Play Store URI.
            val action = PDActionURI()
            action.uri = "https://play.google.com/store/apps/details?id=com.wellevo.tvamapp"
            link.action = action
            link.border = COSArray().apply { setFloatArray(floatArrayOf(1F, 1F, 1F)) }

            // The rectangle is offset from the media box. With box values 0, 0, 600 it becomes 250,
            // 70, 400, and the fourth value is always 350.
            val box = page.mediaBox
            link.rectangle = PDRectangle(0F, 0F, 0F, 0F).apply {
                lowerLeftX = box.lowerLeftX + 250F
                lowerLeftY = box.lowerLeftY + 70F
                upperRightX = box.upperRightX - 200F
                upperRightY = 350F
            }
            link.border.clear()

            page.annotations.add(link)
            // The content stream is closed before document.save writes the file to pdfPath.
            stream.close()

            // Saving to the same absolute path replaces the file written by saveBitmapAsPdf with
            // the annotated version.
            val pdfPath: String = file.absolutePath ?: ""
            document.save(pdfPath)
            this.pdfPath = pdfPath
            if (saveOnly) {
                showToast("Downloaded Successfully")
            } else {
                // The authority is the package name plus ".provider" and has to match a
                // FileProvider declared by the app, or getUriForFile throws.
                val contentUri = FileProvider.getUriForFile(
                    this,
                    this.applicationContext.packageName.toString() + ".provider",
                    File(pdfPath)
                )

                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // The read grant lets the receiving app open the content URI without storage
                    // permission.
                    shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    shareIntent.type = "application/pdf"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                    startActivity(Intent.createChooser(shareIntent, "share.."))

                } catch (ex: IOException) {
                    ex.printStackTrace()
                    Toast.makeText(this, "Something wrong: $ex", Toast.LENGTH_LONG).show()
                }
            }
            document.close()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Something wrong: $e", Toast.LENGTH_LONG).show()
        }


    }

    /**
     * Callers pass height first and width second, and createBitmap takes width first; the swapped
     * order here yields a bitmap of the view's own width by height. The gift_blue fill lies under
     * whatever the view draws.
     */
    fun viewToBitmap(view: View, widthInPixel: Int, heightInPixels: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(heightInPixels, widthInPixel, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(resources.getColor(R.color.gift_blue))
        view.draw(canvas)
        return bitmap
    }

    /**
     * Finishes every tracked activity, this one included, and clears the shared model without
     * calling the superclass method.
     */
    override fun onBackPressed() {
        if (ActivityTracker.activities.isNotEmpty()) {
            for (activity in ActivityTracker.activities) {
                activity.finish()
            }
        }
        AppPreferences.instance.saveInitialModel(null)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Clears the shared model again, so a screen destroyed without a back press also leaves no
     * stale gift data behind.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        AppPreferences.instance.saveInitialModel(null)
        pdfPath = ""
    }

    companion object {
        const val defaultCode = 0
    }
}
