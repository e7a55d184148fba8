package app.api

/**
 * message may be null; data is nullable only when T is.
 */
class ApiResponse<T>(
    @JvmField val status: Status,
    @JvmField val data: T,
    @JvmField val message: String?
) {

    enum class Status {
        SUCCESS, AUTHSERVERERROR, SERVERERROR, ERROR, LOADING, FINISH
    }

}
