/*
 * Exposes a web page screen's ConstraintLayout root, an inner ConstraintLayout named
 * ActivityWebView and its WebView; getRoot returns the outer root.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class WebPageBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout ActivityWebView;

    @NonNull
    public final WebView webView;

    /**
     * activityWebPageShimmerMain is taken but gets no field, so callers reach only the root,
     * ActivityWebView and webView.
     */
    public WebPageBinding2(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ActivityWebView,
            @NonNull ShimmerFrameLayout activityWebPageShimmerMain, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ActivityWebView = ActivityWebView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
