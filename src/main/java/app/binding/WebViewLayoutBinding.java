/*
 * Holds a close Button and a WebView under a LinearLayout root, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final WebView webView;

    /**
     * linearLayout2 is not stored. The Button becomes closeButton and the WebView is kept under
     * its own name.
     */
    public WebViewLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
                                @NonNull Button button, @NonNull WebView webView) {
        this.rootView = linearLayout;
        this.closeButton = button;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
