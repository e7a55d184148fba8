package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.PayscreenActivity;

/** Injects the dependencies of {@link PayscreenActivity}. */
public interface PayscreenActivityInjector {
  /**
   * Takes the concrete activity type; callers cast the base activity first.
   */
  void inject(PayscreenActivity activity);
}
