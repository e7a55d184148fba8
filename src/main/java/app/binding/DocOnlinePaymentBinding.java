/*
 * Inflates the online payment layout and wraps its ConstraintLayout root together with the WebView
 * inside it. inflate builds the views and checks that the WebView exists before calling the
 * constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class DocOnlinePaymentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WebView webView;

    public DocOnlinePaymentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull WebView webView) {
        this.rootView = constraintLayout;
        this.webView = webView;
    }

    @NonNull
    public static DocOnlinePaymentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflating with a null parent and attachToRoot false returns the layout's own root, which
        // is then cast to ConstraintLayout. A layout with a different root type would throw
        // ClassCastException at the return.
        View inflate = layoutInflater.inflate(R.layout.activity_doconline_payment, null, false);
        // The id is kept in i so the error message can name the resource that failed to match.
        int i = R.id.webViewDocPayment;
        // findChildViewById searches beneath the root, so the WebView with this id must be a
        // descendant, not the root itself.
        WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webViewDocPayment);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }return new DocOnlinePaymentBinding((ConstraintLayout) inflate, webView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
