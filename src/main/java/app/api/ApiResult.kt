package app.api

/**
 * What ApiRepositoryImpl returns for one call: an ApiResponse whose status is SUCCESS (with the
 * body), AUTHSERVERERROR (HTTP 401), SERVERERROR (another failed code, as the message) or ERROR
 * (an exception, as the message). Its data is null unless the call succeeded with a body. error is
 * the cause of a failure, where one is kept.
 */
class ApiResult<T>(
    val resultStatus: ResultStatus,
    data: T?,
    message: String?,
    error: Throwable?
) : ApiResponse<T>(Status.valueOf(resultStatus.name), data, message, error) {

    enum class ResultStatus {
        SUCCESS, AUTHSERVERERROR, SERVERERROR, ERROR
    }
}
