/*
 * Holds one volatile Long, starting at 1, that is updated atomically through the companion's field
 * updater; renaming the field or dropping Volatile makes newUpdater throw.
 */
package app.select

import java.util.concurrent.atomic.AtomicLongFieldUpdater

class SequenceCounter {
    @Volatile
    private var number: Long = 1L

    companion object {
        // Atomic access to the volatile number field
        @JvmField
        val numberUpdater: AtomicLongFieldUpdater<SequenceCounter> = AtomicLongFieldUpdater.newUpdater(
            SequenceCounter::class.java,
            "number"
        )
    }
}
