/*
 * Detects an IntelliJ process-cancel exception by class name anywhere up the superclass chain, and
 * rethrows any throwable.
 */
package app.util2

fun Throwable.isProcessCanceledException(): Boolean {
    var c: Class<*>? = javaClass
    while (c != null) {
        if (c.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }
        c = c.superclass
    }
    return false
}

/**
 * It never returns; the RuntimeException return type lets callers write throw throwUnchecked(e).
 */
fun throwUnchecked(e: Throwable): RuntimeException = throw e
