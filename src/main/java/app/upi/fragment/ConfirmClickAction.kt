/*
 * Dismisses the confirm dialog after its background task, or after the second task when the dialog
 * is in edit mode.
 */
package app.upi.fragment

class ConfirmClickAction(private val dialog: BeneficiaryConfirmDialog) {

    suspend fun run() {
        if (!dialog.editFlag) {
            dialog.dismissAfterBackgroundTask()
        } else {
            dialog.dismissAfterSecondTask()
        }
    }
}
