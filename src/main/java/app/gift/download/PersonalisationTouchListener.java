/*
 * Drives press-and-hold voice recording on PersonalisationActivity. A press starts a take through
 * the activity, resets the timer and switches the controls to their recording layout. It also
 * queues a 301-second task on the activity's handler. A release or cancel stops the take. If the
 * timer text still reads 00:00, the take is thrown away and the screen returns to its idle layout.
 * Otherwise the take is kept and the playback, wave and timer views are shown. Every path acts
 * only while activity.isPlaying is TRUE. The paths share the activity's isRecording flag, handler
 * and binding with PlaybackDelayTask and PersonalisationTask.
 */
package app.gift.download;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.binding.AudioRecordingBinding;
import app.ui3.ViewUtilsKt;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;
import com.wellevo.tvamapp.gift.viewmodals.WriteLogViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalisationTouchListener implements View.OnTouchListener {
    /**
     * The activity whose recorder, flags, handler and binding every branch reads and writes at
     * event time.
     */
    public final PersonalisationActivity activity;
    /**
     * Binding captured at creation; the press branch sets pulseView and controlsLayout through it,
     * and every other view through activity.binding read at event time.
     */
    public final AudioRecordingBinding binding;

    public PersonalisationTouchListener(PersonalisationActivity personalisationActivity, AudioRecordingBinding audioRecordingBinding) {
        this.activity = personalisationActivity;
        this.binding = audioRecordingBinding;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PersonalisationActivity activity = this.activity;
        AudioRecordingBinding binding = this.binding;
        int requestCode = PersonalisationActivity.REQUEST_CODE;
        // These checks sit outside the try blocks, so a null activity or binding throws to the
        // caller instead of being logged.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // The action is compared unmasked, so only single-pointer codes match: 0 is ACTION_DOWN, 1
        // is ACTION_UP and 3 is ACTION_CANCEL.
        int action = motionEvent.getAction();
        if (action == 0) {
            try {
                // A take starts only when isPlaying is exactly TRUE; false or null shows the
                // gift_grant_permission toast instead.
                if (Intrinsics.areEqual(activity.isPlaying, Boolean.TRUE)) {
                    activity.resetRecorder();
                    activity.startRecording();
                    AudioRecordingBinding audioRecordingBinding = activity.binding;
                    Intrinsics.checkNotNull(audioRecordingBinding);
                    // The timer base is set to now, but timer.start() runs one second later
                    // through PlaybackDelayTask kind 0.
                    audioRecordingBinding.timer.setBase(SystemClock.elapsedRealtime());
                    // This Handler is separate from activity.handler, so the
                    // removeCallbacksAndMessages call made on release does not remove this pending
                    // timer start.
                    new Handler(Looper.getMainLooper()).postDelayed(new PlaybackDelayTask(activity, 0), 1000L);
                    // Recording layout: the pulse view, video view, wave layout and timer layout
                    // are hidden, while the close icon, controls, timer and share icon are shown.
                    binding.pulseView.setVisibility(View.GONE);
                    AudioRecordingBinding audioRecordingBinding2 = activity.binding;
                    Intrinsics.checkNotNull(audioRecordingBinding2);
                    audioRecordingBinding2.closeIcon.setVisibility(View.VISIBLE);
                    binding.controlsLayout.setVisibility(View.VISIBLE);
                    AudioRecordingBinding audioRecordingBinding3 = activity.binding;
                    Intrinsics.checkNotNull(audioRecordingBinding3);
                    audioRecordingBinding3.timer.setVisibility(View.VISIBLE);
                    AudioRecordingBinding audioRecordingBinding4 = activity.binding;
                    Intrinsics.checkNotNull(audioRecordingBinding4);
                    audioRecordingBinding4.videoView.setVisibility(View.GONE);
                    AudioRecordingBinding audioRecordingBinding5 = activity.binding;
                    Intrinsics.checkNotNull(audioRecordingBinding5);
                    audioRecordingBinding5.shareIcon.setVisibility(View.VISIBLE);
                    AudioRecordingBinding audioRecordingBinding6 = activity.binding;
                    Intrinsics.checkNotNull(audioRecordingBinding6);
                    audioRecordingBinding6.waveLayout.setVisibility(View.GONE);
                    AudioRecordingBinding audioRecordingBinding7 = activity.binding;
                    Intrinsics.checkNotNull(audioRecordingBinding7);
                    audioRecordingBinding7.timerLayout.setVisibility(View.GONE);
                    // isRecording turns TRUE only after every view change above succeeds; an
                    // exception before this point leaves it unchanged and goes to the log instead.
                    activity.isRecording = Boolean.TRUE;
                    // Delay of 301000 ms is 301 seconds, so this task runs only if the finger
                    // stays down that long; release and cancel clear it from activity.handler
                    // first.
                    activity.handler.postDelayed(new PersonalisationTask(activity, binding, 4), 301000L);
                } else {
                    ViewUtilsKt.showToast(activity, activity.getResources().getString(R.string.gift_grant_permission));
                }
            } catch (Exception e) {
                // Any failure in the press branch, including a null activity.binding, is logged
                // with its message and with the package name plus .Play Voice Note as source.
                // String.valueOf writes a null message as the text null.
                WriteLogViewModel model = activity.getWriteLogViewModel();
                String message = String.valueOf(e.getMessage());
                e.printStackTrace();
                String source = activity.getApplicationContext().getPackageName() + ".Play Voice Note";
                e.printStackTrace();
                ViewUtilsKt.writeErrorLog(activity, model, message, 2, "kotlin.Unit", "", source, "kotlin.Unit");
            }
        } else if (action == 1) {
            try {
                // Same isPlaying gate as the press; when it is not TRUE, a release changes
                // nothing.
                if (Intrinsics.areEqual(activity.isPlaying, Boolean.TRUE)) {
                    activity.isRecording = Boolean.FALSE;
                    // Clears every pending callback on activity.handler, including the 301-second
                    // task queued on press.
                    activity.handler.removeCallbacksAndMessages(null);
                    AudioRecordingBinding audioRecordingBinding8 = activity.binding;
                    Intrinsics.checkNotNull(audioRecordingBinding8);
                    // A timer whose text still reads 00:00 marks a take too short to keep, and
                    // that take is discarded.
                    if (Intrinsics.areEqual(audioRecordingBinding8.timer.getText().toString(), "00:00")) {
                        AudioRecordingBinding audioRecordingBinding9 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding9);
                        // The pause icon shows now and is hidden two seconds later by
                        // PlaybackDelayTask kind 1, posted on the current thread's looper.
                        audioRecordingBinding9.pauseIcon.setVisibility(View.VISIBLE);
                        Looper myLooper = Looper.myLooper();
                        Intrinsics.checkNotNull(myLooper);
                        new Handler(myLooper).postDelayed(new PlaybackDelayTask(activity, 1), 2000L);
                        // Discard order: the recorder is stopped before its file is deleted and
                        // reset afterwards. Then audioPath and permissionGranted are cleared, so
                        // the activity's audioPath no longer names the deleted take.
                        activity.stopRecording();
                        activity.deleteAudioFile();
                        activity.resetRecorder();
                        activity.audioPath = null;
                        activity.permissionGranted = Boolean.FALSE;
                        AudioRecordingBinding audioRecordingBinding10 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding10);
                        // Back to the idle layout: among the recording views only the pulse view
                        // stays visible, and the send icon is enabled again.
                        audioRecordingBinding10.closeIcon.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding11 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding11);
                        audioRecordingBinding11.pulseView.setVisibility(View.VISIBLE);
                        AudioRecordingBinding audioRecordingBinding12 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding12);
                        audioRecordingBinding12.videoView.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding13 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding13);
                        audioRecordingBinding13.sendIcon.setEnabled(true);
                        AudioRecordingBinding audioRecordingBinding14 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding14);
                        audioRecordingBinding14.shareIcon.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding15 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding15);
                        audioRecordingBinding15.waveLayout.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding16 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding16);
                        audioRecordingBinding16.timerLayout.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding17 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding17);
                        audioRecordingBinding17.timer.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding18 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding18);
                        audioRecordingBinding18.controlsLayout.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding19 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding19);
                        audioRecordingBinding19.videoView.getMediaPlayer().release();
                    } else {
                        // Kept take: the timer freezes at its current value, the video, wave and
                        // timer layouts show, and send is disabled. The recorder is stopped last,
                        // after the views change.
                        AudioRecordingBinding audioRecordingBinding20 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding20);
                        audioRecordingBinding20.closeIcon.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding21 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding21);
                        audioRecordingBinding21.pulseView.setVisibility(View.VISIBLE);
                        AudioRecordingBinding audioRecordingBinding22 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding22);
                        audioRecordingBinding22.controlsLayout.setVisibility(View.VISIBLE);
                        AudioRecordingBinding audioRecordingBinding23 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding23);
                        audioRecordingBinding23.timer.stop();
                        AudioRecordingBinding audioRecordingBinding24 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding24);
                        audioRecordingBinding24.videoView.setVisibility(View.VISIBLE);
                        AudioRecordingBinding audioRecordingBinding25 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding25);
                        audioRecordingBinding25.shareIcon.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding26 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding26);
                        audioRecordingBinding26.sendIcon.setEnabled(false);
                        AudioRecordingBinding audioRecordingBinding27 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding27);
                        audioRecordingBinding27.waveLayout.setVisibility(View.VISIBLE);
                        AudioRecordingBinding audioRecordingBinding28 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding28);
                        audioRecordingBinding28.timerLayout.setVisibility(View.VISIBLE);
                        activity.stopRecording();
                    }
                }
            } catch (Exception e) {
                WriteLogViewModel model = activity.getWriteLogViewModel();
                String message = String.valueOf(e.getMessage());
                e.printStackTrace();
                String source = activity.getApplicationContext().getPackageName() + ".Play Voice Note";
                e.printStackTrace();
                ViewUtilsKt.writeErrorLog(activity, model, message, 2, "kotlin.Unit", "", source, "kotlin.Unit");
            }
        } else if (action == 3) {
            try {
                if (Intrinsics.areEqual(activity.isPlaying, Boolean.TRUE)) {
                    activity.isRecording = Boolean.FALSE;
                    activity.handler.removeCallbacksAndMessages(null);
                    AudioRecordingBinding audioRecordingBinding29 = activity.binding;
                    Intrinsics.checkNotNull(audioRecordingBinding29);
                    // Same 00:00 test as on release: a take whose timer text never advanced is
                    // discarded, and any other take is kept.
                    if (Intrinsics.areEqual(audioRecordingBinding29.timer.getText().toString(), "00:00")) {
                        AudioRecordingBinding audioRecordingBinding30 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding30);
                        audioRecordingBinding30.pauseIcon.setVisibility(View.VISIBLE);
                        Looper myLooper2 = Looper.myLooper();
                        Intrinsics.checkNotNull(myLooper2);
                        new Handler(myLooper2).postDelayed(new PlaybackDelayTask(activity, 1), 2000L);
                        activity.stopRecording();
                        activity.deleteAudioFile();
                        activity.resetRecorder();
                        activity.audioPath = null;
                        activity.permissionGranted = Boolean.FALSE;
                        AudioRecordingBinding audioRecordingBinding31 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding31);
                        audioRecordingBinding31.closeIcon.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding32 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding32);
                        audioRecordingBinding32.pulseView.setVisibility(View.VISIBLE);
                        AudioRecordingBinding audioRecordingBinding33 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding33);
                        audioRecordingBinding33.videoView.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding34 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding34);
                        audioRecordingBinding34.sendIcon.setEnabled(true);
                        AudioRecordingBinding audioRecordingBinding35 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding35);
                        audioRecordingBinding35.shareIcon.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding36 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding36);
                        audioRecordingBinding36.waveLayout.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding37 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding37);
                        audioRecordingBinding37.timerLayout.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding38 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding38);
                        audioRecordingBinding38.timer.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding39 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding39);
                        audioRecordingBinding39.controlsLayout.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding40 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding40);
                        audioRecordingBinding40.videoView.getMediaPlayer().release();
                    } else {
                        AudioRecordingBinding audioRecordingBinding41 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding41);
                        audioRecordingBinding41.closeIcon.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding42 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding42);
                        audioRecordingBinding42.pulseView.setVisibility(View.VISIBLE);
                        AudioRecordingBinding audioRecordingBinding43 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding43);
                        audioRecordingBinding43.controlsLayout.setVisibility(View.VISIBLE);
                        AudioRecordingBinding audioRecordingBinding44 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding44);
                        audioRecordingBinding44.timer.stop();
                        AudioRecordingBinding audioRecordingBinding45 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding45);
                        audioRecordingBinding45.videoView.setVisibility(View.VISIBLE);
                        AudioRecordingBinding audioRecordingBinding46 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding46);
                        audioRecordingBinding46.shareIcon.setVisibility(View.GONE);
                        AudioRecordingBinding audioRecordingBinding47 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding47);
                        audioRecordingBinding47.sendIcon.setEnabled(false);
                        AudioRecordingBinding audioRecordingBinding48 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding48);
                        audioRecordingBinding48.waveLayout.setVisibility(View.VISIBLE);
                        AudioRecordingBinding audioRecordingBinding49 = activity.binding;
                        Intrinsics.checkNotNull(audioRecordingBinding49);
                        audioRecordingBinding49.timerLayout.setVisibility(View.VISIBLE);
                        activity.stopRecording();
                    }
                }
            } catch (Exception e) {
                WriteLogViewModel model = activity.getWriteLogViewModel();
                String message = String.valueOf(e.getMessage());
                e.printStackTrace();
                String source = activity.getApplicationContext().getPackageName() + ".Play Voice Note";
                e.printStackTrace();
                ViewUtilsKt.writeErrorLog(activity, model, message, 2, "kotlin.Unit", "", source, "kotlin.Unit");
            }
        }
        // True even for ignored actions such as moves, so no touch on this view reaches any other
        // handler.
        return true;
    }
}
