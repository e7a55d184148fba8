/*
 * IOException with a fixed no-connection message; only code in this module can construct it.
 */
package com.wellevo.tvamapp.gift.data.network.intercepters

import java.io.IOException

class NoConnectivityException internal constructor() : IOException() {

    override val message: String
        get() = "No Internet Connection"
}
