package app.upi.async;

import android.app.Dialog;
import androidx.lifecycle.Observer;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.tvamDB.AppDatabase;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataDetails;
import com.wellevo.tvamapp.yblUpiApp.model.response.GetUpiMasterDataResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.UpiMasterResponseData;
import app.gift.download.UpiMessageHelper;
import app.gift.download.UpiResourceHelper;
import app.api.ApiResponse;
import app.util.AppUtils;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import java.util.ArrayList;
import kotlinx.coroutines.CoroutineStart;

/**
 * The UPI master data that UPI registration needs first (ResultObserver's UPI kind): the UPI flags
 * and the merchant's id, key, VPA and category code go to the preferences, the master list to the
 * database, and registration starts; without them the screen closes.
 */
public final class UpiMasterDataObserver implements Observer<Object> {
    public final UpiRegistrationTransparentActivity activity;

    public UpiMasterDataObserver(UpiRegistrationTransparentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        UpiRegistrationTransparentActivity activity = this.activity;
        ApiResponse apiResponse = (ApiResponse) object;

        if (apiResponse == null) return;
        // A null response returns above before this point, so the progress dialog stays up. Every
        // non-null status dismisses it first.
        Dialog dialog = activity.progressDialogHolder.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        // The status ordinal picks the branch. Any ordinal outside 0 to 3 does nothing once the
        // dialog is closed.
        switch (apiResponse.status.ordinal()) {
            case 0: {
                Object data = apiResponse.data;
                if (data != null && ((GetUpiMasterDataResponse) data).getSuccess()) {
                    UpiMasterResponseData masterResponseData = ((GetUpiMasterDataResponse) apiResponse.data).getData();
                    ArrayList<GetUpiMasterDataDetails> masterData = masterResponseData.getMasterData();
                    // The enabled flag is stored as "1" or "0".
                    activity.appUtils.putPrefString(activity, "IsUpiEnabled", masterResponseData.getIsUPIEnabled() ? "1" : "0");

                    AppUtils appUtils = activity.appUtils;
                    String customerRefId = masterResponseData.getTvamCustrefid();
                    String storedCustomerRefId;
                    // A null or empty reference id is stored as an empty string.
                    if (customerRefId == null || customerRefId.isEmpty()) {
                        storedCustomerRefId = "";
                    } else {
                        storedCustomerRefId = masterResponseData.getTvamCustrefid();
                    }

                    appUtils.putPrefString(activity, "IsUpiEnabledCustomerId", storedCustomerRefId);
                    // The two preference writes above happen before this check. So even an empty
                    // or missing master list updates IsUpiEnabled and the customer reference id
                    // before the screen closes. The database job and the merchant keys are then
                    // skipped.
                    if (masterData == null || masterData.isEmpty()) {
                        activity.finish();
                        return;
                    }
                    // The database instance reaches the background insert job through the holder's
                    // element. The job is started and not awaited, so the preference loop
                    // below runs while the insert may still be in progress.
                    Ref.ObjectRef<AppDatabase> databaseHolder = new Ref.ObjectRef<>();
                    databaseHolder.element = AppDatabase.Companion.getInstance(activity);
                    // Insert master data into database
                    BuildersKt.async(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new InsertMasterDataJob(masterData, databaseHolder));
                    // Store in SharedPreferences
                    for (int i = 0; i < masterData.size(); i++) {
                        // Only four master ids are copied to preferences. Null or empty ids and
                        // any other id are skipped. "MID" is stored under the key "MerchantID",
                        // not "MID". If an id repeats, the later entry's value overwrites the
                        // earlier one.
                        String masId = masterData.get(i).getMasID();
                        if (masId == null || masId.isEmpty()) {
                            continue;
                        } else {
                            switch (masId) {
                                case "MerchantKey": {
                                        String merchantKey = masterData.get(i).getValue();
                                        activity.appUtils.putPrefString(activity, "MerchantKey", merchantKey);
                                    }
                                    break;
                                case "MerchantVPA": {
                                        String merchantVPA = masterData.get(i).getValue();
                                        activity.appUtils.putPrefString(activity, "MerchantVPA", merchantVPA);
                                    }
                                    break;
                                case "MCC": {
                                        String MCC = masterData.get(i).getValue();
                                        activity.appUtils.putPrefString(activity, "MCC", MCC);
                                    }
                                    break;
                                case "MID": {
                                        String merchantID = masterData.get(i).getValue();
                                        activity.appUtils.putPrefString(activity, "MerchantID", merchantID);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    // Runs only after every merchant preference from the loop has been written.
                    activity.loadMerchantDetails();

                    try {
                        // Registration starts only when the merchant id and key are now stored.
                        // Otherwise, or if starting it throws, the activity finishes.
                        if (!(activity.merchantId == null || activity.merchantId.isEmpty())
                                && !(activity.merchantKey == null || activity.merchantKey.isEmpty())) {
                            activity.startRegistrationInitiated();
                            return;
                        }
                        activity.finish();
                        return;
                    } catch (Exception e) {
                        activity.finish();
                        return;
                    }
                } else {
                    activity.finish();
                    return;
                }
            }
            // Errors while showing the re-login dialog are ignored, and the activity stays open.
            case 1: {
                try {
                    activity.appUtils.showReLoginDialog(activity);
                } catch (Exception e) {
                }
                break;
            }
            // The activity stays open after this message.
            case 2: {
                UpiMessageHelper.showResourceMessage(activity, R.string.something_went_wrong,
                        UpiResourceHelper.getResourceString(activity, R.string.upi_reg_failed_title, "resources.getString(R.string.upi_reg_failed_title)"));
                break;
            }
            case 3: {
                // Offline, the message is shown and the activity stays open. Online, an empty
                // server message closes the activity and a non-empty one is shown in the result
                // dialog.
                if (!activity.appUtils.isActivityNetworkConnected(activity)) {
                    UpiMessageHelper.showResourceMessage(activity, R.string.please_check_your_internet_connection,
                    UpiResourceHelper.getResourceString(activity, R.string.upi_reg_failed_title, "resources.getString(R.string.upi_reg_failed_title)"));
                    return;
                }
                String message = apiResponse.message;
                if (message == null || message.length() == 0) {
                    activity.finish();
                    return;
                } else {
                    activity.showResultDialog(UpiResourceHelper.getResourceString(activity, R.string.upi_reg_failed_title, "resources.getString(R.string.upi_reg_failed_title)"), apiResponse.message);
                    return;
                }
            }
            default:
                break;
        }
    }
}
