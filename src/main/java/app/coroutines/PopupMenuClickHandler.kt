/*
 * Handles popup menu clicks. When actionType is 0, it drives the scheme-card menu of
 * ShowCardDescriptionDetailsActivity; any other value hands the click to GiftMenuClickListener.
 * For an external share, it writes the bitmap shown in ivScheme to a JPEG in the app's external
 * files folder. It then exposes that file through a FileProvider content URI and sends it with a
 * greeting text. Sharing through the app instead opens ConsentActivity carrying the card data. The
 * activity passed in is kept and cast again on every click.
 */
package app.coroutines

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.wellevo.tvamapp.R
import com.wellevo.tvamapp.activity.ConsentActivity
import com.wellevo.tvamapp.activity.ShowCardDescriptionDetailsActivity
import com.wellevo.tvamapp.activity.TvamCustomerApplication
import com.wellevo.tvamapp.gift.ui.activities.HowItWorksActivity
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity
import app.terms.TermsDialogFragment
import app.ui3.NoOpAction
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PopupMenuClickHandler(
    activity: AppCompatActivity,
    private val actionType: Int
) : PopupMenu.OnMenuItemClickListener {

    private lateinit var context: AppCompatActivity

    init {
        context = activity as AppCompatActivity
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {

        return when (actionType) {
            0 -> {
                // The cast throws ClassCastException if actionType 0 is paired with any other
                // activity type.
                val activity = context as ShowCardDescriptionDetailsActivity
                // item!! throws if the menu passes a null item.
                when (item!!.itemId) {
                    R.id.share_other_apps -> {
                        val imageUri = activity.binding.run {
                            val cardName = activity.cardData!!.cardTitle
                            var imageUri: Uri? = null
                            // Only a BitmapDrawable produces a file. Any other drawable, or none,
                            // leaves bmpUri null, so nothing is shared.
                            val bmpUri: Uri? = when (val drawable = ivScheme.drawable) {
                                is BitmapDrawable -> {
                                    try {
                                        val intermediateData: Uri? = try {
                                            // This requires external storage: the !! throws if
                                            // getExternalFilesDir returns null.
                                            val file = File(activity.getExternalFilesDir(null)!!.absoluteFile, "Tvam_Scheme_Images")
                                            if (!file.exists()) {
                                                file.mkdirs()
                                            } else {
                                                // For an existing folder, deleteOldFiles runs first
                                                // and any exception it throws is ignored.
                                                try {
                                                    activity.deleteOldFiles(file)
                                                } catch (e: Exception) {
                                                }
                                                try {
                                                    file.mkdirs()
                                                } catch (e: IOException) {
                                                    // return@run abandons the whole share block; the
                                                    // click is still reported as handled below.
                                                    return@run
                                                }
                                            }
                                            val imageBmp = drawable.bitmap
                                            val fileName = "/tvamGovtScheme_.jpeg"
                                            // The name is fixed and append is false, so each share
                                            // overwrites the same file.
                                            val imgFile = File(file.absolutePath + fileName)
                                            val fileOutputStream: FileOutputStream
                                            fileOutputStream = FileOutputStream(imgFile, false)
                                            // 100 is the maximum JPEG quality, meaning the least
                                            // compression.
                                            imageBmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                                            fileOutputStream.close()
                                            // The authority is the package name plus .provider.
                                            // getUriForFile throws IllegalArgumentException unless
                                            // a FileProvider with that authority is declared.
                                            FileProvider.getUriForFile(activity, activity.applicationContext.packageName + ".provider", imgFile)
                                        } catch (e: IOException) {
                                            // An IOException while writing also skips sharing
                                            // entirely rather than sending text alone.
                                            return@run
                                        }
                                        intermediateData
                                    } catch (e: IOException) {
                                        null
                                    }
                                }
                                else -> null
                            }
                            if (bmpUri != null) {
                                imageUri = bmpUri
                            }
                            if (imageUri != null) {
                                val customerName =
                                    activity.preferencesHelper.getPreferences(activity)!!
                                        .getString("Customer Name", "")
                                // The text joins the greeting, a newline, the saved customer name
                                // and the card title between string resources. A missing name
                                // becomes an empty string.
                                val msgText = (activity.resources.getString(R.string.HiComma)
                                        + "\n" + customerName + " " + activity.resources.getString(R.string.scheme_name)
                                        + cardName + activity.resources.getString(R.string.share_schemecards) + activity.resources.getString(R.string.share_invite_schemecards)
                                        )
                                try {
                                    val shareIntent = Intent(Intent.ACTION_SEND)
                                    shareIntent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                    shareIntent.type = "text/plain"
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, msgText)
                                    // Setting type again replaces text/plain, so the intent goes
                                    // out as image/jpeg with the message carried as EXTRA_TEXT.
                                    shareIntent.type = "image/jpeg"
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                                    // Without this grant, receiving apps could not read the
                                    // content URI.
                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    val resInfoList = activity.packageManager
                                        .queryIntentActivities(
                                            shareIntent,
                                            PackageManager.MATCH_ALL
                                        )
                                    // Two or more matching activities open a chooser titled Share
                                    // with. Otherwise, the intent starts directly only if
                                    // resolveActivity finds a handler.
                                    if (resInfoList.size > 1) {
                                        activity.startActivity(
                                            Intent.createChooser(
                                                shareIntent,
                                                "Share with"
                                            )
                                        )
                                    } else if (shareIntent.resolveActivity(activity.packageManager) != null) {
                                        activity.startActivity(shareIntent)
                                    }
                                } catch (e: Exception) {
                                    TvamCustomerApplication.logError(e)
                                }
                            }
                        }
                        // The click counts as handled even when no image was shared.
                        true
                    }
                    R.id.share_using_tvam -> {
                        val intent = Intent(activity, ConsentActivity::class.java)
                        val bundle = Bundle()
                        // The whole card object travels as a Serializable extra under the key
                        // card.
                        bundle.putSerializable("card", activity.cardData)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                        true
                    }
                    else -> false
                }
            }
            else -> app.gift.wizard.GiftMenuClickListener(context).onMenuItemClick(item)
        }
    }
}
