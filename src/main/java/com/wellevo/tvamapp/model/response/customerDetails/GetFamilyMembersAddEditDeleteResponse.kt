package com.wellevo.tvamapp.model.response.customerDetails

/**
 * Data is a plain string here, not a nested object.
 */
data class GetFamilyMembersAddEditDeleteResponse(
    val Data: String,
    val message: String,
    val success: Boolean
)
