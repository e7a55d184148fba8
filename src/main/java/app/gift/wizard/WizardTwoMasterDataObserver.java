package app.gift.wizard;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import com.google.gson.Gson;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingResponseModel;
import com.wellevo.tvamapp.gift.data.models.MasterDataModel;
import com.wellevo.tvamapp.gift.data.models.SaveInitialGreetingsResponseModel;
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;

import app.common.Resource;
import app.prefs.AppPreferences;
import app.ui3.ViewUtilsKt;
import app.util2.ResponseStatusMapper;

/**
 * The second wizard step's master data result (DispatchObserver's kind 3): on success the data is
 * stored, then the images open (after the greeting was saved) or the relation step follows.
 */
public final class WizardTwoMasterDataObserver implements Observer {
    public final FragmentWizardTwo fragment;

    public WizardTwoMasterDataObserver(FragmentWizardTwo fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final FragmentWizardTwo fragmentWizardTwo = this.fragment;
        Resource wizardResource = (Resource) obj;
        String language = AppPreferences.instance.getLanguage();
        // Computed once before the status checks so every branch logs the same value; a
        // null language becomes an empty string before conversion.
        String localeTag = ViewUtilsKt.toLocaleTag(language == null ? "" : language);
        int wizardCode = ResponseStatusMapper.getStatusCode(wizardResource.status);
        if (wizardCode == 0) {
            // Posted to the main looper with a 100 ms delay, so the runnable runs after
            // this method returns and after the navigation below has started.
            new Handler(Looper.getMainLooper()).postDelayed(new InvoiceClickListener(fragmentWizardTwo, 1), 100L);
            AppPreferences appPreferences = AppPreferences.instance;
            MasterDataModel masterDataModel = (MasterDataModel) wizardResource.data;
            String json = new Gson().toJson(masterDataModel);
            SharedPreferences.Editor editor = appPreferences.editor;
            if (editor != null) {
                // apply writes asynchronously. With a null editor the master data is not
                // stored at all, and the flow still navigates on.
                editor.putString("masterObj", json);
                editor.apply();
            }
            // initialized skips the next wizard step: it opens the images screen
            // and finishes the wizard activity instead of navigating.
            if (fragmentWizardTwo.initialized) {
                fragmentWizardTwo.startActivity(new Intent(fragmentWizardTwo.getContext(), ImagesDataActivity.class));
                ((WizardActivity) fragmentWizardTwo.requireActivity()).finish();
            } else {
                FragmentKt.findNavController(fragmentWizardTwo).navigate(R.id.wizardTwo_to_wizardThree);
            }
            WizardActivity wizardActivity = (WizardActivity) fragmentWizardTwo.requireActivity();
            WriteLogViewModel writeLogViewModel = fragmentWizardTwo.getWriteLogViewModel();
            String errorMessage = String.valueOf(wizardResource.message);
            String responseText = String.valueOf(wizardResource.data);
            String tag = fragmentWizardTwo.requireActivity().getApplicationContext().getPackageName() + ".getMasterDataForSearch";
            String message = wizardResource.message;
            ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, errorMessage, 4, responseText, localeTag, tag, message != null ? message : "");
            return;
        }
        if (wizardCode == 1) {
            // Each failure code posts its own runnable with the same 100 ms delay, then
            // shows a toast and logs at level 2.
            new Handler(Looper.getMainLooper()).postDelayed(new WizardTwoDismissRunnable(fragmentWizardTwo, 1), 100L);
            ViewUtilsKt.showToast((WizardActivity) fragmentWizardTwo.requireActivity(), String.valueOf(wizardResource.message));
            WizardActivity wizardActivity = (WizardActivity) fragmentWizardTwo.requireActivity();
            WriteLogViewModel writeLogViewModel = fragmentWizardTwo.getWriteLogViewModel();
            String errorMessage = String.valueOf(wizardResource.message);
            String responseText = String.valueOf(wizardResource.data);
            String tag = fragmentWizardTwo.requireActivity().getApplicationContext().getPackageName() + ".getMasterDataForSearch";
            String message = wizardResource.message;
            ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, errorMessage, 2, responseText, localeTag, tag, message != null ? message : "");
            return;
        }
        if (wizardCode == 3) {
            new Handler(Looper.getMainLooper()).postDelayed(new InvoiceClickListener(fragmentWizardTwo, 2), 100L);
            ViewUtilsKt.showToast((WizardActivity) fragmentWizardTwo.requireActivity(), String.valueOf(wizardResource.message));
            WizardActivity wizardActivity = (WizardActivity) fragmentWizardTwo.requireActivity();
            WriteLogViewModel writeLogViewModel = fragmentWizardTwo.getWriteLogViewModel();
            String errorMessage = String.valueOf(wizardResource.message);
            String responseText = String.valueOf(wizardResource.data);
            String tag = fragmentWizardTwo.requireActivity().getApplicationContext().getPackageName() + ".getMasterDataForSearch";
            String message = wizardResource.message;
            ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, errorMessage, 2, responseText, localeTag, tag, message != null ? message : "");
            return;
        }
        // Codes other than 0, 1, 3 and 4 return without posting anything, showing a toast
        // or logging.
        if (wizardCode != 4) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new WizardTwoDismissRunnable(fragmentWizardTwo, 6), 100L);
        ViewUtilsKt.showToast((WizardActivity) fragmentWizardTwo.requireActivity(), (wizardResource.message != null ? wizardResource.message + " " : "") + "Unauthenticated");
        WizardActivity unauthenticatedActivity = (WizardActivity) fragmentWizardTwo.requireActivity();
        WriteLogViewModel unauthenticatedLogViewModel = fragmentWizardTwo.getWriteLogViewModel();
        String unauthenticatedError = String.valueOf(wizardResource.message);
        String unauthenticatedResponse = String.valueOf(wizardResource.data);
        String unauthenticatedTag = fragmentWizardTwo.requireActivity().getApplicationContext().getPackageName() + ".getMasterDataForSearch";
        String unauthenticatedMessage = wizardResource.message;
        ViewUtilsKt.writeErrorLog(unauthenticatedActivity, unauthenticatedLogViewModel, unauthenticatedError, 2, unauthenticatedResponse, localeTag, unauthenticatedTag, unauthenticatedMessage != null ? unauthenticatedMessage : "");
        return;
    }
}
