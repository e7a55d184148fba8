/*
 * Click handler for the occasion and festival list in wizard step four that records the picked
 * entry on the fragment. It checks the clicked adapter item against the no_occ_fest_found text,
 * and a match only clears the search box. Any other row is read from shuffledOccasionFests or the
 * static occasionFestList, and the fragment's selectedIds, occasion and festival filters, greeting
 * model and occasionSelected flag are rewritten to that single entry.
 */
package app.gift.wizard;

import android.view.View;
import android.widget.AdapterView;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.gift.data.models.InitialGreetingModel;
import com.wellevo.tvamapp.gift.data.models.OccasionFestModel;
import com.wellevo.tvamapp.gift.ui.fragment.FragmentWizardFour;

import java.util.Objects;

import app.gift.adapter.OccasionFestAdapter;

public final class OccasionFestItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Used only to read the clicked item and spot the placeholder row.
     */
    public final OccasionFestAdapter adapter;
    /**
     * Fragment whose selection state, filters and greeting model this listener mutates directly.
     */
    public final FragmentWizardFour fragment;

    public OccasionFestItemClickListener(OccasionFestAdapter occasionFestAdapter, FragmentWizardFour fragmentWizardFour) {
        this.adapter = occasionFestAdapter;
        this.fragment = fragmentWizardFour;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        FragmentWizardFour fragment = this.fragment;
        // A null item gives a null name, which never equals the non-null placeholder text, so the
        // click counts as a real pick.
        OccasionFestModel item = this.adapter.getItem(i);
        if (!Objects.equals(item != null ? item.getName() : null, fragment.getResources().getString(R.string.no_occ_fest_found))) {
            adapterView.getItemAtPosition(i).toString();
            // Positions refer to the search results when there are any, else to the full list
            if (FragmentWizardFour.occasionFestList.size() == 0) {
                // selectedIds and the occasion and festival filters are emptied on every pick, so
                // one occasion or festival at most is kept.
                fragment.selectedIds.clear();
                fragment.filterOptions.getOcassion().clear();
                fragment.filterOptions.getFestival().clear();
                // The id is only added when i fits the list, so selectedIds may stay empty.
                if (i < fragment.shuffledOccasionFests.size()) {
                    fragment.selectedIds.add(Integer.valueOf(fragment.shuffledOccasionFests.get(i).getId()));
                }
                // Objects.equals with Boolean.TRUE sends a null isOccasion flag to the festival
                // branch.
                if (Objects.equals(fragment.shuffledOccasionFests.get(i).isOccasion(), Boolean.TRUE)) {
                    // Occasion and festival are exclusive on the greeting: setting one pair nulls
                    // the other.
                    InitialGreetingModel greetingModel = fragment.greetingModel;
                    // Without a greeting model the greeting fields are skipped, but filters and
                    // occasionSelected are still set.
                    if (greetingModel != null) {
                        greetingModel.setOccasionId(fragment.shuffledOccasionFests.get(i).getId());
                        greetingModel.setOccasionName(fragment.shuffledOccasionFests.get(i).getName());
                        greetingModel.setFestivalID(null);
                        greetingModel.setFestivalName(null);
                    }
                    // Example: clicking a row whose id is 17 leaves getOcassion() holding [17] and
                    // getFestival() empty.
                    fragment.filterOptions.getOcassion().addAll(fragment.selectedIds);
                    fragment.occasionSelected = Boolean.TRUE;
                } else {
                    InitialGreetingModel greetingModel = fragment.greetingModel;
                    if (greetingModel != null) {
                        greetingModel.setFestivalID(fragment.shuffledOccasionFests.get(i).getId());
                        greetingModel.setFestivalName(fragment.shuffledOccasionFests.get(i).getName());
                        greetingModel.setOccasionId(null);
                        greetingModel.setOccasionName(null);
                    }
                    fragment.filterOptions.getFestival().addAll(fragment.selectedIds);
                    // occasionSelected records which branch ran: TRUE after an occasion pick,
                    // FALSE after a festival pick.
                    fragment.occasionSelected = Boolean.FALSE;
                }
            } else {
                // Same steps as above, reading the entry from the static occasionFestList instead.
                fragment.selectedIds.clear();
                fragment.filterOptions.getOcassion().clear();
                fragment.filterOptions.getFestival().clear();
                if (i < FragmentWizardFour.occasionFestList.size()) {
                    fragment.selectedIds.add(Integer.valueOf(FragmentWizardFour.occasionFestList.get(i).getId()));
                }
                // As above, a null isOccasion flag is treated as a festival.
                if (Objects.equals(FragmentWizardFour.occasionFestList.get(i).isOccasion(), Boolean.TRUE)) {
                    InitialGreetingModel greetingModel = fragment.greetingModel;
                    if (greetingModel != null) {
                        greetingModel.setOccasionId(FragmentWizardFour.occasionFestList.get(i).getId());
                        greetingModel.setOccasionName(FragmentWizardFour.occasionFestList.get(i).getName());
                        greetingModel.setFestivalID(null);
                        greetingModel.setFestivalName(null);
                    }
                    fragment.filterOptions.getOcassion().addAll(fragment.selectedIds);
                    fragment.occasionSelected = Boolean.TRUE;
                } else {
                    InitialGreetingModel greetingModel = fragment.greetingModel;
                    if (greetingModel != null) {
                        greetingModel.setFestivalID(FragmentWizardFour.occasionFestList.get(i).getId());
                        greetingModel.setFestivalName(FragmentWizardFour.occasionFestList.get(i).getName());
                        greetingModel.setOccasionId(null);
                        greetingModel.setOccasionName(null);
                    }
                    // Festival pick: only the festival filter gets the id, the occasion filter
                    // stays empty.
                    fragment.filterOptions.getFestival().addAll(fragment.selectedIds);
                    fragment.occasionSelected = Boolean.FALSE;
                }
            }
        } else {
            // The "nothing found" placeholder row only clears the input
            fragment.binding.searchInput.setText(null);
        }
    }
}
