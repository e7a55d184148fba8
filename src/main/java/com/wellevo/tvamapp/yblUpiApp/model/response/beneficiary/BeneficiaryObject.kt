package com.wellevo.tvamapp.yblUpiApp.model.response.beneficiary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BeneficiaryObject(
        @SerializedName("Id")
        var Id: String?,
        @SerializedName("TvamRefId")
        val TvamRefId: String?,
        @SerializedName("SourceRefid")
        var SourceRefid: String?,
        @SerializedName("CustRefId")
        var CustRefId: String?,
        @SerializedName("BeneficiaryName")
        var BeneficiaryName: String?,
        @SerializedName("BankImageURL")
        var BankImageURL: String?,
        @SerializedName("NickName")
        var NickName: String?,
        @SerializedName("ModifiedDateTime")
        val ModifiedDateTime: String?,
        @SerializedName("CreatedDateTime")
        var CreatedDateTime: String?,
        @SerializedName("AccountNumber")
        var AccountNumber: String?,
        @SerializedName("DisplayAccountNumber")
        var DisplayAccountNumber: String?,
        @SerializedName("IfscCode")
        var IfscCode: String?,
        @SerializedName("BranchName")
        var BranchName: String?,
        @SerializedName("BankName")
        var BankName: String?
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, since every field is a String and a shifted
     * order swaps values silently.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    ) {
    }

    /**
     * Keep this order in step with the parcel constructor when adding or removing a field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Id)
        parcel.writeString(TvamRefId)
        parcel.writeString(SourceRefid)
        parcel.writeString(CustRefId)
        parcel.writeString(BeneficiaryName)
        parcel.writeString(BankImageURL)
        parcel.writeString(NickName)
        parcel.writeString(ModifiedDateTime)
        parcel.writeString(CreatedDateTime)
        parcel.writeString(AccountNumber)
        parcel.writeString(DisplayAccountNumber)
        parcel.writeString(IfscCode)
        parcel.writeString(BranchName)
        parcel.writeString(BankName)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion's name becomes the static CREATOR field that Android looks up to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BeneficiaryObject> {
        override fun createFromParcel(parcel: Parcel): BeneficiaryObject {
            return BeneficiaryObject(parcel)
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<BeneficiaryObject?> {
            return arrayOfNulls(size)
        }
    }
}
