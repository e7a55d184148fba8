package app.gift.adapter;

import android.widget.CompoundButton;

import com.wellevo.tvamapp.gift.data.models.FilterOptions;
import com.wellevo.tvamapp.gift.data.models.Occasion;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * An occasion's filter check box (FilterOptionCheckListener's mode 0): adds or removes the
 * occasion's id in the filter options and hands the list to the callback.
 */
public final class OccasionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final FilterOptions target;
    public final Occasion item;
    public final Function1 extra;

    public OccasionCheckListener(FilterOptions target, Occasion item, Function1 extra) {
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton sbk, boolean booleanChk) {
                FilterOptions $filterOptions = target;
                Occasion $occasion = item;
                Function1 $callback = extra;
                Intrinsics.checkNotNullParameter($filterOptions, "$filterOptions");
                Intrinsics.checkNotNullParameter($occasion, "$occasion");
                Intrinsics.checkNotNullParameter($callback, "$callback");
                if (booleanChk) {
                    ArrayList<Integer> list = $filterOptions.getOcassion();
                    Integer occasionID = $occasion.getOccasionID();
                    Intrinsics.checkNotNull(occasionID);
                    list.add(occasionID);
                } else if (!booleanChk) {
                    ArrayList<Integer> list = $filterOptions.getOcassion();
                    Integer occasionID = $occasion.getOccasionID();
                    Intrinsics.checkNotNull(occasionID);
                    list.remove(occasionID);
                }
                $callback.invoke($filterOptions.getOcassion());
    }
}
