/*
 * Handles two buttons on the send-gift success screen, chosen by the action value: zero goes back,
 * and any other value shares the greeting image. Sharing first checks that one specific package is
 * installed. It then shows the activity's dialog and schedules a background download of the saved
 * greeting image through WorkManager. Three callbacks bound to the activity are passed to
 * FileDownloadScheduler.
 */
package app.gift.download;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.work.WorkManager;

import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftSuccessActivity;

import java.util.UUID;

import app.ui3.ViewUtilsKt;
import app.prefs.AppPreferences;

public final class SendGiftSuccessClickListener implements View.OnClickListener {
   public final int action;
   public final SendGiftSuccessActivity activity;

   public SendGiftSuccessClickListener(SendGiftSuccessActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      if (this.action != 0) {
         SendGiftSuccessActivity activity = this.activity;
         int code = SendGiftSuccessActivity.defaultCode;

         // Sharing goes through WhatsApp, so it has to be installed.
         boolean installed;
         try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // the only way installed becomes false.
            activity.getPackageManager().getPackageInfo("com.whatsapp", 1);
            installed = true;
         } catch (PackageManager.NameNotFoundException e) {
            installed = false;
         }

         if (installed) {
            AppPreferences.Companion companion = AppPreferences.Companion;
            InitialGreetingModel model = AppPreferences.instance.getInitialModel();
            String imageUrl;
            // With no saved greeting model, the image URL is null.
            if (model != null) {
               imageUrl = model.getImageUrl();
            } else {
               imageUrl = null;
            }

            activity.store.show(activity);

            // A fresh random UUID identifies each download, so repeated taps schedule separate
            // downloads.
            String id = UUID.randomUUID().toString();
            // A null URL becomes an empty string, so a download is still scheduled with an empty
            // URL.
            String url = imageUrl == null ? "" : imageUrl;
            FileDownload download = new FileDownload(id, "image", "PNG", url, null, false);
            WorkManager workManager = WorkManager.getInstance(activity);
            FileDownloadScheduler.scheduleFileDownload(true, download, activity, workManager, new ShareGreetingFunction(activity), new DismissDialogOnFailureFunction(activity), new DismissDialogAction(activity));
         } else {
            // When the package is missing, only a toast is shown; no dialog appears and nothing is
            // scheduled.
            ViewUtilsKt.showToast(activity, "App is not installed on your phone");
         }
      } else {
         SendGiftSuccessActivity activity = this.activity;
         int code = SendGiftSuccessActivity.defaultCode;
         // Action zero hands off to the activity's normal back handling.
         activity.onBackPressed();
      }

   }
}
