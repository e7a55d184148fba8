package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding rooted at a NestedScrollView. The four included rows are exposed as separate
 * RechargeItemBinding objects, and each row's views are reached through its own binding.
 */
public final class StatsPanelBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cardItem1;

  @NonNull
  public final ConstraintLayout cardItem2;

  @NonNull
  public final ConstraintLayout cardItem3;

  @NonNull
  public final ConstraintLayout cardItem4;

  @NonNull
  public final RechargeItemBinding includeMsg;

  @NonNull
  public final RechargeItemBinding includeDetail;

  @NonNull
  public final RechargeItemBinding includeTime;

  @NonNull
  public final RechargeItemBinding includeTimeInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valueText;

  /**
   * ivImage, cardValue, nestedScrollView, messageText and youHaveText are accepted but not stored.
   * cardValue sits between cardItem3 and cardItem4 here, unlike the field order, so check
   * positions when calling.
   */
  public StatsPanelBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImage,
      @NonNull ConstraintLayout cardItem1, @NonNull ConstraintLayout cardItem2,
      @NonNull ConstraintLayout cardItem3, @NonNull ConstraintLayout cardValue,
      @NonNull ConstraintLayout cardItem4, @NonNull NestedScrollView nestedScrollView,
      @NonNull RechargeItemBinding includeMsg, @NonNull RechargeItemBinding includeDetail,
      @NonNull RechargeItemBinding includeTime, @NonNull RechargeItemBinding includeTimeInfo,
      @NonNull TextView messageText, @NonNull TextView title, @NonNull TextView valueText,
      @NonNull TextView youHaveText) {
    this.rootView = rootView;
    this.cardItem1 = cardItem1;
    this.cardItem2 = cardItem2;
    this.cardItem3 = cardItem3;
    this.cardItem4 = cardItem4;
    this.includeMsg = includeMsg;
    this.includeDetail = includeDetail;
    this.includeTime = includeTime;
    this.includeTimeInfo = includeTimeInfo;
    this.title = title;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
