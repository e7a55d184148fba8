/*
 * Handles each result of the greeting save that FragmentWizardFour observes. It dismisses the
 * helper's dialog and maps the resource status to a code with ResponseStatusMapper. On code 0 it
 * copies the returned gift id alias into the captured greeting model, saves that model to
 * AppPreferences, opens ImagesDataActivity and finishes the host WizardActivity. Codes 1, 3 and 4
 * show a toast and write an error log; any other code only writes the log.
 */
package app.gift.wizard;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel;
import com.wellevo.tvamapp.gift.data.models.SaveInitialGreetingsResponseModel;
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour;

import app.common.Resource;
import app.prefs.AppPreferences;
import app.ui3.ViewUtilsKt;
import app.util2.ResponseStatusMapper;

public final class WizardFourObserver implements Observer {
   public final FragmentWizardFour fragment;
   /**
    * Captured at construction and may be null; if so, no alias is set, but null is still passed to
    * saveInitialModel.
    */
   public final InitialGreetingModel greetingModel;
   public final WizardActivity activity;

   public WizardFourObserver(FragmentWizardFour fragment, InitialGreetingModel greetingModel, WizardActivity activity) {
      this.fragment = fragment;
      this.greetingModel = greetingModel;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      FragmentWizardFour fragment = this.fragment;
      InitialGreetingModel greetingModel = this.greetingModel;
      WizardActivity activity = this.activity;
      Resource resource = (Resource)value;
      // The dialog is dismissed for every outcome, before the status is checked.
      Dialog dialog = fragment.helper.dialog;
      if (dialog != null) {
         dialog.dismiss();
      }

      int statusCode = ResponseStatusMapper.getStatusCode(resource.status);
      if (statusCode != 0) {
         if (statusCode != 1) {
            if (statusCode != 3) {
               // Unlike the listed codes, any other non-zero code only logs, with no toast.
               if (statusCode != 4) {
                  // Toasts use the captured activity, while logs use the fragment's current host
                  // cast to WizardActivity; every branch passes the argument 2 and the same tag
                  // string.
                  ViewUtilsKt.writeErrorLog((WizardActivity)fragment.requireActivity(), fragment.getViewModel(),
                          String.valueOf(resource.message), 2, String.valueOf(fragment.greetingModel), String.valueOf(resource.data),
                          "FragmentWizardFour.setListener().btnBuild", String.valueOf(resource.message));
               } else {
                  // For code 4, a message Expired gives the toast Expired Unauthenticated, and a
                  // null message gives Unauthenticated alone.
                  ViewUtilsKt.showToast(activity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");
                  ViewUtilsKt.writeErrorLog((WizardActivity)fragment.requireActivity(), fragment.getViewModel(),
                          String.valueOf(resource.message), 2, String.valueOf(fragment.greetingModel), String.valueOf(resource.data),
                          "FragmentWizardFour.setListener().btnBuild", String.valueOf(resource.message));
               }
            } else {
               // Code 3 shows the message as is, with null written as the text null.
               ViewUtilsKt.showToast(activity, String.valueOf(resource.message));
               ViewUtilsKt.writeErrorLog((WizardActivity)fragment.requireActivity(), fragment.getViewModel(),
                       String.valueOf(resource.message), 2, String.valueOf(fragment.greetingModel), String.valueOf(resource.data),
                       "FragmentWizardFour.setListener().btnBuild", String.valueOf(resource.message));
            }
         } else {
            // Code 1 shows the generic string resource, and the message still goes to the log.
            String message = fragment.getString(R.string.gift_something_went_wrong);
            ViewUtilsKt.showToast(activity, message);
            ViewUtilsKt.writeErrorLog((WizardActivity)fragment.requireActivity(), fragment.getViewModel(),
                    String.valueOf(resource.message), 2, String.valueOf(fragment.greetingModel), String.valueOf(resource.data),
                    "FragmentWizardFour.setListener().btnBuild", String.valueOf(resource.message));
         }
      } else {
         if (greetingModel != null) {
            InitialGreetingResponseModel response = (InitialGreetingResponseModel)resource.data;
            SaveInitialGreetingsResponseModel data;
            String giftIdAlias;
            // The alias is read from the response and then its inner data; if either is null the
            // alias becomes null, which overwrites any earlier value on the model.
            if (response != null && (data = response.getData()) != null) {
               giftIdAlias = data.getGiftIdAlias();
            } else {
               giftIdAlias = null;
            }

            greetingModel.setGiftIdAlias(giftIdAlias);
         }

         AppPreferences.Companion companion = AppPreferences.Companion;
         // Saved after the alias is set, so the stored model includes it.
         AppPreferences.instance.saveInitialModel(greetingModel);
         // Starts the next screen and then finishes the wizard host, so back navigation does not
         // return to the wizard.
         fragment.startActivity(new Intent(activity, ImagesDataActivity.class));
         ((WizardActivity)fragment.requireActivity()).finish();
      }

   }
}
