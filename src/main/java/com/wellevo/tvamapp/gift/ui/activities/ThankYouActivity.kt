/*
 * Shows the text passed in the launching intent's "message" extra as a title, with one button that
 * closes the activity. The activity adds itself to ActivityTracker's list when created. The view
 * binding exists only from onCreate until onDestroy.
 */
package com.wellevo.tvamapp.gift.ui.activities

import android.os.Bundle
import app.binding.ButtonTextBinding
import app.gift.download.ThankYouHiltBase
import app.ui3.ActivityTracker

@Suppress("PrivatePropertyName")
class ThankYouActivity : ThankYouHiltBase() {
    //region variableDeclaration
    private var _binding: ButtonTextBinding? = null
    /**
     * Throws if read before onCreate assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0
    }

    private var message: String? = ""

    //endregion
    //region overrideMethods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.activities.add(this)

        _binding = ButtonTextBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // A missing extra yields null, and the title then shows no text.
        message = intent.getStringExtra("message")

        binding.titleText.text = message
        binding.actionButton.setOnClickListener { this@ThankYouActivity.finish() }
    }

    //endregion
    //region defaultFunctions
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
    //endregion
}
