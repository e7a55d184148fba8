/*
 * Binds a layout whose root ConstraintLayout holds a guideline, an AutoScrollViewPager and a
 * DrawableIndicator. bind casts the root, looks up the three children in order and throws a
 * NullPointerException naming the first missing id. The constructor then stores the root and the
 * pager under several field names. The class matches ViewPagerIndicatorBinding except for the
 * pager id it looks up and these extra names.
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

public final class RechargeViewPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AutoScrollViewPager viewPager;

    @NonNull
    public final DrawableIndicator indicator;

    /** constraintLayout and viewPager under the names the recharge screens read. */
    @NonNull
    public final ConstraintLayout clNudgeparent;
    @NonNull
    public final AutoScrollViewPager mobileRechargeViewPager;
    /**
     * cardLayout is one more alias of the constructor's constraintLayout, which bind sets to the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout cardLayout;

    public RechargeViewPagerBinding(@NonNull ConstraintLayout rootLayout,
                                    @NonNull ConstraintLayout constraintLayout,
                                    @NonNull Guideline guideline,
                                    @NonNull AutoScrollViewPager viewPager,
                                    @NonNull DrawableIndicator drawableIndicator) {
        this.rootLayout = rootLayout;
        // bind passes the root for both rootLayout and constraintLayout. As a result, rootLayout,
        // constraintLayout, clNudgeparent and cardLayout all refer to one view.
        this.constraintLayout = constraintLayout;
        this.viewPager = viewPager;
        this.indicator = drawableIndicator;
        this.clNudgeparent = constraintLayout;
        this.mobileRechargeViewPager = viewPager;
        this.cardLayout = constraintLayout;
    }

    @NonNull
    public static RechargeViewPagerBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException with no id in the message.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

            id = R.id.guideline3;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline != null) {
                // This id is what sets this binding apart from ViewPagerIndicatorBinding, which
                // looks up mobile_recharge_history_view_pager instead.
                id = R.id.mobile_recharge_view_pager;
                AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    id = R.id.nudge_card_indicator;
                    DrawableIndicator indicator = ViewBindings.findChildViewById(rootView, id);
                    if (indicator != null) {
                        return new RechargeViewPagerBinding(constraintLayout, constraintLayout,
                                guideline, viewPager, indicator);
                    }
                }
            }
        }
        // id holds the last lookup attempted. With the pager present but no indicator, the name
        // ends in id/nudge_card_indicator.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
