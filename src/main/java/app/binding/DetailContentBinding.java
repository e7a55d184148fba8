/*
 * Inflates the detail_content layout and collects typed references to its child views, stopping
 * with the resource name of the first required view it cannot find. Both inflate methods create
 * the view tree and pass it to bind. bind looks up every child id in a fixed order inside a
 * labeled block, wraps the two included layouts in their own bindings, and hands the results to
 * the constructor. The constructor keeps only some of those views as public fields and drops the
 * rest. getRoot and both root fields hold the CoordinatorLayout at the top of the tree.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class DetailContentBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed view to CoordinatorLayout, so a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /** The root again, under the name UPI home's click listeners read it by. */
  @NonNull
  public final CoordinatorLayout root;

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

  /**
   * A platform ScrollView; bind assigns the found view to that type, so a NestedScrollView or any
   * other class under this id would not pass the cast.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CardView ninthCard;

  /**
   * Binding of the layout included under R.id.innerBinding; bind builds it with
   * Toolbar4Binding.bind on the view found there, and the included layout's views are reached
   * through this field.
   */
  @NonNull
  public final Toolbar4Binding innerBinding;

  @NonNull
  public final CardView tenthCard;

  @NonNull
  public final CardView eleventhCard;

  @NonNull
  public final CardView twelfthCard;

  @NonNull
  public final TextView footerText;

  /**
   * Takes one argument per child that bind looks up, in bind's lookup order. Only the cards, the
   * text and image views named by the fields, scrollView, innerBinding and footerText are stored.
   * Values such as the insurance names, brand images, guidelines, poweredByLayout and
   * whatThisMeantValueTextView are accepted and then not kept, so this binding offers no way back
   * to them.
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
      @NonNull Toolbar4Binding innerBinding, @NonNull CardView tenthCard,
      @NonNull ImageView eleventhBrandImage, @NonNull TextView seventhInsuranceName,
      @NonNull CardView secondSpareCard, @NonNull CardView eleventhCard, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull CardView twelfthCard,
      @NonNull TextView footerText, @NonNull TextView whatThisMeantValueTextView) {
    this.rootView = rootView;
    this.root = rootView;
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
   * Satisfies ViewBinding by returning rootView, the same view that root holds.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and asks for no attaching, so LayoutInflater has no parent to build
   * layout params from, and the layout_width and layout_height of the XML root are not turned into
   * LayoutParams; the caller must add the root to a container itself.
   */
  @NonNull
  public static DetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detail_content and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static DetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout's own root rather than the parent; passing parent still lets LayoutInflater create
    // matching LayoutParams from the root's layout attributes.
    View root = inflater.inflate(R.layout.detail_content, parent, false);
    // The view is added before bind runs, so if bind then throws for a missing child, the view
    // stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing view tree whose root is a CoordinatorLayout holding the required ids,
   * not only on one made by inflate; both inflate methods end by calling it.
   */
  @NonNull
  public static DetailContentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block. That skips the return at the block's
    // end and falls through to the throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first null, so the order decides which id is
      // reported. If both firstInsuranceName and thirdCard are absent, the message names
      // firstInsuranceName because it is checked first.
      id = R.id.firstCard;
      // findChildViewById searches each child subtree of rootView in child order and never matches
      // rootView itself; it returns null when rootView is not a ViewGroup. With duplicate ids, the
      // first subtree that holds one wins. This assignment casts the generic result, so a view of
      // another class under this id throws ClassCastException here rather than the
      // NullPointerException below.
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      // Required to exist, yet the constructor does not keep it; the same holds for every lookup
      // whose name has no matching field.
      id = R.id.firstInsuranceName;
      TextView firstInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (firstInsuranceName == null) {
        break missingId;
      }

      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.thirdCard;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.firstBrandImage;
      ImageView firstBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (firstBrandImage == null) {
        break missingId;
      }

      id = R.id.infoSnackBar;
      TextView infoSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (infoSnackBar == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.secondBrandImage;
      ImageView secondBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (secondBrandImage == null) {
        break missingId;
      }

      id = R.id.fourthCard;
      CardView fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.secondInsuranceName;
      TextView secondInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (secondInsuranceName == null) {
        break missingId;
      }

      // firstSpareCard and, further down, secondSpareCard are CardViews that must exist but are
      // not stored, unlike the numbered cards.
      id = R.id.firstSpareCard;
      CardView firstSpareCard = ViewBindings.findChildViewById(rootView, id);
      if (firstSpareCard == null) {
        break missingId;
      }

      id = R.id.thirdBrandImage;
      ImageView thirdBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdBrandImage == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.twoWheelerName;
      TextView twoWheelerName = ViewBindings.findChildViewById(rootView, id);
      if (twoWheelerName == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.fourthBrandImage;
      ImageView fourthBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthBrandImage == null) {
        break missingId;
      }

      // The three topComp lookups expect a ConstraintLayout; a different class under any of those
      // ids fails at the cast before later ids are checked.
      id = R.id.topFirstComp;
      ConstraintLayout topFirstComp = ViewBindings.findChildViewById(rootView, id);
      if (topFirstComp == null) {
        break missingId;
      }

      id = R.id.thirdInsuranceName;
      TextView thirdInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (thirdInsuranceName == null) {
        break missingId;
      }

      id = R.id.fifthBrandImage;
      ImageView fifthBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthBrandImage == null) {
        break missingId;
      }

      id = R.id.fifthCard;
      CardView fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      id = R.id.sixthBrandImage;
      ImageView sixthBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthBrandImage == null) {
        break missingId;
      }

      id = R.id.fourthInsuranceName;
      TextView fourthInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (fourthInsuranceName == null) {
        break missingId;
      }

      id = R.id.sixthCard;
      CardView sixthCard = ViewBindings.findChildViewById(rootView, id);
      if (sixthCard == null) {
        break missingId;
      }

      // firstStepLayout must be a FrameLayout or a subclass of it for the cast to pass.
      id = R.id.firstStepLayout;
      FrameLayout firstStepLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstStepLayout == null) {
        break missingId;
      }

      id = R.id.seventhBrandImage;
      ImageView seventhBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhBrandImage == null) {
        break missingId;
      }

      // imageView5 is expected to be an ImageView and, like the other views that are not kept,
      // only has to exist.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.topSecondComp;
      ConstraintLayout topSecondComp = ViewBindings.findChildViewById(rootView, id);
      if (topSecondComp == null) {
        break missingId;
      }

      id = R.id.topThirdComp;
      ConstraintLayout topThirdComp = ViewBindings.findChildViewById(rootView, id);
      if (topThirdComp == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Included layouts are fetched as a plain View, so any class is accepted here; only presence
      // is checked before the view is wrapped.
      id = R.id.poweredByLayout;
      View poweredByLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLayout_view == null) {
        break missingId;
      }
      // PoweredByLayoutBinding.bind is called as soon as the included root is found, before
      // seventhCard is checked; the result goes to the constructor, which does not keep it.
      PoweredByLayoutBinding poweredByLayout = PoweredByLayoutBinding.bind(poweredByLayout_view);

      id = R.id.seventhCard;
      CardView seventhCard = ViewBindings.findChildViewById(rootView, id);
      if (seventhCard == null) {
        break missingId;
      }

      id = R.id.eighthBrandImage;
      ImageView eighthBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (eighthBrandImage == null) {
        break missingId;
      }

      id = R.id.fifthinSuranceName;
      TextView fifthinSuranceName = ViewBindings.findChildViewById(rootView, id);
      if (fifthinSuranceName == null) {
        break missingId;
      }

      id = R.id.eighthCard;
      CardView eighthCard = ViewBindings.findChildViewById(rootView, id);
      if (eighthCard == null) {
        break missingId;
      }

      id = R.id.ninthBrandImage;
      ImageView ninthBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ninthBrandImage == null) {
        break missingId;
      }

      id = R.id.sixthInsuranceName;
      TextView sixthInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (sixthInsuranceName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ninthCard;
      CardView ninthCard = ViewBindings.findChildViewById(rootView, id);
      if (ninthCard == null) {
        break missingId;
      }

      // textView7 is typed ImageView, textView9 and textView11 FrameLayout, and textView10
      // ConstraintLayout; the cast checks the declared type, not the name.
      id = R.id.textView7;
      ImageView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tenthBrandImage;
      ImageView tenthBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (tenthBrandImage == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView9;
      FrameLayout textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView10;
      ConstraintLayout textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      FrameLayout textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The second included layout; unlike poweredByLayout, its binding is kept in the
      // innerBinding field.
      id = R.id.innerBinding;
      View innerBinding_view = ViewBindings.findChildViewById(rootView, id);
      if (innerBinding_view == null) {
        break missingId;
      }
      // Toolbar4Binding.bind runs before tenthCard is looked up, so the ids after this point are
      // checked only once it returns.
      Toolbar4Binding innerBinding = Toolbar4Binding.bind(innerBinding_view);

      id = R.id.tenthCard;
      CardView tenthCard = ViewBindings.findChildViewById(rootView, id);
      if (tenthCard == null) {
        break missingId;
      }

      id = R.id.eleventhBrandImage;
      ImageView eleventhBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (eleventhBrandImage == null) {
        break missingId;
      }

      id = R.id.seventhInsuranceName;
      TextView seventhInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (seventhInsuranceName == null) {
        break missingId;
      }

      id = R.id.secondSpareCard;
      CardView secondSpareCard = ViewBindings.findChildViewById(rootView, id);
      if (secondSpareCard == null) {
        break missingId;
      }

      id = R.id.eleventhCard;
      CardView eleventhCard = ViewBindings.findChildViewById(rootView, id);
      if (eleventhCard == null) {
        break missingId;
      }

      // Both guidelines must be present even though no field holds them; removing one from the
      // layout makes every bind fail at this point.
      id = R.id.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.twelfthCard;
      CardView twelfthCard = ViewBindings.findChildViewById(rootView, id);
      if (twelfthCard == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every earlier id was found with a matching
      // class.
      id = R.id.whatThisMeantValueTextView;
      TextView whatThisMeantValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (whatThisMeantValueTextView == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order exactly. Many neighbours share a type,
      // such as the runs of CardViews and ImageViews, so swapping two still compiles and silently
      // binds the wrong views.
      return new DetailContentBinding((CoordinatorLayout) rootView, firstCard, firstInsuranceName,
          secondCard, thirdCard, firstBrandImage, infoSnackBar, firstText, secondText, firstImage,
          thirdText, secondBrandImage, fourthCard, secondInsuranceName, firstSpareCard,
          thirdBrandImage, fourthText, twoWheelerName, secondImage, fourthBrandImage, topFirstComp,
          thirdInsuranceName, fifthBrandImage, fifthCard, sixthBrandImage, fourthInsuranceName,
          sixthCard, firstStepLayout, seventhBrandImage, imageView5, topSecondComp, topThirdComp,
          textView5, textView6, poweredByLayout, seventhCard, eighthBrandImage, fifthinSuranceName,
          eighthCard, ninthBrandImage, sixthInsuranceName, scrollView, ninthCard, textView7,
          textView14, tenthBrandImage, textView3, textView9, textView10, textView11, textView12,
          innerBinding, tenthCard, eleventhBrandImage, seventhInsuranceName, secondSpareCard,
          eleventhCard, leftGuideline, rightGuideline, twelfthCard, footerText,
          whatThisMeantValueTextView);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing firstCard produces a message ending in :id/firstCard.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind and inflate
    // get either a non-null binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
