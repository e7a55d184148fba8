/*
 * Playback-finished handler shared by two preview screens, chosen by kind. Kind 0 works on a
 * RecipientGiftPreviewActivity and clears its playing flag. Any other kind works on a
 * SendGiftPreviewActivity and clears its enabled flag. Both switch the second icon back to play.
 */
package app.gift.download;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity;
import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;

import app.binding.SendGiftPreviewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RecipientCompletionListener implements MediaPlayer.OnCompletionListener {
    /**
     * Held as Object and cast per kind: kind 0 needs a RecipientGiftPreviewActivity and any other
     * kind a SendGiftPreviewActivity, or the cast throws ClassCastException when playback ends.
     */
    public final Object activity;
    public final int kind;

    public RecipientCompletionListener(AppCompatActivity appCompatActivity, int i) {
        this.kind = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0: {
                RecipientGiftPreviewActivity activity = (RecipientGiftPreviewActivity) this.activity;
                int defaultValue = RecipientGiftPreviewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Resetting playing to FALSE is what lets RecipientClickListener's next click
                // start playback again.
                activity.playing = Boolean.FALSE;
                SendGiftPreviewBinding sendGiftPreviewBinding = activity.getBinding();
                Intrinsics.checkNotNull(sendGiftPreviewBinding);
                sendGiftPreviewBinding.secondIcon.setImageResource(R.drawable.gift_ic_play);
                return;
            }
            default: {
                SendGiftPreviewActivity activity = (SendGiftPreviewActivity) this.activity;
                int placeholderCode = SendGiftPreviewActivity.placeholderCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.enabled = Boolean.FALSE;
                // Reads the binding field directly, where kind 0 goes through getBinding(); it
                // must be non-null when playback ends.
                SendGiftPreviewBinding sendGiftPreviewBinding = activity.binding;
                Intrinsics.checkNotNull(sendGiftPreviewBinding);
                sendGiftPreviewBinding.secondIcon.setImageResource(R.drawable.gift_ic_play);
                return;
            }
        }
    }
}
