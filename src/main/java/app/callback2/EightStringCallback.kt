package app.callback2

/**
 * All parameters are positional strings, so swapped arguments still compile.
 */
fun interface EightStringCallback {
    fun onDetailsEntered(
        ifscCode: String,
        branch: String,
        micr: String,
        pan: String,
        dateOfBirth: String,
        gender: String,
        address: String,
        city: String
    )
}
