/*
 * Holds the views of a searchable list screen rooted at a LinearLayout, as supplied by the caller.
 * The binding keeps a search box, an included not-found message, a loading area with an icon and
 * spinner, and the list itself. The label argument is accepted but not kept.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    @NonNull public final android.widget.LinearLayout rootView;

    @NonNull public final android.widget.EditText edtSearch;
    /**
     * The binding of an included layout, not a view, so its message views are reached through it.
     */
    @NonNull public final InfoTextBinding txnNotFound;
    /**
     * A ConstraintLayout container, not a progress view. The spinner and icon are separate fields.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout loadingState;
    @NonNull public final android.widget.ImageView icon;
    @NonNull public final android.widget.ProgressBar spinner;
    @NonNull public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * No lookups happen here. The caller must supply views that already belong to the root's tree.
     */
    public ProgressListBinding(@NonNull android.widget.LinearLayout rootView,
                               @NonNull android.widget.EditText edtSearch,
                               @NonNull InfoTextBinding txnNotFound,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout loadingState,
                               @NonNull android.widget.ImageView icon,
                               @NonNull android.widget.ProgressBar spinner,
                               @NonNull androidx.recyclerview.widget.RecyclerView list,
                               @NonNull android.widget.TextView label) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.txnNotFound = txnNotFound;
        this.loadingState = loadingState;
        this.icon = icon;
        this.spinner = spinner;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
