/*
 * Click handler for RecipientGiftPreviewActivity, chosen by kind: kind 0 goes back, and any other
 * kind toggles voice-note playback. The toggle reads and writes the activity's playing flag and
 * playbackPosition. It hands the end of playback to RecipientCompletionListener kind 0, which sets
 * playing back to FALSE so the next click plays again. The first play also loads the voice file's
 * bytes for RecipientWaveTask and points the player at that file.
 */
package app.gift.download;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity;

import app.binding.SendGiftPreviewBinding;
import app.ui3.ViewUtilsKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class RecipientClickListener implements View.OnClickListener {
    public final RecipientGiftPreviewActivity activity;
    public final int kind;

    public RecipientClickListener(RecipientGiftPreviewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is the back action; every other value falls to the playback toggle.
        switch (kind) {
            case 0: {
                RecipientGiftPreviewActivity activity = this.activity;
                int defaultValue = RecipientGiftPreviewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            default: {
                RecipientGiftPreviewActivity activity = this.activity;
                int defaultValue = RecipientGiftPreviewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Only an exact FALSE starts playback; TRUE or a null playing flag both take the
                // pause path further down.
                if (Intrinsics.areEqual(activity.playing, Boolean.FALSE)) {
                    // playbackPosition 0 means the player has not been set up yet. Setting it to 1
                    // makes later plays skip the colour, byte and audio setup and simply resume.
                    if (activity.playbackPosition == 0) {
                        activity.playbackPosition = 1;
                        SendGiftPreviewBinding sendGiftPreviewBinding = activity.getBinding();
                        Intrinsics.checkNotNull(sendGiftPreviewBinding);
                        sendGiftPreviewBinding.voicePlayerView.getAwv().setWaveColor(ResourcesCompat.getColor(this.activity.getResources(), R.color.gift_light_gray, null));
                        SendGiftPreviewBinding sendGiftPreviewBinding2 = activity.getBinding();
                        Intrinsics.checkNotNull(sendGiftPreviewBinding2);
                        sendGiftPreviewBinding2.voicePlayerView.getAwv().setWaveFilledColor(Color.parseColor("#6265D0"));
                        File file = activity.voiceFile;
                        // On the first play voiceFile must be set, or this check throws before
                        // anything plays.
                        Intrinsics.checkNotNull(file);
                        byte[] readFileBytes = ViewUtilsKt.readFileBytes(file);
                        // The file bytes reach RecipientWaveTask 200 ms later, on the main looper.
                        new Handler(Looper.getMainLooper()).postDelayed(new RecipientWaveTask(activity, readFileBytes), 200L);
                        SendGiftPreviewBinding sendGiftPreviewBinding3 = activity.getBinding();
                        Intrinsics.checkNotNull(sendGiftPreviewBinding3);
                        File file2 = activity.voiceFile;
                        sendGiftPreviewBinding3.voicePlayerView.setAudio(file2 != null ? file2.getAbsolutePath() : null);
                    }
                    SendGiftPreviewBinding sendGiftPreviewBinding4 = activity.getBinding();
                    Intrinsics.checkNotNull(sendGiftPreviewBinding4);
                    // These steps run on every play, first or resumed: show the player, switch the
                    // icon to pause, start playback and mark playing TRUE.
                    sendGiftPreviewBinding4.voicePlayerView.setVisibility(View.VISIBLE);
                    SendGiftPreviewBinding sendGiftPreviewBinding5 = activity.getBinding();
                    Intrinsics.checkNotNull(sendGiftPreviewBinding5);
                    sendGiftPreviewBinding5.secondIcon.setImageResource(R.drawable.gift_ic_pause);
                    SendGiftPreviewBinding sendGiftPreviewBinding6 = activity.getBinding();
                    Intrinsics.checkNotNull(sendGiftPreviewBinding6);
                    sendGiftPreviewBinding6.voicePlayerView.play();
                    activity.playing = Boolean.TRUE;
                    SendGiftPreviewBinding sendGiftPreviewBinding7 = activity.getBinding();
                    Intrinsics.checkNotNull(sendGiftPreviewBinding7);
                    // The completion listener is set again on each play. When playback ends it
                    // resets playing and the icon, so the next click takes the play path.
                    sendGiftPreviewBinding7.voicePlayerView.getMediaPlayer().setOnCompletionListener(new RecipientCompletionListener(activity, 0));
                    return;
                }
                // Reached when playing is TRUE or null: show the play icon, pause and mark playing
                // FALSE. playbackPosition is kept, so the next play resumes without setup.
                SendGiftPreviewBinding sendGiftPreviewBinding8 = activity.getBinding();
                Intrinsics.checkNotNull(sendGiftPreviewBinding8);
                sendGiftPreviewBinding8.secondIcon.setImageResource(R.drawable.gift_ic_play);
                SendGiftPreviewBinding sendGiftPreviewBinding9 = activity.getBinding();
                Intrinsics.checkNotNull(sendGiftPreviewBinding9);
                sendGiftPreviewBinding9.voicePlayerView.pause();
                activity.playing = Boolean.FALSE;
                return;
            }
        }
    }
}
