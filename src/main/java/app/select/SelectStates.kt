/*
 * Holds four distinct ResultHolder marker singletons and one shared SequenceCounter, exposed
 * through JvmField as static fields.
 */
package app.select

import app.atomic.ResultHolder

object SelectStates {
    @JvmField
    val NOT_SELECTED: Any = ResultHolder("NOT_SELECTED")

    @JvmField
    val ALREADY_SELECTED: Any = ResultHolder("ALREADY_SELECTED")

    @JvmField
    val UNDECIDED: Any = ResultHolder("UNDECIDED")

    @JvmField
    val RESUMED: Any = ResultHolder("RESUMED")

    @JvmField
    val counter = SequenceCounter()
}
