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
 * The second wizard step's greeting save result (ResultObserver2's action 2): on success the alias
 * is kept, then the master data is loaded or the greeting images open.
 */
public final class WizardTwoSaveObserver implements Observer {
    public final FragmentWizardTwo fragment;
    public final WizardActivity activity;

    public WizardTwoSaveObserver(FragmentWizardTwo fragment, WizardActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object item) {
              FragmentWizardTwo fragment = this.fragment;
              WizardActivity wizardActivity = this.activity;
              Resource resource = (Resource) item;
              Dialog dialog = fragment.modelHelper.dialog;
              if (dialog != null) {
                 dialog.dismiss();
              }

              switch (ResponseStatusMapper.ordinal(resource.status)) {
              case 0: {
                 InitialGreetingModel greetingModel = fragment.greetingModel;
                 // A null greetingModel skips setting the alias, but it is still passed to
                 // saveInitialModel below.
                 if (greetingModel != null) {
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
                 AppPreferences.instance.saveInitialModel(fragment.greetingModel);
                 // Set before either navigation path, whether master data is cached or loaded.
                 fragment.initialized = true;
                 // Without cached master data the fragment loads it and stays; otherwise
                 // ImagesDataActivity opens and the wizard activity finishes.
                 if (AppPreferences.instance.getMasterData() == null) {
                    fragment.loadMasterData();
                 } else {
                    fragment.startActivity(new Intent(wizardActivity, ImagesDataActivity.class));
                    ((WizardActivity) fragment.requireActivity()).finish();
                 }

                 // The log write also runs on this path, after either navigation branch.
                 writeLog(resource);
                 return;
              }
              case 1: {
                 String text = fragment.getString(R.string.gift_something_went_wrong);
                 ViewUtilsKt.showToast(wizardActivity, text);
                 writeLog(resource);
                 break;
              }
              case 2:
              default:
                 return;
              case 3: {
                 ViewUtilsKt.showToast(wizardActivity, String.valueOf(resource.message));
                 writeLog(resource);
                 break;
              }
              case 4: {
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

    /** The save result's log line, written on every outcome but loading. */
    private void writeLog(Resource resource) {
        ViewUtilsKt.writeErrorLog((WizardActivity) fragment.requireActivity(), fragment.getWriteLogViewModel(),
                String.valueOf(resource.message), 2, String.valueOf(fragment.greetingModel), String.valueOf(resource.data),
                "FragmentWizardThree.setListener().btnClose", resource.message == null ? "" : resource.message);
    }
}
