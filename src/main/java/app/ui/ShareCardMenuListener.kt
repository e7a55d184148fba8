/*
 * Handles the share popup menu for one card in CardAdapter. One choice starts ConsentActivity with
 * the card attached as a serializable extra. The other writes the card's displayed image to a JPEG
 * in the app's external files folder, exposes it through FileProvider and sends it with a greeting
 * text through ACTION_SEND. owner supplies the Context, the preference helper and the folder
 * cleanup, and holder supplies the image view. The two known items return true as handled, and any
 * other item returns false.
 */
package app.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.core.content.FileProvider
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.ConsentActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.model.response.cardDetailsResponse.CardDetailsResponseCardData
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormat
import java.util.Date

class ShareCardMenuListener(
    private val owner: CardAdapter,
    private val card: CardDetailsResponseCardData,
    private val holder: CardAdapter.SchemeViewHolder,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.share_using_tvam -> {
                val shareIntent = Intent(owner.context, ConsentActivity::class.java)
                val bundle = Bundle().apply {
                    // The receiving activity reads the card under the key "card".
                    putSerializable("card", card)
                }
                shareIntent.putExtras(bundle)
                owner.context?.startActivity(shareIntent)
            }
            R.id.share_other_apps -> {
                val iv = holder.schemeImage
                val schemeName = card.cardTitle
                val drawable = iv.drawable
                // Only bitmap-backed drawables can be written. Any other drawable leaves uri null,
                // and the share then does nothing.
                val uri: Uri? = if (drawable is BitmapDrawable) {
                    val bitmap = drawable.bitmap
                    try {
                        val timeStamp = DateFormat.getDateTimeInstance().format(Date())
                        val context = owner.context!!
                        val parentPath = context.getExternalFilesDir(null)!!.absoluteFile
                        val imgDir = File(parentPath, "Tvam_Scheme_Images")
                        // An existing folder is passed to owner.deleteDirectory, with any error
                        // ignored, and is then recreated, so each share starts from a freshly made
                        // folder.
                        if (!imgDir.exists()) imgDir.mkdirs() else {
                            try {
                                owner.deleteDirectory(imgDir)
                            } catch (e: Exception) {
                            }
                            imgDir.mkdirs()
                        }
                        // The fixed file name means every share writes over the same file.
                        val imagePath =
                            FileOutputStream("${imgDir.absolutePath}/tvamGovtScheme_.jpeg")
                        val schemeFile = File("${imgDir.absolutePath}/tvamGovtScheme_.jpeg")
                        // Quality 100 is the highest JPEG setting. The stream is closed only when
                        // compress returns normally, because an IOException jumps straight to the
                        // catch below.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, imagePath)
                        imagePath.close()
                        // The authority is the package name plus ".provider". It must match a
                        // FileProvider declared for this app whose paths cover this folder.
                        FileProvider.getUriForFile(
                            context,
                            context.applicationContext.packageName + ".provider",
                            schemeFile
                        )
                    } catch (e: IOException) {
                        // A failed write gives a null uri, so no share is attempted.
                        null
                    }
                } else null
                if (uri != null) {
                    val ctx = owner.context!!
                    val userName = owner.helper.getPrefString(ctx, "Customer Name")
                    val hiComma: String =
                        ResourceStrings.getResourceString(owner.context, R.string.HiComma)
                    val schemeNameLabel: String =
                        ResourceStrings.getResourceString(owner.context, R.string.scheme_name)
                    val shareName: String =
                        ResourceStrings.getResourceString(owner.context, R.string.share_schemecards)
                    // The text is built from the greeting, a newline, the saved "Customer Name"
                    // preference, the scheme label, the card title and the share text, followed by
                    // the invite string.
                    var textToShare = "$hiComma\n$userName $schemeNameLabel$schemeName$shareName"
                    textToShare = textToShare + ctx.resources.getString(R.string.share_invite_schemecards)
                    try {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, textToShare)
                        // This second type replaces "text/plain", so the intent goes out as
                        // image/jpeg while the text still travels in EXTRA_TEXT.
                        intent.type = "image/jpeg"
                        intent.putExtra(Intent.EXTRA_STREAM, uri)
                        // Lets the receiving app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        val resInfoList =
                            ctx.packageManager.queryIntentActivities(
                                intent,
                                PackageManager.MATCH_ALL
                            )
                        // If more than one app matches, a chooser is shown. If only one matches,
                        // it opens directly once it resolves, and if none resolves, nothing
                        // starts.
                        if (resInfoList.size > 1) {
                            ctx.startActivity(Intent.createChooser(intent, "Share with"))
                        } else if (intent.resolveActivity(ctx.packageManager) != null) {
                            ctx.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        // Any failure while starting the activity is logged rather than thrown.
                        TvamCustomerApplication.logException(e)
                    }
                }
            }
            else -> return false
        }
        return true
    }
}
