/*
 * Handles each result that FragmentRecipientDetails observes. It first re-enables the cancel and
 * submit buttons and dismisses the media helper's dialog. It then branches on the code that
 * ResponseStatusMapper derives from the resource status. Code 0 saves the fragment's greeting
 * model to AppPreferences and opens the next screen; codes 1, 3 and 4 show a toast and write an
 * error log; any other code does nothing more. The constructor's flag chooses the next screen, and
 * its activity is the context for toasts and logs.
 */
package app.gift.wizard;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails;

import app.binding.CardEntryBinding;
import app.common.Resource;
import app.prefs.AppPreferences;
import app.ui3.ActivityTracker;
import app.ui3.ViewUtilsKt;
import app.util2.ResponseStatusMapper;

public final class RecipientDetailsObserver implements Observer {
   public final FragmentRecipientDetails fragment;
   /**
    * When true, a successful save opens the preview or money screen; when false, it opens
    * personalisation.
    */
   public final boolean toMoneyOrPreview;
   public final ImagesDataActivity activity;

   public RecipientDetailsObserver(FragmentRecipientDetails fragment, boolean toMoneyOrPreview, ImagesDataActivity activity) {
      this.fragment = fragment;
      this.toMoneyOrPreview = toMoneyOrPreview;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      FragmentRecipientDetails fragment = this.fragment;
      boolean toMoneyOrPreview = this.toMoneyOrPreview;
      ImagesDataActivity activity = this.activity;
      Resource resource = (Resource)value;
      CardEntryBinding binding = fragment.getBinding();
      // The buttons and dialog are reset before the status check, so every outcome, unhandled
      // codes included, leaves the form usable again.
      binding.cancelButton.setEnabled(true);
      binding = fragment.getBinding();
      binding.submitButton.setEnabled(true);
      Dialog dialog = fragment.mediaHelper.dialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      int statusCode = ResponseStatusMapper.getStatusCode(resource.status);
      if (statusCode != 0) {
         if (statusCode != 1) {
            if (statusCode != 3) {
               // For code 4, a message Expired gives the toast Expired Unauthenticated, and a null
               // message gives Unauthenticated alone.
               if (statusCode == 4) {
                  // A space separates the message from the suffix, and a null message is left out.
                  ViewUtilsKt.showToast(activity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");
                  // Each failure branch logs the same way: the argument 2, the greeting model and
                  // response data as strings, and one fixed tag string, with a null message
                  // written as the text null.
                  ViewUtilsKt.writeErrorLog(activity, fragment.getWriteLogViewModel(), String.valueOf(resource.message), 2,
                          String.valueOf(fragment.greetingModel), String.valueOf(resource.data),
                          "FragmentWizardThree.setListener().btnClose", String.valueOf(resource.message));
               }
            } else {
               // Code 3 shows the message as is, so a null message appears as the text null.
               ViewUtilsKt.showToast(activity, String.valueOf(resource.message));
               ViewUtilsKt.writeErrorLog(activity, fragment.getWriteLogViewModel(), String.valueOf(resource.message), 2,
                       String.valueOf(fragment.greetingModel), String.valueOf(resource.data),
                       "FragmentWizardThree.setListener().btnClose", String.valueOf(resource.message));
            }
         } else {
            // Code 1 shows the generic string resource instead of the message, though the log
            // still records the message.
            String message = fragment.getString(R.string.gift_something_went_wrong);
            ViewUtilsKt.showToast(activity, message);
            ViewUtilsKt.writeErrorLog(activity, fragment.getWriteLogViewModel(), String.valueOf(resource.message), 2,
                    String.valueOf(fragment.greetingModel), String.valueOf(resource.data),
                    "FragmentWizardThree.setListener().btnClose", String.valueOf(resource.message));
         }
      } else {
         AppPreferences.Companion companion = AppPreferences.Companion;
         // The model is saved before any activity is started.
         AppPreferences.instance.saveInitialModel(fragment.greetingModel);
         if (toMoneyOrPreview) {
            ActivityTracker tracker = ActivityTracker.INSTANCE;
            // The preview screen opens only while ActivityTracker reports none of destroyed,
            // paused or stopped; if any of these flags is set, the money screen opens instead.
            if (!ActivityTracker.isDestroyed && !ActivityTracker.isPaused && !ActivityTracker.isStopped) {
               fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SendGiftPreviewActivity.class));
            } else {
               fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), SendGiftMoneyActivity.class));
            }
         } else {
            fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), PersonalisationActivity.class));
         }
      }

   }
}
