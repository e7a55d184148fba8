/*
 * Wraps one signed attestation string as the JSON field signedAttestation.
 */
package com.wellevo.tvamapp.model.request

import com.google.gson.annotations.SerializedName

data class JWSRequest(
    @SerializedName("signedAttestation")
    val signedAttestation: String
)
