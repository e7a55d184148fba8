/*
 * Holds a details screen whose root is a CoordinatorLayout, and keeps the amount due text and the
 * complete bill caption as fields. The constructor takes ten views, among them a category text, a
 * card, two delete reminder captions and title and subtitle texts, but stores only those two and
 * the root. The class has no lookup code, so the caller finds each view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailsBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView tvAmountDue;

  @NonNull
  public final TextView tvCompleteBillCaption;

  public DetailsBinding2(@NonNull CoordinatorLayout rootView, @NonNull TextView tvAmountDue,
      @NonNull TextView tvCategory, @NonNull TextView tvCompleteBillCaption,
      @NonNull CardView cardview, @NonNull TextView tvDeleteReminderCaptionCompleteState,
      @NonNull TextView tvDeleteReminderCaptionMidState, @NonNull TextView tvDummy,
      @NonNull TextView tvTitle, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.tvAmountDue = tvAmountDue;
    this.tvCompleteBillCaption = tvCompleteBillCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
