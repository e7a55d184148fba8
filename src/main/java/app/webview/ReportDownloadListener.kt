/*
 * Turns WebView downloads into DownloadManager jobs for shop accounting reports, then shows a
 * snackbar on the activity's layout whose action opens the report. The request reuses the page's
 * cookies and is always saved as a PDF under a timestamped name. Snackbar failures are logged
 * instead of thrown.
 */
package app.webview

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.DownloadListener
import androidx.core.content.ContextCompat
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.shopAccountingApp.activity.ShopAccountingWebViewActivity
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.text.DateFormat
import java.util.Date
import java.util.regex.Pattern

class ReportDownloadListener(val activity: ShopAccountingWebViewActivity) : DownloadListener {

    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        val request = DownloadManager.Request(Uri.parse(url))
        // the download goes with the page's session cookies, which the shop asks for
        request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url))

        request.allowScanningByMediaScanner()
        // The MIME type is fixed to PDF, whatever type the page reports.
        request.setMimeType("application/pdf")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        // Throws if external files storage is unavailable, before anything is queued.
        val externalFilesDirectory: File = activity.getExternalFilesDir(null)!!
        //Create File With Directory and FileName
        val absoluteFile: File = externalFilesDirectory.absoluteFile
        val dir = File(absoluteFile, "TVAM_ShopAccounting_Report")

        val df = DateFormat.getDateTimeInstance()
        val date =  Date()
        val time = df.format(date)
        val p = Pattern.compile("\\s")
        val m = p.matcher(time)
        // The name comes from the locale's date-time text with each whitespace character turned
        // into an underscore; punctuation such as colons stays.
        val file_name_date = "TVAM_Shop_Accounting_Reports_" + m.replaceAll("_") + "_.pdf"

        request.setDestinationInExternalFilesDir(activity, dir.absolutePath, file_name_date)
        //get download service and enqueue file
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Queuing returns at once, so the snackbar below appears while the download is still
        // pending.
        manager.enqueue(request)

        // binding is force-unwrapped outside the try, so a null binding escapes this method.
        val root = activity.binding!!.layout
        try
        {
            val snackBar = Snackbar.make(root!!,  "Report downloaded Successfully" , Snackbar.LENGTH_INDEFINITE)
            // The View action hands the original download URL to ShopReportViewListener.
            snackBar.setAction(activity.resources.getString(R.string.view), ShopReportViewListener(url, activity))
            snackBar.setBackgroundTint(
                ContextCompat.getColor(
                    activity,
                    R.color.colorPrimaryDark
                )
            )
            snackBar.setActionTextColor(ContextCompat.getColor(activity, R.color.white))
            snackBar.show()

        } catch (e : Exception)
        {
            TvamCustomerApplication.logException(e)
        }
    }
}
