/*
 * A singleton no-argument function object whose invocation does nothing.
 */
package app.booking

internal object UnitFunction2 : () -> Unit {
    override fun invoke() {

    }
}
