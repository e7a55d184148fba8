package app.webview

import android.content.Intent
import android.net.Uri
import android.view.View
import com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity

/** "View" on a downloaded shop report: opens the report's URL where some app can show it. */
class ShopReportViewListener(private val url: String, private val activity: ShopAccountingWebViewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
