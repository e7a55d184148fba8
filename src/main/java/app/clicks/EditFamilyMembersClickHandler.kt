/*
 * Wraps a sheet so a coroutine can run its validation and save, either through run or by being
 * invoked as a suspend lambda.
 */
package app.clicks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EditFamilyMembersClickHandler(
    private val sheetDialog: EditFamilyMembersBottomSheetDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    suspend fun run() {
        sheetDialog.validateAndSave()
    }

    /**
     * The scope is ignored; invoking just delegates to run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
}
