/*
 * Describes one dispute reason record, an id, a complaint type and two reason strings, filled by
 * Gson from JSON. As a Parcelable, writeToParcel writes the four strings in declaration order, the
 * Parcel constructor reads them back in that same order, and CREATOR builds instances and arrays
 * for the framework.
 */
package com.wellevo.tvamapp.billpayments.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BBPSDisputeReasonObject(
  @SerializedName("ID")
  val iD: String?,
  @SerializedName("ComplaintType")
  val complaintType: String?,
  @SerializedName("ComplaintServiceReason")
  val complaintServiceReason: String?,
  @SerializedName("ComplaintDispositionReason")
  val complaintDispositionReason: String?
): Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  ) {
  }

  /**
   * A new field needs a read at the same position in the Parcel constructor, or every later field
   * shifts by one.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(iD)
    parcel.writeString(complaintType)
    parcel.writeString(complaintServiceReason)
    parcel.writeString(complaintDispositionReason)
  }

  /**
   * Zero, since only strings are written and no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BBPSDisputeReasonObject> {
    override fun createFromParcel(parcel: Parcel): BBPSDisputeReasonObject {
      return BBPSDisputeReasonObject(parcel)
    }

    override fun newArray(size: Int): Array<BBPSDisputeReasonObject?> {
      return arrayOfNulls(size)
    }
  }
}
