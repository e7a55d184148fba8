/*
 * Binds an already-inflated carousel view: a ConstraintLayout root holding a guideline, a
 * DrawableIndicator and an AutoScrollViewPager. bind looks the three up by id in order and throws
 * at the first one missing, naming its resource. On success it builds the binding with the same
 * root passed as both rootView and rootLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.custom.AutoScrollViewPager;
import com.wellevo.tvamapp.mvvm.custom.indicator.DrawableIndicator;

public final class NudgeCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DrawableIndicator spinnerDrawable;

  @NonNull
  public final AutoScrollViewPager vpcLnkMpin;

  public NudgeCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull Guideline guideline3,
      @NonNull DrawableIndicator spinnerDrawable, @NonNull AutoScrollViewPager vpcLnkMpin) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.spinnerDrawable = spinnerDrawable;
    this.vpcLnkMpin = vpcLnkMpin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NudgeCarouselBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than a missing-view error.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    Guideline guideline3 = ViewBindings.findChildViewById(rootView, R.id.guideline3);
    if (guideline3 == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.guideline3)));
    }

    // The field names differ from the ids: the indicator comes from nudge_card_indicator and the
    // pager from nudge_view_pager. The layout must keep these ids for binding to succeed, whatever
    // the fields are called.
    DrawableIndicator spinnerDrawable = ViewBindings.findChildViewById(rootView, R.id.nudge_card_indicator);
    if (spinnerDrawable == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.nudge_card_indicator)));
    }

    AutoScrollViewPager vpcLnkMpin = ViewBindings.findChildViewById(rootView, R.id.nudge_view_pager);
    if (vpcLnkMpin == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.nudge_view_pager)));
    }

    return new NudgeCarouselBinding(rootLayout, rootLayout, guideline3,
        spinnerDrawable, vpcLnkMpin);
  }
}
