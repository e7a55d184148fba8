/*
 * Inflates search_list and binds its search field, recycler list and empty-state text. inflate
 * produces a detached root and hands it to bind. bind resolves six child ids through
 * BindingViews.require and passes the results, with the root cast to CoordinatorLayout, to the
 * constructor. getRoot returns that CoordinatorLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import com.wellevo.tvamapp.R;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    public SearchListBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull CardView searchCard,
            @NonNull EditText searchEdit,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView emptyText,
            @NonNull ImageView closeImage,
            @NonNull TextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent and no attachment, so the returned root has no parent and
        // the caller must add it.
        return bind(inflater.inflate(R.layout.search_list, null, false));
    }

    /** Binds search_list.xml, the all-options screen: the search field over the menu list. */
    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // Java evaluates arguments left to right, so the root cast happens first. The requirements
        // are then checked in the order searchCard, searchEdit, recyclerView, emptyText,
        // closeImage, titleText.
        return new SearchListBinding((CoordinatorLayout) rootView,
                BindingViews.require(rootView, R.id.searchCard),
                BindingViews.require(rootView, R.id.searchEdit),
                BindingViews.require(rootView, R.id.recyclerView),
                BindingViews.require(rootView, R.id.emptyText),
                BindingViews.require(rootView, R.id.closeImage),
                BindingViews.require(rootView, R.id.titleText));
    }
}
