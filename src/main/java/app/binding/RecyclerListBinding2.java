package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout holding a RecyclerView, a CardView, a nested TopBarBinding and two
 * AppCompatTextViews under a ConstraintLayout root.
 */
public final class RecyclerListBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TopBarBinding headerInclude;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * The two AppCompatTextView arguments come last. Swapping them still compiles but exchanges
     * the primary and secondary text.
     */
    public RecyclerListBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayoutCompat linearLayout, @NonNull CardView cardView,
            @NonNull TopBarBinding headerLayout, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        // headerInclude is a nested binding, not a view.
        this.headerInclude = headerLayout;
        this.primaryText = titleText;
        this.secondaryText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
