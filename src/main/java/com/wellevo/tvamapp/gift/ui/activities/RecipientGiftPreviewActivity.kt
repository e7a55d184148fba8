/*
 * Shows a received gift to its recipient: greeting, optional cash amount, message, image and a
 * voice note that must be downloaded before it can be played. onCreate picks the source. A
 * deep-link URI starts fetchGiftingData, which asks GetGiftViewModel for the gift by alias and
 * hands the result to RecipientGiftPreviewResultObserver. Without a URI, intent extras supply
 * either a notification GiftDetail parsed from JSON or a serialized GiftModel, rendered by
 * bindGiftDetail or bindGiftModel. Both bind methods share the binding, the loading dialog and
 * voiceFile/voiceFilePath. The download's success callback fills those file fields before
 * updateDurationText reads them.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.content.Intent
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import app.callback.ResultCallback
import app.gift.download.RecipientGiftPreviewClickListener
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.GiftDetail
import com.wellevo.tvamapp.gift.data.models.GiftModel
import com.wellevo.tvamapp.gift.data.models.LogRequestModel
import com.wellevo.tvamapp.gift.viewmodals.GetGiftViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import app.gift.download.RecipientGiftPreviewResultObserver
import app.gift.download.FileDownload
import app.gift.download.FileDownloadScheduler
import app.gift.download.RecipientClickListener
import app.gift.download.RecipientGiftPreviewBaseActivity
import app.binding.SendGiftPreviewBinding
import app.prefs.AppPreferences
import app.ui3.ActivityTracker
import app.ui3.ProgressDialogHelper
import app.ui3.SingleShotObserver
import app.ui3.ellipsizeText
import app.ui3.hideKeyboard
import app.ui3.toLocaleTag
import app.ui3.writeErrorLog
import java.io.File
import java.util.UUID

@Suppress("NAME_SHADOWING", "KotlinConstantConditions")
class RecipientGiftPreviewActivity : RecipientGiftPreviewBaseActivity(), ResultCallback {
    /**
     * Set in onCreate and cleared in onDestroy; reading binding while it is null throws a
     * NullPointerException.
     */
    internal var _binding: SendGiftPreviewBinding? = null
    val binding get() = _binding!!
    /**
     * Filled only on the notification path; onCreate renders with bindGiftDetail when it is
     * non-null and with bindGiftModel otherwise.
     */
    internal var giftDetail: GiftDetail? = null
    /**
     * Assigned only in the download success callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var voiceFile: File
    @JvmField internal var giftModel: GiftModel? = null
    /**
     * Both this and playing are reset to 0 and false in onPause.
     */
    @JvmField internal var playbackPosition = DEFAULT_VALUE
    @JvmField internal var playing: Boolean? = false
    internal var voiceFilePath: String = ""
    /**
     * Read from the "from" extra when the intent has no URI; onCreate dereferences it with !!, so
     * a missing extra throws into its catch block.
     */
    internal var fromSource: String? = ""
    internal var giftAlias = ""
    val writeLogViewModel: WriteLogViewModel by viewModels()
    @JvmField internal var loadingDialogHolder: ProgressDialogHelper = ProgressDialogHelper()
    /**
     * A value containing "Send" hides the gifting card and the thanks button; it is also passed
     * back to MyGiftsActivity. Both bind methods require it non-null.
     */
    var nature: String? = ""
    internal var logRequestModel = LogRequestModel()
    /**
     * Its toString is the request context that both catch blocks pass to writeErrorLog.
     */
    @JvmField internal var giftData: HashMap<String, String> = HashMap()
    private val getGiftViewModel: GetGiftViewModel by viewModels()

    /**
     * Shows the loading dialog, then, once the activity is at least STARTED, attaches the result
     * observer and only afterwards calls getGiftByAlias, so the response emitted by that call is
     * observed. The try/catch covers the launch itself.
     */
    internal fun fetchGiftingData() {
        try {
            loadingDialogHolder.show(this)
            lifecycleScope.launchWhenStarted {
                val masterListGiftAlias = getGiftViewModel.masterListGiftAlias
                masterListGiftAlias.observeForever(
                    SingleShotObserver(masterListGiftAlias, RecipientGiftPreviewResultObserver(this@RecipientGiftPreviewActivity))
                )
                // Request parameters are collected in a local map; the field stays as it is
                val giftData = HashMap<String, String>()
                // giftAlias comes from the last path segment of the deep-link URI set in onCreate.
                giftData["giftAliasID"] = giftAlias
                giftData["giftIdAlias"] =
                    AppPreferences.instance.getInitialModel()?.giftIdAlias
                        ?: ""

                // A missing stored language becomes an empty string before toLocaleTag converts
                // it.
                giftData["locale"] = (AppPreferences.instance.getLanguage() ?: "").toLocaleTag()
                getGiftViewModel.getGiftByAlias(giftData)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            writeErrorLog(
                this,
                writeLogViewModel,
                e.message.toString(),
                2,
                giftData.toString(),
                Unit.toString(),
                applicationContext.packageName + "getGiftingData",
                e.message ?: ""
            )
        }
    }

    /**
     * Renders a notification payload. Here giftAmount is a String, so both "0" and null mean a
     * greeting without cash. Example: giftAmount "250" shows the amount card, and tvCashAmount
     * reads rupee_symbol followed by "250".
     */
    private fun bindGiftDetail() {
        // Holds senderName, or the literal "Recipient" when senderName is null or empty; it ends
        // the greeting line.
        val fallBackRecipientName =
            if (!giftDetail?.senderName.isNullOrEmpty()) giftDetail?.senderName else "Recipient"
        val giftAmount = giftDetail?.giftAmount
        // Falls back to the stored customer name when recepientName is null or empty.
        val targetName = if (!giftDetail?.recepientName.isNullOrEmpty())
            giftDetail?.recepientName
        else
            AppPreferences.instance.getCustomerName()
        binding.tvMessage.text = giftDetail?.textMessage ?: ""
        // Only messages of 100 or more characters are passed to ellipsizeText, with 3 and a
        // "...Read more" suffix.
        if (binding.tvMessage.length() >= 100)
            ellipsizeText(
                binding.tvMessage,
                giftDetail?.textMessage.toString(),
                3,
                "...Read more",
                true
            )
        val rupee: Typeface = Typeface.createFromAsset(assets, "fonts/gift_indian_rupee.ttf")
        binding.tvHi.text = "Hi $targetName,"


        // rightImage rule: "0" hides it; null shows it only when a voice note URL exists; any
        // other amount shows it.
        if (giftAmount == "0") {
            binding.rightImage.visibility = View.GONE
        } else if (giftAmount == null) {
            if (!giftDetail?.voiceNoteURL.isNullOrEmpty()) {
                binding.rightImage.visibility = View.VISIBLE
            } else {
                binding.rightImage.visibility = View.GONE
            }
        } else {
            binding.rightImage.visibility = View.VISIBLE
        }
        if (giftAmount == "0" || giftAmount == null) {
            binding.tvGreetingMessage.typeface = rupee
            binding.tvGreetingMessage.text =
                getString(R.string.gift_you_got_a_greetings_from) + " " + fallBackRecipientName
            binding.linearLayoutAmountCard.visibility = View.GONE
        } else {
            binding.linearLayoutAmountCard.visibility = View.VISIBLE
            binding.tvGreetingMessage.text =
                getString(R.string.gift_you_got_a_greeting_and) + resources.getString(R.string.rupee_symbol) +
                        "$giftAmount from $fallBackRecipientName"
            binding.tvCashAmount.typeface = rupee
            binding.tvCashAmount.text = resources.getString(R.string.rupee_symbol) + giftAmount
        }
        binding.btnGoBack.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_close_btb, null
        )
        binding.btnSendGift.text = getString(R.string.gift_say_thanks)
        // On the notification path nature keeps its initial "", so contains("Send") is false and
        // the card and button stay visible.
        if (nature!!.contains("Send")) {
            binding.giftingCard.visibility = View.GONE
            binding.btnSendGift.visibility = View.GONE
        } else {
            binding.giftingCard.visibility = View.VISIBLE
            binding.btnSendGift.visibility = View.VISIBLE
        }
        binding.txtDetail.visibility = View.GONE
        binding.rightIconCon.setOnClickListener(RecipientClickListener(this, 1))
        // The large image is used here, while bindGiftModel loads the thumbnail.
        Glide.with(this).load(giftDetail?.imgLargeURL).into(binding.image)

        // The loading dialog stays up until the download ends. Success dismisses it and reveals
        // the voice note row; a failure only dismisses it.
        if (!giftDetail?.voiceNoteURL.isNullOrEmpty()) {
            loadingDialogHolder.show(this)

            // Each call creates a new random UUID for the download.
            val retrofitFileDownload = FileDownload(
                UUID.randomUUID().toString(),
                "notiObj?.VoiceNoteURL",
                "AMR",
                giftDetail?.voiceNoteURL ?: ""
            )
            val workManager: WorkManager = WorkManager.getInstance(this)

            // The three lambdas handle success (receives the downloaded File), failure (only
            // dismisses the dialog) and a third case that does nothing.
            FileDownloadScheduler.scheduleFileDownload(
                false,
                retrofitFileDownload, this,
                workManager, {
                    loadingDialogHolder.progressDialog?.dismiss()
                    binding.linearLayoutVoiceMessage.visibility = View.VISIBLE
                    // voiceFile and voiceFilePath must be set before updateDurationText, which
                    // reads voiceFilePath from the activity.
                    voiceFile = it
                    voiceFilePath = voiceFile.absolutePath
                    updateDurationText(this)
                    binding.voicePlayerView.resultCallback = this
                }, { loadingDialogHolder.progressDialog?.dismiss() }, {}
            )
        } else {
            // Without a voice note, both the player row and imgLeft stay hidden.
            binding.linearLayoutVoiceMessage.visibility = View.GONE
            binding.imgLeft.visibility = View.GONE
        }
    }

    /**
     * Same layout as bindGiftDetail, built from a GiftModel. giftAmount is compared with the
     * number 0 instead of the string "0". Example: giftAmount 500 gives tvCashAmount rupee_symbol
     * followed by "500".
     */
    fun bindGiftModel() {
        val fallBackRecipientName =
            if (!giftModel?.senderName.isNullOrEmpty()) giftModel?.senderName else "Recipient"
        val giftAmount = giftModel?.giftAmount
        // Only null falls back to the customer name, so an empty recepientName yields "Hi ,".
        val targetName = giftModel?.recepientName
            ?: AppPreferences.instance.getCustomerName()

        val rupee: Typeface = Typeface.createFromAsset(assets, "fonts/gift_indian_rupee.ttf")
        binding.tvHi.text = "Hi $targetName,"
        binding.tvMessage.text = giftModel?.textMessage ?: ""
        if (binding.tvMessage.length() >= 100)
            ellipsizeText(
                binding.tvMessage,
                giftModel?.textMessage.toString(),
                3,
                "...Read more",
                true
            )
        if (giftAmount == 0) {
            binding.rightImage.visibility = View.GONE
        } else if (giftAmount == null) {
            if (!giftModel?.voiceNoteURL.isNullOrEmpty()) {
                binding.rightImage.visibility = View.VISIBLE
            } else {
                binding.rightImage.visibility = View.GONE
            }
        } else {
            binding.rightImage.visibility = View.VISIBLE
        }

        if (giftAmount == 0 || giftAmount == null) {
            binding.tvGreetingMessage.typeface = rupee
            binding.tvGreetingMessage.text =
                getString(R.string.gift_you_got_a_greetings_from) + " " + fallBackRecipientName
            binding.linearLayoutAmountCard.visibility = View.GONE
        } else {
            binding.linearLayoutAmountCard.visibility = View.VISIBLE
            // Unlike bindGiftDetail, a space separates the greeting string from the rupee symbol.
            binding.tvGreetingMessage.text =
                getString(R.string.gift_you_got_a_greeting_and) + " " + resources.getString(R.string.rupee_symbol) +
                        giftAmount + " from " + fallBackRecipientName

            binding.tvCashAmount.typeface = rupee
            binding.tvCashAmount.text =
                (resources.getString(R.string.rupee_symbol) + "$giftAmount")
        }
        binding.btnGoBack.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.bg_close_btb, null
        )
        binding.btnSendGift.text = getString(R.string.gift_say_thanks)
        if (nature!!.contains("Send")) {
            binding.giftingCard.visibility = View.GONE
            binding.btnSendGift.visibility = View.GONE
        } else {
            binding.giftingCard.visibility = View.VISIBLE
            binding.btnSendGift.visibility = View.VISIBLE
        }
        binding.txtDetail.visibility = View.GONE
        // This path uses RecipientGiftPreviewClickListener for the right icon, whereas
        // bindGiftDetail uses RecipientClickListener.
        binding.rightIconCon.setOnClickListener(RecipientGiftPreviewClickListener(this, 1))
        Glide.with(this).load(giftModel?.imgThumbURL).into(binding.image)
        if (!giftModel?.voiceNoteURL.isNullOrEmpty()) {
            loadingDialogHolder.show(this)
            val retrofitFileDownload = FileDownload(
                java.util.UUID.randomUUID().toString(),
                "notiObj?.VoiceNoteURL",
                "AMR",
                giftModel?.voiceNoteURL ?: ""
            )
            val workManager: WorkManager = WorkManager.getInstance(this)

            FileDownloadScheduler.scheduleFileDownload(
                false,
                retrofitFileDownload, this,
                workManager, {
                    loadingDialogHolder.progressDialog?.dismiss()
                    binding.linearLayoutVoiceMessage.visibility = View.VISIBLE
                    voiceFile = it
                    voiceFilePath = voiceFile.absolutePath
                    updateDurationText(this)
                    binding.voicePlayerView.resultCallback = this
                }, { loadingDialogHolder.progressDialog?.dismiss() }, {}
            )
        } else {
            binding.linearLayoutVoiceMessage.visibility = View.GONE
            binding.imgLeft.visibility = View.GONE
        }
    }

    /**
     * Hides the keyboard when an up or move touch lands outside the focused AppCompatEditText; the
     * event is always passed on through super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val view: View? = currentFocus
        if (view != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && view is AppCompatEditText && !view.javaClass.getName()
                .startsWith("android.webkit.")
        ) {
            val scrcoords = IntArray(2)
            view.getLocationOnScreen(scrcoords)
            // Converts the screen coordinate into the view's parent space so it can be compared
            // with left/right/top/bottom. Example: view at screen x 100 with left 20, touch at
            // rawX 50, gives x = 50 + 20 - 100 = -30, which is below 20, so the touch is outside.
            val x: Float = ev.rawX + view.left - scrcoords[0]
            val y: Float = ev.rawY + view.top - scrcoords[1]
            if (x < view.left || x > view.right || y < view.top || y > view.bottom) hideKeyboard(this)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Back always opens MyGiftsActivity with from=preview and the current nature, then closes this
     * screen.
     */
    override fun onBackPressed() {
        startActivity(
            Intent(
                this,
                MyGiftsActivity::class.java
            ).putExtra("from", "preview")
                .putExtra("nature", nature)
        )
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(
            this
        )
        _binding = SendGiftPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The codes 0 and 13 passed here are handed to the click listeners as given.
        binding.btnSendGift.setOnClickListener(RecipientGiftPreviewClickListener(this, DEFAULT_VALUE))
        binding.btnGoBack.setOnClickListener(RecipientClickListener(this, DEFAULT_VALUE))
        binding.btnStartGifting.setOnClickListener(RecipientGiftPreviewClickListener(this, 13))
        binding.voicePlayerView.resultCallback = this
        try {
            getIntent()?.data?.apply {
                // A URI without path segments yields the string "null" as the alias.
                giftAlias = this.lastPathSegment.toString()
                fetchGiftingData()
            } ?: run {
                fromSource = getIntent().getStringExtra("from")
                if (fromSource!!.contains("noti")) {
                    giftDetail = Gson().fromJson(
                        getIntent().getStringExtra("notiObj") ?: "",
                        GiftDetail::class.java
                    )
                } else {
                    nature = getIntent().getStringExtra("nature")
                    // If the "giftObj" extra is missing, the cast throws, and the catch block
                    // below logs it.
                    giftModel = getIntent().getSerializableExtra("giftObj") as GiftModel
                }
                // Rendering follows whichever model was filled: a non-null giftDetail selects
                // bindGiftDetail.
                if (giftDetail == null) bindGiftModel()
                else bindGiftDetail()
            }
        } catch (exe: Exception) {
            writeErrorLog(
                this,
                writeLogViewModel,
                exe.message.toString(),
                4,
                giftData.toString(),
                exe.message.toString(),
                applicationContext.packageName + "_getGiftingData",
                exe.message ?: ""
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy so the binding no longer refers to destroyed views.
        _binding = null
    }

    /**
     * Leaving the foreground stops the voice note, resets the playback state and finishes the
     * activity, so returning needs a new launch.
     */
    override fun onPause() {
        super.onPause()
        binding.voicePlayerView.stopPlayback()
        playing = false
        playbackPosition = 0
        finish()
    }

    override fun onResult(seconds: String) {}

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * Reads the voice note's duration in milliseconds from the file's metadata and writes it
         * to audioTimeText. The retriever is released in finally even when setDataSource throws,
         * and the exception still propagates.
         */
        private fun updateDurationText(recipientGiftPreviewActivity: RecipientGiftPreviewActivity) {
            val metaRetriever = MediaMetadataRetriever()
            val duration = try {
                metaRetriever.setDataSource(recipientGiftPreviewActivity.voiceFilePath)
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            } finally {
                metaRetriever.release()
            }
            // A null or unparsable duration counts as 0. Example: 75500 ms gives t = 75, minutes 1
            // and seconds 15, so "1.15"; 65000 gives "1.05"; 9000 gives "0.09".
            val t = (duration?.toIntOrNull() ?: DEFAULT_VALUE) / 1000
            val minutes = (t / 60).toLong()
            val seconds = (t % 60).toLong()
            // Shown as minutes.seconds with the seconds padded to two digits
            val durationText =
                if (minutes > 0) {
                    // Both branches produce the same format, so anything above 0 minutes renders
                    // alike.
                    if (minutes > 9) {
                        if (seconds > 9) "$minutes.$seconds" else "$minutes.0$seconds"
                    } else {
                        if (seconds > 9) "$minutes.$seconds" else "$minutes.0$seconds"
                    }
                } else if (seconds > 9) "0.$seconds" else "0.0$seconds"
            with(
                recipientGiftPreviewActivity.binding
            ) {
                audioTimeText.text = durationText
            }
        }
    }
}
