/*
 * Holds a ScrollView root and one ImageView from it. There is no inflate or bind, so the caller
 * supplies the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * textView, bottomLayout and button are accepted but not stored; button is typed TextView.
   */
  public ScrollContentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView button) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
