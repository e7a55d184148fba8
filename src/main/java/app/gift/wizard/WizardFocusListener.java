/*
 * Focus handler shared by wizard steps three and four, with variant choosing how binding and
 * fragment are cast. On gaining focus it opens the search field's autocomplete dropdown. On every
 * focus change, gained or lost, it then asks the fragment to toggle its popup or dropdown
 * visibility.
 */
package app.gift.wizard;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardThree;

import app.binding.AutoCompleteFormBinding;
import app.binding.SearchFormBinding;

public final class WizardFocusListener implements View.OnFocusChangeListener {
    public final int variant;
    /**
     * Typed as Object: variant 0 needs a SearchFormBinding with a FragmentWizardFour, other
     * variants an AutoCompleteFormBinding with a FragmentWizardThree, or the casts in
     * onFocusChange throw.
     */
    public final Object binding;
    public final Object fragment;

    // variant 0: wizard step four, any other value: wizard step three
    public WizardFocusListener(Object binding, Fragment fragment, int variant) {
        this.variant = variant;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.variant) {
            case 0: {
                SearchFormBinding searchFormBinding = (SearchFormBinding) this.binding;
                FragmentWizardFour fragmentWizardFour = (FragmentWizardFour) this.fragment;
                if (z) {
                    searchFormBinding.searchInput.showDropDown();
                }
                // Runs on focus loss as well, so visibility flips on each change instead of
                // following z.
                fragmentWizardFour.togglePopupVisibility();
                return;
            }
            default: {
                AutoCompleteFormBinding autoCompleteFormBinding = (AutoCompleteFormBinding) this.binding;
                FragmentWizardThree fragmentWizardThree = (FragmentWizardThree) this.fragment;
                if (z) {
                    autoCompleteFormBinding.searchInput.showDropDown();
                }
                // Same toggle-on-every-change rule as the step four branch.
                fragmentWizardThree.toggleDropdownVisibility();
                return;
            }
        }
    }
}
