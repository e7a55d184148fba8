/*
 * Cancels the wrapped call when invoked and ignores the throwable.
 */
package app.network.response

import app.network.response.Call

class CallCancelOnFailure(val call: Call<*>) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        call.cancel()
    }
}
