/*
 * Shows a static gift how-it-works screen whose top-bar title is set from a string resource and
 * whose back button closes the activity. onCreate adds the instance to ActivityTracker.activities
 * and inflates the binding, and onDestroy clears the binding so the views are not kept after
 * destruction.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.os.Bundle
import app.gift.download.HowItWorksBaseActivity
import com.wellevo.tvamapp.R
import app.binding.DetailScreenBinding3
import app.ui3.ActivityTracker

class HowItWorksActivity : HowItWorksBaseActivity() {
    var binding: DetailScreenBinding3? = null

    companion object {
        const val DEFAULT_MODE: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)
        binding = DetailScreenBinding3.inflate(layoutInflater)
        setContentView(binding!!.root)

        binding!!.topBarBinding.titleText.text=resources.getString(R.string.gift_how_it_works)
        val screenBinding = binding!!
        // Tapping the menu button does nothing.
        screenBinding.topBarBinding.menuButton.setOnClickListener {
        }
        screenBinding.topBarBinding.backButton.setOnClickListener {

            finish()

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

}
