package com.wellevo.tvamapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import app.callback2.ApiService
import app.coroutines.CardDescriptionClickListener
import app.coroutines.PopupMenuClickHandler
import com.bumptech.glide.Glide
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.request.CardActionRequest
import com.wellevo.tvamapp.model.request.Requestor
import com.wellevo.tvamapp.model.response.CardResponse
import com.wellevo.tvamapp.model.response.CardResponseDetails
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import network.ApiClientBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * A card's full description, opened from its button on the feed and My Life. The action button
 * saves the card to My Life, or takes it off when it is saved already (isChecked); the card
 * with its new tab goes back to the caller with its position. Share offers the card to another
 * customer through the app, or its scheme image to other apps.
 */
class ShowCardDescriptionDetailsActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 1
        const val DEFAULT_CODE = 0
    }

    /** The screen's views. */
    class Binding(val root: View, val title: TextView, val description: TextView, val saved: CheckBox, val actionButton: Button,
                  val ivScheme: ImageView)

    lateinit var binding: Binding
    var cardData: CardDetailsResponseCardData? = null
    var isChecked: Boolean? = null
    var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_card_description)
        val b = Binding(
            findViewById(R.id.cardDescriptionLayout)!!, findViewById(R.id.cardTitleTv)!!,
            findViewById(R.id.cardFullDescriptionTv)!!, findViewById(R.id.savedCb)!!, findViewById(R.id.actionButton)!!,
            findViewById(R.id.schemeIv)!!
        )
        binding = b
        val card = intent.getSerializableExtra("card") as CardDetailsResponseCardData
        cardData = card
        position = intent.getIntExtra("position", 0)
        isChecked = card.cardTab == "Both"
        b.title.text = card.cardTitle
        b.description.text = card.cardFullDescription.ifEmpty { card.cardDescription }
        b.saved.isChecked = isChecked == true
        b.saved.isEnabled = false
        b.actionButton.setText(if (isChecked == true) R.string.remove_from_my_life else R.string.save_to_my_life)
        b.actionButton.setOnClickListener {
            sendCardAction(0, "", "", "", if (isChecked == true) 0 else 1, cardData!!)
        }
        findViewById<ImageView>(R.id.backIv)!!.setOnClickListener(CardDescriptionClickListener(this, 0))
        Glide.with(this).load(card.schemeImage).into(b.ivScheme)
        findViewById<View>(R.id.shareBtn)!!.setOnClickListener { anchor ->
            PopupMenu(this, anchor).apply {
                setOnMenuItemClickListener(PopupMenuClickHandler(this@ShowCardDescriptionDetailsActivity, 0))
                inflate(R.menu.share_popup)
                show()
            }
        }
    }

    /** Empties the folder the shared scheme image is written to, so only the latest one is kept. */
    fun deleteOldFiles(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Sends the customer's answer on the card; on success the card goes back with its new tab. */
    fun sendCardAction(
        cancelledFlag: Int, optionsSelected: String, description: String, interestedFlag: String,
        bookMarkFlag: Int, card: CardDetailsResponseCardData
    ) {
        progressDialogHelper.show(this)
        val custRefId = appUtils.getPreference(this, "custRefID")!!
        val details = CardResponseDetails(
            appUtils.generateUuid(), custRefId, card.cardID, cancelledFlag,
            optionsSelected, description, interestedFlag, bookMarkFlag
        )
        ApiClientBuilder(this).retrofit.create(ApiService::class.java)
            .cardAction(CardActionRequest(Requestor("Android", "2.1.15"), appUtils.generateUuid(), details, "en-US"))
            .enqueue(object : Callback<CardResponse> {
                override fun onResponse(call: Call<CardResponse>, response: Response<CardResponse>) {
                    progressDialogHelper.dialog?.dismiss()
                    val body = response.body()
                    if (response.code() == 200 && body != null && body.success) {
                        card.cardTab = if (bookMarkFlag == 1) "Both" else "Feed"
                        isChecked = bookMarkFlag == 1
                        setResult(Activity.RESULT_OK, Intent().putExtra("card", card).putExtra("position", position))
                        finish()
                    } else {
                        appUtils.showSnackbar(this@ShowCardDescriptionDetailsActivity, binding?.root,
                            body?.message ?: "Error Code" + response.code())
                    }
                }

                override fun onFailure(call: Call<CardResponse>, t: Throwable) {
                    progressDialogHelper.dialog?.dismiss()
                    appUtils.showSnackbar(this@ShowCardDescriptionDetailsActivity, binding?.root,
                        getString(R.string.please_check_your_internet_connection))
                }
            })
    }
}
