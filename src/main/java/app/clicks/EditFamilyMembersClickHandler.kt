package app.clicks

class EditFamilyMembersClickHandler(private val sheetDialog: EditFamilyMembersBottomSheetDialog) {

    /**
     * Suspends until the dialog's validation and save finish, so call it from a coroutine.
     */
    suspend fun run() {
        sheetDialog.validateAndSave()
    }
}
