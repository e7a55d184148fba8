/*
 * Shows the sender a preview of the greeting about to be sent, built only from the initial
 * greeting model saved in AppPreferences. onCreate fills in the greeting line, amount card,
 * picture, message and voice-note length from that model. It then attaches
 * SendGiftPreviewClickListener to three views with codes 0, 1 and 2, and requests the Firebase
 * Messaging token through GiftTokenListener. Going back clears the model's payment detail and
 * saves the model again.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel
import com.wellevo.tvamapp.gift.viewmodals.SendGiftViewModel
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel
import com.google.firebase.messaging.FirebaseMessaging
import app.binding.SendGiftPreviewBinding
import app.callback.ResultCallback
import app.gift.download.GiftTokenListener
import app.gift.download.SendGiftPreviewClickListener
import app.gift.download.SendGiftPreviewHiltBase
import app.prefs.AppPreferences
import app.ui3.ActivityTracker
import app.ui3.ProgressDialogHelper
import app.ui3.ellipsizeText
import app.ui3.loadGreetingImage

class SendGiftPreviewActivity  : SendGiftPreviewHiltBase(), ResultCallback {

    val sendGiftViewModel: SendGiftViewModel by viewModels()
    val writeLogViewModel: WriteLogViewModel by viewModels()
    /**
     * The model is read once, when the activity object is constructed, so anything saved to
     * AppPreferences afterwards is not seen here.
     */
    @JvmField val initialGreeting: InitialGreetingModel? = AppPreferences.getInstance().getInitialModel()
    @JvmField var binding: SendGiftPreviewBinding? = null
    @JvmField var enabled: Boolean? = false
    @JvmField val requestParams: HashMap<String, String> = HashMap()
    @JvmField var pendingToken: String = ""
    @JvmField var helper: ProgressDialogHelper = ProgressDialogHelper()
    private var playbackOffset: Int = 0

    override fun onBackPressed() {
        super.onBackPressed()
        // Payment detail is dropped before saving, so a later read of the saved model carries no
        // amount.
        initialGreeting?.paymentDetail = null
        AppPreferences.getInstance().saveInitialModel(initialGreeting)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)
        binding = SendGiftPreviewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // A null or empty recipient name shows as Recipient. The !! below cannot fail, because
        // isNullOrEmpty has already ruled out null.
        val recipientName:String= if (initialGreeting?.recipientName.isNullOrEmpty()){
            "Recipient"
        }else{
            initialGreeting!!.recipientName!!
        }
        val giftAmount:Int= initialGreeting?.paymentDetail?.giftAmount ?:0
        val typeface: Typeface = Typeface.createFromAsset(assets, "fonts/gift_indian_rupee.ttf")
        binding!!.tvHi.text = "Hi " + recipientName + ","
        // The right icon is hidden only for a greeting with no money and no voice note.
        if(giftAmount==0){
            if (initialGreeting?.voiceNotePath.isNullOrEmpty()){
                binding!!.rightImage.visibility = View.GONE
            }
            else{
                binding!!.rightImage.visibility = View.VISIBLE
            }
        }
        else{
            binding!!.rightImage.visibility = View.VISIBLE
        }
        if(giftAmount==0) {
            // With no amount, the rupee font goes on the message itself. With an amount, it goes
            // only on the amount text.
            binding!!.tvGreetingMessage.typeface = typeface
            binding!!.tvGreetingMessage.text = getString(R.string.gift_you_got_a_greetings_from) + " " + initialGreeting?.senderName
            binding!!.linearLayoutAmountCard.visibility = View.GONE
        }else{
            binding!!.linearLayoutAmountCard.visibility = View.VISIBLE
            binding!!.tvGreetingMessage.text=getString(R.string.gift_you_got_a_greeting_and) + " " + resources.getString(R.string.rupee_symbol) + giftAmount + " from "+ initialGreeting?.senderName
            binding!!.tvCashAmount.typeface = typeface
            binding!!.tvCashAmount.text = resources.getString(R.string.rupee_symbol) + giftAmount
        }


        // A null imageUrl is also not equal to an empty string, so it reaches the loader too.
        if (initialGreeting?.imageUrl != "") {
            binding!!.image.loadGreetingImage(this, initialGreeting!!)
        }


        // A saved initial model is required here; if none was saved, the !! throws.
        binding!!.tvMessage.text = initialGreeting!!.textMessage ?: ""


        if (initialGreeting!!.imageUrl != "") {
            binding!!.image.loadGreetingImage(this, initialGreeting)

        }

        binding!!.tvMessage.text = initialGreeting!!.textMessage ?: ""
        // Messages of 100 or more characters are cut to three lines ending in ...Read more.
        if(binding!!.tvMessage.length()>=100){
            binding!!.tvMessage.ellipsizeText(initialGreeting!!.textMessage.toString(), 3,"...Read more",true)
        }

        if (initialGreeting!!.voiceNotePath.isNullOrEmpty()) {
            binding!!.imgLeft.visibility = View.GONE
            binding!!.linearLayoutVoiceMessage.visibility = View.GONE
        } else {
            binding!!.linearLayoutVoiceMessage.visibility = View.VISIBLE
            val myUri = Uri.parse(initialGreeting?.voiceNotePath)

            val mmr = MediaMetadataRetriever().apply {
                setDataSource(
                    this@SendGiftPreviewActivity,
                    myUri
                )
            }

            // The duration comes back in milliseconds as text. Missing or non-numeric metadata
            // becomes null and is shown as 0:00.
            val duration =
                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull()
            // The retriever is released right after its single read so its native resources are
            // not held.
            mmr.release()
            val seconds = ((duration ?: 0) / 1000) % 60
            val minutes = ((duration ?: 0) / 1000 / 60)
            var time: String
            // This formats the time as m:ss, with seconds zero-padded and minutes unpadded; both
            // minute branches give the same text. For example, 75000 ms gives 75 s, so minutes 1
            // and seconds 15, shown as 1:15, while 5000 ms gives 0:05.
            time = if (minutes > 0) {
                if (minutes > 9) {
                    if (seconds > 9) {
                        "$minutes:$seconds"
                    } else {
                        "$minutes:0$seconds"
                    }
                } else {
                    if (seconds > 9) {
                        "$minutes:$seconds"
                    } else {
                        "$minutes:0$seconds"
                    }
                }

            } else {
                if (seconds > 9) {
                    "0:$seconds"
                } else {
                    "0:0$seconds"
                }
            }
            binding!!.audioTimeText.text = time
            // The voice player reports back through onResult.
            binding!!.voicePlayerView.resultCallback = this
        }


        binding!!.rightIconCon.setOnClickListener(SendGiftPreviewClickListener(this, 2))
        binding!!.btnSendGift.setOnClickListener(SendGiftPreviewClickListener(this, 0))
        binding!!.btnGoBack.setOnClickListener(SendGiftPreviewClickListener(this, 1))
        // The token fetch is asynchronous, and GiftTokenListener receives the result when the task
        // completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(GiftTokenListener(this))
        pendingToken=pendingToken
    }

    override fun onResult(seconds: String) {
    }

    override fun onPause() {
        super.onPause()
        playbackOffset = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Binding is cleared so the view tree is not kept after destruction, and any binding!! use
        // after this point would throw.
        binding = null
    }


    companion object {
        const val placeholderCode = 0
    }
}
