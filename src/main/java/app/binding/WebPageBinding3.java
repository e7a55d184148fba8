/*
 * Holds a web page screen: a ConstraintLayout root, a nested Toolbar2Binding for the toolbar and
 * the WebView, all kept as fields. The class has no lookup code, so all three come from the
 * caller's constructor call.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar2Binding toolbarLayout;

  @NonNull
  public final WebView webView;

  public WebPageBinding3(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar2Binding toolbarLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
