/*
 * Observes Resource responses for FragmentWizardOne in one of two modes chosen by the type code.
 * Both map resource.status through ResponseStatusMapper and act only on states 0, 1, 3 and 4;
 * every handled state writes a log entry, level 4 for state 0 and 2 for the rest, and the failure
 * states also show a toast. In state 0, type 0 copies three payment status booleans into
 * ActivityTracker's static fields, while any other type stores the master data as JSON in
 * preferences, opens ImagesDataActivity and finishes the wizard. Any other type also queues a
 * delayed dismiss of the fragment's dialog in every handled state.
 */
package app.gift.wizard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.gift.data.models.MasterDataModel;
import com.wellevo.tvamapp.gift.data.models.PaymentResponse;
import com.wellevo.tvamapp.gift.data.models.PaymentStatusModel;
import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;
import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;
import com.google.gson.Gson;

import app.common.Resource;
import app.ui3.ActivityTracker;
import app.ui3.ViewUtilsKt;
import app.prefs.AppPreferences;
import app.util2.ResponseStatusMapper;

import java.util.ArrayList;

public final class WizardResultObserver implements Observer {
    /**
     * 0 selects the payment-status handler; every other value selects the master-data handler.
     */
    public final int type;
    public final FragmentWizardOne fragment;

    public WizardResultObserver(FragmentWizardOne fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        // Stays false unless entry 1 of the payment list holds a non-null status.
        boolean stopped = false;
        FragmentWizardOne fragment = this.fragment;
        ArrayList<PaymentResponse> responses;
        PaymentResponse paymentResponse;
        Boolean status;
        switch (type) {
            case 0: {
                // obj must be a Resource; the cast throws ClassCastException for anything else.
                Resource resource = (Resource) obj;
                int requestCode = FragmentWizardOne.REQUEST_CODE;
                // Mapped states other than 0, 1, 3 and 4 fall through to a bare return, with no
                // toast and no log.
                int state = ResponseStatusMapper.map(resource.status);
                if (state == 0) {
                    ActivityTracker activityTracker = ActivityTracker.INSTANCE;
                    PaymentStatusModel paymentStatusModel = (PaymentStatusModel) resource.data;
                    // Flags come from fixed positions: isPaused from entry 0, isStopped from entry
                    // 1, isDestroyed from entry 2. A null model, list, entry or status yields
                    // false, but the list itself must hold at least three entries, since get(2)
                    // has no size check. Example: statuses [true, null, false] give isPaused true,
                    // isStopped false, isDestroyed false.
                    ActivityTracker.isDestroyed = (paymentStatusModel == null || (responses = paymentStatusModel.getData()) == null || (paymentResponse = responses.get(2)) == null || (status = paymentResponse.getStatus()) == null) ? false : status.booleanValue();
                    PaymentStatusModel pausedStatusModel = (PaymentStatusModel) resource.data;
                    ActivityTracker.isPaused = (pausedStatusModel == null || (responses = pausedStatusModel.getData()) == null || (paymentResponse = responses.get(0)) == null || (status = paymentResponse.getStatus()) == null) ? false : status.booleanValue();
                    PaymentStatusModel stoppedStatusModel = (PaymentStatusModel) resource.data;
                    if (stoppedStatusModel != null && (responses = stoppedStatusModel.getData()) != null && (paymentResponse = responses.get(1)) != null && (status = paymentResponse.getStatus()) != null) {
                        stopped = status.booleanValue();
                    }
                    ActivityTracker.isStopped = stopped;
                    // The host must be a WizardActivity for this cast to succeed.
                    WizardActivity wizardActivity = (WizardActivity) fragment.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
                    // String.valueOf gives the text "null" for a missing message or data, so the
                    // log call never receives null for these arguments.
                    String message = String.valueOf(resource.message);
                    // fragment.locale must be non-null here, as toString is called on it directly.
                    String localeText = fragment.locale.toString();
                    String dataText = String.valueOf(resource.data);
                    StringBuilder source = new StringBuilder();
                    source.append(fragment.requireActivity().getApplicationContext().getPackageName());
                    // The tag is the package name with getConfigMasterData appended directly, so a
                    // package a.b gives a.bgetConfigMasterData.
                    source.append("getConfigMasterData");
                    String detail = resource.message;
                    // The detail argument gets an empty string for a null message, whereas the
                    // message argument above got the text "null".
                    if (detail == null) {
                        detail = "";
                    }
                    // Argument order here is message, level 4, locale text, data text, source tag,
                    // detail.
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, message, 4, localeText, dataText, source.toString(), detail);
                    return;
                } else if (state == 1) {
                    // State 1 shows the message as a toast; String.valueOf makes a null message
                    // appear as "null".
                    FragmentActivity activity = fragment.requireActivity();
                    ViewUtilsKt.showToast(activity, String.valueOf(resource.message));
                    WizardActivity wizardActivity = (WizardActivity) fragment.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
                    String message = String.valueOf(resource.message);
                    String localeText = fragment.locale.toString();
                    String dataText = String.valueOf(resource.data);
                    StringBuilder source = new StringBuilder();
                    source.append(fragment.requireActivity().getApplicationContext().getPackageName());
                    source.append("getConfigMasterData");
                    String detail = resource.message;
                    if (detail == null) {
                        detail = "";
                    }
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, message, 2, localeText, dataText, source.toString(), detail);
                    return;
                } else if (state == 3) {
                    // State 3 is handled the same way as state 1: a toast of the message and a
                    // level 2 log.
                    FragmentActivity activity = fragment.requireActivity();
                    ViewUtilsKt.showToast(activity, String.valueOf(resource.message));
                    WizardActivity wizardActivity = (WizardActivity) fragment.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
                    String message = String.valueOf(resource.message);
                    String localeText = fragment.locale.toString();
                    String dataText = String.valueOf(resource.data);
                    StringBuilder source = new StringBuilder();
                    source.append(fragment.requireActivity().getApplicationContext().getPackageName());
                    source.append("getConfigMasterData");
                    String detail = resource.message;
                    if (detail == null) {
                        detail = "";
                    }
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, message, 2, localeText, dataText, source.toString(), detail);
                    return;
                } else if (state != 4) {
                    return;
                } else {
                    // With message "Session ended" the toast reads "Session ended
                    // Unauthenticated".
                    FragmentActivity activity = fragment.requireActivity();
                    // A space separates the message from the suffix, and a null message is left out.
                    ViewUtilsKt.showToast(activity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");
                    WizardActivity wizardActivity = (WizardActivity) fragment.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
                    String message = String.valueOf(resource.message);
                    String localeText = fragment.locale.toString();
                    String dataText = String.valueOf(resource.data);
                    StringBuilder source = new StringBuilder();
                    source.append(fragment.requireActivity().getApplicationContext().getPackageName());
                    source.append("getConfigMasterData");
                    String detail = resource.message;
                    if (detail == null) {
                        detail = "";
                    }
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, message, 2, localeText, dataText, source.toString(), detail);
                    return;
                }
            }
            default: {
                Resource resource = (Resource) obj;
                int requestCode = FragmentWizardOne.REQUEST_CODE;
                AppPreferences.Companion companion = AppPreferences.Companion;
                // A null language is turned into an empty string so toLocaleTag always receives a
                // non-null value.
                String language = AppPreferences.instance.getLanguage();
                if (language == null) {
                    language = "";
                }
                String localeTag = ViewUtilsKt.toLocaleTag(language);
                int state = ResponseStatusMapper.map(resource.status);
                if (state == 0) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The dismiss is posted to the main looper 100 ms later rather than run here;
                    // DismissDialogTask acts the same for every type code, so the 0, 5 and 1 used
                    // in these branches all just close the helper's dialog.
                    handler.postDelayed(new DismissDialogTask(fragment, 0), 100L);
                    WizardActivity wizardActivity = (WizardActivity) fragment.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
                    String message = String.valueOf(resource.message);
                    String dataText = String.valueOf(resource.data);
                    StringBuilder source = new StringBuilder();
                    source.append(fragment.requireActivity().getApplicationContext().getPackageName());
                    source.append(".getMasterDataForSearch");
                    String detail = resource.message;
                    if (detail == null) {
                        detail = "";
                    }
                    // Unlike the type 0 handler, the data text precedes the locale tag in this
                    // call, and the tag uses .getMasterDataForSearch with a leading dot.
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, message, 4, dataText, localeTag, source.toString(), detail);
                    AppPreferences appPreferences = AppPreferences.instance;
                    // resource.data must be a MasterDataModel in this state, or the cast throws
                    // ClassCastException.
                    MasterDataModel masterData = (MasterDataModel) resource.data;
                    // Gson serializes the whole model; a null resource.data produces the string
                    // "null".
                    String json = new Gson().toJson(masterData);
                    SharedPreferences.Editor editor = appPreferences.editor;
                    // With no editor nothing is stored, yet the screen change below still happens;
                    // apply updates the in-memory value at once and writes to disk in the
                    // background.
                    if (editor != null) {
                        editor.putString("masterObj", json);
                        editor.apply();
                    }
                    Intent intent = new Intent(fragment.getContext(), ImagesDataActivity.class);
                    // ImagesDataActivity is started before the wizard finishes, so back navigation
                    // does not return to the wizard.
                    fragment.startActivity(intent);
                    ((WizardActivity) fragment.requireActivity()).finish();
                    return;
                } else if (state == 1) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Failure states also queue the dismiss, so the helper's dialog closes whether
                    // or not the request succeeded.
                    handler.postDelayed(new DismissDialogTask(fragment, 5), 100L);
                    WizardActivity toastActivity = (WizardActivity) fragment.requireActivity();
                    String toastText = String.valueOf(resource.message);
                    ViewUtilsKt.showToast(toastActivity, toastText);
                    WizardActivity wizardActivity = (WizardActivity) fragment.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
                    String message = String.valueOf(resource.message);
                    String dataText = String.valueOf(resource.data);
                    StringBuilder source = new StringBuilder();
                    source.append(fragment.requireActivity().getApplicationContext().getPackageName());
                    source.append(".getMasterDataForSearch");
                    String detail = resource.message;
                    if (detail == null) {
                        detail = "";
                    }
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, message, 2, dataText, localeTag, source.toString(), detail);
                    return;
                } else if (state == 3) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new DismissDialogTask(fragment, 1), 100L);
                    WizardActivity toastActivity = (WizardActivity) fragment.requireActivity();
                    String toastText = String.valueOf(resource.message);
                    ViewUtilsKt.showToast(toastActivity, toastText);
                    WizardActivity wizardActivity = (WizardActivity) fragment.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
                    String message = String.valueOf(resource.message);
                    String dataText = String.valueOf(resource.data);
                    StringBuilder source = new StringBuilder();
                    source.append(fragment.requireActivity().getApplicationContext().getPackageName());
                    source.append(".getMasterDataForSearch");
                    String detail = resource.message;
                    if (detail == null) {
                        detail = "";
                    }
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, message, 2, dataText, localeTag, source.toString(), detail);
                    return;
                } else if (state != 4) {
                    return;
                } else {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new DismissDialogTask(fragment, 5), 100L);
                    WizardActivity toastActivity = (WizardActivity) fragment.requireActivity();
                    // A space separates the message from the suffix, and a null message is left out.
                    String toastText = (resource.message != null ? resource.message + " " : "") + "Unauthenticated";
                    ViewUtilsKt.showToast(toastActivity, toastText);
                    WizardActivity wizardActivity = (WizardActivity) fragment.requireActivity();
                    WriteLogViewModel writeLogViewModel = fragment.getWriteLogViewModel();
                    String message = String.valueOf(resource.message);
                    String dataText = String.valueOf(resource.data);
                    StringBuilder source = new StringBuilder();
                    source.append(fragment.requireActivity().getApplicationContext().getPackageName());
                    source.append(".getMasterDataForSearch");
                    String detail = resource.message;
                    if (detail == null) {
                        detail = "";
                    }
                    ViewUtilsKt.writeErrorLog(wizardActivity, writeLogViewModel, message, 2, dataText, localeTag, source.toString(), detail);
                    return;
                }
            }
        }
    }
}
