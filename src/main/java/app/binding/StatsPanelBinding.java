/*
 * Holds a scrolling panel's references: four ConstraintLayout stat cards, four nested
 * RechargeItemBinding items, and a title and a value text, all under a NestedScrollView root.
 * There is only a constructor that stores what it is given, with no inflate or bind, so the caller
 * must find every view and pass it in the constructor's exact order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class StatsPanelBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout statCardOne;

  @NonNull
  public final ConstraintLayout statCardTwo;

  @NonNull
  public final ConstraintLayout statCardThree;

  @NonNull
  public final ConstraintLayout statCardFour;

  /**
   * A nested binding, not a view; use its own fields for the item's children.
   */
  @NonNull
  public final RechargeItemBinding statItemOne;

  @NonNull
  public final RechargeItemBinding statItemTwo;

  @NonNull
  public final RechargeItemBinding statItemThree;

  @NonNull
  public final RechargeItemBinding statItemFour;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * ivImage, cardValue, nestedScrollView, messageText and youHaveText are accepted but not stored.
   * cardValue sits between statCardThree and statCardFour here, unlike the field order, so check
   * positions when calling.
   */
  public StatsPanelBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout statCardOne, @NonNull ConstraintLayout statCardTwo,
      @NonNull ConstraintLayout statCardThree, @NonNull ConstraintLayout cardValue,
      @NonNull ConstraintLayout statCardFour, @NonNull NestedScrollView nestedScrollView,
      @NonNull RechargeItemBinding statItemOne, @NonNull RechargeItemBinding statItemTwo,
      @NonNull RechargeItemBinding statItemThree, @NonNull RechargeItemBinding statItemFour,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull TextView youHaveText) {
    this.rootView = rootView;
    this.statCardOne = statCardOne;
    this.statCardTwo = statCardTwo;
    this.statCardThree = statCardThree;
    this.statCardFour = statCardFour;
    this.statItemOne = statItemOne;
    this.statItemTwo = statItemTwo;
    this.statItemThree = statItemThree;
    this.statItemFour = statItemFour;
    // titleText and valueText come from the fourteenth and fifteenth parameters. They sit between
    // messageText and youHaveText, which makes them easy to shift by one position when calling.
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
