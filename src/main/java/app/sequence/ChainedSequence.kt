/*
 * Combines two mapping steps over a sequence without building intermediate collections.
 */
package app.sequence

/**
 * Lazy view of the source sequence: each element is mapped by transformer, then by mapper, only when
 * next() is called.
 */
internal class ChainedSequence<T, R, S>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val mapper: (R) -> S
) : Sequence<S> {

    /**
     * Each iterator() call starts a new iterator over the source, so this sequence can be iterated
     * again exactly when the source can. Calling next past the end fails the same way the source
     * does.
     */
    override fun iterator(): Iterator<S> = object : Iterator<S> {
        val iterator = sequence.iterator()

        override fun next(): S = mapper(transformer(iterator.next()))

        override fun hasNext(): Boolean = iterator.hasNext()
    }
}
