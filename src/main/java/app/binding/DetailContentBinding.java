package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a detail screen rooted in a CoordinatorLayout. It exposes the cards, texts, images, the
 * scroll view and a nested binding as final fields set once in the constructor.
 */
public final class DetailContentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final CardView fourthCard;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final CardView fifthCard;

  @NonNull
  public final CardView sixthCard;

  @NonNull
  public final CardView seventhCard;

  @NonNull
  public final CardView eighthCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView ninthCard;

  /**
   * A nested binding for an included layout. Its views are reached through its own fields and
   * getRoot, not through this class.
   */
  @NonNull
  public final ToolbarBinding4 innerBinding;

  @NonNull
  public final CardView tenthCard;

  @NonNull
  public final CardView eleventhCard;

  @NonNull
  public final CardView twelfthCard;

  @NonNull
  public final TextView footerText;

  /**
   * Argument order must match the callers exactly. Long runs of same-typed CardView, TextView and
   * ImageView parameters mean that swapping two neighbours still compiles and silently binds the
   * wrong view.
   */
  public DetailContentBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView firstCard,
      @NonNull TextView firstInsuranceName, @NonNull CardView secondCard,
      @NonNull CardView thirdCard, @NonNull ImageView firstBrandImage,
      @NonNull TextView infoSnackBar, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull ImageView firstImage, @NonNull TextView thirdText,
      @NonNull ImageView secondBrandImage, @NonNull CardView fourthCard,
      @NonNull TextView secondInsuranceName, @NonNull CardView firstSpareCard,
      @NonNull ImageView thirdBrandImage, @NonNull TextView fourthText,
      @NonNull TextView twoWheelerName, @NonNull ImageView secondImage,
      @NonNull ImageView fourthBrandImage, @NonNull ConstraintLayout topFirstComp,
      @NonNull TextView thirdInsuranceName, @NonNull ImageView fifthBrandImage,
      @NonNull CardView fifthCard, @NonNull ImageView sixthBrandImage,
      @NonNull TextView fourthInsuranceName, @NonNull CardView sixthCard,
      @NonNull FrameLayout firstStepLayout, @NonNull ImageView seventhBrandImage,
      @NonNull ImageView imageView5, @NonNull ConstraintLayout topSecondComp,
      @NonNull ConstraintLayout topThirdComp,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull PoweredByLayoutBinding poweredByLayout, @NonNull CardView seventhCard,
      @NonNull ImageView eighthBrandImage, @NonNull TextView fifthinSuranceName,
      @NonNull CardView eighthCard, @NonNull ImageView ninthBrandImage,
      @NonNull TextView sixthInsuranceName, @NonNull ScrollView scrollView,
      @NonNull CardView ninthCard, @NonNull ImageView textView7, @NonNull TextView textView14,
      @NonNull ImageView tenthBrandImage, @NonNull TextView textView3, @NonNull FrameLayout textView9,
      @NonNull ConstraintLayout textView10, @NonNull FrameLayout textView11, @NonNull TextView textView12,
      @NonNull ToolbarBinding4 innerBinding, @NonNull CardView tenthCard,
      @NonNull ImageView eleventhBrandImage, @NonNull TextView seventhInsuranceName,
      @NonNull CardView secondSpareCard, @NonNull CardView eleventhCard, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull CardView twelfthCard,
      @NonNull TextView footerText, @NonNull TextView whatThisMeantValueTextView) {
    // Each field takes the argument of the same name. Renaming a parameter without its field
    // breaks the mapping quietly when the types still match.
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstImage = firstImage;
    this.thirdText = thirdText;
    this.fourthCard = fourthCard;
    this.fourthText = fourthText;
    this.secondImage = secondImage;
    this.fifthCard = fifthCard;
    this.sixthCard = sixthCard;
    this.seventhCard = seventhCard;
    this.eighthCard = eighthCard;
    this.scrollView = scrollView;
    this.ninthCard = ninthCard;
    this.innerBinding = innerBinding;
    this.tenthCard = tenthCard;
    this.eleventhCard = eleventhCard;
    this.twelfthCard = twelfthCard;
    this.footerText = footerText;
  }

  /**
   * Returns the CoordinatorLayout root, not the scroll view inside it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
