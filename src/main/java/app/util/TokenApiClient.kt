package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.wellevo.tvamapp.teleMedicineApp.model.MediaFile
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The document screens' image files: a file for the camera to write to, and a JPEG copy of a
 * picked or captured image in the app's own storage, small enough to upload.
 */
class TokenApiClient {

    private fun imageDir(context: Context): File =
        File(context.getExternalFilesDir(null) ?: context.filesDir, "images").apply { mkdirs() }

    /** "IMG_20240501_103000_123.jpg": unique per millisecond. */
    fun generateFileName(): String =
        "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(Date()) + ".jpg"

    fun createImageFile(context: Context): File = File(imageDir(context), generateFileName()).apply { createNewFile() }

    /**
     * Writes the image at sourcePath as a JPEG named fileName in the app's image folder (quality
     * 60 when compress, else 100) and returns its path, or null when the source is no image.
     */
    fun compressImage(sourcePath: String?, fileName: String, context: Context, compress: Boolean): String? {
        val bitmap = sourcePath?.let { BitmapFactory.decodeFile(it) } ?: return null
        val target = File(imageDir(context), fileName)
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, if (compress) 60 else 100, it) }
        return target.absolutePath
    }

    fun copyToStorage(source: File, compress: Boolean, context: Context): String? =
        compressImage(source.absolutePath, generateFileName(), context, compress)

    fun getUriFromPath(path: String, context: Context): Uri = Uri.fromFile(File(path))

    /** The description of a stored image that the preview and the upload use. */
    fun createMediaFile(uri: Uri, context: Context, path: String): MediaFile {
        val file = File(path)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        return MediaFile(
            file.lastModified(), file.length(), 0L, file.lastModified(), bounds.outHeight.toLong(),
            bounds.outWidth.toLong(), file.name, uri, uri, path, "image/jpeg", file.parent, 1, "images"
        )
    }
}
