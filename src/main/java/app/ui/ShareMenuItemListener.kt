/*
 * Handles the share popup menu of a scheme card. One item opens ConsentActivity with the card
 * passed as a serializable extra under "card". The other writes the card image to a JPEG file,
 * exposes it through FileProvider, and sends it with a greeting text to other apps. Both handled
 * items return true even when nothing was shared, and any other id returns false.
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

class ShareMenuItemListener(
  val owner: CardListAdapter,
  val card: CardDetailsResponseCardData,
  val holder: CardListAdapter.SchemeInfoViewHolder
) : PopupMenu.OnMenuItemClickListener {

  override fun onMenuItemClick(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.share_using_tvam -> {
        val intent = Intent(owner.mContext, ConsentActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("card", card)
        intent.putExtras(bundle)
        owner.mContext?.startActivity(intent)
        return true
      }
      R.id.share_other_apps -> {
        val image = holder.schemeImage
        val cardName = card.cardTitle
        var imgUri: Uri? = null

        // Only a BitmapDrawable is written out. Any other drawable leaves imgUri null, so nothing
        // is sent.
        if (image.drawable is BitmapDrawable) {

          val bd = image.drawable as BitmapDrawable
          val bitmap = bd.bitmap

          try {
            val timeStamp = DateFormat.getDateTimeInstance().format(Date())
            var directoryPath = File(owner.mContext!!.getExternalFilesDir(null)!!.absoluteFile, "Tvam_Scheme_Images")
            if (!directoryPath.exists())
              directoryPath.mkdirs()
            else {
              // An existing folder is passed to owner.deleteFile and then recreated, and any
              // exception from that delete is swallowed.
              try {
                owner.deleteFile(directoryPath)
              } catch (e: Exception) {
              }

              directoryPath.mkdirs()
            }

            // The file name is fixed, so each share writes over the same file.
            val path = directoryPath.absolutePath + "/tvamGovtScheme_.jpeg"
            val imageFile = File(path)
            val fout = FileOutputStream(imageFile, false)

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)
            fout.close()

            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app, or getUriForFile throws.
            imgUri = FileProvider.getUriForFile(
              owner.mContext!!,
              owner.mContext!!.applicationContext.packageName + ".provider",
              imageFile
            )
          } catch (ex: IOException) {
            TvamCustomerApplication.logException(ex)
          }
        }

        if (imgUri != null) {
          // The greeting combines the stored "Customer Name" preference, the card title and the
          // share strings.
          val userName = owner.sessionStore.getPrefString(owner.mContext!!, "Customer Name")
          val text = (ResourceStrings.getResourceString(owner.mContext, R.string.HiComma) + "\n" +  userName + " "+ResourceStrings.getResourceString(owner.mContext, R.string.scheme_name) + cardName + ResourceStrings.getResourceString(owner.mContext, R.string.share_schemecards)
            + owner.mContext!!.resources.getString(R.string.share_invite_schemecards))


          try {
            val shareTxt = Intent(Intent.ACTION_SEND)
            shareTxt.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            shareTxt.type = "text/plain"
            shareTxt.putExtra(Intent.EXTRA_TEXT, text)

            // This type replaces "text/plain", so the intent goes out as image/jpeg while still
            // carrying EXTRA_TEXT.
            shareTxt.type = "image/jpeg"
            shareTxt.putExtra(Intent.EXTRA_STREAM, imgUri)
            // Receivers get read access to the image URI. FLAG_ACTIVITY_NEW_TASK lets mContext
            // start the activity even when it is not an Activity.
            shareTxt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            val resInfoList =
              owner.mContext!!.packageManager.queryIntentActivities(shareTxt, PackageManager.MATCH_ALL)
            // More than one match shows a chooser, exactly one match starts directly, and no match
            // does nothing.
            if (resInfoList.size > 1)
                owner.mContext!!.startActivity(Intent.createChooser(shareTxt, "Share with"))
            else if (shareTxt.resolveActivity(owner.mContext!!.packageManager) != null)
              owner.mContext!!.startActivity(shareTxt)

          } catch (e: Exception) {
            TvamCustomerApplication.logException(e)
          }

        }

        return true
      }
    }
    return false
  }
}
