/*
 * A fun interface, so a lambda can receive one toggled boolean state.
 */
package app.callback2

fun interface BooleanCallback {
    fun onToggle(isChecked: Boolean)
}
