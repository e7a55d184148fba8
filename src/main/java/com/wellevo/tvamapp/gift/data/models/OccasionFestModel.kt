/*
 * Holds an id and name, with isOccasion defaulting to false; id must always be given.
 */
package com.wellevo.tvamapp.gift.data.models

class OccasionFestModel(
    val id: Int,
    val name: String = "",
    val isOccasion: Boolean? = false
)
