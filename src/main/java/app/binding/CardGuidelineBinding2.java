package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root card and cardTwo are kept. The four guidelines and imageView are accepted but not
 * stored, so they can only be reached through rootView.
 */
public final class CardGuidelineBinding2 implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardTwo;

  public CardGuidelineBinding2(@NonNull CardView rootView,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineBottom,
      @NonNull ImageView imageView, @NonNull CardView cardTwo) {
    this.rootView = rootView;
    this.cardTwo = cardTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
