/*
 * Gson fills this type from a JSON payload. It holds the package name, the APK digest, a list of
 * certificate SHA-256 digests, the evaluation type, a nonce, a millisecond timestamp, and the
 * basicIntegrity and ctsProfileMatch flags.
 */
package com.wellevo.tvamapp.model.response

import com.google.gson.annotations.SerializedName

data class JWS(
    @SerializedName("apkCertificateDigestSha256") val apkCertificateDigestSha256: List<String>,
    @SerializedName("apkDigestSha256") val apkDigestSha256: String,
    @SerializedName("apkPackageName") val apkPackageName: String,
    @SerializedName("evaluationType") val evaluationType: String,
    @SerializedName("nonce") val nonce: String,
    @SerializedName("timestampMs") val timestampMs: Long,
    @SerializedName("basicIntegrity") val isBasicIntegrity: Boolean,
    @SerializedName("ctsProfileMatch") val isCtsProfileMatch: Boolean
    )
