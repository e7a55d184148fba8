/*
 * Holds the views of a list screen with a SearchView, a recycler list, an icon and an empty-state
 * text, and getRoot returns the outer ConstraintLayout. Only the constructor builds it, storing
 * references to views the caller has already resolved.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchViewListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SearchView searchView;

    @NonNull
    public final TextView emptyText;

    /**
     * Takes nine views, including the toolbar, title and back image. The caller must supply all of
     * them non-null, since no check is done here.
     */
    public SearchViewListBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout toolbar,
            @NonNull AppCompatImageView backImage,
            @NonNull SearchView searchView,
            @NonNull TextView emptyText
    ) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
