/*
 * Holds the views of a detail screen whose root is a SwipeRefreshLayout, as public final fields
 * for the screen's code to fill in. The class has no inflate or bind method, so the caller must
 * find every view and pass all of them to the constructor in parameter order. Many arguments are
 * accepted only to be dropped, so only the fields below can be reached afterwards. Two arguments
 * are nested bindings rather than views. getRoot returns the outer SwipeRefreshLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailScreenBinding2 implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView billNoCTextView;

  @NonNull
  public final TextView billNoCTextView2;

  @NonNull
  public final TextView billNoCTextView3;

  @NonNull
  public final TextView billNoCTextView4;

  /**
   * A nested binding, not a view. Its own fields give the views inside this block, and its getRoot
   * gives the block's top view.
   */
  @NonNull
  public final HealthBillCardBinding frameLayout2;

  /**
   * Also a nested binding: reach the included block's views through it rather than through this
   * class.
   */
  @NonNull
  public final HealthBannerBinding includeNews;

  /**
   * The CardView passed as invoiceAmount just before this argument is not kept; only
   * invoiceAmountText is.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView invoiceAmountText;

  @NonNull
  public final TextView livestockAreaText;

  @NonNull
  public final TextView livestockNameText;

  @NonNull
  public final TextView livestockNoText;

  @NonNull
  public final TextView livestockTypeText;

  @NonNull
  public final TextView livestockValueText;

  @NonNull
  public final TextView policyEndText;

  /**
   * A kept ConstraintLayout between the policy text fields. By contrast, the container arguments
   * constraintLayout1, constraintLayout2 and constraintLayout3 are all dropped.
   */
  @NonNull
  public final ConstraintLayout policyNoviewLive;

  @NonNull
  public final TextView policyNoText;

  @NonNull
  public final TextView premiumAmountText;

  @NonNull
  public final TextView premiumDueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subAmountText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout bdrPolicyhealthLayout;

  @NonNull
  public final LinearLayout bdrPremiumDueLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * An ImageView among text fields. The ConstraintLayout argument constraintLayout1, which comes
   * just before textView5, is dropped.
   */
  @NonNull
  public final ImageView printView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * There is no textView8 field, because the constructor's textView8 argument is dropped.
   * constraintLayout2 before textView7 and imageView1 after textView9 are dropped as well.
   */
  @NonNull
  public final TextView textView9;

  @NonNull
  public final ConstraintLayout premiumDueView;

  @NonNull
  public final CardView cardView1;

  /**
   * tvUBI, tvWater and tvWhatsNew are ConstraintLayout Groups. Changing a Group's visibility
   * applies to every view it references, so one call can hide views that are also held in other
   * fields here.
   */
  @NonNull
  public final Group tvUBI;

  @NonNull
  public final Group tvWater;

  @NonNull
  public final Group tvWhatsNew;

  /**
   * The Guideline argument viewBdrWhatsNew, which precedes viewMoreButton, is dropped.
   */
  @NonNull
  public final Button viewMoreButton;

  @NonNull
  public final CardView cardView2;

  /**
   * linearLayout1 and textView10 come between cardView2 and cardView3 and are both dropped.
   * constraintLayout3, which follows cardView3, is dropped too.
   */
  @NonNull
  public final CardView cardView3;

  /**
   * A second SwipeRefreshLayout, passed separately from rootView. Nothing here checks whether the
   * two are different objects, and getRoot returns rootView, not this one.
   */
  @NonNull
  public final SwipeRefreshLayout viewReg;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  /**
   * textView12 is accepted and dropped, so the fields skip from textView11 to textView13.
   */
  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final CardView cardView4;

  /**
   * topView and constraintLayout4 are both kept ConstraintLayouts, and cardView4 just before them
   * is kept as well.
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  /**
   * textView21, textView22 and textView23 are dropped, so this is the first kept text view after
   * constraintLayout4.
   */
  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  /**
   * textView30 is dropped between textView29 and textView31.
   */
  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  /**
   * textView37 is dropped before textView38, and imageView2 is dropped after it.
   */
  @NonNull
  public final TextView textView38;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Button viewMoreButton2;

  @NonNull
  public final Button viewMoreButton3;

  /**
   * imageView3, imageView4 and textView39 sit between viewMoreButton3 and textView40 in the
   * argument list, and all three are dropped.
   */
  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * textView44 is dropped just before constraintLayout6.
   */
  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  /**
   * The last kept view. textView49 to textView53 and all eight divider arguments are dropped.
   */
  @NonNull
  public final TextView textView54;

  /**
   * The only way to build this binding. Most parameters share the type TextView, so two arguments
   * given in swapped order still compile and simply bind the wrong views; the order must match the
   * parameter list exactly. Each kept argument goes to the field of the same name. Dropped
   * arguments cannot be reached afterwards.
   */
  public DetailScreenBinding2(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView billNoCTextView, @NonNull TextView billNoCTextView2,
      @NonNull TextView billNoCTextView3, @NonNull TextView billNoCTextView4,
      @NonNull HealthBillCardBinding frameLayout2, @NonNull HealthBannerBinding includeNews,
      @NonNull CardView invoiceAmount, @NonNull ScrollView scrollView,
      @NonNull TextView invoiceAmountText, @NonNull TextView livestockAreaText,
      @NonNull TextView livestockNameText, @NonNull TextView livestockNoText,
      @NonNull TextView livestockTypeText, @NonNull TextView livestockValueText,
      @NonNull TextView policyEndText, @NonNull ConstraintLayout policyNoviewLive,
      @NonNull TextView policyNoText, @NonNull TextView premiumAmountText,
      @NonNull TextView premiumDueText, @NonNull TextView statusText,
      @NonNull TextView subAmountText, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull LinearLayout bdrPolicyhealthLayout, @NonNull LinearLayout bdrPremiumDueLayout,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull ConstraintLayout constraintLayout1, @NonNull TextView textView5,
      @NonNull ImageView printView, @NonNull TextView textView6,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull ImageView imageView1,
      @NonNull ConstraintLayout premiumDueView, @NonNull CardView cardView1,
      @NonNull Group tvUBI, @NonNull Group tvWater, @NonNull Group tvWhatsNew,
      @NonNull Guideline viewBdrWhatsNew, @NonNull Button viewMoreButton,
      @NonNull CardView cardView2, @NonNull LinearLayout linearLayout1,
      @NonNull TextView textView10, @NonNull CardView cardView3,
      @NonNull ConstraintLayout constraintLayout3, @NonNull SwipeRefreshLayout viewReg,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView20, @NonNull CardView cardView4, @NonNull ConstraintLayout topView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TextView textView21,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView26, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView33,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout constraintLayout5, @NonNull LinearLayout linearLayout2,
      @NonNull Button viewMoreButton2, @NonNull Button viewMoreButton3,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView41, @NonNull TextView textView42,
      @NonNull TextView textView43, @NonNull TextView textView44,
      @NonNull ConstraintLayout constraintLayout6, @NonNull TextView textView45,
      @NonNull TextView textView46, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull TextView textView52, @NonNull TextView textView53, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull TextView textView54, @NonNull View divider6,
      @NonNull View divider7, @NonNull View divider8) {
    // The assignments follow parameter order and skip each argument that has no field.
    this.rootView = rootView;
    this.billNoCTextView = billNoCTextView;
    this.billNoCTextView2 = billNoCTextView2;
    this.billNoCTextView3 = billNoCTextView3;
    this.billNoCTextView4 = billNoCTextView4;
    this.frameLayout2 = frameLayout2;
    this.includeNews = includeNews;
    this.scrollView = scrollView;
    this.invoiceAmountText = invoiceAmountText;
    this.livestockAreaText = livestockAreaText;
    this.livestockNameText = livestockNameText;
    this.livestockNoText = livestockNoText;
    this.livestockTypeText = livestockTypeText;
    this.livestockValueText = livestockValueText;
    this.policyEndText = policyEndText;
    this.policyNoviewLive = policyNoviewLive;
    this.policyNoText = policyNoText;
    this.premiumAmountText = premiumAmountText;
    this.premiumDueText = premiumDueText;
    this.statusText = statusText;
    this.subAmountText = subAmountText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.bdrPolicyhealthLayout = bdrPolicyhealthLayout;
    this.bdrPremiumDueLayout = bdrPremiumDueLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.printView = printView;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.premiumDueView = premiumDueView;
    this.cardView1 = cardView1;
    this.tvUBI = tvUBI;
    this.tvWater = tvWater;
    this.tvWhatsNew = tvWhatsNew;
    this.viewMoreButton = viewMoreButton;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.viewReg = viewReg;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.cardView4 = cardView4;
    this.topView = topView;
    this.constraintLayout4 = constraintLayout4;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView38 = textView38;
    this.constraintLayout5 = constraintLayout5;
    this.linearLayout2 = linearLayout2;
    this.viewMoreButton2 = viewMoreButton2;
    this.viewMoreButton3 = viewMoreButton3;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.constraintLayout6 = constraintLayout6;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView54 = textView54;
  }

  /**
   * Returns rootView, the SwipeRefreshLayout passed first, never viewReg.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
