/*
 * One shared, stateless instance acts as the pay screen's activity-result callback.
 */
package app.gift.download;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.wellevo.tvamapp.gift.ui.activities.PayscreenActivity;

public final class PayscreenResultCallback implements ActivityResultCallback {
   public static final PayscreenResultCallback instance = new PayscreenResultCallback();

   @Override
   public final void onActivityResult(Object output) {
      // Any output that is not an ActivityResult throws ClassCastException here.
      ActivityResult result = (ActivityResult) output;
      int code = PayscreenActivity.placeholderCode;
      // The result code is read but not acted on.
      result.getResultCode();
   }
}
