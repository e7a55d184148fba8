package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding around an AppCompatImageView logo; logoContainer and logoLayout must be non-null but
 * only the root and image are kept.
 */
public final class AppCompatLogoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppCompatLogo;

  public AppCompatLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout logoContainer, @NonNull AppCompatImageView ivAppCompatLogo,
      @NonNull ConstraintLayout logoLayout) {
    this.rootView = rootView;
    this.ivAppCompatLogo = ivAppCompatLogo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
