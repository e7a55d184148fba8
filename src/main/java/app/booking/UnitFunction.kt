/*
 * A shared no-op that stands wherever a () -> Unit is required.
 */
package app.booking

object UnitFunction : () -> Unit {
    override fun invoke() {}
}
