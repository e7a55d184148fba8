/*
 * Holds a summary card's views, passed in by the caller because the class has no lookup code. The
 * constructor has thirteen arguments, the same shape as SummaryBinding. It stores only the root,
 * cnlSummaryContentInfo, cnlSummaryHeader and footerLayout. The icon, the texts, both guidelines,
 * the card view and the start and end images are taken as arguments and not kept as fields.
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

public final class SummaryCardBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnlSummaryContentInfo;

  @NonNull
  public final ConstraintLayout cnlSummaryHeader;

  @NonNull
  public final ConstraintLayout footerLayout;

  public SummaryCardBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout cnlSummaryContentInfo,
      @NonNull ConstraintLayout cnlSummaryHeader, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull ConstraintLayout footerLayout,
      @NonNull CardView cardView, @NonNull ImageView ivStart, @NonNull ImageView ivEnd,
      @NonNull TextView tvHeader, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.cnlSummaryContentInfo = cnlSummaryContentInfo;
    this.cnlSummaryHeader = cnlSummaryHeader;
    this.footerLayout = footerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
