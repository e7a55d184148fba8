/*
 * Loads the recent UPI list by calling the fragment's fetchRecentUpiList.
 */
package app.upi.fragment

    internal suspend fun SendUpiDetailsFragment.checkVirtualAddressRequestInitiated() {
        fetchRecentUpiList()
    }
