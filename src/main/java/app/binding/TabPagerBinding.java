/*
 * Holds a tabbed screen's ProgressBar, TabLayout, ViewPager and a ToolbarBinding3 object under a
 * ConstraintLayout root, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarBinding3 contentInclude;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The DualLinearBinding contentView and the toolbarContainer layout are accepted but not
     * stored. contentInclude is filled from the contentContainer argument, not from contentView.
     */
    public TabPagerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull DualLinearBinding contentView,
            @NonNull ProgressBar progressBarView, @NonNull ConstraintLayout toolbarContainer,
            @NonNull TabLayout tabLayoutView, @NonNull ToolbarBinding3 contentContainer,
            @NonNull ViewPager pagerView) {
        this.rootView = constraintLayout;
        this.progressBar = progressBarView;
        this.tabLayout = tabLayoutView;
        this.contentInclude = contentContainer;
        this.viewPager = pagerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
