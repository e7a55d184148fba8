/*
 * Holds one file's download metadata along with its mutable download state.
 */
package app.gift.download

data class FileDownload(
    val id: String,
    val name: String,
    val type: String,
    val url: String,
    var downloadedUri: String? = null,
    var isDownloading: Boolean = false
)
