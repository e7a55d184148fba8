/*
 * Finishes SuccessVpaActivity with the returned extras, first setting "virtualAddress" to the
 * activity's own appLocalData value.
 */
package vpa.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.belretec.modules.accounts.addvpa.SuccessVpaActivity;

import utils.UpiUtils;

public class VirtualAddressResultCallback implements ActivityResultCallback<ActivityResult> {
    public final SuccessVpaActivity activity;

    public VirtualAddressResultCallback(SuccessVpaActivity activity) {
        this.activity = activity;
    }

    @Override public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            Bundle extras = data.getExtras();
            // putString replaces any "virtualAddress" the launched screen returned, so the caller
            // always gets the activity's value.
            extras.putString("virtualAddress", activity.appLocalData.virtualAddress);
            activity.finishWithResult(extras);
        } else {
            UpiUtils.showAlert(activity, "Technical Error", "");
        }
    }
}
