/*
 * Handles ApiResponse updates for two UPI registration calls, with the type given at construction
 * choosing which. Type 0 treats value as the merchant transaction id: on success it opens
 * RegistrationAccountList for a result, and otherwise it shows an error dialog, finishes, or
 * defers to appUtils.handleStatus. Any other type treats value as a virtual address: on success it
 * stores the address and calls activity.onVirtualAddressSaved, and otherwise it shows a failure
 * dialog, calls handleStatus or finishes. A null response is ignored in both modes.
 */
package app.upi.async;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData;
import com.belretec.api.RegistrationAccountList;

import java.util.Objects;

import app.api.ApiResponse;

public final class RegistrationResultObserver implements Observer {
    public final int type;
    public final UpiRegistrationTransparentActivity activity;
    public final String value;

    public RegistrationResultObserver(UpiRegistrationTransparentActivity upiRegistrationTransparentActivity, String value, int type) {
        this.type = type;
        this.activity = upiRegistrationTransparentActivity;
        this.value = value;
    }

    @Override
    public final void onChanged(Object obj) {
        String failureMessage;
        // Only 0 selects the registration path. Every other type value, not just 1, takes the
        // virtual-address path.
        switch (this.type) {
            case 0: {
                UpiRegistrationTransparentActivity activity = this.activity;
                String merchantTxnId = this.value;
                ApiResponse result = (ApiResponse) obj;
                if (result != null) {
                    ApiResponse.Status status = result.status;
                    // The branches follow the Status order: 1 SUCCESS, 2 AUTHSERVERERROR, 3
                    // SERVERERROR, 4 ERROR; LOADING and FINISH match none. A null status gives -1,
                    // which matches no branch either, so the update is ignored and the progress
                    // dialog stays open.
                    int index = status == null ? -1 : status.ordinal() + 1;
                    if (index != 1) {
                        if (index != 2) {
                            // Index 3 shows the server's message under the oops title, or finishes
                            // the activity when that message is null or empty.
                            if (index == 3) {
                                int state = UpiRegistrationTransparentActivity.ACTIVITY_STATE;
                                Dialog dialog = activity.progressDialogHolder.dialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                String message = result.message;
                                if (message == null || message.length() == 0) {
                                    activity.finish();
                                } else {
                                    String title = activity.getResources().getString(R.string.oops);
                                    activity.showResultDialog(title, result.message);
                                }
                            } else if (index != 4) {
                            } else {
                                // Index 4 always shows the generic something-went-wrong text,
                                // whatever result.message holds.
                                Dialog dialog = activity.progressDialogHolder.dialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                String title = activity.getResources().getString(R.string.oops);
                                activity.showResultDialog(title, activity.getResources().getString(R.string.something_went_wrong));
                                return;
                            }
                        } else {
                            int state = UpiRegistrationTransparentActivity.ACTIVITY_STATE;
                            Dialog dialog = activity.progressDialogHolder.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            // For index 2 the dialog is closed before handleStatus, which receives
                            // only the activity.
                            activity.appUtils.handleStatus(activity);
                        }
                    } else {
                        ResponseSuccessData responseSuccessData = (ResponseSuccessData) result.data;
                        // A null body counts as failure, and the failure dialog then gets a null
                        // message.
                        if (responseSuccessData != null && responseSuccessData.getSuccess()) {
                            int state = UpiRegistrationTransparentActivity.ACTIVITY_STATE;
                            // These keys and fixed values are the extras RegistrationAccountList
                            // receives. merchantId, enckey and virtualAddress come from the
                            // activity's fields, while merchantTxnId comes from this observer's
                            // value.
                            Bundle bundle = new Bundle();
                            bundle.putString("merchantId", activity.merchantId);
                            bundle.putString("merchantTxnId", merchantTxnId);
                            bundle.putString("enckey", activity.encKey);
                            bundle.putString("virtualAddress", activity.virtualAddress);
                            bundle.putString("bankCode", "");
                            bundle.putString("reqFlag", "T");
                            bundle.putString("add1", "");
                            bundle.putString("add2", "");
                            bundle.putString("add3", "");
                            bundle.putString("add4", "");
                            bundle.putString("add5", "");
                            bundle.putString("add6", "");
                            bundle.putString("add7", "");
                            bundle.putString("add8", "");
                            bundle.putString("add9", "NA");
                            bundle.putString("add10", "NA");
                            // Throws NullPointerException, before the account list opens, if
                            // appUtils is null.
                            Objects.requireNonNull(activity.appUtils);
                            bundle.toString();
                            Intent intent = new Intent(activity.getApplicationContext(), RegistrationAccountList.class);
                            intent.putExtras(bundle);
                            // Request code 13 is what the activity's onActivityResult receives
                            // when the account list returns.
                            activity.startActivityForResult(intent, 13);
                        } else {
                            int state = UpiRegistrationTransparentActivity.ACTIVITY_STATE;
                            String title = activity.getResources().getString(R.string.upi_reg_failed_title);
                            ResponseSuccessData failedData = (ResponseSuccessData) result.data;
                            if (failedData == null) {
                                failureMessage = null;
                            } else {
                                failureMessage = failedData.getMessage();
                            }
                            activity.showResultDialog(title, failureMessage);
                        }
                        // In the success branch the dialog is dismissed only after the launch or
                        // the failure dialog. Until then it stays up in both outcomes.
                        Dialog dialog = activity.progressDialogHolder.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
                return;
            }
            default: {
                UpiRegistrationTransparentActivity activity = this.activity;
                String virtualAddress = this.value;
                ApiResponse result = (ApiResponse) obj;
                if (result != null) {
                    // Here the dialog is closed before the status is read, for every non-null
                    // result, including ordinals outside 0 to 3.
                    Dialog dialog = activity.progressDialogHolder.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Raw ordinals are used, not shifted: 0 success, 1 handleStatus, 2 generic
                    // failure, 3 network-or-message failure. Unlike the type-0 branch, ordinal 2
                    // shows the generic text and ordinal 3 shows the server's message.
                    int ordinal = result.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    // With no network, the internet-connection text replaces
                                    // whatever message the response carries.
                                    if (!activity.appUtils.isNetworkAvailable(activity)) {
                                        String title = activity.getResources().getString(R.string.upi_reg_failed_title);
                                        activity.showResultDialog(title, activity.getResources().getString(R.string.please_check_your_internet_connection));
                                    } else {
                                        String message = result.message;
                                        if (message == null || message.length() == 0) {
                                            activity.finish();
                                        } else {
                                            String title = activity.getResources().getString(R.string.upi_reg_failed_title);
                                            activity.showResultDialog(title, result.message);
                                        }
                                    }
                                }
                            } else {
                                String title = activity.getResources().getString(R.string.upi_reg_failed_title);
                                activity.showResultDialog(title, activity.getResources().getString(R.string.something_went_wrong));
                            }
                        } else {
                            try {
                                // Exceptions from handleStatus are swallowed, and the activity is
                                // left as it is.
                                activity.appUtils.handleStatus(activity);
                            } catch (Exception ignored) {
                            }
                        }
                    } else {
                        ResponseSuccessData responseSuccessData = (ResponseSuccessData) result.data;
                        if (responseSuccessData != null && responseSuccessData.getSuccess()) {
                            // The address is stored before onVirtualAddressSaved runs, so the
                            // preference is already set when the callback executes.
                            activity.appUtils.savePreference(activity, "CUSTOMERVIRTUALADDRESS", virtualAddress);
                            activity.onVirtualAddressSaved();
                        } else {
                            String title = activity.getResources().getString(R.string.upi_reg_failed_title);
                            ResponseSuccessData failedData = (ResponseSuccessData) result.data;
                            // A null body shows the failure dialog with a null message.
                            activity.showResultDialog(title, failedData == null ? null : failedData.getMessage());
                        }
                    }
                }
                return;
            }
        }
    }
}
