/*
 * Holds a referrer's name, phone number and agent or employee id as a Gson-mapped, Parcelable
 * object.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field is nullable, so a referrer can be recorded with some or all values missing.
 */
@Parcelize
data class InsuranceReferrerDetails(
    @SerializedName("ReferrerName")
    var referrerName : String?,
    @SerializedName("ReferrerPhoneNo")
    var referrerPhoneNo : String?,
    @SerializedName("ReferrerAgentOrEmployeeId")
    var referrerAgentOrEmployeeId : String?
) : Parcelable
