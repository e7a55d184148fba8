package com.wellevo.tvamapp.insurance

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.webkit.WebChromeClient
import androidx.core.content.FileProvider
import android.view.View
import android.webkit.CookieManager
import app.util.SessionStore
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.customerHealthInsurance.activity.CustomerHealthInsuranceActivity
import com.wellevo.tvamapp.mvvm.ui.HomeHub
import com.wellevo.tvamapp.mvvm.ui.activity.ApplyLoanActivity
import com.wellevo.tvamapp.mvvm.ui.activity.NavigateInsuranceLoanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.backend.Pdf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The loans and insurance chooser opened from home, and the loan portal it leads to. */
@RunWith(RobolectricTestRunner::class)
class LoansTest {
    private lateinit var hub: HomeHub

    @Before
    fun logIn() {
        hub = HomeHub().logIn()
    }

    @After
    fun stop() {
        hub.stop()
        // the session is process-wide; the next test's app must not read this one's
        SessionStore.setPreferences(null)
        SessionStore.setSessionKey(null)
        SessionStore.setSessionValue(null)
        // FileProvider keeps an authority's roots for the whole process; the next test's app has other directories
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    private fun chooser(type: String): NavigateInsuranceLoanActivity =
        Robolectric.buildActivity(NavigateInsuranceLoanActivity::class.java,
            Intent(hub.context, NavigateInsuranceLoanActivity::class.java).putExtra("IsType", type)).setup().get()

    @Test
    fun loansChooserOpensTheLoanPortalWithTheLoanType() {
        val loans = chooser("LOANS")
        assertEquals(View.GONE, loans.findViewById<View>(R.id.insuranceOptions)!!.visibility)
        loans.findViewById<View>(R.id.goldLoanCard)!!.performClick()
        val next = shadowOf(loans).nextStartedActivity
        assertEquals(ApplyLoanActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("IsType"))
        // gold loans replace the chooser; the other products keep it underneath
        assertTrue(loans.isFinishing)
    }

    @Test
    fun insuranceChooserOpensHealthInsurance() {
        val insurance = chooser("INSURANCE")
        insurance.findViewById<View>(R.id.accidentalInsuranceCard)!!.performClick()
        val next = shadowOf(insurance).nextStartedActivity
        assertEquals(CustomerHealthInsuranceActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("IsType"))
    }

    /** The loan portal as the loans screen opens it for [isType], once its page is loaded. */
    private fun openPortal(isType: String): ApplyLoanActivity {
        val portal = Robolectric.buildActivity(ApplyLoanActivity::class.java,
            Intent(hub.context, ApplyLoanActivity::class.java).putExtra("IsType", isType)).setup().get()
        hub.waitUntil("the loan portal") { shadowOf(portal.binding.webViewApplyLoan).lastLoadedUrl != null }
        return portal
    }

    @Test
    fun loanPortalOpensThePersonalLoanPageSignedIn() {
        val portal = openPortal("3")
        val web = shadowOf(portal.binding.webViewApplyLoan)
        assertEquals(portal.getString(R.string.tvamLoanPortalBaseUrl) + portal.getString(R.string.Loan_personal_loan), web.lastLoadedUrl)
        val cookies = CookieManager.getInstance().getCookie(portal.getString(R.string.tvamLoanPortalCookieUrl))
        assertTrue(cookies, cookies.contains("customerid=${hub.custRefID}"))
    }

    @Test
    fun aReadingAskedBeforeAnyDocumentIsPickedGivesNothing() {
        val web = shadowOf(openPortal("7").binding.webViewApplyLoan)
        // the page's script asks the app to read a document before the user has picked one
        val bridge = web.getJavascriptInterface("ApplyLoanActivity")
        assertEquals("", bridge.javaClass.getMethod("processDoc", String::class.java).invoke(bridge, "111"))
    }

    @Test
    fun businessLoanPageReadsTheKycDocumentPickedThroughTheAppsChooser() {
        shadowOf(hub.context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the device's document picker
        shadowOf(hub.context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE), ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.documentsui"; name = "Picker" } })
        val portal = openPortal("7")
        val webView = portal.binding.webViewApplyLoan
        val web = shadowOf(webView)
        val base = portal.getString(R.string.tvamLoanPortalBaseUrl)
        assertEquals(base + "Loan/BusinessLoanStatus", web.lastLoadedUrl)
        val cookies = CookieManager.getInstance().getCookie(web.lastLoadedUrl)
        fun fetch(url: String) = (URL(url).openConnection() as HttpURLConnection).apply { setRequestProperty("Cookie", cookies) }
        val page = fetch(web.lastLoadedUrl).inputStream.bufferedReader().readText()
        assertTrue(page, page.contains("KYC document: not received") && page.contains("type=\"file\""))

        // the page's file input asks the app for a file: "Select File", and the user picks an Aadhaar PDF
        var picked: Array<Uri>? = null
        webView.webChromeClient!!.onShowFileChooser(webView, { picked = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*", "application/pdf")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        })
        hub.waitUntil("the source choice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        hub.waitUntil("the document picker") { shadowOf(portal).peekNextStartedActivityForResult() != null }
        val chooser = shadowOf(portal).nextStartedActivityForResult
        val document = File(hub.context.cacheDir, "aadhaar.pdf")
        document.writeText(Pdf.text("Government Of India", "Asha Rao", "Female", "1234 5678 9012"))
        val documentUri = FileProvider.getUriForFile(hub.context, "com.wellevo.tvamapp.provider", document)
        shadowOf(portal).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(documentUri))
        val uploaded = picked!!.single()

        // the page's script has the app read the number, then sends the document with it
        val bridge = web.getJavascriptInterface("ApplyLoanActivity")
        val number = bridge.javaClass.getMethod("processDoc", String::class.java).invoke(bridge, "111") as String
        assertEquals("1234 5678 9012", number)
        val boundary = "kyc-form"
        val form = fetch(base + "Loan/Kyc").apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        }
        form.outputStream.use { out ->
            out.write(("--$boundary\r\nContent-Disposition: form-data; name=\"type\"\r\n\r\n111\r\n" +
                "--$boundary\r\nContent-Disposition: form-data; name=\"document\"; filename=\"aadhaar.pdf\"\r\nContent-Type: application/pdf\r\n\r\n").toByteArray())
            // the app's provider hands the file over (Robolectric cannot close its descriptor, so it is left open)
            hub.context.contentResolver.openInputStream(uploaded)!!.copyTo(out)
            out.write("\r\n--$boundary\r\nContent-Disposition: form-data; name=\"number\"\r\n\r\n$number\r\n--$boundary--\r\n".toByteArray())
        }
        form.inputStream.close()
        val after = fetch(web.lastLoadedUrl).inputStream.bufferedReader().readText()
        assertTrue(after, after.contains("KYC document received: Aadhaar 1234 5678 9012"))
    }
}
