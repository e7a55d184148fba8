package com.wellevo.tvamapp.gift.data.models

/**
 * The kinds of interaction log the gift screens write; type is the name sent to the server.
 */
enum class LogsType(val type: String) {
    SEARCH_SIMILAR_IMAGE("SEARCH-SIMILAR-IMAGE")
}
