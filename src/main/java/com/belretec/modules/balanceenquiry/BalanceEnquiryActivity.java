/*
 * Checks the device before a balance enquiry. onCreate stores the launch extras as AppLocalData in
 * a BalancePresenter and then calls verifyDevice. Once the SMS and phone-state permissions are
 * granted, either at once or later in onRequestPermissionsResult, a new DeviceCheckManager is
 * installed and launchCheckDevice starts CheckDevice with merchant details. Its result goes to
 * FallbackResultHandler. The shared static flag ApplicationState.verifyOnResume makes onResume run
 * the check again.
 */
package com.belretec.modules.balanceenquiry;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellevo.tvamapp.R;
import com.belretec.api.CheckDevice;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.AppLocalData;

import presenter.BalancePresenter;

import balance.callbacks.BalanceResultHandler;
import balance.callbacks.FallbackResultHandler;
import balance.callbacks.BalanceSdkListener;

import util.ApplicationState;
import util.DeviceCheckManager;
import utils.UpiUtils;

public class BalanceEnquiryActivity extends BaseActivity implements BalanceSdkListener {

    public BalancePresenter presenter;
    public final String logTag = "BalanceEnquiryActivity";

    /**
     * Both launchers are registered in onCreate because the Activity Result API only accepts
     * registration before the activity is started.
     */
    public ActivityResultLauncher<Intent> otherAppResultLauncher;
    public ActivityResultLauncher<Intent> checkDeviceLauncher;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_blank);
        otherAppResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new BalanceResultHandler(this)
        );
        checkDeviceLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new FallbackResultHandler(this)

        );
        presenter = new BalancePresenter(this);
        // launchCheckDevice reads merchantId and enckey from presenter.data, so data must be set
        // before verifyDevice runs on the next line.
        presenter.data = toAppLocalData(getIntent().getExtras());
        ((BalanceEnquiryActivity) presenter.view).verifyDevice();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1004 matches the code verifyDevice passes to requestPermissionsIfNeeded. A single denied
        // permission ends the flow here. An empty result array, or one whose length differs from
        // the permissions array, also starts nothing.
        if (requestCode == 1004) {
            for (int i = 0; i <= grantResults.length - 1; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
            if (grantResults.length > 0 && permissions.length == grantResults.length) {
                // launchCheckDevice reads DeviceCheckManager.instance, so a manager bound to this
                // activity is installed first.
                DeviceCheckManager.instance = new DeviceCheckManager(this);
                getPackageName();
                launchCheckDevice();
            }
        }
    }

    public final void launchCheckDevice() {

        DeviceCheckManager.instance.setMerchantId(((AppLocalData) presenter.data).merchantId);

        Bundle addParam = new Bundle();
        // A fresh transaction id is generated on every launch.
        addParam.putString("merchantTxnId", UpiUtils.generate());
        addParam.putString("merchantId", ((AppLocalData) presenter.data).merchantId);
        addParam.putString("enckey", ((AppLocalData) presenter.data).enckey);
        addParam.putString("gcmId", "test");
        addParam.putString("add1", "");
        addParam.putString("add2", "");
        addParam.putString("add3", "");
        addParam.putString("add4", "");
        addParam.putString("add5", "");
        addParam.putString("add6", "");
        addParam.putString("add7", "");
        addParam.putString("add8", "");
        addParam.putString("add9", "NA");
        addParam.putString("add10", "NA");
        Intent intent = new Intent(this, CheckDevice.class);
        intent.putExtras(addParam);
        // The outcome arrives at FallbackResultHandler, the callback registered with
        // checkDeviceLauncher.
        checkDeviceLauncher.launch(intent);
    }


    public final void verifyDevice() {
        // The flag is cleared first, so a later onResume repeats the check only if other code sets
        // it again.
        ApplicationState.verifyOnResume = false;
        // The dialog and the launch run here only when requestPermissionsIfNeeded returns true.
        // Otherwise onRequestPermissionsResult starts the launch, without the progress dialog.
        if (requestPermissionsIfNeeded(new String[]{Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE}, 1004)) {
            showProgressDialog(R.string.yes_sdk_verifying_device);
            DeviceCheckManager.instance = new DeviceCheckManager(this);
            getPackageName();
            launchCheckDevice();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ApplicationState.verifyOnResume) {
            verifyDevice();
        }
    }


}
