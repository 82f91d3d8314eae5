/*
 * Lazily maps each element of a source sequence through transformer as it is iterated. chain hands
 * the same source and transformer, plus a further mapping, to ChainedSequence.
 */
package app.sequence

internal class TransformingSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()

        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }

    fun <S> chain(iterator: (R) -> S): Sequence<S> {
        return ChainedSequence(sequence, transformer, iterator)
    }
}
