/*
 * Bundles image data with its customer, policy, consultation and source references for an upload.
 * Gson writes the annotated keys, such as "Customer_id" and "ImageData". All ten fields are
 * non-null Strings, so every value, including the creation date, must be supplied as text.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

import com.google.gson.annotations.SerializedName

data class UploadDoctorDocumentClientRequest (
    @SerializedName("SourceRefId") val sourceRefId: String,
    @SerializedName("TvamCustId") val tvamCustId: String,
    @SerializedName("Apikey") val apiKey: String,
    @SerializedName("Customer_id") val customerId: String,
    @SerializedName("Policy_number") val policyNumber: String,
    @SerializedName("ConsultationId") val consultationId: String,
    @SerializedName("Media_type") val mediaType: String,
    @SerializedName("Prescription_name") val prescriptionName: String,
    @SerializedName("ImageData") val imageData: String,
    @SerializedName("Createddate") val createddate: String
)
