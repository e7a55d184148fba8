package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.ThankYouActivity;

/** Injects the dependencies of {@link ThankYouActivity}. */
public interface ThankYouActivityInjector {
  /**
   * Takes the concrete activity type, so a base-class reference needs a cast.
   */
  void inject(ThankYouActivity activity);
}
