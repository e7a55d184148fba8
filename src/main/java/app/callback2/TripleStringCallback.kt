package app.callback2

/**
 * Fun interface; a bank account row tapped: its id, VPA and number.
 */
fun interface TripleStringCallback {
    fun onBankClick(accountId: String, virtualAddress: String, accountNumber: String)
}
