/*
 * Holds a customer reference, loan id, bank name and an optional question, which Gson maps to the
 * given JSON keys and Android passes between components as a Parcelable.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.google.gson.annotations.SerializedName

data class JlgQuestionaireSaveRequest(
    @SerializedName("CustRefId") val CustRefId: String?,
    @SerializedName("PreProcessingLoanId") val PreProcessingLoanId: String?,
    @SerializedName("BankName") val BankName: String?,
    @SerializedName("Question1") val Question1: JlgQuestion?
) : Parcelable {
  constructor(parcel: Parcel) : this(
      parcel.readString(),
      parcel.readString(),
      parcel.readString(),
      // A leading int flag tells whether the question is present
      if (parcel.readInt() == 0) null else parcelableCreator<JlgQuestion>().createFromParcel(parcel)
  )

  /**
   * Writes the fields in the same order the Parcel constructor reads them, so changing the order
   * on one side breaks the other.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(CustRefId)
    parcel.writeString(PreProcessingLoanId)
    parcel.writeString(BankName)
    // A null question is written as just 0; otherwise a 1 precedes the question's own fields,
    // which is the flag the constructor checks.
    if (Question1 == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      Question1.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<JlgQuestionaireSaveRequest> = object :
        Parcelable.Creator<JlgQuestionaireSaveRequest> {
      override fun createFromParcel(parcel: Parcel): JlgQuestionaireSaveRequest {
        return JlgQuestionaireSaveRequest(parcel)
      }

      override fun newArray(size: Int): Array<JlgQuestionaireSaveRequest?> {
        return arrayOfNulls(size)
      }
    }
  }

}
