package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Host screen binding. The top bar's views are reached through the nested topBar binding.
 */
public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TopBarBinding topBar;

    public FragmentHostBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentHostContainer, @NonNull TopBarBinding topBar) {
        this.rootView = rootView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
