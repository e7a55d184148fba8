/*
 * A mutable pair of nullable integer values, one for a relationship and one for an occupation.
 */
package com.wellevo.tvamapp.privaVioApp.model.request

data class RelationOccupationType(
    var relationshipValue: Int?,
    var occupationValue: Int?
)
