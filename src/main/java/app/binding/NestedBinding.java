/*
 * Wraps a root ConstraintLayout together with a ToolbarBinding3 for a toolbar included in it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NestedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ToolbarBinding3 toolbar_binding;

    public NestedBinding(@NonNull ConstraintLayout rootLayout,
                         @NonNull ConstraintLayout constraintLayout,
                         @NonNull ToolbarBinding3 toolbarBinding) {
        this.rootLayout = rootLayout;
        // toolbar_binding is another binding object, so the toolbar's views are reached through it
        // rather than from this class.
        this.toolbar_binding = toolbarBinding;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
