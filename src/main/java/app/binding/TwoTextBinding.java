/*
 * Holds a TextView root and a tvMessage TextView, both supplied by the caller, and returns the
 * root from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    @NonNull public final android.widget.TextView rootView;

    @NonNull public final android.widget.TextView tvMessage;

    /**
     * Nothing ties tvMessage to rootView. The caller may pass the same TextView for both.
     */
    public TwoTextBinding(@NonNull android.widget.TextView rootView,
                          @NonNull android.widget.TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
