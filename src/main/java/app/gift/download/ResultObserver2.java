/*
 * Dispatches LiveData updates for four unrelated screens through one Observer class. The action
 * value fixed at construction decides how owner and argument are cast and what the update means.
 * Action 1 forwards to the wizard-one observer, and action 2 handles the result of saving the
 * initial greeting in wizard step two. Action 3 handles the home screen's SMS consent registration
 * result, and any other value forwards to the UPI registration observer. Because the casts depend
 * on action, a caller that passes mismatched objects gets a ClassCastException at the first
 * update.
 */
package app.gift.download;

import app.upi.async.RegistrationInitiatedObserver;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel;
import com.wellevo.tvamapp.gift.data.models.SaveInitialGreetingsResponseModel;
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo;
import com.wellevo.tvamapp.gift.viewmodals.MasterDataViewModel;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;
import com.wellevo.tvamapp.model.response.RegisterCustomerSmsConsentResponse;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData;
import com.belretec.modules.register.RegistrationActivity;

import app.binding.TextButtonBinding;

import app.util.AppUtils;

import app.common.Resource;

import app.util2.ResponseStatusMapper;

import app.api.ApiResponse;

import app.prefs.AppPreferences;

import app.gift.wizard.WizardResultObserver;

import app.ui3.ViewUtilsKt;

import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/** Observes the results of the wizard, SMS consent and UPI registration requests. */
public final class ResultObserver2 implements Observer {
   /**
    * Selects the branch in onChanged; all values other than 1, 2 and 3 take the UPI registration
    * path.
    */
   public final int action;
   /**
    * Cast per action to the wizard fragment, the home activity or the UPI activity.
    */
   public final Object owner;
   /**
    * The WizardActivity for actions 1 and 2, the consent flag string for action 3, and a String
    * for the UPI path.
    */
   public final Object argument;

