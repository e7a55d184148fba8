/*
 * Checks the device before an MPIN change. onCreate only builds a ScreenDataHolder holding the
 * launch extras and registers two launchers, so the check starts when verifyDevice is called, for
 * example from onResume while ApplicationState.verifyOnResume is set. verifyDevice needs SMS and
 * phone-state permissions under request code 1004. Once they are granted, a new DeviceCheckManager
 * is installed and launchCheckDevice starts CheckDevice. Its result is handled by
 * OtherAppResultCallback.
 */
package com.belretec.modules.changempin;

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

import mpin.OtherAppResultCallback;
import mpin.CheckDeviceResultCallback;
import app.mpin.ChangeMpinView;

import app.drawing.ScreenDataHolder;

import util.ApplicationState;
import util.DeviceCheckManager;
import payment.PaymentConstants;
import utils.UpiUtils;

public class ChangeMpinActivity extends BaseActivity implements ChangeMpinView {

    public ScreenDataHolder presenter;
    public final String logTag = "ChangeMpinActivity";

    /**
     * Both launchers are registered during onCreate, as the Activity Result API requires them to
     * exist before the activity starts.
     */
    public ActivityResultLauncher<Intent> otherAppResultLauncher;
    public ActivityResultLauncher<Intent> checkDeviceLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_blank);
        presenter = new ScreenDataHolder(this);
        otherAppResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new OtherAppResultCallback(this)
        );
        checkDeviceLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new CheckDeviceResultCallback(this)

        );
        // The stored AppLocalData supplies the merchantId and enckey that launchCheckDevice later
        // sends.
        presenter.setData(toAppLocalData(getIntent().getExtras()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the 1004 code used in verifyDevice. Any denied permission returns at once. An
        // empty or mismatched result array starts nothing.
        if (requestCode == 1004) {
            for (int i = 0; i <= grantResults.length - 1; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
            if (grantResults.length > 0 && permissions.length == grantResults.length) {
                // launchCheckDevice reads DeviceCheckManager.instance, so the new manager must be
                // in place before that call.
                DeviceCheckManager.instance = new DeviceCheckManager(this);
                getPackageName();
                launchCheckDevice();
            }
        }
    }

    public final void launchCheckDevice() {

        // The cached appGenId is cleared before every device-check launch.
        PaymentConstants.appGenId = null;

        DeviceCheckManager.instance.setMerchantId(presenter.getData().merchantId);

        Bundle addParam = new Bundle();
        // Each launch generates a new transaction id. The add fields are sent empty, except add9
        // and add10, which are sent as "NA".
        addParam.putString("merchantTxnId", UpiUtils.generate());
        addParam.putString("merchantId", presenter.getData().merchantId);
        addParam.putString("enckey", presenter.getData().enckey);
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
        // The intent is launched through otherAppResultLauncher, so OtherAppResultCallback, not
        // CheckDeviceResultCallback, receives the outcome.
        otherAppResultLauncher.launch(intent);
    }


    public final void verifyDevice() {
        // The flag is reset first, so onResume triggers this again only if other code sets it
        // again.
        ApplicationState.verifyOnResume = false;
        // The progress dialog and the launch run here only when requestPermissionsIfNeeded returns
        // true. Otherwise the permission callback continues the flow, without the dialog.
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
