package app.callback

interface ResultCallback {
    /**
     * result may be null, so implementations must handle it.
     */
    fun onResult(result: String?)
}
