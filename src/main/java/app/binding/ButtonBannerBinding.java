/*
 * Holds the views of a banner: a button, text, content and footer areas, and an included empty
 * state. No inflate or bind is declared here, so instances are built only through the public
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final EmptyStateBinding includedEmptyState;

  public ButtonBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull TextView textView, @NonNull TextView secondTextView, @NonNull ImageView imageView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout footerLayout,
      @NonNull EmptyStateBinding includedEmptyState) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.includedEmptyState = includedEmptyState;
  }

  /**
   * Returns the root passed to the constructor, which lets code that holds only the ViewBinding
   * interface attach or show the banner.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
