package app.gift.download;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.gift.data.models.GetGiftingModel;
import com.wellevo.tvamapp.gift.data.models.GiftData;
import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;

import app.common.Resource;
import app.ui3.ViewUtilsKt;
import app.util2.ResponseStatusMapper;

/**
 * My gifts' list of sent and received gifts (ResultObserver's kind 0): fills the tabs, or shows the
 * failure and logs it.
 */
public final class MyGiftsResultObserver implements Observer {
    public final Object host;

    public MyGiftsResultObserver(Object host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object object) {
        MyGiftsActivity activity = (MyGiftsActivity) host;
        // Kinds 0 and 1 read the Resource without a null check, so their source must not
        // emit null.
        Resource resource = (Resource) object;
        int defaultValue = MyGiftsActivity.DEFAULT_VALUE;

        Dialog  dialog = activity.activityHelper.dialog;
        if(dialog!=null)
        dialog.dismiss();
        // Codes other than 0, 1, 3 and 4 only close the dialog, with no toast or log.
        switch(ResponseStatusMapper.toStatusCode(resource.status)) {
            case 0: {
                GetGiftingModel giftingModel = (GetGiftingModel)resource.data;
                GiftData giftData = giftingModel != null ? giftingModel.getData() : null;
                // A missing payload is replaced by a GiftData built from default
                // arguments, so giftData is never null after this branch.
                activity.giftData = giftData != null ? giftData : new GiftData();

                Boolean showReceived = activity.showReceived;
                // An unset showReceived counts as true.
                activity.updateTabs(showReceived!=null?showReceived:true);

                WriteLogViewModel appName = activity.getWriteLogViewModel();
                // messagex uses String.valueOf, so a null message is logged as the text
                // "null". logTime falls back to an empty string instead.
                String messagex = String.valueOf(resource.message);

                String logMsg =String.valueOf(resource.data);
                String logParams = activity.getMyGiftsRequestModel().toString();
                String logFunction = activity.getApplicationContext().getPackageName() + "_getGiftingData";
                String pararms1=  resource.message;
                String logTime = pararms1 !=null ? pararms1 : "";

                // Same log call as the failure branches below, but it passes 4 where they
                // pass 2.
                ViewUtilsKt.writeErrorLog(activity, appName, messagex, 4, logMsg, logParams, logFunction, logTime);
                break;
            }
            case 1: {
                ViewUtilsKt.showToast(activity, String.valueOf(resource.message));

                WriteLogViewModel appName = activity.getWriteLogViewModel();
                String messagex = String.valueOf(resource.message);
                String logMsg = String.valueOf(resource.data);
                String logParams = activity.getMyGiftsRequestModel().toString();

                String logFunction = activity.getApplicationContext().getPackageName() + "_getGiftingData";
                String pararms= resource.message;
                String logTime = pararms !=null ? pararms : "";

                ViewUtilsKt.writeErrorLog(activity, appName, messagex, 2, logMsg, logParams, logFunction, logTime);

                break;
            }
            case 4: {
                // A space separates the message from the suffix, and a null message is left out.
                ViewUtilsKt.showToast(activity, (resource.message != null ? resource.message + " " : "") + "Unauthenticated");

                WriteLogViewModel appName = activity.getWriteLogViewModel();
                String messagex = String.valueOf(resource.message);
                String logMsg = String.valueOf(resource.data);
                String logParams = activity.getMyGiftsRequestModel().toString();

                String logFunction = activity.getApplicationContext().getPackageName() + "_getGiftingData";

                String pararms= resource.message;
                String logTime = pararms !=null ? pararms : "";

                ViewUtilsKt.writeErrorLog(activity, appName, messagex, 2, logMsg, logParams, logFunction, logTime);
                break;
            }
            case 3: {
                ViewUtilsKt.showToast(activity, String.valueOf(resource.message));

                WriteLogViewModel appName = activity.getWriteLogViewModel();
                String messagex = String.valueOf(resource.message);
                String logMsg = String.valueOf(resource.data);
                String logParams = activity.getMyGiftsRequestModel().toString();

                String logFunction = activity.getApplicationContext().getPackageName() + "_getGiftingData";

                String pararms= resource.message;
                String logTime = pararms !=null ? pararms : "";

                ViewUtilsKt.writeErrorLog(activity, appName, messagex, 2, logMsg, logParams, logFunction, logTime);
                break;
            }
        }
    }
}
