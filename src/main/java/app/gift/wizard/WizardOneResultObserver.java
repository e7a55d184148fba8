package app.gift.wizard;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel;
import com.wellevo.tvamapp.gift.data.models.SaveInitialGreetingsResponseModel;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;

import app.binding.TextButtonBinding;
import app.common.Resource;
import app.prefs.AppPreferences;
import app.ui3.ViewUtilsKt;
import app.util2.ResponseStatusMapper;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * The first wizard step's greeting save result (ResultObserver2's action 1): on success the gift's
 * alias is kept and the master data for the search is loaded.
 */
public final class WizardOneResultObserver implements Observer {
   public final FragmentWizardOne owner;
   public final WizardActivity argument;

   public WizardOneResultObserver(FragmentWizardOne owner, WizardActivity argument) {
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final void onChanged(Object item) {
         FragmentWizardOne fragment = this.owner;
         WizardActivity wizardActivity = this.argument;
         Resource resource = (Resource) item;
         // Dismissed before the status switch, so the dialog closes for every status, including
         // those that then do nothing.
         Dialog dialog = fragment.helper.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }

         switch (ResponseStatusMapper.ordinal(resource.status)) {
         case 0: {
            // A missing response or data sets the alias to null rather than keeping the earlier
            // value.
            String giftIdAlias = null;
            InitialGreetingModel greetingModel = fragment.greetingModel;
            InitialGreetingResponseModel response = (InitialGreetingResponseModel) resource.data;
            if (response != null) {
               SaveInitialGreetingsResponseModel data = response.getData();
               if (data != null) {
                  giftIdAlias = data.getGiftIdAlias();
               }
            }

            greetingModel.setGiftIdAlias(giftIdAlias);
            AppPreferences.Companion companion = AppPreferences.Companion;
            // Each run of this branch replaces the observers bound to the activity's lifecycle.
            AppPreferences.instance.saveInitialModel(fragment.greetingModel);
            fragment.getMasterDataViewModel().getMasterData().removeObservers(fragment.requireActivity());
            fragment.getMasterDataViewModel().getMasterData().observe(fragment.requireActivity(), new WizardResultObserver(fragment, 1));
            HashMap<String, String> map = new HashMap<>();
            // The request map carries only the locale key.
            map.put("locale", fragment.locale);
            fragment.getMasterDataViewModel().fetchMasterData(map);
            break;
         }
         case 1: {
            // The toast shows only the generic text; resource.message goes to the log alone.
            String text = fragment.getString(R.string.gift_something_went_wrong);
            ViewUtilsKt.showToast(wizardActivity, text);
            WizardActivity activity = (WizardActivity) fragment.requireActivity();
            WriteLogViewModel model = fragment.getWriteLogViewModel();
            String message = String.valueOf(resource.message);
            String locale = fragment.locale.toString();
            String data = String.valueOf(resource.data);
            String packageName = fragment.requireActivity().getApplicationContext().getPackageName();
            TextButtonBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            // The tag is the package name and the title text joined with no separator.
            ViewUtilsKt.writeErrorLog(activity, model, message, 2, locale, data, packageName + binding.titleText, String.valueOf(resource.message));
            break;
         }
         // Ordinal 2 and any unmapped value return at once; the dismissed dialog is the only
         // effect.
         case 2:
         default:
            return;
         case 3: {
            // A null message shows as the text null.
            ViewUtilsKt.showToast(wizardActivity, String.valueOf(resource.message));
            WizardActivity activity = (WizardActivity) fragment.requireActivity();
            WriteLogViewModel model = fragment.getWriteLogViewModel();
            String message = String.valueOf(resource.message);
            String locale = fragment.locale.toString();
            String data = String.valueOf(resource.data);
            String packageName = fragment.requireActivity().getApplicationContext().getPackageName();
            TextButtonBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ViewUtilsKt.writeErrorLog(activity, model, message, 2, locale, data, packageName + binding.titleText, String.valueOf(resource.message));
            break;
         }
         case 4: {
            // A space separates the message from the suffix, and a null message is left out.
            ViewUtilsKt.showToast(wizardActivity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");
            WizardActivity activity = (WizardActivity) fragment.requireActivity();
            WriteLogViewModel model = fragment.getWriteLogViewModel();
            String message = String.valueOf(resource.message);
            String locale = fragment.locale.toString();
            String data = String.valueOf(resource.data);
            String packageName = fragment.requireActivity().getApplicationContext().getPackageName();
            TextButtonBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ViewUtilsKt.writeErrorLog(activity, model, message, 2, locale, data, packageName + binding.titleText, String.valueOf(resource.message));
         }
         }

         return;
   }
}
