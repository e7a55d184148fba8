package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.WizardActivity;

/**
 * Cast target for the result of generatedComponent(); inject fills the given WizardActivity.
 */
public interface WizardInjector {
    void inject(WizardActivity activity);
}
