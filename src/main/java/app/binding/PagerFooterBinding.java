package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a category list, a view pager, a bottom button and a nested footer binding.
 */
public final class PagerFooterBinding implements ViewBinding {
    @NonNull public final android.widget.LinearLayout rootView;

    @NonNull public final androidx.recyclerview.widget.RecyclerView categories;
    @NonNull public final androidx.viewpager.widget.ViewPager categoryViewPager;
    @NonNull public final androidx.appcompat.widget.AppCompatButton bottomBtn3;
    /**
     * Nested binding for the footer. Its views are reached through it.
     */
    @NonNull public final PoweredByBbpsBinding footer;

    /**
     * rootView, bottomBtnLayout and leftBtnLayout are all LinearLayouts, first, second and last.
     * Only position tells them apart.
     */
    public PagerFooterBinding(@NonNull android.widget.LinearLayout rootView,
                              @NonNull android.widget.LinearLayout bottomBtnLayout,
                              @NonNull androidx.recyclerview.widget.RecyclerView categories,
                              @NonNull androidx.viewpager.widget.ViewPager categoryViewPager,
                              @NonNull androidx.appcompat.widget.AppCompatButton bottomBtn3,
                              @NonNull androidx.constraintlayout.widget.Guideline topGuideline,
                              @NonNull PoweredByBbpsBinding footer,
                              @NonNull android.widget.LinearLayout leftBtnLayout) {
        this.rootView = rootView;
        this.categories = categories;
        this.categoryViewPager = categoryViewPager;
        this.bottomBtn3 = bottomBtn3;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
