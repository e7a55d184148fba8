/*
 * Declares a single callback that is invoked when something is dismissed.
 */
package app.callback2

interface ActionCallback {
    fun onDismiss()
}
