/*
 * Bundles a LinearLayout screen with two included layouts, exposing the header as a
 * LabelFormBinding and the bottom area as a Toolbar4Binding so their own views are reached through
 * those nested bindings.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LabelFormBinding includeHeader;

    @NonNull
    public final Toolbar4Binding includeBottomLayout;

    /**
     * Of the arguments passed here, only the root and the two nested bindings become fields.
     */
    public ContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull Button addBtn, @NonNull LinearLayout leftLayout,
            @NonNull LinearLayout rightLayout, @NonNull LabelFormBinding includeHeader,
            @NonNull Toolbar4Binding includeBottomLayout) {
        this.rootView = rootView;
        this.includeHeader = includeHeader;
        this.includeBottomLayout = includeBottomLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
