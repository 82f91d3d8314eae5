package errors

/**
 * Screen-side error callback of [ErrorConsumer]. Screens override the one method they know by name;
 * each default hands on to the next, so whichever is overridden gets the error. Returning true
 * marks the error as handled and skips ErrorConsumer's default handling.
 */
interface ErrorHandler {
    fun onError(throwable: ApiException): Boolean = handle(throwable)

    fun handle(throwable: ApiException): Boolean = handleError(throwable)

    fun handleError(throwable: ApiException): Boolean = onReceiveError(throwable)

    fun onReceiveError(throwable: ApiException): Boolean = false
}

/** Builds an ErrorHandler from a lambda, as `ErrorHandler { ... }`. */
fun ErrorHandler(block: (ApiException) -> Boolean): ErrorHandler = object : ErrorHandler {
    override fun onError(throwable: ApiException): Boolean = block(throwable)
}
