/*
 * Carries one loan card's details, read by Gson from the named JSON keys, and makes them
 * Parcelable. writeToParcel writes fourteen strings in declaration order, and the nested Creator
 * reads them back in that same order. The companion exposes a single Creator instance as the
 * static CREATOR field that the platform looks up. Any field that is added or moved must be
 * changed in both places.
 */
package com.wellevo.tvamapp.model.response.cardDetailsResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PrivaVioCardsResponseData(
  @field:SerializedName("LoanStage") val loanStage: String?,
  @field:SerializedName("Id") val id: String?,
  @field:SerializedName("ReferenceNo") val referenceNo: String?,
  @field:SerializedName("StatusColor") val statusColor: String?,
  @field:SerializedName("Date") val date: String?,
  @field:SerializedName("LoanStageStatus") val loanStageStatus: String?,
  @field:SerializedName("BankName") val bankName: String?,
  @field:SerializedName("BankIconURL") val bankIconURL: String?,
  @field:SerializedName("LoanId") val loanId: String?,
  @field:SerializedName("DisplayLoanId") val displayLoanId: String?,
  @field:SerializedName("LoanAmount") val loanAmount: String?,
  @field:SerializedName("LoanTenure") val loanTenure: String?,
  @field:SerializedName("LoanStatus") val loanStatus: String?,
  @field:SerializedName("NextInstallment") val nextInstallment: String?) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Every field goes through writeString, which accepts null, so an absent value is still null
   * after unparceling.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(loanStage)
    out.writeString(id)
    out.writeString(referenceNo)
    out.writeString(statusColor)
    out.writeString(date)
    out.writeString(loanStageStatus)
    out.writeString(bankName)
    out.writeString(bankIconURL)
    out.writeString(loanId)
    out.writeString(displayLoanId)
    out.writeString(loanAmount)
    out.writeString(loanTenure)
    out.writeString(loanStatus)
    out.writeString(nextInstallment)
  }

  /**
   * Defined as its own class so the companion can expose one shared instance through CREATOR.
   */
  class Creator : Parcelable.Creator<PrivaVioCardsResponseData?> {
    override fun createFromParcel(parcel: Parcel): PrivaVioCardsResponseData {

      // The named arguments only label each value. The order of the readString calls, which run as
      // written, still decides which stored string lands in which property.
      return PrivaVioCardsResponseData(
        loanStage = parcel.readString(),
        id = parcel.readString(),
        referenceNo = parcel.readString(),
        statusColor = parcel.readString(),
        date = parcel.readString(),
        loanStageStatus = parcel.readString(),
        bankName = parcel.readString(),
        bankIconURL = parcel.readString(),
        loanId = parcel.readString(),
        displayLoanId = parcel.readString(),
        loanAmount = parcel.readString(),
        loanTenure = parcel.readString(),
        loanStatus = parcel.readString(),
        nextInstallment = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<PrivaVioCardsResponseData?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PrivaVioCardsResponseData?> = Creator()
  }
}
