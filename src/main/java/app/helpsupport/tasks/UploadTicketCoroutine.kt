/*
 * Starts a media upload by showing the progress dialog and turning mediaFile's path into a File.
 * It then sends that file with fromFile false, so the file is kept.
 */
package app.helpsupport.tasks

import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity
import java.io.File

//      UPLOAD TICKET , GET FROM MEDIA
suspend fun HelpSupportContactTvamSubmitActivity.uploadTicketCoroutine(){
    progressDialogHelper.showProgress(this)
    val medium=mediaFile!!
    val file=File(medium.path.toString())
    uploadApiCoroutine(file,false)
}
