/*
 * Wraps the policy-download reply as a success flag, an optional message and an optional nested
 * object carrying the PDF blob URL.
 */
package com.wellevo.tvamapp.customerHealthInsurance.model.response

import com.google.gson.annotations.SerializedName

class DownLoadPolicyResponse(
    @SerializedName("Success")
    val success : Boolean,
    @SerializedName("Data")
    val downloadPolicyPDFResponse : DownloadPolicyPDFResponse?,
    @SerializedName("Message")
    val message : String?
){
    /**
     * Reaching the URL needs two null checks, since either this object or PDFblobURL may be
     * absent.
     */
    class DownloadPolicyPDFResponse(
        @SerializedName("PDFblobURL")
        val PDFblobURL : String?
    )
}
