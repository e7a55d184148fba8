/*
 * Declares the inject call that fills a PersonalisationActivity's dependencies.
 */
package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.PersonalisationActivity;

public interface PersonalisationInjector {
    void inject(PersonalisationActivity activity);
}
