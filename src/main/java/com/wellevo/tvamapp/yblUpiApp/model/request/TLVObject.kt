/*
 * Pairs a tag with its value, both mutable and nullable.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

data class TLVObject(
    var tag: String?,
    var value: String?,
)
