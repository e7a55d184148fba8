/*
 * A key, value and description entry with a mutable selection flag.
 */
package com.wellevo.tvamapp.teleMedicineApp.model.request

data class EcMasterData(
    var value: String?,
    var masDesc: String?,
    var key: String?,
    var isSelected :Boolean

)
