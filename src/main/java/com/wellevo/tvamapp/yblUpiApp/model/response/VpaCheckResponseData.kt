package com.wellevo.tvamapp.yblUpiApp.model.response

data class VpaCheckResponseData(
    val MaskName : String,
    val Status : String,
    val StatusDescription : String,
    val TvamRefId : String,
    val VirtualAddress : String,
)
