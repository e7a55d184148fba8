/*
 * Holds a Toolbar root with a back image, a logo image and a second Toolbar reference, all given
 * by the caller; the class has no inflate or bind of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarHeaderBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A separate field from rootView; whether both refer to one Toolbar depends on what the caller
   * passes.
   */
  @NonNull
  public final Toolbar primaryToolbar;

  public ToolbarHeaderBinding(@NonNull Toolbar rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull Toolbar primaryToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.primaryToolbar = primaryToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
