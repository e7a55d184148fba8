/*
 * Exposes a layout whose root is a Toolbar together with a second Toolbar field,
 * renewalApplicationCustomToolbarMain, each stored exactly as passed; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding5 implements ViewBinding {
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final Toolbar renewalApplicationCustomToolbarMain;

    public ToolbarBinding5(@NonNull Toolbar rootView, @NonNull Toolbar renewalApplicationCustomToolbarMain) {
        this.rootView = rootView;
        this.renewalApplicationCustomToolbarMain = renewalApplicationCustomToolbarMain;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
