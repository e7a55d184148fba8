package app.api

/**
 * message may be null. data is the body of a successful call; after a failure it is null even
 * where T is not nullable (see ApiResult).
 */
open class ApiResponse<out T>(
    @JvmField val status: Status,
    @JvmField val data: T,
    @JvmField val message: String?
) {

    /** The cause of a failure, or null. */
    var error: Throwable? = null
        private set

    /** The form callers post with: data may be null (no body), error is the cause of a failure. */
    @Suppress("UNCHECKED_CAST")
    constructor(status: Status, data: T?, message: String?, error: Throwable?) : this(status, data as T, message) {
        this.error = error
    }

    enum class Status {
        SUCCESS, AUTHSERVERERROR, SERVERERROR, ERROR, LOADING, FINISH
    }

}
