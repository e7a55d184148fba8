/*
 * Exposes the self-transfer fragment's profile fetch under another suspend function name.
 */
package app.upi.fragment

suspend fun SendSelfTransferDetailsFragment.uPIFetchProfileInitiatedRequest() = upiFetchProfile()
