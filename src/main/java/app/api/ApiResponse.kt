package app.api

/**
 * message may be null. data is the body of a successful call; after a failure it is null even
 * where T is not nullable (see ApiResult).
 */
open class ApiResponse<T>(
    @JvmField val status: Status,
    @JvmField val data: T,
    @JvmField val message: String?
) {

    enum class Status {
        SUCCESS, AUTHSERVERERROR, SERVERERROR, ERROR, LOADING, FINISH
    }

}
