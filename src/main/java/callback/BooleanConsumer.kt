/*
 * A one-method callback that receives a single value; both aliases name this same interface.
 */
package callback

/** Takes one value: a result, a state (e.g. scrolled down or not), an uploaded path. */
fun interface BooleanConsumer<T> {
    fun accept(t: T)
}

typealias ValueConsumer<T> = BooleanConsumer<T>

typealias ValueCallback<T> = BooleanConsumer<T>
