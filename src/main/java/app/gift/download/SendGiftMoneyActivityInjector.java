package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.SendGiftMoneyActivity;

/** Injects the dependencies of {@link SendGiftMoneyActivity}. */
public interface SendGiftMoneyActivityInjector {
  /**
   * Takes the concrete activity type, so a base-class reference must be cast first.
   */
  void inject(SendGiftMoneyActivity activity);
}
