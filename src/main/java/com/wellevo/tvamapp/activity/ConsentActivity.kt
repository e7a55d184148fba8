package com.wellevo.tvamapp.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData

/**
 * "Share using TVAM" of a card: the card, the customer's consent to share it, and the share
 * itself, which goes out only once the consent box is ticked.
 */
class ConsentActivity : BaseActivity() {

    companion object {
        const val INITIAL_STATE = 0
        const val DEFAULT_CODE = 0
    }

    var card: CardDetailsResponseCardData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent)
        val shared = intent.getSerializableExtra("card") as CardDetailsResponseCardData
        card = shared
        findViewById<TextView>(R.id.cardTitleTv)!!.text = shared.cardTitle
        findViewById<TextView>(R.id.cardDescriptionTv)!!.text = shared.cardDescription
        val consent = findViewById<CheckBox>(R.id.consentCb)!!
        val share = findViewById<Button>(R.id.shareButton)!!
        share.isEnabled = false
        consent.setOnCheckedChangeListener { _, checked -> share.isEnabled = checked }
        share.setOnClickListener { share(shared) }
        findViewById<ImageView>(R.id.backIv)!!.setOnClickListener { finish() }
    }

    private fun share(card: CardDetailsResponseCardData) {
        val text = listOf(card.cardTitle, card.cardDescription, card.detailedLinkText.trim())
            .filter { it.isNotEmpty() }.joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, card.cardTitle).putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(send, getString(R.string.share_card)))
        finish()
    }
}
