package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.MyGiftsActivity;

/** Injects the dependencies of {@link MyGiftsActivity}. */
public interface MyGiftsActivityInjector {
    /**
     * Takes the concrete activity type, so a base-class reference needs a cast first.
     */
    void inject(MyGiftsActivity activity);
}
