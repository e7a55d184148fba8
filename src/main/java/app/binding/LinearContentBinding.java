/*
 * Holds typed references to nine views of a ConstraintLayout screen, two of them nested bindings
 * (loader and header). There is no inflate or bind, so a caller must find the views and pass all
 * thirteen constructor arguments.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LinearContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PoweredByLayoutBinding loader;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ToolbarBinding3 header;

  @NonNull
  public final TextView titleText;

  /**
   * subtitleText, linearLayout3, locateButton and mapImage are accepted but not stored.
   */
  public LinearContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView subtitleText, @NonNull ImageView shadowImage,
      @NonNull PoweredByLayoutBinding loader, @NonNull ConstraintLayout footerLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull TextView locateButton, @NonNull ToolbarBinding3 header,
      @NonNull ImageView mapImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.linearLayout = linearLayout;
    // The field named imageView holds the shadowImage argument.
    this.imageView = shadowImage;
    this.loader = loader;
    this.footerLayout = footerLayout;
    this.linearLayout2 = linearLayout2;
    this.header = header;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
