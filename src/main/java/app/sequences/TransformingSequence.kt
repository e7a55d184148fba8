package app.sequences

/**
 * A lightweight sequence that *transforms* each element of a source sequence
 * using [transformer], giving lazy `map`-like behaviour.
 *
 * @param T The type of elements in the **source** sequence.
 * @param R The type of elements produced by this sequence after mapping.
 */
class TransformingSequence<T, R>(
    val source: Sequence<T>,
    val transformer: (T) -> R
) : Sequence<R> {

    /**
     * Each call returns a fresh iterator over source, so the mapping is redone on every pass.
     */
    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            // Iterator of the source sequence
            private val iterator = source.iterator()

            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }

            override fun next(): R {
                // transformer runs once per next() and never in hasNext(); its exceptions reach
                // the caller.
                return transformer.invoke(iterator.next())
            }
        }
    }
}
