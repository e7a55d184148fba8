/*
 * Mirrors a compound button's checked state into the relevance flag of FilterBottomSheet's sort
 * options: checking sets it true, unchecking sets it false.
 */
package app.gift.wizard;

import android.widget.CompoundButton;

public final class SortRelevanceListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterBottomSheet filterBottomSheet;

    public SortRelevanceListener(FilterBottomSheet filterBottomSheet) {
        this.filterBottomSheet = filterBottomSheet;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.filterBottomSheet.getSortOptions().setRelevance(z);
    }
}
