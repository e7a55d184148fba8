/*
 * Keeps a filter's list of selected festival IDs in step with a checkbox: checking adds the
 * festival's ID, unchecking removes it, and either way the callback receives the updated list. The
 * filter options, festival and callback are fixed when the listener is built, and the list is
 * changed in place on the shared filter options object.
 */
package app.gift.adapter;

import android.widget.CompoundButton;

import com.wellevo.tvamapp.gift.data.models.Festival;
import com.wellevo.tvamapp.gift.data.models.FilterOptions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class FestivalCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterOptions filterOptions;
    public final Festival festival;
    public final Function1 callback;

    public FestivalCheckListener(FilterOptions filterOptions, Festival festival, Function1 callback) {
        this.filterOptions = filterOptions;
        this.festival = festival;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton sbk, boolean booleanChk) {
        FilterOptions $filterOptions = this.filterOptions;
        Festival $festival = this.festival;
        Function1 $callback = this.callback;
        Intrinsics.checkNotNullParameter($filterOptions, "$filterOptions");
        Intrinsics.checkNotNullParameter($festival, "$festival");
        Intrinsics.checkNotNullParameter($callback, "$callback");
        if (booleanChk) {
            ArrayList<Integer> list = $filterOptions.getFestival();
            Integer festivalID = $festival.getFestivalID();
            // A null festival ID makes checkNotNull throw before the list is touched.
            Intrinsics.checkNotNull(festivalID);
            // add does not test for an existing entry, so checking twice without an uncheck in
            // between leaves the same ID in the list twice.
            list.add(festivalID);
        } else if (!booleanChk) {
            ArrayList<Integer> list = $filterOptions.getFestival();
            Integer festivalID = $festival.getFestivalID();
            Intrinsics.checkNotNull(festivalID);
            // festivalID is an Integer, so remove(Object) is chosen and the first equal ID is
            // removed rather than the element at that index; an absent ID leaves the list
            // unchanged.
            list.remove(festivalID);
        }
        // Runs after either branch and passes the same list object the filter options hold, not a
        // copy.
        $callback.invoke($filterOptions.getFestival());
    }
}
