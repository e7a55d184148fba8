/*
 * Resumes the waiting coroutine either with the failure's throwable or with the whole Response
 * object rather than its body.
 */
package app.network.response

import kotlinx.coroutines.CancellableContinuation
import app.network.response.Call
import app.network.response.Callback
import app.network.response.Response

class ContinuationCallback(val continuation: CancellableContinuation<Any?>) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        continuation.resumeWith(Result.success(response))
    }
}
