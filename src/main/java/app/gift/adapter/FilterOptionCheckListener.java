/*
 * A single checked-change listener serves two uses, chosen by mode. Mode 0 forwards to an
 * OccasionCheckListener built from the stored filter options, occasion and callback. Any other
 * mode updates an interest-selection fragment: its selectedInterests collection follows the chip,
 * the toolbar title's background and text colour switch once three or more interests are selected,
 * and the chip's stroke width shows the chip's own state. The three Object fields are cast
 * according to mode, so the caller must pass the matching types or a ClassCastException follows.
 */
package app.gift.adapter;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import app.binding.ChipGroupBinding;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.gift.data.models.FilterOptions;
import com.wellevo.tvamapp.gift.data.models.Occasion;
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenCustomerIntrestData;
import com.wellevo.tvamapp.mvvm.ui.fragment.InterestSelectionFragment;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class FilterOptionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;
    public final Object item;
    public final Object extra;

    public FilterOptionCheckListener(Object target, Object item, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton sbk, boolean booleanChk) {
        switch (mode) {
            case 0:
                // Builds a fresh OccasionCheckListener on every event and delegates to it with the
                // same button and checked state.
                new OccasionCheckListener((FilterOptions) target, (Occasion) item, (Function1) extra).onCheckedChanged(sbk, booleanChk);
                return;
            default:
                InterestSelectionFragment this$0 = (InterestSelectionFragment) target;
                TellusScreenCustomerIntrestData $filterObject = (TellusScreenCustomerIntrestData) item;
                // $chip is a Ref.ObjectRef, so the chip is read from element when the event fires,
                // not when the listener is built.
                Ref.ObjectRef $chip = (Ref.ObjectRef) extra;
                // reading the static field forces the fragment class to be initialized
                int ignored = InterestSelectionFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($filterObject, "$filterObject");
                Intrinsics.checkNotNullParameter($chip, "$chip");
                // Unchecked: the interest is removed if present, and the chip then gets the dp_1
                // stroke width.
                if (!booleanChk) {
                    if (this$0.selectedInterests.contains($filterObject)) {
                        this$0.selectedInterests.remove($filterObject);
                        // Dropping below three, for example from 3 selected to 2, puts back the
                        // default background and button text colour. The check runs only when an
                        // item was actually removed.
                        if (this$0.selectedInterests.size() < 3) {
                            // A failure while setting the background is logged and swallowed so
                            // the text colour is still applied. The text colour step has no such
                            // guard.
                            try {
                                ChipGroupBinding binding = this$0.mBinding;
                                if (binding != null) {
                                    binding.toolbarTitle.setBackgroundResource(R.drawable.enroll_register_background);
                                } else {
                                    // Inside the try this uninitialized-property exception is
                                    // caught and logged; in the same case outside the try it
                                    // propagates.
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } catch (Exception e) {
                                TvamCustomerApplication.logException(e);
                            }
                            ChipGroupBinding binding = this$0.mBinding;
                            if (binding != null) {
                                binding.toolbarTitle.setTextColor(ContextCompat.getColor(this$0.requireContext(), R.color.button_text_color));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        }
                    }
                    ((Chip) $chip.element).setChipStrokeWidthResource(R.dimen.dp_1);
                    return;
                } else if (!this$0.selectedInterests.contains($filterObject)) {
                    this$0.selectedInterests.add($filterObject);
                    if (this$0.selectedInterests.size() >= 3) {
                        try {
                            ChipGroupBinding binding = this$0.mBinding;
                            if (binding != null) {
                                binding.toolbarTitle.setBackgroundResource(R.drawable.enroll_register_background_blue);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                        } catch (Exception e) {
                            TvamCustomerApplication.logException(e);
                        }
                        ChipGroupBinding binding = this$0.mBinding;
                        if (binding != null) {
                            binding.toolbarTitle.setTextColor(ContextCompat.getColor(this$0.requireContext(), R.color.white));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                    }
                } else {
                    ((Chip) $chip.element).setChipStrokeWidthResource(R.dimen.dp_0);
                    return;
                }
                ((Chip) $chip.element).setChipStrokeWidthResource(R.dimen.dp_0);
                return;
        }
    }
}
