/*
 * Shows the result of a UPI transaction passed in the launching intent and lets the user share a
 * screenshot of that receipt. onCreate inflates the layout, stores the binding and its views in
 * the shared ActivityViews holder, and fills them from the parcelable, switching between a success
 * and a failure layout on the status field. The share icon opens a bottom sheet that writes
 * ActivityViews.selectedIndex, and checkPermissionsAndShare then sends control to shareScreenshot
 * or shareToWhatsApp. Both paths capture the scroll content with captureView, write it to a JPEG
 * through saveScreenshot and send it with an ACTION_SEND intent. The sharing methods read views
 * that onCreate put in the holder, and onDestroy clears each of them again.
 */
package com.wellevo.tvamapp.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.binding.CollectInboxStatusBinding
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.coroutines.ActivityViews
import app.coroutines.ActivityViews.actionButton
import app.coroutines.ActivityViews.codeView
import app.coroutines.ActivityViews.counterView
import app.coroutines.ActivityViews.dateView
import app.coroutines.ActivityViews.dialogHolder
import app.coroutines.ActivityViews.emailView
import app.coroutines.ActivityViews.footerView
import app.coroutines.ActivityViews.iconView
import app.coroutines.ActivityViews.imageView
import app.coroutines.ActivityViews.linkView
import app.coroutines.ActivityViews.logoView
import app.coroutines.ActivityViews.messageView
import app.coroutines.ActivityViews.nameView
import app.coroutines.ActivityViews.phoneView
import app.coroutines.ActivityViews.statusView
import app.coroutines.ActivityViews.subtitleView
import app.coroutines.ActivityViews.titleView
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import com.wellevo.tvamapp.utils.PreferencesHelper

class ScanandPayResultDisplayActivity : BaseActivity() {


    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is kept in dialogHolder so that captureView can later reach mainScroll after
        // onCreate has returned.
        val binding= CollectInboxStatusBinding.inflate(layoutInflater)
        dialogHolder = binding
        setContentView(binding.root)

        // The holder's field names do not match what each view shows: emailView holds the
        // transaction id, nameView the UTR number, statusView the date and linkView the status
        // text. Everything below reads these holder fields, so keep this mapping in step with any
        // layout change.
        actionButton = binding.btnDone
        titleView = binding.nameDataTv
        subtitleView = binding.phNumberTvDataTv
        counterView = binding.amountTv
        emailView = binding.txnIdDataTv
        phoneView = binding.txnIdTv
        dateView = binding.debitedFromTvDataTv
        nameView = binding.utrNoDataTv
        messageView = binding.phNumberTv
        footerView = binding.nameTv
        codeView = binding.reasonFailureTv
        statusView = binding.dateTimeTv
        linkView = binding.statusTv
        logoView = binding.whatsAppIv
        iconView = binding.shareIv
        imageView = binding.debitedIv

        // Done and the back key both just finish the activity, so no result is returned to the
        // caller.
        actionButton?.setOnClickListener { finish() }
        iconView?.setOnClickListener { showShareBottomSheet(this@ScanandPayResultDisplayActivity)}
        logoView?.setOnClickListener {
            // The WhatsApp icon shares at once only when READ_CONTACTS is already granted.
            // Otherwise it requests it with READ_CONTACTS_PERMISSION_CODE (211) and does not share
            // in this click.
            if (checkPermission(Manifest.permission.READ_CONTACTS)) {
                shareToWhatsApp()
            } else {
                requestPermission(
                    this@ScanandPayResultDisplayActivity,
                    Manifest.permission.READ_CONTACTS,
                    READ_CONTACTS_PERMISSION_CODE
                )
            }
        }