   public ResultObserver2(Object owner, Object argument, int action) {
      this.action = action;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final void onChanged(Object item) {
      switch (this.action) {
      case 1: {
         new app.gift.wizard.WizardOneResultObserver((FragmentWizardOne) this.owner, (WizardActivity) this.argument).onChanged(item);
         return;
      }
      case 2: {
         FragmentWizardTwo fragment = (FragmentWizardTwo) this.owner;
         WizardActivity wizardActivity = (WizardActivity) this.argument;
         Resource resource = (Resource) item;
         // The dialog is dismissed before the status is examined, so it closes for every status,
         // including the ones that otherwise do nothing.
         Dialog dialog = fragment.modelHelper.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         // Status index 0 is handled as success, 1 shows a fixed failure text, 3 shows the server
         // message and 4 an unauthenticated toast; 2 and any other index return without logging.
         switch (ResponseStatusMapper.ordinal(resource.status)) {
         case 0: {
            InitialGreetingModel greetingModel = fragment.greetingModel;
            if (greetingModel != null) {
               // The alias stays null when the response or its data is missing, and that null is
               // still written to the model, replacing any earlier alias.
               String giftIdAlias = null;
               InitialGreetingResponseModel response = (InitialGreetingResponseModel) resource.data;
               if (response != null) {
                  SaveInitialGreetingsResponseModel data = response.getData();
                  if (data != null) {
                     giftIdAlias = data.getGiftIdAlias();
                  }
               }

               greetingModel.setGiftIdAlias(giftIdAlias);
            }

            AppPreferences.Companion companion = AppPreferences.Companion;
            // Saved after the alias is set, so the stored copy carries the alias from this
            // response.
            AppPreferences.instance.saveInitialModel(fragment.greetingModel);
            fragment.initialized = true;
            // With no cached master data, the fragment loads it and stays on this screen;
            // otherwise it opens ImagesDataActivity and finishes the wizard.
            if (AppPreferences.instance.getMasterData() == null) {
               fragment.loadMasterData();
            } else {
               fragment.startActivity(new Intent(wizardActivity, ImagesDataActivity.class));
               ((WizardActivity) fragment.requireActivity()).finish();
            }

            // Success is logged too, after the navigation step, with the same arguments as the
            // failure branches.
            WizardActivity activity = (WizardActivity) fragment.requireActivity();
            WriteLogViewModel model = fragment.getWriteLogViewModel();
            String message = String.valueOf(resource.message);
            String greeting = String.valueOf(fragment.greetingModel);
            String data = String.valueOf(resource.data);
            String rawMessage = resource.message;
            if (rawMessage == null) {
               // A null message becomes an empty string for the last log argument, while message
               // above went through String.valueOf and so reads "null".
               rawMessage = "";
            }

            // The 2 and the location tag are identical in every branch, so log entries from this
            // observer differ only by message, model and data.
            ViewUtilsKt.writeErrorLog(activity, model, message, 2, greeting, data, "FragmentWizardThree.setListener().btnClose", rawMessage);
            return;
         }
         case 1: {
            // Shows a fixed resource text rather than the server message.
            String text = fragment.getString(R.string.gift_something_went_wrong);
            ViewUtilsKt.showToast(wizardActivity, text);
            WizardActivity activity = (WizardActivity) fragment.requireActivity();
            WriteLogViewModel model = fragment.getWriteLogViewModel();
            String message = String.valueOf(resource.message);
            String greeting = String.valueOf(fragment.greetingModel);
            String data = String.valueOf(resource.data);
            String rawMessage = resource.message;
            if (rawMessage == null) {
               rawMessage = "";
            }

            ViewUtilsKt.writeErrorLog(activity, model, message, 2, greeting, data, "FragmentWizardThree.setListener().btnClose", rawMessage);
            break;
         }
         // Index 2 and unknown indices return silently, with no toast and no log entry.
         case 2:
         default:
            return;
         case 3: {
            // Shows the server message; a null message appears as the text "null".
            ViewUtilsKt.showToast(wizardActivity, String.valueOf(resource.message));
            WizardActivity activity = (WizardActivity) fragment.requireActivity();
            WriteLogViewModel model = fragment.getWriteLogViewModel();
            String message = String.valueOf(resource.message);
            String greeting = String.valueOf(fragment.greetingModel);
            String data = String.valueOf(resource.data);
            String rawMessage = resource.message;
            if (rawMessage == null) {
               rawMessage = "";
            }

            ViewUtilsKt.writeErrorLog(activity, model, message, 2, greeting, data, "FragmentWizardThree.setListener().btnClose", rawMessage);
            break;
         }
         case 4: {
            // For example, a message of "Session expired" gives "Session expired Unauthenticated",
            // and a null message gives just "Unauthenticated".
            ViewUtilsKt.showToast(wizardActivity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");
            WizardActivity activity = (WizardActivity) fragment.requireActivity();
            WriteLogViewModel model = fragment.getWriteLogViewModel();
            String message = String.valueOf(resource.message);
            String greeting = String.valueOf(fragment.greetingModel);
            String data = String.valueOf(resource.data);
            String rawMessage = resource.message;
            ViewUtilsKt.writeErrorLog(activity, model, message, 2, greeting, data, "FragmentWizardThree.setListener().btnClose", rawMessage == null ? "" : rawMessage);
         }
         }

         return;
      }
      case 3: {
         HomeActivity home = (HomeActivity) this.owner;
         String consentFlag = (String) this.argument;
         ApiResponse apiResponse = (ApiResponse) item;
         // A null update is ignored.
         if (apiResponse != null) {
            // Branches on the enum ordinal, so reordering the ApiResponse status constants would
            // change which branch runs.
            int ordinal = apiResponse.status.ordinal();
            if (ordinal != 0) {
               // Ordinal 3 only reads state and checks appUtils for null inside a try; nothing is
               // stored or shown, and every ordinal other than 0 and 3 does nothing.
               if (ordinal == 3) {
                  try {
                     AppUtils appUtils = home.appUtils;
                     int tab = HomeActivity.initialTab;
                     ApiResponse<RegisterCustomerSmsConsentResponse> consentResponse = home.getViewModel().getSmsConsentResult();
                     Objects.requireNonNull(appUtils);
                  } catch (Exception e) {
                     // Failures here are ignored.
                  }
               }
            } else {
               try {
                  RegisterCustomerSmsConsentResponse response = (RegisterCustomerSmsConsentResponse) apiResponse.data;
                  // Only a response that reports success goes on; the values written below come
                  // from the view model's stored consent result, not from this update's data.
                  if (response != null && response.getSuccess()) {
                     int tab = HomeActivity.initialTab;
                     ApiResponse consentResponse = home.getViewModel().getSmsConsentResult();
                     if (consentResponse != null) {
                        RegisterCustomerSmsConsentResponse stored = (RegisterCustomerSmsConsentResponse) consentResponse.data;
                        if (stored != null) {
                           // getRegisteredCustomerDetails is not null-checked; a null there throws
                           // before the first write, the exception is caught below, and none of
                           // the three preferences is written.
                           home.appUtils.writeStringToNativeSharedPref(home, "LastSMSScubDateTime", stored.getRegisteredCustomerDetails().getLastSMSScubDateTime());
                           home.appUtils.writeStringToNativeSharedPref(home, "SMSCONSENTFLAG", consentFlag);
                           // The update flag is always written as "1", next to the caller's
                           // consent flag.
                           home.appUtils.writeStringToNativeSharedPref(home, "SMSCONSENTUPDATEFLAG", "1");
                           // areEqual lets a null flag simply fail the match, so
                           // onSmsConsentEnabled runs only for "Y".
                           if (Intrinsics.areEqual(stored.getRegisteredCustomerDetails().getConsentFlag(), "Y")) {
                              home.onSmsConsentEnabled();
                           }
                        }
                     }
                  }
               } catch (Exception e) {
                  // Failures while storing the consent are ignored.
               }
            }
         }

         return;
      }
      default: {
         // Every action other than 1, 2 and 3 lands here, so owner must be a
         // UpiRegistrationTransparentActivity and argument a String.
         new RegistrationInitiatedObserver((UpiRegistrationTransparentActivity) this.owner, (String) this.argument).onChanged(item);
         return;
      }
      }
   }
}
