/*
 * Observes the result of saving an initial greeting and reacts to its status. Each change first
 * dismisses the fragment's progress dialog, then maps the status to an ordinal. On ordinal 0 it
 * copies the gift id alias from the response into the model, saves the model in app preferences,
 * opens ImagesDataActivity and finishes the hosting wizard activity. Ordinals 1, 3 and 4 show a
 * toast and write an error log with the message, locale and response data. Other ordinals do
 * nothing beyond closing the dialog.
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
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;

import app.binding.AutoCompleteFormBinding;
import app.common.Resource;
import app.prefs.AppPreferences;
import app.ui3.ViewUtilsKt;
import app.util2.ResponseStatusMapper;
import kotlin.jvm.internal.Intrinsics;

public final class GreetingResultListener implements Observer {
    /**
     * Supplies the dialog, locale, binding and log view model that each branch reads.
     */
    public final FragmentWizardThree fragment;
    public final InitialGreetingModel model;
    public final WizardActivity activity;
    @Override
    public final void onChanged(Object obj) {
        SaveInitialGreetingsResponseModel data;
        Resource resource = (Resource) obj;
        // Dismissed before the branch, so the dialog closes for every status, including ones with
        // no branch.
        Dialog dialog = this.fragment.modelHelper.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        int status = ResponseStatusMapper.ordinalOf(resource.status);
        if (status == 0) {
            InitialGreetingModel initialGreetingModel = this.model;
            // Stays null when the response or its data is null, and null is then passed to
            // setGiftIdAlias.
            String giftIdAlias = null;
            if (initialGreetingModel != null) {
                InitialGreetingResponseModel initialGreetingResponseModel = (InitialGreetingResponseModel) resource.data;
                if (initialGreetingResponseModel != null && (data = initialGreetingResponseModel.getData()) != null) {
                    giftIdAlias = data.getGiftIdAlias();
                }
                initialGreetingModel.setGiftIdAlias(giftIdAlias);
            }
            AppPreferences.Companion companion = AppPreferences.Companion;
            // This call is outside the null check, so the model is saved even when it is null.
            AppPreferences.instance.saveInitialModel(initialGreetingModel);
            // The images screen is started from the fragment before the host wizard is finished,
            // so the user lands on the new screen and the wizard closes.
            this.fragment.startActivity(new Intent(this.activity, ImagesDataActivity.class));
            ((WizardActivity) this.fragment.requireActivity()).finish();
        } else if (status == 1) {
            FragmentWizardThree fragment = this.fragment;
            // Ordinal 1 shows a fixed localized text in place of the server message, while the log
            // still records resource.message.
            String string = fragment.getString(R.string.gift_something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.gift_something_went_wrong)");
            final WizardActivity activity = this.activity;
            ViewUtilsKt.showToast(activity, string);
            WizardActivity hostActivity = (WizardActivity) fragment.requireActivity();
            WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
            // String.valueOf turns a null message or null data into the text "null" in the log.
            String message = String.valueOf(resource.message);
            String locale = fragment.locale.toString();
            Intrinsics.checkNotNullExpressionValue(locale, "locale.toString()");
            String responseData = String.valueOf(resource.data);
            String packageName = activity.getPackageName();
            AutoCompleteFormBinding binding = fragment.binding;
            // Throws if the binding is null, after the toast has already been shown.
            Intrinsics.checkNotNull(binding);
            // Logs at level 2 with the locale, the response data, and a tag built from the package
            // name and binding.clearImage.
            ViewUtilsKt.writeErrorLog(hostActivity, writeLogViewModel, message, 2, locale, responseData, packageName + "." + binding.clearImage, String.valueOf(resource.message));
        } else if (status == 3) {
            FragmentWizardThree fragment = this.fragment;
            // Ordinal 3 shows the server message as is, so a null message appears as "null".
            ViewUtilsKt.showToast(this.activity, String.valueOf(resource.message));
            WizardActivity hostActivity = (WizardActivity) fragment.requireActivity();
            WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
            String message = String.valueOf(resource.message);
            String locale = fragment.locale.toString();
            Intrinsics.checkNotNullExpressionValue(locale, "locale.toString()");
            String responseData = String.valueOf(resource.data);
            String packageName = this.activity.getPackageName();
            AutoCompleteFormBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            ViewUtilsKt.writeErrorLog(hostActivity, writeLogViewModel, message, 2, locale, responseData, packageName + "." + binding.clearImage, String.valueOf(resource.message));
        } else if (status == 4) {
            // A space separates the message from the suffix, and a null message is left out.
            ViewUtilsKt.showToast(this.activity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");
            // For example, the message "Token expired" shows "Token expired Unauthenticated", and
            // a null message shows "Unauthenticated". The log below keeps the bare message,
            // without the suffix.
            WizardActivity hostActivity = (WizardActivity) this.fragment.requireActivity();
            WriteLogViewModel writeLogViewModel = this.fragment.getWriteLogViewModel();
            String message = String.valueOf(resource.message);
            String locale = this.fragment.locale.toString();
            Intrinsics.checkNotNullExpressionValue(locale, "locale.toString()");
            String responseData = String.valueOf(resource.data);
            String packageName = this.activity.getPackageName();
            AutoCompleteFormBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            ViewUtilsKt.writeErrorLog(hostActivity, writeLogViewModel, message, 2, locale, responseData, packageName + "." + binding.clearImage, String.valueOf(resource.message));
        }
    }
    public GreetingResultListener(FragmentWizardThree fragmentWizardThree, InitialGreetingModel initialGreetingModel, WizardActivity wizardActivity) {
        this.fragment = fragmentWizardThree;
        this.model = initialGreetingModel;
        this.activity = wizardActivity;
    }
}
