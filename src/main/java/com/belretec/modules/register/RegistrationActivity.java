/*
 * Starts device registration. It reads merchant data from the launching intent, makes sure SMS and
 * phone-state permissions are granted, then launches CheckDevice and, through launchVerify,
 * VerifyActivity. Both screens are started by launchers registered in onCreate: CheckDevice
 * results go to RegistrationResultCallback and VerifyActivity results go to DeviceUpdateCallback,
 * each handed this activity. The check can start from checkPermissionsAndStart, from the
 * permission result with code 1004, or from onResume while ApplicationState.verifyOnResume is
 * true. Each path creates the shared DeviceCheckManager.instance before launchCheckDevice reads
 * it.
 */
package com.belretec.modules.register;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import app.registration.DeviceUpdateCallback;
import app.registration.RegistrationResultCallback;

import com.belretec.api.CheckDevice;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.modules.initial.verify.VerifyActivity;

import util.ApplicationState;
import util.DeviceCheckManager;
import payment.PaymentConstants;
import utils.UpiUtils;

public class RegistrationActivity extends BaseActivity {
  public ActivityResultLauncher<Intent> checkDeviceActivityResultLauncher;
  public AppLocalData appLocalData;
  public Bundle intentExtras;
  public CheckDeviceResponse checkDeviceResponse;
  /**
   * Read from the "merchantTxnID" extra in onCreate; launchCheckDevice sends a freshly generated
   * id instead of this value.
   */
  public String merchantTxnId;
  public ActivityResultLauncher<Intent> verifyActivityResultLauncher;

  @Override public void onCreate(Bundle bundle) {
    super.onCreate(bundle);

    // The Activity Result API only allows registration before the activity is started, so both
    // launchers are created here, ahead of any launch.
    checkDeviceActivityResultLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new RegistrationResultCallback(RegistrationActivity.this));

    verifyActivityResultLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new DeviceUpdateCallback(RegistrationActivity.this));

    // getExtras() returns null when the intent carries no extras, and the getString call below
    // would then throw a NullPointerException.
    intentExtras = getIntent().getExtras();

    appLocalData = toAppLocalData(intentExtras);

    // Copies mid and merchantKey into merchantId and enckey, so code reading either pair of names
    // sees the same values.
    appLocalData.merchantId = appLocalData.mid;
    appLocalData.enckey = appLocalData.merchantKey;

    this.merchantTxnId = intentExtras.getString("merchantTxnID");

    checkPermissionsAndStart();
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 1004 matches the request code passed in checkPermissionsAndStart.
    if (requestCode == 1004) {
      // A single denial ends handling, so the check starts only when every requested permission is
      // granted.
      for (int i = 0; i <= grantResults.length - 1; i++) {
        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
          return;
        }
      }
      // An empty result array, which Android delivers when the request is interrupted, skips the
      // loop above and is stopped here.
      if (grantResults.length > 0 && permissions.length == grantResults.length) {
        // The manager must exist before launchCheckDevice, which calls setMerchantId on it.
        DeviceCheckManager.instance = new DeviceCheckManager(this);
        getPackageName();
        launchCheckDevice();
      }
    }
  }

  public final void launchCheckDevice() {
    PaymentConstants.appGenId = null;
    DeviceCheckManager.instance.setMerchantId(appLocalData.merchantId);
    Bundle bundle = new Bundle();
    // Each launch gets a new transaction id from UpiUtils.generate(), including a relaunch from
    // onResume.
    bundle.putString("merchantTxnId", UpiUtils.generate());
    bundle.putString("merchantId", appLocalData.mid);
    bundle.putString("enckey", appLocalData.merchantKey);
    bundle.putString("gcmId", "test");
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
    Intent intent = new Intent(this, CheckDevice.class);
    intent.putExtras(bundle);
    checkDeviceActivityResultLauncher.launch(intent);
  }

  public final void checkPermissionsAndStart() {
    // The flag is cleared first, so onResume repeats the check only if something sets it back to
    // true.
    ApplicationState.verifyOnResume = false;

    // A true result starts the check immediately; otherwise the start waits for
    // onRequestPermissionsResult with code 1004.
    boolean permissionGranted = requestPermissionsIfNeeded(new String[] {
        Manifest.permission.SEND_SMS,
        Manifest.permission.READ_PHONE_STATE
    }, 1004);

    if (permissionGranted) {
      DeviceCheckManager.instance = new DeviceCheckManager(this);
      getPackageName();
      launchCheckDevice();
    }
  }

  /**
   * super is not called, so the default back handling does not run and the outcome is left to
   * sendCancelledResult.
   */
  @Override public void onBackPressed() {
    sendCancelledResult(appLocalData);
  }

  @Override public void onResume() {
    super.onResume();
    if (ApplicationState.verifyOnResume) {
      checkPermissionsAndStart();
    }
  }

  /**
   * Writes apiType, merchantId and enckey into the caller's own bundle. Because putExtras merges
   * that bundle after update_details is set, an update_details key in the bundle would replace the
   * response.
   */
  public void launchVerify(CheckDeviceResponse checkDeviceResponse, Bundle bundle) {
    bundle.putString("apiType", "registration");
    Intent intent = new Intent(this, VerifyActivity.class);
    intent.putExtra("update_details", checkDeviceResponse);
    bundle.putString("merchantId", appLocalData.mid);
    bundle.putString("enckey", appLocalData.merchantKey);
    intent.putExtras(bundle);
    verifyActivityResultLauncher.launch(intent);
  }
}
