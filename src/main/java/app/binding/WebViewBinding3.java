/*
 * Holds a ConstraintLayout root and the WebView eulaWV supplied by the caller; there is no inflate
 * or bind method, so nothing here looks views up.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WebView eulaWV;

  public WebViewBinding3(@NonNull ConstraintLayout rootView, @NonNull WebView eulaWV) {
    this.rootView = rootView;
    this.eulaWV = eulaWV;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
