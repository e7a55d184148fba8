package app.common

/**
 * Wraps a call outcome with optional data; only the error factory sets a message.
 */
data class Resource<out T>(
    @JvmField val status: ApiResult,
    @JvmField val data: T?,
    @JvmField val message: String?
) {

    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(ApiResult.SUCCESS, data, null)
        }

        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(ApiResult.ERROR, data, msg)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(ApiResult.LOADING, data, null)
        }

    }
}
