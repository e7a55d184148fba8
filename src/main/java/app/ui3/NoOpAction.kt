/*
 * A shared no-argument function that does nothing, for use wherever a callback is required.
 */
package app.ui3

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
