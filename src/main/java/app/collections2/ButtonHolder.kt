package app.collections2

/**
 * A slot that a click handler or callback fills for the code that created it: the request built
 * on a click, the option picked, the token a call returned.
 */
class ButtonHolder<T> {
    @JvmField
    var value: T? = null
}
