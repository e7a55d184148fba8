package app.select

/**
 * A clause that can be registered with a [SelectInstance].
 */
interface SelectBuilder<out Q> {
    /**
     * Registers this clause with [select] together with the [block] that receives its value.
     */
    fun <R> registerClause(select: SelectInstance<R>, block: suspend (Q) -> R)
}
