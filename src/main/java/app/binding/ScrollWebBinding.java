/*
 * Holds a ScrollView root with two ConstraintLayouts, a header text, a footer text and a WebView,
 * all set through the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollWebBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootLayout;

    @NonNull
    public final ConstraintLayout constraint_layout;

    @NonNull
    public final ConstraintLayout container_layout;

    @NonNull
    public final TextView header_text;

    @NonNull
    public final TextView footer_text;

    @NonNull
    public final WebView web_view;

    public ScrollWebBinding(@NonNull ScrollView scrollView, @NonNull TextView textView,
                            @NonNull TextView header_text, @NonNull TextView footer_text,
                            @NonNull ConstraintLayout constraint_layout,
                            @NonNull ConstraintLayout container_layout, @NonNull View footer_view,
                            @NonNull WebView webView) {
        // The constructor takes the ScrollView first, then an unnamed text view, then header_text
        // and footer_text. Arguments must follow this parameter order, not the order in which the
        // fields are declared.
        this.rootLayout = scrollView;
        this.header_text = header_text;
        this.footer_text = footer_text;
        this.constraint_layout = constraint_layout;
        this.container_layout = container_layout;
        this.web_view = webView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
