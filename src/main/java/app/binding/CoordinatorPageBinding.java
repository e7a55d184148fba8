/*
 * Groups a coordinator page's root with two nested bindings, for the app bar and the bottom sheet,
 * and its scroll, list and summary views. It has only a constructor that stores references, with
 * no inflate or bind, so the caller must find every view and pass it in itself.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorPageBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * appBarLayout and bottomSheetLayout are whole bindings, not views; reach their children through
   * their own fields.
   */
  @NonNull
  public final HealthBillCardBinding appBarLayout;

  @NonNull
  public final HealthBannerBinding bottomSheetLayout;

  @NonNull
  public final TextView imgGallery;

  /** The booking-for line (the constructor's imgUpload). */
  @NonNull
  public final TextView consultationForTv;

  @NonNull
  public final NestedScrollView doctorNestedScrollview;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView summaryTitle;

  /**
   * cardHeader and containerBottom are accepted but not stored, so they cannot be
   * reached through this binding.
   */
  public CoordinatorPageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HealthBillCardBinding appBarLayout, @NonNull HealthBannerBinding bottomSheetLayout,
      @NonNull CardView cardHeader, @NonNull LinearLayout containerBottom,
      @NonNull TextView imgGallery, @NonNull TextView imgUpload,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull CardView summaryCard, @NonNull TextView tvNotPaid, @NonNull TextView tvPaidBy) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.imgGallery = imgGallery;
    this.consultationForTv = imgUpload;
    // More arguments are stored under other names: nestedScroll becomes doctorNestedScrollview,
    // recyclerView becomes listView, tvNotPaid becomes summaryText and tvPaidBy becomes
    // summaryTitle. A caller must therefore match arguments by position, not by name.
    this.doctorNestedScrollview = nestedScroll;
    this.listView = recyclerView;
    this.summaryCard = summaryCard;
    this.summaryText = tvNotPaid;
    this.summaryTitle = tvPaidBy;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
