package com.wellevo.tvamapp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import app.coroutines.LearnMoreWebViewClient
import app.ui3.ProgressDialogHelper
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData

/**
 * "Learn more" of a feature card: the card's page (its link, else its full description) with the
 * card's button under it, shown once the page is loaded (LearnMoreWebViewClient). The button
 * hands the card back to the feed as an interested answer under "ShowDescriptionData".
 */
class LearnMoreActionWebViewActivity : BaseActivity() {

    /** The screen's views: the web view and the card's action button. */
    class Binding(val webView: WebView, val actionButton: Button)

    var binding: Binding? = null
    val progressHelper: ProgressDialogHelper get() = progressDialogHelper
    var card: CardDetailsResponseCardData? = null
    var position: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learn_more_web_view)
        card = intent.getSerializableExtra("card") as CardDetailsResponseCardData?
        position = intent.getIntExtra("position", 0)
        val b = Binding(findViewById(R.id.learnMoreWebView)!!, findViewById(R.id.actionButton)!!)
        binding = b
        findViewById<ImageView>(R.id.backIv)!!.setOnClickListener { finish() }
        b.actionButton.visibility = View.GONE
        b.actionButton.text = card?.buttonText
        b.actionButton.setOnClickListener { sendInterest() }
        b.webView.webViewClient = LearnMoreWebViewClient(this)
        progressHelper.show(this)
        val link = card?.detailedLinkText?.trim().orEmpty()
        if (link.startsWith("http")) {
            b.webView.loadUrl(link)
        } else {
            b.webView.loadDataWithBaseURL(null, card?.cardFullDescription.orEmpty(), "text/html", "utf-8", null)
        }
    }

    /** The card goes back as answered with interest: cancelledFlag 1, interestedFlag "1". */
    fun sendInterest() {
        val bundle = Bundle()
        bundle.putSerializable("card", card)
        bundle.putInt("cancelledFlag", 1)
        bundle.putString("optionsSelected", "")
        bundle.putString("description", "")
        bundle.putString("interestedFlag", "1")
        bundle.putInt("bookMarkFlag", 0)
        bundle.putInt("position", position!!)
        setResult(Activity.RESULT_OK, Intent().putExtra("ShowDescriptionData", bundle))
        finish()
    }
}
