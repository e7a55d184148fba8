package app.callback

interface ResultCallback {
    /** The player's elapsed time, as text. */
    fun onResult(seconds: String)
}
