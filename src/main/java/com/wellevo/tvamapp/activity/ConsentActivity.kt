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
 * "Share using TVAM" of a card: the card and the customer's consent to share it; once the consent
 * box is ticked, share opens the contacts to tell about it (ContactsActivity, which reads the card).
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
        startActivity(Intent(this, ContactsActivity::class.java).putExtra("card", card))
        finish()
    }
}
