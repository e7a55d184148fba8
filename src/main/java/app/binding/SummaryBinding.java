/*
 * Holds a summary card's views, which the caller passes in because the class has no lookup code.
 * Of the thirteen constructor arguments, only four are stored: the root, the content info
 * container, the header container and the card footer layout. The icon, the title, header and
 * description texts, both guidelines, the card view and the start and end images are accepted and
 * not kept.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnlContentInfo;

  @NonNull
  public final ConstraintLayout cnlHeader;

  @NonNull
  public final ConstraintLayout cardFooterLayout;

  public SummaryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout cnlContentInfo,
      @NonNull ConstraintLayout cnlHeader, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull ConstraintLayout cardFooterLayout,
      @NonNull CardView cardView, @NonNull ImageView ivStart, @NonNull ImageView ivEnd,
      @NonNull TextView tvHeader, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.cnlContentInfo = cnlContentInfo;
    this.cnlHeader = cnlHeader;
    this.cardFooterLayout = cardFooterLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
