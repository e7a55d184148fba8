package app.gift.download;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftSuccessActivity;

import app.common.Resource;
import app.prefs.AppPreferences;
import app.ui3.ViewUtilsKt;
import app.util2.ResponseStatusMapper;

/**
 * The gift preview's send result (ScreenResultObserver's case 2): on success the stored filter and
 * sort options are cleared and the success screen opens; otherwise the message is shown and logged.
 */
public final class SendGiftResultObserver implements Observer<Object> {
    public final SendGiftPreviewActivity activity;

    public SendGiftResultObserver(SendGiftPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object input) {
        Resource resource = (Resource) input;
        // Dismisses the progress dialog the send click showed, 100 ms later whatever the outcome.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Dialog shown = activity.helper.progressDialog;
            if (shown != null) {
                shown.dismiss();
            }
        }, 100L);
        int code = ResponseStatusMapper.map(resource.status);
        if (code == 0) {
            try {
                AppPreferences.instance.saveFilterOptions(null);
                SharedPreferences.Editor editor = AppPreferences.instance.editor;
                if (editor != null) {
                    editor.putString("sortOptions", new Gson().toJson((Object) null));
                    editor.apply();
                }
                activity.startActivity(new Intent(activity, SendGiftSuccessActivity.class));
            } catch (IllegalArgumentException e) {
                log(resource, "kotlin.Unit");
            }
        } else if (code == 4) {
            ViewUtilsKt.showToast(activity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");
            log(resource, resource.message == null ? "" : resource.message);
        } else if (code == 1 || code == 3) {
            ViewUtilsKt.showToast(activity, String.valueOf(resource.message));
            log(resource, resource.message == null ? "" : resource.message);
        }
    }

    private void log(Resource resource, String exceptionMessage) {
        ViewUtilsKt.writeErrorLog(activity, activity.getWriteLogViewModel(), String.valueOf(resource.message), 2, activity.requestParams.toString(),
                String.valueOf(resource.data), activity.getApplicationContext().getPackageName() + "setListeners().btnSendGift", exceptionMessage);
    }
}
