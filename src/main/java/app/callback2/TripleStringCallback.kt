package app.callback2

/**
 * Fun interface; all three values arrive together in one call.
 */
fun interface TripleStringCallback {
    fun onSubmit(certificateNo: String, lotNo: String, phoneNo: String)
}
