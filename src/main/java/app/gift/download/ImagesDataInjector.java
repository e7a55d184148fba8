/*
 * Declares the inject call that fills an ImagesDataActivity's dependencies.
 */
package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.ImagesDataActivity;

public interface ImagesDataInjector {
    void inject(ImagesDataActivity activity);
}
