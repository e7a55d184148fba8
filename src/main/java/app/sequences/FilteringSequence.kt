package app.sequences

/**
 * Lazily keeps only the source items that satisfy predicate; the predicate runs while iterating,
 * never at construction.
 */
class FilteringSequence<T>(
    val source: Sequence<T>,
    val predicate: Function1<T, Boolean>
) : Sequence<T> {

    override fun iterator(): Iterator<T> {
        return FilteringIterator()
    }

    // Inner class representing the Iterator for the sequence
    inner class FilteringIterator : Iterator<T> {
        val iterator = source.iterator() // Iterator of the original sequence
        var nextItem: T? = null         // Stores the next item that satisfies the predicate
        var state = -1                  // Tracks iterator state: 
                                        // -1 = not computed, 0 = no more items, 1 = next item available

        // Advances to the next element in the original sequence, and checks if it satisfies the predicate
        fun computeNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate.invoke(item)) {
                    nextItem = item      // Item satisfies the predicate
                    state = 1            // Mark state as having the next item
                    return
                }
            }
            state = 0                   // No more items satisfy the predicate
        }

        // Returns true if there is another element satisfying the predicate
        override fun hasNext(): Boolean {
            if (state == -1) computeNext()
            return state == 1
        }

        // Returns the next element satisfying the predicate
        override fun next(): T {
            // Calling next() without hasNext() still works, because the pending item is computed
            // here on demand.
            if (state == -1) computeNext()
            if (state == 0) throw NoSuchElementException()

            val result = nextItem    // Get the next matching item
            nextItem = null          // Clear the stored item
            state = -1               // Reset state to compute next item on next call
            // The cast is needed because nextItem is declared T?, and for a nullable T it lets a
            // stored null through.
            @Suppress("UNCHECKED_CAST")
            return result as T
        }
    }
}
