/*
 * Builds typed access to the activity_bill_payment_main layout in one step: inflate creates the
 * view tree with no parent, walks a fixed chain of id lookups, binds two included sub-layouts
 * through their own binding classes, and passes everything to the constructor. The lookups are
 * nested, so each runs only if all before it succeeded, and the first failure drops to the single
 * throw at the end. The result holds two pagers, their dot rows, their containers and the toolbar,
 * none of them null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.utils.EnhancedDynamicHeightViewPager;

/**
 * Generated-style binding class for the activity_bill_payment_main layout.
 */
public final class BillPaymentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EnhancedDynamicHeightViewPager billerViewPager;
    @NonNull
    public final EnhancedDynamicHeightViewPager billerViewPagerTwo;
    @NonNull
    public final LinearLayout sliderDots;
    @NonNull
    public final LinearLayout sliderDotsTwo;
    /**
     * A nested binding built from the view found under R.id.toolBarBillPay, not a View itself.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final LinearLayout vpLinear;
    @NonNull
    public final LinearLayout vpLinearTwo;

    /**
     * Parameter and field names differ in places: sliderDots2 becomes sliderDotsTwo,
     * toolBarBillPay becomes toolbar and toolbarLl becomes toolbarLayout.
     */
    public BillPaymentMainBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull ConstraintLayout mainContentScroll,
                                  @NonNull EnhancedDynamicHeightViewPager billerViewPager,
                                  @NonNull EnhancedDynamicHeightViewPager billerViewPagerTwo,
                                  @NonNull PoweredByBbpsBinding poweredByTvamBbpsLayout,
                                  @NonNull LinearLayout sliderDots,
                                  @NonNull LinearLayout sliderDots2,
                                  @NonNull ToolbarBinding toolBarBillPay,
                                  @NonNull LinearLayout toolbarLl,
                                  @NonNull LinearLayout vpLinear,
                                  @NonNull LinearLayout vpLinearTwo) {
        this.rootLayout = rootLayout;
        this.billerViewPager = billerViewPager;
        this.billerViewPagerTwo = billerViewPagerTwo;
        this.sliderDots = sliderDots;
        this.sliderDotsTwo = sliderDots2;
        this.toolbar = toolBarBillPay;
        this.toolbarLayout = toolbarLl;
        this.vpLinear = vpLinear;
        this.vpLinearTwo = vpLinearTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BillPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no overload taking a parent, so the root gets no layout params from a container
        // and whoever uses it must attach it.
        View root = inflater.inflate(R.layout.activity_bill_payment_main, null, false);
        // The root itself serves as mainContentScroll; if the layout's top view is not a
        // ConstraintLayout this cast throws ClassCastException before any lookup runs.
        ConstraintLayout mainContentScroll = (ConstraintLayout) root;
        // id is reassigned before every lookup so that, when the chain stops, it still holds the
        // view that was not found; the throw at the end relies on this.
        int id = R.id.biller_viewpager;
        EnhancedDynamicHeightViewPager billerViewPager =
                (EnhancedDynamicHeightViewPager) ViewBindings.findChildViewById(root, id);
        if (billerViewPager != null) {
            id = R.id.biller_viewpager_two;
            EnhancedDynamicHeightViewPager billerViewPagerTwo =
                    (EnhancedDynamicHeightViewPager) ViewBindings.findChildViewById(root, id);
            if (billerViewPagerTwo != null) {
                id = R.id.poweredByTvamBbpsLayout;
                // The include is first found as a plain View; a null here skips the nested bind
                // entirely and falls through to the throw.
                View childByIdView = ViewBindings.findChildViewById(root, id);
                if (childByIdView != null) {
                    // Nothing here catches exceptions, so anything the nested bind raises
                    // propagates out of inflate unchanged.
                    PoweredByBbpsBinding poweredByTvamBbpsLayout = PoweredByBbpsBinding.bind(childByIdView);
                    id = R.id.slider_dots;
                    LinearLayout sliderDots = (LinearLayout) ViewBindings.findChildViewById(root, id);
                    if (sliderDots != null) {
                        id = R.id.slider_dots_2;
                        LinearLayout sliderDots2 = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (sliderDots2 != null) {
                            id = R.id.toolBarBillPay;
                            View childByIdView1 = ViewBindings.findChildViewById(root, id);
                            if (childByIdView1 != null) {
                                // Same two-step pattern for the toolbar include: find the host
                                // view, then bind it.
                                ToolbarBinding toolBarBillPay = ToolbarBinding.bind(childByIdView1);
                                id = R.id.toolbar_ll;
                                LinearLayout toolbarLl = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                if (toolbarLl != null) {
                                    id = R.id.vp_linear;
                                    LinearLayout vpLinear = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                    if (vpLinear != null) {
                                        id = R.id.vp_linear_two;
                                        LinearLayout vpLinearTwo = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                        if (vpLinearTwo != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root is passed twice, once as the stored root and
                                            // once as mainContentScroll.
                                            return new BillPaymentMainBinding(
                                                    (ConstraintLayout) root,
                                                    mainContentScroll,
                                                    billerViewPager,
                                                    billerViewPagerTwo,
                                                    poweredByTvamBbpsLayout,
                                                    sliderDots,
                                                    sliderDots2,
                                                    toolBarBillPay,
                                                    toolbarLl,
                                                    vpLinear,
                                                    vpLinearTwo);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if slider_dots_2 is missing, id still holds R.id.slider_dots_2 here and the
        // message ends in id/slider_dots_2.
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
