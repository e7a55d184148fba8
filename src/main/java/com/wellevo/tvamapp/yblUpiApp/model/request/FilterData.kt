/*
 * Mutable, nullable key/value pair with a selection flag that can be toggled in place.
 */
package com.wellevo.tvamapp.yblUpiApp.model.request

data class FilterData(var value:String?,var key:String?,var isSelected:Boolean)
