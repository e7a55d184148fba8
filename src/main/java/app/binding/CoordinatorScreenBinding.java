/*
 * Groups the views of a screen rooted in a CoordinatorLayout into one immutable object. The caller
 * finds every view itself and passes them all to the constructor in its fixed parameter order. The
 * constructor keeps the root and a chosen subset in public final fields, and getRoot hands back
 * the root. Nothing here inflates a layout or searches for a view, so every reference is exactly
 * what the caller supplied.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Declared as a TextView despite its name, so click behaviour comes from View methods such as
   * setOnClickListener.
   */
  @NonNull
  public final TextView actionBtn1;

  @NonNull
  public final TextView actionBtn2;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView detailTv1;

  @NonNull
  public final TextView detailTv2;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final ConstraintLayout detailsCl;

  @NonNull
  public final TextView emptySubLabelTv;

  @NonNull
  public final TextView emptySubTextTv;

  @NonNull
  public final ImageView iconIv1;

  @NonNull
  public final ImageView iconIv2;

  @NonNull
  public final ImageView iconIv3;

  @NonNull
  public final TextView labelTv1;

  @NonNull
  public final TextView labelTv2;

  @NonNull
  public final TextView labelTv3;

  @NonNull
  public final TextView labelTv4;

  /**
   * One of four Button-typed fields, alongside positiveBtn, secondaryBtn and tertiaryBtn.
   */
  @NonNull
  public final Button negativeBtn;

  @NonNull
  public final TextView pageTitleTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button positiveBtn;

  @NonNull
  public final Button secondaryBtn;

  @NonNull
  public final ConstraintLayout summaryCl;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final Button tertiaryBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv1;

  /**
   * Parameters are matched by position and most share the TextView type, so swapping two compiles
   * and silently stores the wrong view. For example, actionBtn1 is the fourth argument, after
   * rootView, captionTv1 and captionTv2, and actionBtn2 is the sixth. The annotations do not stop
   * a null here, since the body stores each argument without checking it.
   */
  public CoordinatorScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView captionTv1, @NonNull TextView captionTv2, @NonNull TextView actionBtn1,
      @NonNull TextView captionTv3, @NonNull TextView actionBtn2, @NonNull Button negativeBtn,
      @NonNull Button positiveBtn, @NonNull Button secondaryBtn, @NonNull Button tertiaryBtn,
      @NonNull TextView detailTv1, @NonNull TextView detailTv2, @NonNull CardView cardView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout emptyView,
      @NonNull ImageView iconImageView, @NonNull TextView detailView,
      @NonNull ConstraintLayout sectionCl1, @NonNull TextView captionTv4,
      @NonNull ImageView iconIv4, @NonNull TextView captionTv5,
      @NonNull ProgressBar progressBar, @NonNull TextView emptySubLabelTv,
      @NonNull TextView emptySubTextTv, @NonNull TextView labelTv1,
      @NonNull ConstraintLayout sectionCl2, @NonNull TextView labelTv2,
      @NonNull TextView captionTv6, @NonNull ConstraintLayout summaryCl,
      @NonNull TextView labelTv3, @NonNull TextView captionTv7, @NonNull TextView labelTv4,
      @NonNull ConstraintLayout sectionCl3, @NonNull TextView pageTitleTv,
      @NonNull TextView subtitleTv, @NonNull TextView captionTv8, @NonNull ImageView iconIv1,
      @NonNull ConstraintLayout detailsCl, @NonNull TextView titleTv,
      @NonNull TextView captionTv9, @NonNull ImageView iconIv2, @NonNull TextView valueTv1,
      @NonNull TextView valueTv2, @NonNull TextView valueTv3, @NonNull TextView valueTv4,
      @NonNull ImageView iconIv3, @NonNull View dividerView, @NonNull TextView valueTv5,
      @NonNull TextView valueTv6, @NonNull ImageView iconIv5, @NonNull TextView captionTv10,
      @NonNull TextView captionTv11, @NonNull ConstraintLayout sectionCl4,
      @NonNull TextView captionTv12, @NonNull TextView captionTv13,
      @NonNull TextView captionTv14, @NonNull TextView captionTv15,
      @NonNull TextView captionTv16, @NonNull TextView captionTv17) {
    // Assignments follow the field declarations rather than the parameter list, so pair each line
    // with its argument by name; titleTv, for instance, is the thirty-ninth argument.
    this.rootView = rootView;
    this.actionBtn1 = actionBtn1;
    this.actionBtn2 = actionBtn2;
    this.contentFrame = contentFrame;
    this.detailTv1 = detailTv1;
    this.detailTv2 = detailTv2;
    this.detailView = detailView;
    this.detailsCl = detailsCl;
    this.emptySubLabelTv = emptySubLabelTv;
    this.emptySubTextTv = emptySubTextTv;
    this.iconIv1 = iconIv1;
    this.iconIv2 = iconIv2;
    this.iconIv3 = iconIv3;
    this.labelTv1 = labelTv1;
    this.labelTv2 = labelTv2;
    this.labelTv3 = labelTv3;
    this.labelTv4 = labelTv4;
    this.negativeBtn = negativeBtn;
    this.pageTitleTv = pageTitleTv;
    this.progressBar = progressBar;
    this.positiveBtn = positiveBtn;
    this.secondaryBtn = secondaryBtn;
    this.summaryCl = summaryCl;
    this.subtitleTv = subtitleTv;
    this.tertiaryBtn = tertiaryBtn;
    this.titleTv = titleTv;
    this.valueTv1 = valueTv1;
  }

  /**
   * Returns the stored CoordinatorLayout widened to View, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
