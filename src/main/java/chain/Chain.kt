/*
 * Runs handlers in sequence; each one decides when the next begins by calling back into the chain.
 */
package chain

/** One step of a [Chain] (e.g. one of the home pop-ups): does its part, then calls proceed(). */
interface ChainHandler {
    fun start(chain: Chain)

    /** Ends the step early (e.g. dismisses its dialog). */
    fun close() {}
}

/** Runs its handlers one after another: each starts when the one before it calls [proceed]. */
class Chain(private val handlers: List<ChainHandler>) {
    private var index = 0

    /** Starts the next handler; after the last one it does nothing. */
    fun proceed() {
        // The index moves on before start runs, so a proceed call made inside start begins the
        // following handler; an empty list starts nothing.
        if (index < handlers.size) handlers[index++].start(this)
    }

    fun next() = proceed()

    fun finish() = proceed()
}
