/*
 * Static logging entry points whose method bodies are all empty, so every call has no effect. e
 * and logMessage forward to logError and log.
 */
package app.common

/**
 * log util
 */
object Logger {
    @JvmStatic
    fun logDebug(tag: String?, msg: String?) {
    }

    @JvmStatic
    fun logWarning(tag: String?, msg: String?) {
    }

    @JvmStatic
    fun logError(tag: String?, msg: String?) {
    }

    @JvmStatic
    fun logException(tag: String?, exception: Exception) {
    }

    @JvmStatic
    @JvmOverloads
    fun log(tag: String?, msg: String?, e: Exception? = null) {
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) = logError(tag, msg)

    @JvmStatic
    fun logMessage(tag: String?, msg: String?) = log(tag, msg)
}
