/*
 * createLazyValue wraps Kotlin's lazy, which is synchronized by default, and each function memoize
 * returns keeps its own HashMap.
 */
package storage

import kotlin.reflect.KProperty

/**
 * Makes the lazy values and the cached functions that descriptors compute on first use.
 */
class ExternalSignatureResolver {
    fun <T> createLazyValue(computable: () -> T): Lazy<T> = lazy(computable)

    /**
     * Each key is computed once; a null result is cached too.
     */
    fun <K, V> memoize(compute: (K) -> V): (K) -> V {
        val cache = HashMap<K, V>()
        return { key ->
            synchronized(cache) {
                // The check uses containsKey rather than a null test, so a key whose cached value
                // is null is not computed again.
                if (cache.containsKey(key)) {
                    @Suppress("UNCHECKED_CAST")
                    cache[key] as V
                } else {
                    // compute runs while the lock is held, so calls for other keys wait until it
                    // finishes.
                    compute(key).also { cache[key] = it }
                }
            }
        }
    }
}

operator fun <T> Lazy<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value
