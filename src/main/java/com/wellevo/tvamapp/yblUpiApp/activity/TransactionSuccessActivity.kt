/*
 * Shows the details of a finished UPI transaction received through the launching intent, lets the
 * user pick a payment purpose and save it with Done, and shares a screenshot of the receipt.
 * onCreate binds the views, calls init to wire the click listeners and load purpose options from
 * the local database in a coroutine, then fills the fields from the parcelable
 * "transaction_response". The two share icons record the requested target in pendingAction and
 * then pass through a storage-permission check. If the permission has to be requested,
 * onRequestPermissionsResult resumes the same action. A share draws the scrolled content into a
 * bitmap, writes it as a JPEG, and sends its FileProvider URI with ACTION_SEND. Back navigation
 * either just finishes or opens UpiHomePageActivity, depending on the "INITIATED_FROM" extra.
 */
package com.wellevo.tvamapp.yblUpiApp.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.BaseActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.tvamDB.AppDatabase
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import app.binding.ActivityTransactionSuccessBinding
import app.util.ViewUtils
import app.upi.async.TransactionClickListener
import app.upi.async.logTransactionWithPurpose

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class TransactionSuccessActivity : BaseActivity() {

    private var shareIv: ImageView? = null
    private var whatsAppIv: ImageView? = null
    private var debitedIv: ImageView? = null
    @JvmField var transactionResponse: UPITransactionResposne? = null
    private var dateTimeTv: TextView? = null
    private var payeeNameTv: TextView? = null
    private var payeeDetailLabelTv: TextView? = null
    private var payeeDetailTv: TextView? = null
    private var payeeAccountIv: ImageView? = null
    private var amountTv: TextView? = null
    private var txnIdTv: TextView? = null
    private var debitedFromTv: TextView? = null
    private var utrNoTv: TextView? = null
    private var doneButton: Button? = null
    private var raiseDisputeTv: TextView? = null
    /**
     * Stays empty unless the transaction response carries a non-empty tvamRefId.
     */
    @JvmField var tvamRefId: String = ""
    /**
     * Read from the "FLAG" extra; it chooses which payee detail label and value onCreate shows.
     */
    @JvmField var flag: String? = ""
    /**
     * Read from the "INITIATED_FROM" extra; onBackPressed uses it to choose between finishing and
     * reopening the UPI home page.
     */
    @JvmField var initiatedFrom: String? = ""
    private var binding: ActivityTransactionSuccessBinding? = null
    private var statusTv: TextView? = null
    @JvmField var purposePicker: NumberPicker? = null
    /**
     * Parallel to purposeIds: the entry at index i names the purpose whose id is purposeIds[i].
     * Both lists are filled together in init.
     */
    private val purposeValues = ArrayList<String>()
    /**
     * The picker value is used directly as an index into this list, so its size must match
     * purposeValues.
     */
    @JvmField val purposeIds = ArrayList<String>()
    /**
     * Stays empty until the picker is populated. After that it holds the id of the current picker
     * entry.
     */
    @JvmField var selectedPurposeId: String = ""
    private var requestedFrom: String? = ""

    /**
     * Tags the runtime permission request so onRequestPermissionsResult reacts only to its own
     * result.
     */
    private val permissionRequestCode = 212
    /**
     * -1 means no share was requested, 0 means a share to any app, and 1 means the
     * package-restricted share. The icons set it before the permission check so the result
     * callback can resume the same action.
     */
    @JvmField var pendingAction = -1
    fun shareWithPermission() = requestPermissionAndShare()
    /**
     * A getter, so each access reads the inherited progressDialogHelper anew.
     */
    private val progressLoader get() = progressDialogHelper

    companion object {
        /**
         * The lowest picker index; init uses it as minValue.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE only below Android Q and only when it is not yet granted.
     * From Q onward the list is always empty, so the share runs at once. If pendingAction is still
     * -1, nothing happens.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun requestPermissionAndShare() {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        if (permissions.isEmpty()) {
            if (pendingAction == 0) {
                shareToAnyApp()
            } else if (pendingAction == 1) {
                shareToWhatsApp()
            }
        } else {
            requestPermissions(permissions.toTypedArray(), permissionRequestCode)
        }
    }

    /**
     * Only the first grant result is checked, because the request never holds more than one
     * permission. On denial or an empty result, no share is started.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingAction == 0) {
                    shareToAnyApp()
                } else if (pendingAction == 1) {
                    shareToWhatsApp()
                }
            }
        }
    }

    /**
     * Runs logTransactionWithPurpose on the IO dispatcher with this activity. On success nothing
     * further happens here. On any exception it tries to dismiss the loader dialog, ignoring
     * errors there such as a null dialog, then navigates back and logs the exception.
     */
    private suspend fun savePaymentPurpose() {
        try {
            withContext(Dispatchers.IO) {
                logTransactionWithPurpose(this@TransactionSuccessActivity)
            }
        } catch (e: Exception) {
            try {
                progressLoader.dialog!!.dismiss()
            } catch (ignored: Exception) {
            }
            onBackPressed()
            TvamCustomerApplication.logException(e)
        }
    }

    // Draws the scroll view with the share icons hidden, then shows the hidden views again
    private fun captureScreenshotBitmap(activity: TransactionSuccessActivity, view: View): Bitmap? {
        try {
            // Remembers the current Done and picker visibility so they can be restored afterwards.
            // The picker may already be GONE when no purposes were loaded.
            val doneVisibility = doneButton!!.visibility
            val pickerVisibility = purposePicker!!.visibility
            whatsAppIv!!.visibility = View.GONE
            shareIv!!.visibility = View.GONE
            doneButton!!.visibility = View.INVISIBLE

            val tableElement = binding?.mainSroll
            // Uses the height of the scroll view's first child, not the viewport. For example, a
            // 2400 px child inside a 1600 px tall scroll view yields a 2400 px tall bitmap, so
            // content below the fold is included.
            val actualHeight =
                (binding?.mainSroll?.getChildAt(0)?.height)!!
            val bitmap = Bitmap.createBitmap(
                (binding?.mainSroll?.getChildAt(0)?.width)!!,
                actualHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)

            // Paints the scroll view's background first, or solid white when it has none, so the
            // captured content sits on an opaque backdrop.
            val bgDrawable = tableElement?.background
            if (bgDrawable != null) {
                bgDrawable.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            tableElement?.draw(canvas)

            // Brings the hidden views back after drawing, so they are only missing from the
            // captured image.
            whatsAppIv!!.visibility = View.VISIBLE
            shareIv!!.visibility = View.VISIBLE
            purposePicker!!.visibility = pickerVisibility
            statusTv!!.visibility = View.VISIBLE
            doneButton!!.visibility = doneVisibility
            binding?.spendOnLayout?.visibility = View.VISIBLE
            return bitmap

        } catch (e: Exception) {
            // Any failure, for example a missing child or a zero-sized bitmap, yields null, and
            // callers then skip the share.
            return null
        }
    }
    /**
     * Scrolls to the top, then passes the scroll view, 100L and the capture block to
     * ViewUtils.runDelayed. The block captures the bitmap, saves it and sends it. A null bitmap or
     * URI silently ends the chain, and exceptions at each nesting level are only logged.
     */
    private fun shareToAnyApp() {

        binding?.mainSroll?.fullScroll(View.FOCUS_UP)
        try {
            binding?.mainSroll?.let { rootView ->
                rootView.let { ViewUtils.runDelayed(it, 100L) {
                    try {
                        val bitmap = captureScreenshotBitmap(this, binding!!.root)
                        bitmap?.let {
                            val imageUri = saveScreenshot(this, bitmap)
                            imageUri?.let { uri ->
                                appUtils.getPreferenceValue(this, "Customer Name")
                                try {
                                    val share = Intent(Intent.ACTION_SEND)
                                    share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    share.type = "image/jpeg"
                                    share.putExtra(Intent.EXTRA_STREAM, uri)
                                    // Lets the receiving app read the FileProvider content URI
                                    // without any storage permission of its own.
                                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    // MATCH_ALL lists every activity able to take the image. With
                                    // more than one, a chooser titled with R.string.share_with is
                                    // shown. With exactly one, the intent is sent directly. With
                                    // none, resolveActivity returns null and nothing is started.
                                    val resInfoList =
                                        this.packageManager.queryIntentActivities(
                                            share,
                                            PackageManager.MATCH_ALL
                                        )
                                    if (resInfoList.size > 1) {
                                        startActivity(
                                            Intent.createChooser(
                                                share,
                                                resources.getString(R.string.share_with)
                                            )
                                        )
                                    } else {
                                        if (share.resolveActivity(this.packageManager) != null) {
                                            startActivity(share)
                                        }
                                    }
                                } catch (e: Exception) {
                                    TvamCustomerApplication.logException(e)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        TvamCustomerApplication.logException(e)
                    }
                } }
            }
        }catch (e: Exception) {
            TvamCustomerApplication.logException(e)

        }
    }

    /**
     * Follows the same capture, save and send chain as shareToAnyApp, but setPackage limits the
     * intent to one app. If that app is not installed, resolveActivity returns null and nothing
     * happens.
     */
    private fun shareToWhatsApp() {
        binding?.mainSroll?.fullScroll(View.FOCUS_UP)
        try {
            binding?.mainSroll?.let { rootView ->
                rootView.let {
                    ViewUtils.runDelayed(it, 100L) {
                        try {
                            val bitmap = captureScreenshotBitmap(this, binding!!.root)
                            bitmap?.let {
                                val imageUri = saveScreenshot(this, bitmap)
                                imageUri?.let { uri ->
                                    appUtils.getPreferenceValue(
                                        this,
                                        "Customer Name"
                                    )
                                    try {
                                        val share = Intent(Intent.ACTION_SEND)
                                        share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        share.setPackage("com.whatsapp")
                                        share.type = "image/jpeg"
                                        share.putExtra(Intent.EXTRA_STREAM, uri)
                                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                        if (share.resolveActivity(this.packageManager) != null) {
                                            startActivity(share)
                                        }
                                    } catch (e: Exception) {
                                        TvamCustomerApplication.logException(e)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            TvamCustomerApplication.logException(e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            TvamCustomerApplication.logException(e)

        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 under the app-specific external files directory
     * and returns a content URI for it. The folder is removed and recreated on every call, and the
     * fixed file name is overwritten, so at most one screenshot is kept. Only IOException yields
     * null here; other exceptions reach the caller's catch.
     */
    private fun saveScreenshot(activity: TransactionSuccessActivity, bitmap: Bitmap): Uri? {
        try {
            var directory = File(
                activity.getExternalFilesDir(null)!!.absoluteFile,
                "Tvam_Upi_Images"
            )
            if (!directory.exists()) {
                directory.mkdirs()
            } else {
                try {
                    deleteDirectory(directory)
                } catch (e1: java.lang.Exception) {
                }
                directory.mkdirs()
            }
            val imgSavePath = directory.absolutePath + "/tvamScreenshot_.jpeg"
            val file = File(imgSavePath)
            val fos = FileOutputStream(file, false)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.close()

            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app, or getUriForFile throws.
            return FileProvider.getUriForFile(
                activity,
                activity.applicationContext.packageName + ".provider",
                file
            )
        } catch (e: IOException) {
            return null
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    fun deleteDirectory(file: File): Boolean {
        if (file.exists()) {
            val deleteCommand = "rm -rf " + file.absolutePath
            Runtime.getRuntime().exec(deleteCommand).waitFor()
            return true
        }
        return false
    }
    /**
     * Must run after onCreate has bound the view fields, because every listener here is attached
     * through them.
     */
    private fun init() {


        doneButton?.setOnClickListener {
            // Starts on the main thread. savePaymentPurpose itself moves the database or network
            // work to IO.
            GlobalScope.launch(Dispatchers.Main) {
                savePaymentPurpose()
            }
        }
        shareIv?.setOnClickListener {
            pendingAction = 0
            // Below Android M there are no runtime permissions, so the share runs directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissionAndShare()
            } else {
                shareToAnyApp()
            }
        }
        whatsAppIv?.setOnClickListener {
            pendingAction = 1
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissionAndShare()
            } else {
                shareToWhatsApp()
            }
        }
        raiseDisputeTv?.setOnClickListener(TransactionClickListener(this, 1))

        var appDatabase: AppDatabase = AppDatabase.getInstance(this)
        val masterDetails = ArrayList<GetUpiMasterDataDetails>()
        // Launched on the default dispatcher, so the database query runs off the main thread. The
        // lists are filled there, and only the view updates switch to Main.
        GlobalScope.launch {
            for (item in appDatabase.getDao().getMasterDataByType("PaymentPurpose")) {
                purposeValues.add(item.value)
                purposeIds.add(item.masID)
            }
            withContext(Dispatchers.Main) { try {
                // Shows the picker only when there is at least one purpose and both lists line up
                // one to one. Otherwise Done and the picker are hidden, so no purpose can be
                // saved.
                if (purposeValues.isNotEmpty() && purposeIds.size == purposeValues.size) {
                    val purposeValuesArray = purposeValues.toTypedArray()
                    purposePicker!!.visibility = View.VISIBLE
                    purposePicker!!.minValue = DEFAULT_INDEX
                    // The range covers every option. For example, five purposes give indices 0 to
                    // 4.
                    purposePicker!!.maxValue = purposeValuesArray.size - 1
                    purposePicker!!.displayedValues = purposeValuesArray
                    if (purposeValuesArray.size > 1) {
                        // Starts on the middle entry: five options give index 2, and four options
                        // give index 2 as well. A single option stays at 0.
                        purposePicker!!.value = purposeValuesArray.size / 2
                        val middleIdx = purposeValuesArray.size / 2
                        if (middleIdx < purposeIds.size) selectedPurposeId = purposeIds[middleIdx]
                    } else {
                        purposePicker!!.value = 0
                        if (purposeIds.size > 0) selectedPurposeId = purposeIds[0]
                    }
                    try {
                        // Calls NumberPicker's non-public changeValueByOne(true) through
                        // reflection. If the method is absent or inaccessible, the error is only
                        // logged and the picker stays as set above.
                        val m = purposePicker!!.javaClass.getDeclaredMethod("changeValueByOne", java.lang.Boolean.TYPE)
                        m.isAccessible = true
                        m.invoke(purposePicker, true)
                    } catch (ignored: java.lang.Exception) {
                        appUtils.logError(ignored.toString())
                    }
                    // newVal always lies within minValue..maxValue, which matches the bounds of
                    // purposeIds.
                    purposePicker!!.setOnValueChangedListener { _, _, newVal ->
                        selectedPurposeId = purposeIds[newVal]
                    }
                } else {
                    doneButton!!.visibility = View.GONE
                    purposePicker!!.visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
                // Any failure while configuring the picker is swallowed, leaving the views as they
                // were.
                e.toString()
            } }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View binding is inflated before the fields are taken from it. init is called only after
        // all fields are set, because its listeners use them.
        binding = ActivityTransactionSuccessBinding.inflate(layoutInflater)
        val view = binding!!.root
        setContentView(view)

        doneButton = binding?.btnDone
        payeeNameTv = binding?.nameDataTv
        payeeDetailTv = binding?.phNumberTvDataTv
        payeeDetailLabelTv = binding?.phNumberTv
        amountTv = binding?.amountTv
        txnIdTv = binding?.txnIdDataTv
        debitedFromTv = binding?.debitedFromTvDataTv
        utrNoTv = binding?.utrNoDataTv
        purposePicker = binding?.picker
        dateTimeTv = binding?.dateTimeTv
        debitedIv = binding?.debitedIv
        payeeAccountIv = binding?.payeeAccountIv
        whatsAppIv = binding?.whatsAppIv
        shareIv = binding?.shareIv
        statusTv = binding?.namerTv
        raiseDisputeTv = binding?.raiseDisputeTv
        init()


        try {
            requestedFrom = intent.getStringExtra("requestedFrom")
            flag = intent.getStringExtra("FLAG")
            // Compared case-insensitively. When the caller is anything else, the detail views keep
            // their layout defaults.
            if (!requestedFrom.isNullOrEmpty() && requestedFrom.equals("TransactionUpdateActivity", true)) {
                transactionResponse = intent.getParcelableExtra<UPITransactionResposne?>("transaction_response")
                if (transactionResponse != null) {
                    try {
                        if (!transactionResponse?.tvamRefId.isNullOrEmpty()) {
                            tvamRefId = transactionResponse!!.tvamRefId!!
                        }
                        if (!flag.isNullOrEmpty()) {
                            // An unknown flag leaves the payee label and value untouched. UPI and
                            // CONTACTS hide the account icon, while IFSC and SELFTRANSFER load the
                            // payee bank logo at 30 x 30 with ic_ifsc as the placeholder.
                            when (flag!!) {
                                "UPI" -> {
                                    payeeDetailLabelTv!!.text = resources.getString(R.string.upi_id)
                                    payeeDetailTv!!.text = transactionResponse?.payeePaymentAddress
                                    payeeAccountIv!!.visibility = View.GONE
                                }

                                "IFSC" -> {
                                    payeeDetailLabelTv!!.text = resources.getString(R.string.account_number)
                                    payeeDetailTv!!.text = transactionResponse?.payeeMaskedAccNo
                                    Glide.with(this).load(transactionResponse!!.payeeBankAccountLogo).apply(RequestOptions().placeholder(R.drawable.ic_ifsc)).override(30, 30).into(payeeAccountIv!!)
                                }

                                "CONTACTS" -> {
                                    payeeDetailLabelTv!!.text = resources.getString(R.string.phone_number)
                                    payeeDetailTv!!.text = transactionResponse?.payeeMobileNo
                                    payeeAccountIv!!.visibility = View.GONE
                                }

                                "SELFTRANSFER" -> {
                                    payeeDetailLabelTv!!.text = resources.getString(R.string.account_number)
                                    payeeDetailTv!!.text = transactionResponse?.payeeMaskedAccNo
                                    Glide.with(this).load(transactionResponse!!.payeeBankAccountLogo).apply(RequestOptions().placeholder(R.drawable.ic_ifsc)).override(30, 30).into(payeeAccountIv!!)
                                }
                            }
                        }
                        payeeNameTv!!.text = transactionResponse!!.payeeName
                        val upiLogo = getString(R.string.Rs)
                        // Prefixes the currency text from R.string.Rs to the amount formatted by
                        // appUtils.formatIndianAmount.
                        amountTv!!.text = upiLogo + appUtils.formatIndianAmount(transactionResponse?.amount)


                        txnIdTv!!.text = transactionResponse?.transactionId
                        debitedFromTv!!.text = transactionResponse?.debitedFrom

                        utrNoTv!!.text = transactionResponse?.uTRNumber
                        // Converts month/day/year with a 12-hour time and seconds into day, short
                        // month name, year and hour:minute with AM/PM, using English month names.
                        // If parsing fails, the raw string is shown unchanged.
                        if (!transactionResponse?.date.isNullOrEmpty()) {
                            var date1 = transactionResponse?.date!!
                            try {
                                val sdf = SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", java.util.Locale.ENGLISH)
                                val sdf2 = SimpleDateFormat("dd MMM, yyyy, hh:mm a", java.util.Locale.ENGLISH)
                                val formated = sdf.parse(date1)
                                formated?.let {
                                    val format = sdf2.format(it)
                                    if (!format.isNullOrEmpty()) {
                                        date1 = format
                                    }
                                }
                            } catch (ignore: Exception) {
                            }
                            dateTimeTv!!.text = date1
                        }
                        // The payer bank logo is loaded only when a debit source is present;
                        // otherwise its icon is hidden.
                        if (!transactionResponse?.debitedFrom.isNullOrEmpty()) {
                            Glide.with(this).load(transactionResponse!!.payerBankAccountLogo).apply(RequestOptions().placeholder(R.drawable.ic_ifsc)).override(30, 30).into(debitedIv!!)
                        } else {
                            debitedIv!!.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.toString()
                    }
                }
            }
            // Read for every caller, not only TransactionUpdateActivity, so back navigation works
            // either way.
            initiatedFrom = intent.getStringExtra("INITIATED_FROM")
        } catch (ignored: java.lang.Exception) {
            ignored.toString()
        }


    }


    /**
     * Also reached from savePaymentPurpose when saving fails. With "UPIHOME" (any case) the
     * activity only finishes. Otherwise it starts UpiHomePageActivity by class name and then
     * finishes.
     */
    override fun onBackPressed() {
        if (!initiatedFrom.isNullOrEmpty() && initiatedFrom!!.equals("UPIHOME", true)){
            finish()
        }else{
            val upiHomeIntent = Intent().setClassName(
                this,
                "com.wellevo.tvamapp.yblUpiApp.activity.UpiHomePageActivity"
            )
            startActivity(upiHomeIntent)
            finish()
        }
    }


}
