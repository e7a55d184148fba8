package com.wellevo.tvamapp.activity

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.binding.ActionDetailsBinding
import com.bumptech.glide.Glide
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData

/**
 * "How it works" of a card: its title and full description, its saved mark, and its action,
 * which is not offered yet (a "coming soon" message).
 */
class ActionDetailsActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var binding: ActionDetailsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val b = ActionDetailsBinding.inflate(layoutInflater)
        binding = b
        setContentView(b.root)
        val card = intent.getSerializableExtra("card") as CardDetailsResponseCardData
        findViewById<TextView>(R.id.cardTitleTv)!!.text = card.cardTitle
        findViewById<TextView>(R.id.cardFullDescriptionTv)!!.text = card.cardFullDescription.ifEmpty { card.cardDescription }
        Glide.with(this).load(
            if (card.cardTab == "Both") R.drawable.ic_baseline_bookmark_24 else R.drawable.ic_outline_bookmark_border_24
        ).into(findViewById<ImageView>(R.id.bookmarkIv)!!)
        findViewById<Button>(R.id.actionButton)!!.text = card.buttonText
        findViewById<Button>(R.id.actionButton)!!.setOnClickListener {
            appUtils.showSnackbar(this, b.contentLayout, resources.getString(R.string.We_will_be_Coming_Soon))
        }
        findViewById<ImageView>(R.id.backIv)!!.setOnClickListener { finish() }
    }
}
