package com.wellevo.tvamapp.yblUpiApp.model.response

/**
 * Data is nullable, so callers must handle a response with no payload.
 */
data class VpaCheckResponse(
    val Data : VpaCheckResponseData?,
    val ErrorCode : Int,
    val message : String,
    val success : Boolean,
)
