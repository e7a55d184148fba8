package com.belretec.modules.collect.approval;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.wellevo.tvamapp.R;
import com.belretec.api.CheckDevice;
import com.belretec.api.CollectApprove;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.AppLocalData;
import com.belretec.common.data.models.CollectRequest;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.modules.accounts.selection.AccountSelectionActivity;

import collect.approval.callbacks.ApprovalResultHandler;
import collect.approval.callbacks.ApprovalStatusResultHandler;
import collect.approval.callbacks.CollectApprovalView;
import collect.approval.callbacks.CollectListResultCallback;
import collect.approval.callbacks.DeviceStatusResultCallback;
import collect.approval.callbacks.SimSelectionPresenter;
import util.DeviceCheckManager;
import utils.UpiUtils;

/**
 * The collect requests waiting for the user (collect inbox): the device check runs first, then the
 * pending requests are listed. Approve picks the paying account on the account selection screen
 * (approval type "A"); decline sends the refusal ("R") straight to the bank. The screen ends with
 * the bank's result bundle.
 */
public class CollectApprovalActivity extends BaseActivity implements CollectApprovalView {

    public RecyclerView collectRecyclerView;

    public SimSelectionPresenter presenter;

    public AppLocalData appLocalData;

    public CheckDeviceResponse checkDeviceResponse;

    public ActivityResultLauncher<Intent> checkDeviceLauncher;

    public ActivityResultLauncher<Intent> collectInboxLauncher;

    public ActivityResultLauncher<Intent> approveLauncher;

    public ActivityResultLauncher<Intent> declineLauncher;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yes_sdk_activity_collect_approval);
        collectRecyclerView = findViewById(R.id.collectRecyclerView);
        checkDeviceLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DeviceStatusResultCallback(this));
        collectInboxLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CollectListResultCallback(this));
        approveLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ApprovalStatusResultHandler(this));
        declineLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ApprovalResultHandler(this));
        appLocalData = toAppLocalData(getIntent().getExtras());
        appLocalData.merchantId = appLocalData.mid;
        appLocalData.enckey = appLocalData.merchantKey;
        presenter = new SimSelectionPresenter(this);
        // The inbox request is built from this data once the device check passed.
        presenter.deviceResponse = appLocalData;
        DeviceCheckManager.instance = new DeviceCheckManager(this);
        DeviceCheckManager.instance.setMerchantId(appLocalData.merchantId);
        Bundle bundle = new Bundle();
        bundle.putString("merchantId", appLocalData.merchantId);
        bundle.putString("merchantTxnId", UpiUtils.generateTxnId());
        bundle.putString("enckey", appLocalData.enckey);
        bundle.putString("gcmId", "test");
        bundle.putString("add9", "NA");
        bundle.putString("add10", "NA");
        showProgressDialog(R.string.yes_sdk_verifying_device);
        suppressNextPause();
        checkDeviceLauncher.launch(new Intent(this, CheckDevice.class).putExtras(bundle));
    }

    /** Approve: the user picks the account to pay from and enters the UPI PIN there. */
    public void approve(CollectRequest request) {
        AppLocalData data = requestData(request);
        data.transactionType = "A";
        suppressNextPause();
        approveLauncher.launch(new Intent(this, AccountSelectionActivity.class).putExtras(toBundle(data)));
    }

    /** Decline: the refusal goes to the bank without an account or PIN. */
    public void decline(CollectRequest request) {
        AppLocalData data = requestData(request);
        data.reqType = "R";
        data.accId = "";
        showProgressDialog(R.string.yes_sdk_loading);
        suppressNextPause();
        declineLauncher.launch(new Intent(this, CollectApprove.class).putExtras(toBundle(data)));
    }

    private AppLocalData requestData(CollectRequest request) {
        AppLocalData data = toAppLocalData(toBundle(appLocalData));
        data.merchantTxnId = UpiUtils.generateTxnId();
        data.merchantTxnID = data.merchantTxnId;
        data.payerVA = appLocalData.virtualAddress;
        data.npciTrnRefNo = request.upiTrnRefNo;
        data.payeePayAddress = request.requestVpa;
        data.payeeName = request.payeeName;
        data.amount = request.amount;
        data.transactionDesc = request.remarks;
        data.add1 = "";
        return data;
    }
}
