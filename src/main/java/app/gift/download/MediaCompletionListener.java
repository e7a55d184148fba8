/*
 * Resets a screen's audio playback controls when a MediaPlayer finishes, with one listener class
 * serving two different activities. The action value fixed at construction picks the branch: a
 * nonzero value treats the stored activity as a RecipientGiftPreviewActivity, and zero treats it
 * as a PersonalisationActivity. The caller must pass the activity type that matches the action, or
 * the cast throws a ClassCastException when playback completes.
 */
package app.gift.download;

import android.media.MediaPlayer;

import androidx.appcompat.app.AppCompatActivity;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;
import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity;

import app.binding.AudioRecordingBinding;
import app.binding.SendGiftPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

/** Resets the play controls once the audio has finished playing. */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
   /**
    * Branch selector; every nonzero value means the preview screen.
    */
   public final int action;
   /**
    * Held as Object and cast in onCompletion according to action.
    */
   public final Object activity;

   public MediaCompletionListener(AppCompatActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onCompletion(MediaPlayer player) {
      if (this.action != 0) {
         RecipientGiftPreviewActivity previewActivity = (RecipientGiftPreviewActivity) this.activity;
         int value = RecipientGiftPreviewActivity.DEFAULT_VALUE;
         // Clears the playing flag before swapping the icon; getBinding must return non-null, or
         // checkNotNull throws.
         previewActivity.playing = Boolean.FALSE;
         SendGiftPreviewBinding binding = previewActivity.getBinding();
         Intrinsics.checkNotNull(binding);
         binding.secondIcon.setImageResource(2131231486);
      } else {
         PersonalisationActivity personalisationActivity = (PersonalisationActivity) this.activity;
         int code = PersonalisationActivity.REQUEST_CODE;
         // Resets this screen's flag, restores the play icon and sets the label back to the play
         // string; binding is re-read and null-checked before each use.
         personalisationActivity.permissionGranted = Boolean.FALSE;
         AudioRecordingBinding binding = personalisationActivity.binding;
         Intrinsics.checkNotNull(binding);
         binding.playIcon.setImageResource(2131231485);
         binding = personalisationActivity.binding;
         Intrinsics.checkNotNull(binding);
         binding.elapsedText.setText(personalisationActivity.getResources().getString(R.string.play));
      }

   }
}
