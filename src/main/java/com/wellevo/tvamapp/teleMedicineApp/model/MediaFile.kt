/*
 * Carries one media item's metadata, including IDs, size, timing, dimensions, names, URIs, MIME
 * type and bucket, and lets it cross Android component boundaries as a Parcelable. writeToParcel
 * writes the fields in a fixed sequence, and CREATOR.createFromParcel reads them back in that same
 * sequence and with the same types, so the two must always be changed together. equals, hashCode
 * and toString are written by hand and cover all fourteen constructor properties.
 */
package com.wellevo.tvamapp.teleMedicineApp.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Several properties are var, and every property feeds equals and hashCode. Changing one after the
 * object is stored in a HashSet or used as a HashMap key leaves it in the wrong hash bucket.
 */
data class MediaFile(
    var mediaId: Long,
    var size: Long,
    val duration: Long,
    val date: Long,
    val height: Long,
    val width: Long,
    var name: String?,
    var uri: Uri?,
    val thumbnail: Uri?,
    var path: String?,
    var mimeType: String?,
    var bucketId: String?,
    var mediaType: Int,
    val bucketName: String?
) : Parcelable {

    /**
     * The write order is the format: six longs, a string, two Uri parcelables, three strings, an
     * int, then a string. Any reordering shifts every later value read by createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mediaId)
        parcel.writeLong(size)
        parcel.writeLong(duration)
        parcel.writeLong(date)
        parcel.writeLong(height)
        parcel.writeLong(width)
        parcel.writeString(name)
        // writeParcelable also accepts a null Uri, and readParcelable returns null for it, so the
        // nullable uri and thumbnail survive the round trip.
        parcel.writeParcelable(uri, flags)
        parcel.writeParcelable(thumbnail, flags)
        parcel.writeString(path)
        parcel.writeString(mimeType)
        parcel.writeString(bucketId)
        parcel.writeInt(mediaType)
        parcel.writeString(bucketName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two instances with the same mediaId but a different name or size are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaFile) return false

        return mediaId == other.mediaId &&
                size == other.size &&
                duration == other.duration &&
                date == other.date &&
                height == other.height &&
                width == other.width &&
                name == other.name &&
                uri == other.uri &&
                thumbnail == other.thumbnail &&
                path == other.path &&
                mimeType == other.mimeType &&
                bucketId == other.bucketId &&
                mediaType == other.mediaType &&
                bucketName == other.bucketName
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals and uses 0 for nulls, so
     * equal objects always hash equally.
     */
    override fun hashCode(): Int {
        var result = mediaId.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + (bucketId?.hashCode() ?: 0)
        // mediaType is already an Int, so it is added as its own hash.
        result = 31 * result + mediaType
        result = 31 * result + (bucketName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MediaFile(id=$mediaId, size=$size, duration=$duration, date=$date, " +
                "height=$height, width=$width, name=$name, uri=$uri, thumbnail=$thumbnail, " +
                "path=$path, mimeType=$mimeType, bucketId=$bucketId, mediaType=$mediaType, " +
                "bucketName=$bucketName)"
    }


    /**
     * The companion is named CREATOR so that Android's Parcelable machinery finds it as the static
     * creator field.
     */
    companion object CREATOR : Parcelable.Creator<MediaFile> {
        override fun createFromParcel(parcel: Parcel): MediaFile {
            return MediaFile(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readParcelable(Uri::class.java.classLoader),
                parcel.readParcelable(Uri::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
            )
        }

        /**
         * The array starts filled with nulls, and the caller fills it.
         */
        override fun newArray(size: Int): Array<MediaFile?> {
            return arrayOfNulls(size)
        }
    }
}
