/*
 * Holds the views of a screen with a WebView, a back image and a label, rooted in a
 * ConstraintLayout. The class is built only through its constructor, and getRoot returns that
 * root, not clToolbar.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView lblExpatacking;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final WebView webPage;

  /**
   * toolbarTitle is accepted but not kept. The other arguments go to fields of the same name,
   * assigned in a different order from the parameter list.
   */
  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView toolbarTitle,
      @NonNull TextView lblExpatacking, @NonNull ImageView toolbarBack,
      @NonNull ConstraintLayout clToolbar, @NonNull ConstraintLayout constraintLayout,
      @NonNull WebView webPage) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.constraintLayout = constraintLayout;
    this.lblExpatacking = lblExpatacking;
    this.toolbarBack = toolbarBack;
    this.webPage = webPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
