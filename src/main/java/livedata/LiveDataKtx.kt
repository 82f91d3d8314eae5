/*
 * All three functions wrap the observer in ChangeObserver and give it the value held when the
 * observer is added. Only the first dispatch is compared with that value.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/*
 * Observe a LiveData and get the observer back, so the caller can keep it (and remove a
 * lifetime-long one itself). With an owner the observer is removed when the owner is destroyed.
 * The observer gets the values set after it is added, not the one the LiveData holds then: these
 * callers load the current state themselves and take the values as changes or events.
 */
fun <T> LiveData<T>.bind(owner: LifecycleOwner, block: (T?) -> Unit): Observer<T> =
    observeWith(owner, Observer<T> { block(it) })

/**
 * The returned object is the wrapper, so removeObserver needs it and not the observer passed in.
 */
fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, observer: Observer<T>): Observer<T> =
    ChangeObserver(value, observer).also { observe(owner, it) }

/** Observes for the whole life of the app until the caller removes the returned observer. */
fun <T> LiveData<T>.bindForever(block: (T?) -> Unit): Observer<T> =
    ChangeObserver(value, Observer<T> { block(it) }).also { observeForever(it) }

/** Passes on what [observer] gets, except a first value that is the one held when it was added ([held]). */
private class ChangeObserver<T>(private var held: Any?, private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        // The check is by identity, so a first value that is an equal but new object still gets
        // through.
        if (value !== held) observer.onChanged(value)
        // Delivered matches no T, so from the second call on every value is passed on.
        held = Delivered
    }

    private object Delivered
}
