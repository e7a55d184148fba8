package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.SendGiftPreviewActivity;

/** Injects the dependencies of {@link SendGiftPreviewActivity}. */
public interface SendGiftPreviewActivityInjector {
  /**
   * Takes the concrete activity type, so a base-class reference needs a cast first.
   */
  void inject(SendGiftPreviewActivity activity);
}
