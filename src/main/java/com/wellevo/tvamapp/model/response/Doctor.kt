/*
 * Gson fills one doctor record per JSON object by the SerializedName keys, with a lowercase "id"
 * among the capitalised ones. Clinical interests arrive twice, as the ClinicalInterests string and
 * the ClinicalInterestsList array. They are parsed independently, and nothing here keeps them in
 * step.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Doctor(
    @SerializedName("ClinicalInterests")
    val clinicalInterests: String,
    @SerializedName("ClinicalInterestsList")
    val clinicalInterestsList: ArrayList<String>,
    @SerializedName("CreatedDateTime")
    val createdDateTime: String,
    @SerializedName("DegreeAndCollege")
    val degreeAndCollege: String,
    @SerializedName("Experience")
    val experience: String,
    @SerializedName("FieldOfExpertise")
    val fieldOfExpertise: String,
    @SerializedName("ImageUrl")
    val imageUrl: String,
    @SerializedName("Language")
    val language: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("RegistrationNumber")
    val registrationNumber: String,
    @SerializedName("id")
    val id: String
)
