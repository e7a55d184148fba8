/*
 * Receives a FragmentWizardFour instance through bindFragment.
 */
package app.gift.wizard;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour;

public interface WizardFourListener{
    void bindFragment(FragmentWizardFour childFragment);
}
