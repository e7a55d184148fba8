package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a RelativeLayout card holding two images and an inner RelativeLayout.
 */
public final class RelativeCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The first ImageView becomes firstImage and the second becomes secondImage. Swapping them
   * compiles unnoticed because they share a type.
   */
  public RelativeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icCertProceed, @NonNull ImageView icCertErase,
      @NonNull RelativeLayout certRegWebView) {
    this.rootView = rootView;
    this.firstImage = icCertProceed;
    this.secondImage = icCertErase;
    this.contentLayout = certRegWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
