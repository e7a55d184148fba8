/*
 * Holds the customer and session details that Gson reads from an OTP-verification response and
 * lets them travel between Android components as a Parcelable. A Parcel has no field names and is
 * read back in sequence, so the secondary constructor must read the eleven values in exactly the
 * order writeToParcel writes them. Nullable Booleans go through writeValue and readValue so that
 * null survives the trip. The two lists use the typed-list methods together with their element
 * types' creators.
 */
package com.wellevo.tvamapp.model.response

import android.os.Parcel
import android.os.Parcelable
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenCustomerIntrestData
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, because each parcel read below can yield null for its slot.
 */
data class VerifyOtpResponseData(
    @SerializedName("accesstoken")
    val accesstoken: Accesstoken?,
    @SerializedName("custRefID")
    val custRefID: String?,
    @SerializedName("custFullName")
    val custFullName: String?,
    @SerializedName("mobileNo")
    val mobileNo: String?,
    @SerializedName("IsCreateProfile")
    val isCreateProfile: Boolean?,
    @SerializedName("Gender")
    val gender: String?,
    @SerializedName("CustomerDOB")
    val customerDOB: String?,
    @SerializedName("IsLoanCustomer")
    val isLoanCustomer: Boolean?,
    @SerializedName("surveyResponse")
    val surveyResponses: List<GetSurveyOTPResponses>?,
    @SerializedName("IsInterestedOpted")
    val isInterestedOpted:Boolean?,
    @SerializedName("customerInterest")
    val customerInterest:ArrayList<TellusScreenCustomerIntrestData>?,
):Parcelable {
    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; "as? Boolean" turns a stored
     * null into null, and createTypedArrayList gives an ArrayList that also fits the List-typed
     * survey property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Accesstoken::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(GetSurveyOTPResponses),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.createTypedArrayList(TellusScreenCustomerIntrestData)) {
    }

    /**
     * The order here is the wire format, so adding a property means adding a write here and a read
     * at the same position in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(accesstoken, flags)
        parcel.writeString(custRefID)
        parcel.writeString(custFullName)
        parcel.writeString(mobileNo)
        parcel.writeValue(isCreateProfile)
        parcel.writeString(gender)
        parcel.writeString(customerDOB)
        parcel.writeValue(isLoanCustomer)
        parcel.writeTypedList(surveyResponses)
        parcel.writeValue(isInterestedOpted)
        parcel.writeTypedList(customerInterest)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the companion named CREATOR; newArray only returns an
     * all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<VerifyOtpResponseData> {
        override fun createFromParcel(parcel: Parcel): VerifyOtpResponseData {
            return VerifyOtpResponseData(parcel)
        }

        override fun newArray(size: Int): Array<VerifyOtpResponseData?> {
            return arrayOfNulls(size)
        }
    }


}
