/*
 * Callback contract that passes a wizard-two fragment to onWizardTwoEvent implementers.
 */
package app.gift.wizard;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardTwo;

public interface WizardTwoListener {
    void onWizardTwoEvent(FragmentWizardTwo fragmentWizardTwo);
}
