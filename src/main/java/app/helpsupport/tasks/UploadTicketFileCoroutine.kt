/*
 * Starts an upload of a caller-supplied file. It shows the progress dialog and sends the file with
 * fromFile true, so the callback deletes it afterwards.
 */
package app.helpsupport.tasks

import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity
import java.io.File

//UPLOAD TICKET FROM FILES
suspend fun HelpSupportContactTvamSubmitActivity.uploadTicketFileCoroutine(file:File) {
    progressDialogHelper.showProgress(this)
    uploadApiCoroutine(file, true)
}
