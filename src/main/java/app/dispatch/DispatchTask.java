/*
 * Defers one of fourteen numbered actions or a camera fallback into a single Runnable, so two
 * captured values can be posted to a thread or executor as one object. The constructor stores the
 * selector and the two values, and run() switches on the selector, casts both values to the types
 * that branch expects and then calls into activities, fragments, helper tasks or library classes.
 * Some branches only forward to a helper task's run(). Others check arguments, update views or
 * start the next screen. The selector and the value types must agree when the object is built,
 * because the casts only happen when run() executes.
 */
package app.dispatch;

import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.customerHealthInsurance.activity.PaymentProcessingActivity;
import com.wellevo.tvamapp.fragment.FeedFragment;
import bundles.FeedPagerScrollTask;
import com.wellevo.tvamapp.gift.audiowave.AudioWaveView;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity;
import com.wellevo.tvamapp.model.response.TvamCustomerInsuranceStatusCheckResponse;
import com.wellevo.tvamapp.mvvm.models.response.QuickLink;
import com.wellevo.tvamapp.mvvm.models.response.SubPriorityData;
import com.wellevo.tvamapp.mvvm.models.response.TvamModule;
import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.wellevo.tvamapp.teleMedicineApp.activity.TelemedicinePaymentProcessingActivity;
import com.wellevo.tvamapp.teleMedicineApp.model.response.TeleconsultationStatusCheckResponse;
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayStatusActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.ScanPayUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionSuccessActivity;
import com.wellevo.tvamapp.yblUpiApp.activity.TransactionUpdateActivity;
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

import app.binding.AudioRecordingBinding;
import app.binding.SendGiftPreviewBinding;
import app.binding.ShimmerLoadingBinding;
import app.ui2.EnrollReferrerTask;
import app.ui2.QuickLinksTask;
import app.ui2.TvamModuleTask;

import camera.CameraController;
import camera.CameraOwner;
import camera.PreviewListener;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import app.util.AppUtils;

