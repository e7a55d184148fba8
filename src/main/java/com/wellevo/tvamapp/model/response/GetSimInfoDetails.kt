/*
 * Plain holder for one SIM's identifiers, number and slot, with every field nullable.
 */
package com.wellevo.tvamapp.model.response

data class GetSimInfoDetails (
    var iccId:String?,
    var uniqueId:String?,
    var number:String?,
    var slotNum:Int?
        )
