/*
 * Holds the views of a loading row with a progress bar, two icons and a label, built only through
 * the constructor from views already found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoadingItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView statusIcon;

  public LoadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cvLoading, @NonNull DualLinearBinding hideBg,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView9,
      @NonNull ProgressBar progressBar,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    // Fields take other names than their arguments: statusIcon is imageView, label is textView and
    // badgeIcon is imageView9. Swapping the two ImageView arguments compiles and exchanges the
    // icons.
    this.statusIcon = imageView;
    this.label = textView;
    this.badgeIcon = imageView9;
    this.progressBar = progressBar;
  }

  
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
