/*
 * Lets an implementer receive a FragmentWizardThree instance through one method.
 */
package app.gift.wizard;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree;

public interface  WizardThreeCallback {
    abstract void onWizardThreeReady(FragmentWizardThree fragmentWizardThree);}