        try {
            intent.getStringExtra("requestedFrom")
            // When the extra under "transaction_response" is missing, the block is skipped and
            // every view keeps its inflated state.
            val upiTransactionResposne: UPITransactionResposne? = intent.getParcelableExtra("transaction_response")

            if (upiTransactionResposne != null) {
                try {
                    val date = upiTransactionResposne.date
                    // A null or empty date leaves the date view untouched. The two patterns passed
                    // are the incoming month/day/year 12-hour form with seconds and the display
                    // form, which puts the day first, shows the month as a short name and drops
                    // the seconds.
                    if (date?.isNotEmpty() == true) {
                        statusView!!.setText(
                            formatDateTime(
                                date,
                                "MM/dd/yyyy hh:mm:ss a",
                                "dd MMM, yyyy, hh:mm a"
                            )
                        )
                    }
                    // The match with "S" ignores case, so "s" also counts as success. Any other
                    // value, including a null status, takes the failure branch.
                    if (upiTransactionResposne.status.equals("S", true)){
                        binding.container.setBackgroundResource(R.drawable.bg_green_layout)
                        linkView!!.text=resources.getString(R.string.transaction_successful)
                        codeView!!.visibility=View.GONE
                        logoView!!.visibility=View.VISIBLE
                        iconView!!.visibility=View.VISIBLE
                        binding.statusIv.setImageResource(R.drawable.ic_green_tic_shadow)
                        nameView!!.text=upiTransactionResposne.uTRNumber
                        binding.utrNoTv.visibility=View.VISIBLE
                        nameView?.visibility=View.VISIBLE
                        binding.debitedFromTv.visibility=View.VISIBLE
                        dateView?.visibility=View.VISIBLE
                        dateView?.text=upiTransactionResposne.debitedFrom
                        imageView?.visibility=View.VISIBLE
                        val debitedFrom = upiTransactionResposne.debitedFrom
                        // The bank logo is loaded at 20x20 with ic_ifsc as a placeholder, but only
                        // when a debited-from account is present. Without one, the icon is hidden
                        // even though it was made visible just above.
                        if (debitedFrom?.isNotEmpty() == true) {
                            Glide.with(this)
                                .load(upiTransactionResposne.payerBankAccountLogo)
                                .apply(RequestOptions().placeholder(R.drawable.ic_ifsc))
                                .override(20, 20)
                                .into(imageView!!)
                        } else {
                            imageView!!.visibility=View.GONE
                        }
                    }
                    else{
                        // The failure branch shows statusDescription as the reason and hides the
                        // UTR, the debited-from rows and both share icons, so a failed transaction
                        // offers no share action on this screen.
                        binding.container.setBackgroundColor(resources.getColor(R.color.common_color_view, null))
                        linkView!!.text=resources.getString(R.string.transaction_failed)
                        binding.statusIv.setImageResource(R.drawable.ic_cross_red)
                        codeView!!.text=upiTransactionResposne.statusDescription
                        codeView!!.visibility=View.VISIBLE
                        logoView!!.visibility=View.GONE
                        iconView!!.visibility=View.GONE
                        binding.utrNoTv.visibility=View.GONE
                        nameView?.visibility=View.GONE
                        binding.debitedFromTv.visibility=View.GONE
                        dateView?.visibility=View.GONE
                        imageView?.visibility=View.GONE
                    }
                    // The value view and its label (footerView) are shown and hidden together, so
                    // an empty payee name removes the whole row.
                    if (upiTransactionResposne.payeeName?.isNotEmpty() == true) {
                        titleView!!.setText(upiTransactionResposne.payeeName)
                        titleView!!.visibility=View.VISIBLE
                        footerView!!.visibility=View.VISIBLE
                    } else {
                        titleView!!.visibility=View.GONE
                        footerView!!.visibility=View.GONE
                    }
                    if (upiTransactionResposne.payeeMobileNo?.isNotEmpty() == true) {
                        subtitleView!!.setText(upiTransactionResposne.payeeMobileNo)
                        messageView!!.visibility=View.VISIBLE
                    }else
                    {
                        subtitleView!!.visibility=View.GONE
                        messageView!!.visibility=View.GONE
                    }
                    // The amount is always written with no emptiness check, prefixed by the
                    // R.string.Rs text.
                    counterView!!.setText(getString(R.string.Rs)+upiTransactionResposne.amount)
                    if (upiTransactionResposne.transactionId?.isNotEmpty() == true) {
                        emailView!!.visibility=View.VISIBLE
                        phoneView!!.visibility=View.VISIBLE
                        emailView!!.setText(upiTransactionResposne.transactionId)
                    } else {
                        phoneView!!.visibility=View.GONE
                        emailView!!.visibility=View.GONE
                    }
                }catch (e:Exception){
                    e.toString()
                }
            }
        }catch (e:Exception){
            e.toString()
        }

    }


    /**
     * Called from both bottom-sheet options. When READ_CONTACTS is granted it dispatches on
     * selectedIndex: 0 opens the general share path, 1 the WhatsApp path, and any other value does
     * nothing. Otherwise it requests the permission with code 212, not the 211 used by the icon.
     * The API level annotation matches Activity.requestPermissions, which exists from Android M
     * on.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun checkPermissionsAndShare() {
        val writeExternalPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        val permissionsToRequest = mutableListOf<String>()
        if (writeExternalPermission != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.READ_CONTACTS)
        }

        if (permissionsToRequest.isEmpty()) {
            if(ActivityViews.selectedIndex==0){
                shareScreenshot()
            }
            else if(ActivityViews.selectedIndex==1){
                shareToWhatsApp()
            }
        } else {
            requestPermissions(permissionsToRequest.toTypedArray(), 212)
        }
    }


    /**
     * Each call empties and recreates the Tvam_Upi_Images folder in app-specific external storage,
     * then writes a fixed file name at JPEG quality 100. As a result, only the latest screenshot
     * ever exists. The returned content URI uses the authority packageName + ".provider", which
     * FileProvider requires to match a provider declared for the app. An IOException yields null.
     */
    fun saveScreenshot(bitmap: Bitmap): Uri? {
        var screenShotUri: Uri? = null
        return try {
            val uploadDirectory = File(getExternalFilesDir(null)!!.absoluteFile, "Tvam_Upi_Images")

            if (!uploadDirectory.exists()) {
                uploadDirectory.mkdirs()
            } else {
                try {
                    // Errors while deleting are ignored, and mkdirs runs either way so the folder
                    // exists before the write.
                    deleteDirectory(uploadDirectory)
                } catch (e: Exception) {
                }
                uploadDirectory.mkdirs()
            }

            val imagePath = File("${uploadDirectory.absolutePath}/tvamScreenshot_.jpeg")
            val fileOutputStream = FileOutputStream(imagePath,false)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.close()

            screenShotUri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider",
                imagePath
            )
            screenShotUri
        } catch (e: IOException) {
            null
        }
    }


    /**
     * Deletes by running a shell rm -rf on the path and waiting for it to end. It returns true
     * whenever the directory existed beforehand, whatever the command's exit status.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun deleteDirectory(dir: File): Boolean {
        return if (dir.exists()) {
            val deleteCommand = "rm -rf ${dir.absolutePath}"
            Runtime.getRuntime().exec(deleteCommand).waitFor()
            true
        } else {
            false
        }
    }

    private fun shareScreenshot() {
        // captureView draws dialogHolder's mainScroll, not the view passed here.
        val view = dialogHolder!!.root
        val bitmap = captureView(view)

        bitmap?.let { setUri(this, it) }
    }


    /**
     * When more than one activity can take the image, a chooser titled share_with is shown. With
     * exactly one, it is started directly. With none, nothing happens. Any exception is passed to
     * TvamCustomerApplication.logException.
     */
    fun setUri(
        context: Context,
        bitmap: Bitmap
    ) {
        val fileUri = saveScreenshot(bitmap) ?: return
        PreferencesHelper.getValue(this, "Customer Name")
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            // Assigning flags replaces all earlier flags, so it must come before addFlags.
            // Swapping the order would drop the read grant the receiving app needs to open the
            // URI.
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val resInfoList = context.packageManager
                .queryIntentActivities(
                    shareIntent,
                    PackageManager.MATCH_ALL
                )

            if (resInfoList.size > 1) {
                startActivity(
                    Intent.createChooser(
                        shareIntent,
                        context.resources.getString(R.string.share_with)
                    )
                )
            } else if (shareIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(shareIntent)
            }
        } catch (e: java.lang.Exception) {
            TvamCustomerApplication.logException(e)
        }
    }


    private fun shareToWhatsApp() {
            val view = dialogHolder!!.root
            val bitmap = captureView(view)
            bitmap?.let { shareViaWhatsApp(this, it) }
    }



    /**
     * Same intent as setUri but limited by setPackage to a single app. If that app is not
     * installed, resolveActivity returns null and nothing is started.
     */
    fun shareViaWhatsApp(context: Context, bitmap: Bitmap) {
        val fileUri = saveScreenshot(bitmap) ?: return
        PreferencesHelper.getValue(this, "Customer Name")

        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareIntent.setPackage("com.whatsapp")
            shareIntent.type = "image/jpeg"
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            if (shareIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(shareIntent)
            }
        } catch (e: java.lang.Exception) {
            TvamCustomerApplication.logException(e)
        }
    }


        /**
         * The icons and the Done button are made INVISIBLE rather than GONE so the layout keeps
         * its size while drawing. The bitmap takes the full height of the scroll view's child, so
         * content scrolled off screen is also captured. A zero size makes createBitmap throw, and
         * the method then returns null.
         */
        fun captureView(view: View): Bitmap? {
            return try {
                // The action icons are hidden so they do not appear in the captured receipt
                logoView!!.visibility = View.INVISIBLE
                iconView!!.visibility = View.INVISIBLE
                actionButton!!.visibility = View.INVISIBLE

                val scrollView = dialogHolder?.mainScroll
                val height = dialogHolder?.mainScroll?.getChildAt(0)?.height!!
                val width = dialogHolder?.mainScroll?.getChildAt(0)?.width!!
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                val canvas = Canvas(bitmap)
                // The background is painted first because a new ARGB_8888 bitmap starts fully
                // transparent, and the JPEG written by saveScreenshot cannot keep transparency.
                val backgroundDrawable = scrollView?.background
                if (backgroundDrawable != null) {
                    backgroundDrawable.draw(canvas)
                } else {
                    canvas.drawColor(Color.WHITE) // Default background color
                }
                scrollView?.draw(canvas)

                logoView!!.visibility = View.VISIBLE
                iconView!!.visibility = View.VISIBLE
                actionButton!!.visibility = View.VISIBLE
                bitmap
            } catch (e: Exception) {
                null
            }
        }

    /** The receipt's share choices: the share sheet (selectedIndex 0) or WhatsApp (1). */
    fun showShareBottomSheet(activity: ScanandPayResultDisplayActivity) {
        val sheet = com.google.android.material.bottomsheet.BottomSheetDialog(activity)
        sheet.setContentView(R.layout.share_bottom_sheet)
        sheet.findViewById<View>(R.id.shareReceiptText)!!.setOnClickListener { ActivityViews.selectedIndex = 0; sheet.dismiss(); checkPermissionsAndShare() }
        sheet.findViewById<View>(R.id.whatsAppReceiptText)!!.setOnClickListener { ActivityViews.selectedIndex = 1; sheet.dismiss(); checkPermissionsAndShare() }
        sheet.show()
    }

    companion object {
        val INITIAL_VALUE = 0
        /**
         * Request code for the WhatsApp icon's permission request, kept apart from the 212 used by
         * checkPermissionsAndShare.
         */
        const val READ_CONTACTS_PERMISSION_CODE = 211
    }

    /**
     * The holder fields live outside this activity, so they are nulled here so the shared object
     * no longer refers to this activity's views once it is destroyed. selectedIndex is not reset.
     */
    override fun onDestroy() {
        dialogHolder = null
        actionButton = null
        titleView = null
        subtitleView = null
        counterView = null
        emailView = null
        phoneView = null
        dateView = null
        nameView = null
        messageView = null
        footerView = null
        codeView = null
        statusView = null
        linkView = null
        logoView = null
        iconView = null
        imageView = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        finish()
    }

}
