/*
 * Callback interface delivering a FragmentWizardOne instance through onWizardOneReady.
 */
package app.gift.wizard;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardOne;

public interface WizardOneCallback {
    void onWizardOneReady(FragmentWizardOne fragmentWizardOne);
}
