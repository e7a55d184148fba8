package app.common

/**
 * Wraps a call outcome with optional data and message.
 */
data class Resource<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?
) {

    /**
     * SUCCESS carries data; ERROR, FAILURE and FAILURE_NETWORK (the server refused the session)
     * carry a message; LOADING and IDLE mark a call running or not started.
     */
    enum class Status { SUCCESS, ERROR, LOADING, FAILURE, FAILURE_NETWORK, IDLE }

    companion object {

        fun <T> success(data: T?, message: String? = null): Resource<T> {
            return Resource(Status.SUCCESS, data, message)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }

        fun <T> failure(msg: String, data: T?): Resource<T> {
            return Resource(Status.FAILURE, data, msg)
        }

        /** The server refused the session (401). */
        fun <T> authenticated(msg: String): Resource<T> {
            return Resource(Status.FAILURE_NETWORK, null, msg)
        }

    }
}
