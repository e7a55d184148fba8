/*
 * Holds the views of a tabbed screen rooted at a ConstraintLayout. The caller passes a search
 * label, two panels, a TabLayout, an included toolbar binding and a ViewPager, and the constructor
 * stores all of them as given. Nothing here links the tabs to the pager, so any such connection
 * has to be made by the code using this binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TabbedPagerBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed TextView, not EditText, despite its name.
     */
    @NonNull public final android.widget.TextView edtSearch;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout leftPannel;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout centerPanel;
    @NonNull public final com.google.android.material.tabs.TabLayout tabs;
    /**
     * The binding of an included toolbar rather than a view.
     */
    @NonNull public final ToolbarBinding3 toolBarBankListFragmentt;
    @NonNull public final androidx.viewpager.widget.ViewPager tabPager;

    public TabbedPagerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                              @NonNull android.widget.TextView edtSearch,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout leftPannel,
                              @NonNull androidx.constraintlayout.widget.ConstraintLayout centerPanel,
                              @NonNull com.google.android.material.tabs.TabLayout tabs,
                              @NonNull ToolbarBinding3 toolBarBankListFragmentt,
                              @NonNull androidx.viewpager.widget.ViewPager tabPager) {
        // Plain stores with no lookups or null checks.
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.leftPannel = leftPannel;
        this.centerPanel = centerPanel;
        this.tabs = tabs;
        this.toolBarBankListFragmentt = toolBarBankListFragmentt;
        this.tabPager = tabPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
