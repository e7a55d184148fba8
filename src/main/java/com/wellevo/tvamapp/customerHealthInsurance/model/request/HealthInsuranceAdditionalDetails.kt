/*
 * Groups a customer's home address, nominee and gaurdian details in one object. Gson writes and
 * reads it under the keys in its SerializedName annotations, and Parcelize makes it Parcelable so
 * it can travel in an Intent or Bundle.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All thirteen fields are non-null Strings. city is a val and cannot be reassigned after
 * construction, while the rest are vars. As a data class, its equals and copy cover every field.
 */
@Parcelize
data class HealthInsuranceAdditionalDetails(
    // customer home address details
    @SerializedName("addressLine1")
    var addressLine1: String,
    @SerializedName("addressLine2")
    var addressLine2 : String,
    @SerializedName("pinCode")
    var pinCode : String,
    @SerializedName("city")
    val city : String,
    @SerializedName("district")
    var district : String,
    @SerializedName("state")
    var state : String,
    @SerializedName("emailId")
    var emailId : String,

    // customer nominee details
    @SerializedName("nomineeName")
    var nomineeName : String,
    @SerializedName("nomineeDOB")
    var nomineeDOB : String,
    @SerializedName("nomineeRelation")
    var nomineeRelation : String,

    // customer gaurdian details
    @SerializedName("gaurdianName")
    var gaurdianName : String,
    @SerializedName("gaurdianDOB")
    var gaurdianDOB : String,
    @SerializedName("gaurdianRelation")
    var gaurdianRelation : String
) : Parcelable
