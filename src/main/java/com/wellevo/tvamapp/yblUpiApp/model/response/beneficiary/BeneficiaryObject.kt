/*
 * Carries one saved beneficiary's bank details, filled by Gson from the JSON keys named in
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel flattens
 * the fourteen strings in declaration order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order.
 */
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
        var sourceRefid: String?,
        @SerializedName("CustRefId")
        var CustRefId: String?,
        @SerializedName("BeneficiaryName")
        var beneficiaryName: String?,
        @SerializedName("BankImageURL")
        var bankImageURL: String?,
        @SerializedName("NickName")
        var nickName: String?,
        @SerializedName("ModifiedDateTime")
        val ModifiedDateTime: String?,
        @SerializedName("CreatedDateTime")
        var CreatedDateTime: String?,
        @SerializedName("AccountNumber")
        var accountNumber: String?,
        @SerializedName("DisplayAccountNumber")
        var displayAccountNumber: String?,
        @SerializedName("IfscCode")
        var ifscCode: String?,
        @SerializedName("BranchName")
        var branchName: String?,
        @SerializedName("BankName")
        var bankName: String?
) : Parcelable {
    /**
     * Reads the fourteen strings by position, so this order must stay identical to
     * writeToParcel's. Swapping two lines would silently put, say, the IFSC code into the account
     * number. A null that was written comes back as null, which every nullable property accepts.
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
     * Each property is written as a nullable string. Adding a property means writing it here and
     * reading it in the Parcel constructor at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Id)
        parcel.writeString(TvamRefId)
        parcel.writeString(sourceRefid)
        parcel.writeString(CustRefId)
        parcel.writeString(beneficiaryName)
        parcel.writeString(bankImageURL)
        parcel.writeString(nickName)
        parcel.writeString(ModifiedDateTime)
        parcel.writeString(CreatedDateTime)
        parcel.writeString(accountNumber)
        parcel.writeString(displayAccountNumber)
        parcel.writeString(ifscCode)
        parcel.writeString(branchName)
        parcel.writeString(bankName)
    }

    /**
     * Zero signals that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static CREATOR field it requires when rebuilding this
     * object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BeneficiaryObject> {
        override fun createFromParcel(parcel: Parcel): BeneficiaryObject {
            return BeneficiaryObject(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<BeneficiaryObject?> {
            return arrayOfNulls(size)
        }
    }
}
