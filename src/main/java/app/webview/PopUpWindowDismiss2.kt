package app.webview

/** Told when the user closes the message UiTask2 showed. */
interface PopUpWindowDismiss2 {
    fun dismissdialog()
}