/**
 * Runs one of several deferred tasks; {@link #type} selects which one and
 * {@link #first} and {@link #second} carry its captured values.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selector read by run(): 0 to 13 pick a named case, and any other value, including negatives,
     * falls to the camera branch.
     */
    public final int type;
    /**
     * First captured value, usually the receiver. run() casts it to the selected branch's type, so
     * a mismatch surfaces as a ClassCastException at run time, not at construction.
     */
    public final Object first;
    /**
     * Second captured value, such as a response, a byte buffer, a binding or a listener. It is
     * cast the same way as first.
     */
    public final Object second;

    /**
     * The argument order is first, second, then the selector, which differs from the field order.
     */
    public DispatchTask(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Each case ends with return, so exactly one branch runs per call and nothing is shared
     * between branches except the local below.
     */
    @Override
    public final void run() {
        // Only declared here. No branch in this method reads or writes it.
        boolean emptyName = false;
        switch (this.type) {
            case 0:
                // Both values go unchanged to the static helper. Nothing else happens here.
                Camera2CameraControl.b((Camera2CameraControl) this.first, (CallbackToFutureAdapter.Completer) this.second);
                return;
            case 1:
                ((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first).getCallback().accept((WindowLayoutInfo) this.second);
                return;
            case 2: {
                PaymentProcessingActivity activity = (PaymentProcessingActivity) this.first;
                Response response = (Response) this.second;
                // Kotlin's parameter checks throw when either captured value is null, so a missing
                // activity or response fails here before any UI work.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(response, "$response");
                // A response with no body gives a null message, which is still passed on. For
                // example, an error response whose body() is null reaches updateStatusUi as null
                // rather than being skipped.
                String message = ((TvamCustomerInsuranceStatusCheckResponse) response.body()) != null ? ((TvamCustomerInsuranceStatusCheckResponse) response.body()).getMessage() : null;
                PaymentProcessingActivity.updateStatusUi(activity, message);
                return;
            }
            case 3: {
                // Wraps the fragment and list in a new scroll task and runs it at once on the
                // current thread.
                new FeedPagerScrollTask((FeedFragment) this.first, (ArrayList) this.second).run();
                return;
            }
            case 4: {
                PersonalisationActivity activity = (PersonalisationActivity) this.first;
                AudioRecordingBinding recordingBinding = (AudioRecordingBinding) this.second;
                int requestCode = PersonalisationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(recordingBinding, "$this_apply");
                // The whole block depends on the isRecording test against Boolean.TRUE. Any
                // other value, including null, makes this task do nothing.
                if (Intrinsics.areEqual(activity.isRecording, Boolean.TRUE)) {
                    // Passing null as the token clears every pending callback and message on this
                    // handler, so no queued step from the recording can fire after the limit is
                    // reached.
                    activity.handler.removeCallbacksAndMessages(null);
                    // Shows the maximum-length message before the UI switches from recording to
                    // playback.
                    Toast.makeText(activity, activity.getResources().getString(R.string.gift_max_voice_limit), Toast.LENGTH_LONG).show();
                    // The pulse view and controls layout are changed on the captured binding. The
                    // remaining views are read from activity.binding at each step.
                    recordingBinding.pulseView.setVisibility(View.VISIBLE);
                    AudioRecordingBinding closeBinding = activity.binding;
                    // Each fresh read of activity.binding is checked again, so a binding cleared
                    // in between makes this throw instead of touching a null view.
                    Intrinsics.checkNotNull(closeBinding);
                    closeBinding.closeIcon.setVisibility(View.GONE);
                    recordingBinding.controlsLayout.setVisibility(View.VISIBLE);
                    AudioRecordingBinding timerBinding = activity.binding;
                    Intrinsics.checkNotNull(timerBinding);
                    timerBinding.timer.stop();
                    AudioRecordingBinding playerBinding = activity.binding;
                    Intrinsics.checkNotNull(playerBinding);
                    playerBinding.videoView.setVisibility(View.VISIBLE);
                    AudioRecordingBinding shareBinding = activity.binding;
                    Intrinsics.checkNotNull(shareBinding);
                    shareBinding.shareIcon.setVisibility(View.GONE);
                    AudioRecordingBinding sendBinding = activity.binding;
                    Intrinsics.checkNotNull(sendBinding);
                    sendBinding.sendIcon.setEnabled(false);
                    AudioRecordingBinding waveBinding = activity.binding;
                    Intrinsics.checkNotNull(waveBinding);
                    waveBinding.waveLayout.setVisibility(View.VISIBLE);
                    AudioRecordingBinding timerLayoutBinding = activity.binding;
                    Intrinsics.checkNotNull(timerLayoutBinding);
                    timerLayoutBinding.timerLayout.setVisibility(View.VISIBLE);
                    // Stopping comes last, after the views are already in their post-recording
                    // state.
                    activity.stopRecording();
                    return;
                }
                return;
            }
            case 5: {
                PersonalisationActivity activity = (PersonalisationActivity) this.first;
                byte[] bytes = (byte[]) this.second;
                int requestCode = PersonalisationActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bytes, "$byte");
                AudioRecordingBinding activityBinding = activity.binding;
                Intrinsics.checkNotNull(activityBinding);
                // Gets the wave view inside the player view. The check on the next line throws if
                // the player returns null.
                AudioWaveView awv = activityBinding.videoView.getAwv();
                Intrinsics.checkNotNullExpressionValue(awv, "binding.voicePlayerView.awv");
                // Loads the recorded bytes into the wave view. The null and 2 arguments are passed
                // through to the Kotlin defaults-style helper as they stand.
                AudioWaveView.setRawData(awv, bytes, null, 2);
                return;
            }
            case 6: {
                RecipientGiftPreviewActivity activity = (RecipientGiftPreviewActivity) this.first;
                byte[] bytes = (byte[]) this.second;
                int defaultValue = RecipientGiftPreviewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(bytes, "$byte");
                // Reads the binding through the getter rather than a field, and throws if it is
                // null.
                SendGiftPreviewBinding previewBinding = activity.getBinding();
                Intrinsics.checkNotNull(previewBinding);
                AudioWaveView awv = previewBinding.voicePlayerView.getAwv();
                Intrinsics.checkNotNullExpressionValue(awv, "binding.voicePlayerView.awv");
                // Same call as the personalisation case, but on the preview screen's player, so
                // both screens draw a waveform from the same kind of raw bytes.
                AudioWaveView.setRawData(awv, bytes, null, 2);
                return;
            }
            case 7:
                // The value order here is String first and fragment second, which is the reverse
                // of the module and quick-link cases.
                new EnrollReferrerTask((String) this.first, (EnrollTvamCustomerFragment) this.second).run();
                return;
            case 8:
                // The list of quick links comes first and the home fragment second, matching the
                // helper task's constructor order.
                new QuickLinksTask((List) this.first, (HomeFragment) this.second).run();
                return;
            case 9:
                // emptyName is set only by this case, now in TvamModuleTask.
                new TvamModuleTask((TvamModule) this.first, (HomeFragment) this.second).run();
                return;
            case 10: {
                // Forwards both values without casting and uses the other dispatcher's selector 7.
                // The casts therefore happen in that class.
                new app.booking.TeleMedUiTask(this.first, this.second, 7).run();
                return;
            }
            case 11: {
                ScanPayUpdateActivity activity = (ScanPayUpdateActivity) this.first;
                UPITransactionResposne transactionResponse = (UPITransactionResposne) this.second;
                int defaultState = ScanPayUpdateActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The intent is built from the activity's selfActivity reference rather than from
                // the activity passed in.
                Intent intent = new Intent(activity.selfActivity, ScanPayStatusActivity.class);
                // The response object is attached under "transaction_response", so it must be a
                // type Intent can carry as an extra.
                intent.putExtra("transaction_response", transactionResponse);
                intent.putExtra("requestedFrom", "ScanPayUpdateActivity");
                intent.putExtra("FLAG", activity.flag);
                intent.putExtra("merchantTxnID", activity.merchantTxnId);
                intent.putExtra("INITIATED_FROM", activity.initiatedFrom);
                // finish() after startActivity removes the update screen from the back stack, so
                // pressing back from the status screen does not return here.
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 12: {
                TransactionUpdateActivity activity = (TransactionUpdateActivity) this.first;
                UPITransactionResposne transactionResponse = (UPITransactionResposne) this.second;
                int initialState = 0; // TransactionUpdateActivity.INITIAL_STATE, private there
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mirrors the scan-pay case but opens the success screen and reports
                // "TransactionUpdateActivity" as the caller.
                Intent intent = new Intent(activity, TransactionSuccessActivity.class);
                intent.putExtra("transaction_response", transactionResponse);
                intent.putExtra("requestedFrom", "TransactionUpdateActivity");
                intent.putExtra("FLAG", activity.flag);
                intent.putExtra("merchantTxnID", activity.merchantTxnId);
                intent.putExtra("INITIATED_FROM", activity.initiatedFrom);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
            case 13:
                // Both values go unchanged to the static helper, with no other work in this
                // branch.
                CpuGaugeCollector.a((CpuGaugeCollector) this.first, (Timer) this.second);
                return;
            default: {
                // This is the fallback for every selector outside 0 to 13, so a wrong type
                // silently becomes a camera request and then fails on this cast.
                CameraOwner owner = (CameraOwner) this.first;
                PreviewListener listener = (PreviewListener) this.second;
                CameraController cameraController = owner.controller;
                Camera camera = cameraController.camera;
                // Registers only while a camera is open and its preview is running. Otherwise the
                // listener is dropped without notice.
                if (camera != null && cameraController.previewActive) {
                    CameraController.OneShotCallback oneShotCallback = cameraController.oneShotCallback;
                    // The controller reuses one callback object, so a second dispatch before the
                    // frame arrives replaces the first listener.
                    oneShotCallback.listener = listener;
                    // A one-shot callback delivers at most one preview frame, so each frame
                    // request needs another dispatch.
                    camera.setOneShotPreviewCallback(oneShotCallback);
                    return;
                }
                return;
            }
        }
    }
}
