/*
 * Holds the root ConstraintLayout, an inner ConstraintLayout and a WebView of one layout, filled
 * in only through the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentWebBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final WebView webView;

    public ContentWebBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout constraintLayout,
                             @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        // layout is a separate field from rootLayout. Code that needs the top view should use
        // getRoot.
        this.layout = constraintLayout;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
