package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/*
 * Observe a LiveData and get the observer back, so the caller can keep it (and remove a
 * lifetime-long one itself). With an owner the observer is removed when the owner is destroyed;
 * the other names below are the same thing under the names their callers use.
 */
fun <T> LiveData<T>.bind(owner: LifecycleOwner, block: (T?) -> Unit): Observer<T> =
    observeWith(owner, Observer<T> { block(it) })

@JvmName("bindOf")
fun <T> bind(liveData: LiveData<T>, owner: LifecycleOwner, block: (T?) -> Unit): Observer<T> = liveData.bind(owner, block)

fun <T, O : Observer<T>> LiveData<T>.observeWith(owner: LifecycleOwner, observer: O): O {
    observe(owner, observer)
    return observer
}

fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, block: (T?) -> Unit): Observer<T> = bind(owner, block)

fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, block: (T?) -> Unit): Observer<T> = bind(owner, block)

fun <T> LiveData<T>.observeNullable(owner: LifecycleOwner, block: (T?) -> Unit): Observer<T> = bind(owner, block)

fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, block: (T?) -> Unit): Observer<T> = bind(owner, block)

fun <T> LiveData<T>.observeLiveData(owner: LifecycleOwner, block: (T?) -> Unit): Observer<T> = bind(owner, block)

/** Observes for the whole life of the app until the caller removes the returned observer. */
fun <T> LiveData<T>.bindForever(block: (T?) -> Unit): Observer<T> {
    val observer = Observer<T> { block(it) }
    observeForever(observer)
    return observer
}

fun <T> LiveData<T>.bindObserver(block: (T?) -> Unit): Observer<T> = bindForever(block)

fun <T> LiveData<T>.bindNotifyObserver(block: (T?) -> Unit): Observer<T> = bindForever(block)

object LiveDataBinder {
    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, block: (T?) -> Unit): Observer<T> =
        liveData.bind(owner, block)

    @JvmStatic
    fun <T> observe(liveData: LiveData<T>, block: (T?) -> Unit): Observer<T> = liveData.bindForever(block)

    @JvmStatic
    fun <T> bind(liveData: LiveData<T>, owner: LifecycleOwner, block: (T?) -> Unit): Observer<T> =
        liveData.bind(owner, block)

    @JvmStatic
    fun <T, O : Observer<T>> observeWith(liveData: LiveData<T>, owner: LifecycleOwner, observer: O): O =
        liveData.observeWith(owner, observer)
}
