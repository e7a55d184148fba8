/*
 * Presenter used by both the collect approval screen and the SIM verification screen. It holds its
 * view as a plain Object and casts it to the screen each method expects, so calling a method with
 * the wrong view throws ClassCastException. showRequests binds collect requests to the approval
 * screen's recycler view. On the verify screen, refreshSimVisibility hides the rows for absent
 * SIMs and calls showSimProviders, which labels the SIM rows and picks a default. selectSim stores
 * a SimData, and sendSmsVerification uses the gateway fields of deviceResponse to send the SMS
 * from that SIM.
 */
package collect.approval.callbacks;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.wellevo.tvamapp.R;
import com.belretec.common.BaseActivity;
import com.belretec.common.data.models.CollectRequest;
import com.belretec.common.data.models.SimData;
import com.belretec.common.data.models.request.DeviceDetails;
import com.belretec.common.data.models.response.CheckDeviceResponse;
import com.belretec.common.data.preferences.SharedPreferenceHelper;
import com.belretec.modules.collect.approval.CollectApprovalActivity;
import com.belretec.modules.collect.approval.CollectApprovalRecyclerAdapter;
import com.belretec.modules.initial.verify.VerifyActivity;

import java.util.List;

import core.BaseView;
import util.DeviceCheckManager;
import utils.UpiUtils;
import app.util.ViewUtils;
import app.verify.VerifyCallbacks;

public class SimSelectionPresenter extends ViewUtils {
    /**
     * This is read as a CheckDeviceResponse when the SMS is sent and as an AppLocalData by
     * DeviceStatusResultCallback, so what it holds must match the type the reader expects.
     */
    public Object deviceResponse;
    // Holds the collect request list on the approval screen and the chosen SimData on the verify screen
    public Object selectedSim;
    public Object view;

    public SimSelectionPresenter(BaseView view) {
        this.view = view;
    }

    public void showRequests(List<CollectRequest> requests){
        this.selectedSim = requests;
        // The double cast requires the view to be a CollectApprovalActivity.
        CollectApprovalActivity activity = (CollectApprovalActivity) (CollectApprovalView) this.view;
        CollectApprovalRecyclerAdapter adapter = new CollectApprovalRecyclerAdapter(requests, activity);
        activity.collectRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        activity.collectRecyclerView.setAdapter(adapter);
    }

    public void selectSim(int slot) {
        // Slot 1, or a device without a primary SIM, takes getPrimarySim, and any other slot takes
        // the SIM in slot 1. For example, selectSim(2) on a device with a primary SIM stores
        // getSimBySlot(1).
        if (slot == 1 || !DeviceCheckManager.instance.hasPrimarySim()) {
            selectedSim = DeviceCheckManager.instance.getPrimarySim();
        } else {
            selectedSim = DeviceCheckManager.instance.getSimBySlot(1);
        }
    }

    public void showSimProviders() {
        // deviceDetails is local and only collects the SIMs to label and select; it is discarded
        // when the method returns.
        DeviceDetails deviceDetails = new DeviceDetails();
        if (DeviceCheckManager.instance.hasPrimarySim()) {
            deviceDetails.primarySimData = (DeviceCheckManager.instance.getPrimarySim());
            ((VerifyActivity) (VerifyCallbacks) view).primaryProviderTextView.setText(deviceDetails.primarySimData.careerName);
        }
        if (DeviceCheckManager.instance.hasPrimarySim() && DeviceCheckManager.instance.hasSecondarySim()) {
            deviceDetails.primarySimData = DeviceCheckManager.instance.getPrimarySim();
            ((VerifyActivity) (VerifyCallbacks) view).primaryProviderTextView.setText(deviceDetails.primarySimData.careerName);
            deviceDetails.secondarySimData = (DeviceCheckManager.instance.getSimBySlot(1));
            ((VerifyActivity) (VerifyCallbacks) view).secondaryProviderTextView.setText(deviceDetails.secondarySimData.careerName);
            ((VerifyActivity) (VerifyCallbacks) view).dividerView.setVisibility(View.VISIBLE);
        } else if (!DeviceCheckManager.instance.hasPrimarySim() && DeviceCheckManager.instance.hasSecondarySim()) {
            // With only a secondary SIM, the getPrimarySim value labels the secondary row and is
            // kept as primarySimData for the selection pass below.
            deviceDetails.primarySimData = (DeviceCheckManager.instance.getPrimarySim());
            ((VerifyActivity) (VerifyCallbacks) view).secondaryProviderTextView.setText(deviceDetails.primarySimData.careerName);
        } else {
            // This branch is reached whenever no secondary SIM is present, whether or not a
            // primary one is.
            deviceDetails.primarySimData = (DeviceCheckManager.instance.getPrimarySim());
            ((VerifyActivity) (VerifyCallbacks) view).primaryProviderTextView.setText(deviceDetails.primarySimData.careerName);
        }


        VerifyActivity activity = (VerifyActivity) (VerifyCallbacks) view;
        SimData primarySimData = deviceDetails.primarySimData;
        if (primarySimData != null) {
            activity.primaryProviderTextView.setText(primarySimData.careerName);
            // The primary row is selected when both SIMs are present or when there is no secondary
            // SIM. With only a secondary SIM, the secondary row is selected and the primary label
            // is set from the same SimData.
            if (DeviceCheckManager.instance.hasSecondarySim() && DeviceCheckManager.instance.hasPrimarySim()
                    || !DeviceCheckManager.instance.hasSecondarySim()) {
                activity.selectPrimarySim();
            } else {
                activity.selectSecondarySim();
            }
        }
        SimData secondarySimData = deviceDetails.secondarySimData;
        if (secondarySimData != null) {
            activity.secondaryProviderTextView.setText(secondarySimData.careerName);
            // secondarySimData is set only in the both-SIM branch, which also sets primarySimData,
            // so this selection runs only if getPrimarySim returned null there.
            if (deviceDetails.primarySimData == null) {
                activity.selectSecondarySim();
            }
        }
    }

