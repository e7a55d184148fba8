package com.wellevo.tvamapp.gift.ui.activities

import android.os.Bundle
import android.view.View
import app.binding.ScrollFormBinding3
import app.gift.download.LandingClickListener
import app.gift.download.LandingScreenBaseActivity
import app.ui3.ActivityTracker
import com.wellevo.tvamapp.R

/**
 * The gifting landing (home code M18): what a gift is made of, a button that starts the gift
 * wizard, and the toolbar menu with my gifts, how it works and the terms.
 */
class LandingScreenActivity : LandingScreenBaseActivity() {
    lateinit var binding: ScrollFormBinding3

    companion object {
        const val DEFAULT_INT: Int = 0
        const val DEFAULT_CODE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)
        binding = ScrollFormBinding3.inflate(layoutInflater)
        setContentView(binding.root)
        binding.innerBinding.titleText.text = getString(R.string.tvam_gift_greetings)
        binding.innerBinding.skipText.visibility = View.GONE
        binding.innerBinding.backImage.setOnClickListener { finish() }
        binding.innerBinding.menuOptionView.setOnClickListener(LandingClickListener(this, 0))
        binding.actionButton.setOnClickListener(LandingClickListener(this, 1))
    }
}
