/*
 * Gson maps a reply onto this class: a success flag, a message, and a nested "Data" object whose
 * only field is the policy PDF's blob URL.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

class DownLoadPolicyResponse(

    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Data")
    val downloadPolicyPDFResponse: DownloadPolicyPDFResponse,


    @SerializedName("Message")
    val message: String
) {

    /**
     * The property name matches the "PDFblobURL" JSON key exactly.
     */
    class DownloadPolicyPDFResponse(
        @SerializedName("PDFblobURL")
        val PDFblobURL: String
    )

}
