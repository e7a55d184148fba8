/*
 * Bundles a Requestor with source reference, customer ID and locale; its JSON keys are lowercase
 * camel case, with the Requestor under clientDetails.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class PrepareSortCardRequest(
    @SerializedName("clientDetails")
    val clientDetails: Requestor,
    @SerializedName("sourceRefID")
    val sourceRefID: String,
    @SerializedName("customerID")
    val customerID: String,
    @SerializedName("locale")
    val locale: String
)
