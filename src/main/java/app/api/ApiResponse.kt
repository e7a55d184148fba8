package app.api

/**
 * message may be null; data is nullable only when T is.
 */
class ApiResponse<T>(
    val status: Status,
    val data: T,
    val message: String?
) {

    enum class Status {
        SUCCESS, AUTHSERVERERROR, SERVERERROR, ERROR, LOADING, FINISH
    }

}
