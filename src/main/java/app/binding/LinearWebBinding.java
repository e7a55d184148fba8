/*
 * Holds a LinearLayout root and its WebView, both passed in through the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final WebView web_view;

    public LinearWebBinding(@NonNull LinearLayout rootLayout,
                            @NonNull LinearLayout linearLayout, @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        // web_view takes the third parameter. The second LinearLayout parameter is separate from
        // the root.
        this.web_view = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
