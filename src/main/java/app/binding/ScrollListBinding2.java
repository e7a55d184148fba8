package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a scrolling list screen: four images, an action button, a title, a nested scroll view and
 * a RecyclerView.
 */
public final class ScrollListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * firstImage and secondImage, then thirdImage and fourthImage, are same-typed neighbours.
   * Swapping any pair compiles and binds the wrong image.
   */
  public ScrollListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull Button actionButton, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull LinearLayoutCompat listLayout, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar shimmerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView retryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.actionButton = actionButton;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    // listLayout is kept under the name contentLayout, so code that wants the list's layout must
    // use that field.
    this.contentLayout = listLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
