package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding4 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView resultsList;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final PoweredByLayoutBinding contentBinding;
    @NonNull
    public final RecyclerView recentList;
    @NonNull
    public final TextView countText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final ToolbarBinding3 toolbar;

    /**
     * Names cross over between arguments and fields. listView becomes resultsList, resultsView
     * becomes recentList, listViewLabel becomes headerText, resultsViewLabel becomes countText,
     * emptyView becomes emptyText and bottomLayout becomes contentBinding. listContainer and
     * resultsContainer are not kept.
     */
    public SearchListBinding4(@NonNull ConstraintLayout rootLayout,
                              @NonNull TextView emptyView,
                              @NonNull ConstraintLayout listContainer,
                              @NonNull RecyclerView listView, @NonNull TextView listViewLabel,
                              @NonNull PoweredByLayoutBinding bottomLayout, @NonNull ConstraintLayout resultsContainer,
                              @NonNull RecyclerView resultsView, @NonNull TextView resultsViewLabel,
                              @NonNull NestedScrollView scrollView, @NonNull SearchView searchView,
                              @NonNull ToolbarBinding3 toolbar) {
        this.rootLayout = rootLayout;
        this.emptyText = emptyView;
        // resultsList is listView, not resultsView; swapping these lines swaps which list each
        // field drives.
        this.resultsList = listView;
        this.headerText = listViewLabel;
        this.contentBinding = bottomLayout;
        this.recentList = resultsView;
        this.countText = resultsViewLabel;
        this.scrollView = scrollView;
        this.searchView = searchView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
