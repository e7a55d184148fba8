package app.webview

/** Told when the user closes the message MessageDialogTask showed. */
interface PopUpWindowDismiss {
    fun dismissdialog()
}
