/*
 * Holds typed references to a filter form screen: a title, back, action and menu buttons, a card
 * with two spinners, a Material TabLayout and an AppCompat switch. It only stores what its
 * constructor is given. No inflate or bind is declared here, so the caller must find the views and
 * pass them in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

public final class FilterFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CardView filterCard;

  /**
   * The spinners show nothing to pick until the caller sets an adapter on each.
   */
  @NonNull
  public final Spinner firstSpinner;

  @NonNull
  public final Spinner secondSpinner;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final SwitchCompat toggleSwitch;

  public FilterFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull Button actionButton, @NonNull CardView cardView, @NonNull CardView secondCardView,
      @NonNull TextView titleTv, @NonNull TextView subtitleTv, @NonNull LinearLayout headerLayout,
      @NonNull ImageView iconIv, @NonNull CardView filterCard, @NonNull Spinner firstSpinner,
      @NonNull ConstraintLayout formLayout, @NonNull Spinner secondSpinner,
      @NonNull ImageButton menuButton, @NonNull TabLayout tabLayout,
      @NonNull SwitchCompat toggleSwitch) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.titleTv = titleTv;
    this.filterCard = filterCard;
    this.firstSpinner = firstSpinner;
    this.secondSpinner = secondSpinner;
    this.menuButton = menuButton;
    this.tabLayout = tabLayout;
    this.toggleSwitch = toggleSwitch;
  }

  /**
   * Returns the root ConstraintLayout given to the constructor, the view a caller sets as content
   * or adds to a parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
