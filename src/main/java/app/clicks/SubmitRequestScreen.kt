package app.clicks

/**
 * A screen with one submit button (ClickHandler case 1): isButtonClicked is set on the first tap,
 * so one request runs at a time; the screen clears it when submitRequest is done.
 */
interface SubmitRequestScreen {
    var isButtonClicked: Boolean
    suspend fun submitRequest()
}
