package errors

import java.io.IOException

/**
 * An error on the way to the server or from it: [code] is the server's BaseResDto code (or the HTTP
 * status, or [CODE_NETWORK] when no answer came), [message] the text to show.
 */
class ApiException(val code: Int, override val message: String, cause: Throwable? = null) :
    RuntimeException(message, cause) {

    companion object {
        const val CODE_NETWORK = -1
        const val CODE_UNKNOWN = -2

        @JvmStatic
        fun create(message: String?): ApiException = ApiException(CODE_UNKNOWN, message ?: "")

        /** Wraps any throwable; an ApiException is returned as it is. */
        @JvmStatic
        fun create(t: Throwable?): ApiException = when (t) {
            is ApiException -> t
            is IOException -> ApiException(CODE_NETWORK, "网络连接失败，请检查网络", t)
            else -> ApiException(CODE_UNKNOWN, t?.message ?: "未知错误", t)
        }
    }
}