    /**
     * A null selectedSim only shows a toast. Otherwise selectedSim must be a SimData and
     * deviceResponse a CheckDeviceResponse, or the casts throw.
     */
    public void sendSmsVerification() {
        Object sim = selectedSim;
        if ((SimData) sim == null) {
            ((BaseActivity) (VerifyCallbacks) view).showToastById(R.string.yes_sdk_selecte_sim);
        } else {
            // The SIM state is saved before the blocked-SMS check, so it is stored even when
            // sending is blocked.
            SharedPreferenceHelper.instance.saveSimState(((SimData) sim).simStatePair);
            VerifyActivity activity = (VerifyActivity) (VerifyCallbacks) view;
            CheckDeviceResponse response = (CheckDeviceResponse) deviceResponse;
            if (UpiUtils.isSmsBlocked(activity)) {
                activity.handleSmsBlocked();
            } else {
                String smsGateWayNo = response.smsGateWayNo;
                String smsGateWayContent = response.smsGateWayContent;
                String smsGateWayKey = response.smsGateWayKey;
                // A failure while registering or sending shows the send failure dialog; otherwise
                // the form is hidden and the progress dialog shown afterwards.
                try {
                    // Both PendingIntents use request code 0, but their actions differ, so they
                    // remain separate broadcasts.
                    PendingIntent sentIntent = PendingIntent.getBroadcast(activity, 0, new Intent("SMS_SENT"), 67108864);
                    PendingIntent deliveredIntent = PendingIntent.getBroadcast(activity, 0, new Intent("SMS_DELIVERED"),
                            67108864);
                    // The sent, delivered and incoming-SMS receivers are registered before
                    // sending, so broadcasts that arrive right after the send reach them.
                    activity.registerReceiver(activity.sentReceiver, new IntentFilter("SMS_SENT"));
                    activity.registerReceiver(activity.deliveredReceiver, new IntentFilter("SMS_DELIVERED"));
                    activity.registerReceiver(activity.smsReceivedReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
                    // The SIM used for sending comes from the activity's presenter, not from the
                    // local sim checked above.
                    Object chosenSim = activity.presenter.selectedSim;
                    UpiUtils.sendSms(smsGateWayNo, smsGateWayContent, smsGateWayKey, ((SimData) chosenSim).subscriptionNumber,
                            ((SimData) chosenSim).simSerialNumber, ((SimData) chosenSim).slotNo, activity, sentIntent, deliveredIntent,
                            activity.merchantId);
                } catch (Exception e) {
                    activity.handleSmsBlocked();
                    return;
                }
                activity.contentRelativeLayout.setVisibility(View.GONE);
                activity.showProgressDialog(R.string.yes_sdk_loading);
            }
        }
    }

    /**
     * Requires a VerifyActivity view. With no SIM at all, the form is swapped for the no-SIM
     * layout and showSimProviders is not called. Otherwise, a device without multi-SIM support
     * shows noteTwoTextView, the row of each missing SIM is hidden, and the providers are labeled.
     */
    public void refreshSimVisibility() {
        if (!DeviceCheckManager.instance.hasAnySim()) {
            VerifyActivity activity = (VerifyActivity) (VerifyCallbacks) view;
            activity.contentRelativeLayout.setVisibility(View.GONE);
            activity.noSimCardLayout.setVisibility(View.VISIBLE);
        } else {
            if (!DeviceCheckManager.instance.isMultiSimSupported()) {
                ((VerifyActivity) (VerifyCallbacks) view).noteTwoTextView.setVisibility(View.VISIBLE);
            }
            if (!DeviceCheckManager.instance.hasPrimarySim()) {
                ((VerifyActivity) (VerifyCallbacks) view).primaryLinearLayout.setVisibility(View.GONE);
            }
            if (!DeviceCheckManager.instance.hasSecondarySim()) {
                ((VerifyActivity) (VerifyCallbacks) view).secondaryLinearLayout.setVisibility(View.GONE);
            }
            showSimProviders();
        }
    }
}
