/*
 * Copies a compound button's checked state straight into the filter sheet's sort options as the
 * newest-first flag; unchecking sets it back to false.
 */
package app.gift.wizard;

import android.widget.CompoundButton;

public final class SortNewestListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterBottomSheet filterBottomSheet;

    public SortNewestListener(FilterBottomSheet filterBottomSheet) {
        this.filterBottomSheet = filterBottomSheet;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.filterBottomSheet.getSortOptions().setNewestFirst(z);
    }
}
