/*
 * Binds a layout whose root ConstraintLayout holds a guideline, an AutoScrollViewPager and a
 * DrawableIndicator. bind casts the root, looks up the three children in order, and either builds
 * the object or throws a NullPointerException naming the first missing id. It follows the same
 * steps as RechargeViewPagerBinding but looks up the pager under
 * mobile_recharge_history_view_pager and has no alias fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.custom.AutoScrollViewPager;
import com.wellevo.tvamapp.mvvm.custom.indicator.DrawableIndicator;

public final class ViewPagerIndicatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AutoScrollViewPager viewPager;

    @NonNull
    public final DrawableIndicator indicator;

    public ViewPagerIndicatorBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull ConstraintLayout constraintLayout,
                                     @NonNull Guideline guideline,
                                     @NonNull AutoScrollViewPager viewPager,
                                     @NonNull DrawableIndicator drawableIndicator) {
        this.rootLayout = rootLayout;
        // bind passes the root as both rootLayout and constraintLayout, so both fields name the
        // same view.
        this.constraintLayout = constraintLayout;
        this.viewPager = viewPager;
        this.indicator = drawableIndicator;
    }

    @NonNull
    public static ViewPagerIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException rather than the id message.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.guideline3;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                // Only this id is tried. A layout that names its pager mobile_recharge_view_pager
                // instead fails here.
                id = R.id.mobile_recharge_history_view_pager;
                AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    id = R.id.nudge_card_indicator;
                    DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
                    if (indicator != null) {
                        return new ViewPagerIndicatorBinding(constraintLayout, constraintLayout,
                                guideline, viewPager, indicator);
                    }
                }
            }
        }
        // id holds the last lookup attempted. With the guideline present but no pager, the message
        // ends in id/mobile_recharge_history_view_pager.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
