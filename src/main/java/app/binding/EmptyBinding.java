/*
 * Implements ViewBinding with no views at all; any call to getRoot throws
 * UnsupportedOperationException, so nothing may ask it for a root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        // This binding holds no views.
        throw new UnsupportedOperationException();
    }
}
