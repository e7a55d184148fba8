/*
 * Keeps only two views of a large layout: the root ConstraintLayout and one Button. There is no
 * inflate or bind, so the caller must locate every view itself and pass all of them to the
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Takes forty-two views in a fixed order, with actionButton as the sixth argument. Only rootView
   * and actionButton are stored; the other forty cannot be read back from this object. Most of the
   * parameters are TextView, so two swapped arguments still compile and nothing here detects the
   * swap.
   */
  public DetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoTitle,
      @NonNull TextView infoValue, @NonNull TextView actionText, @NonNull TextView titleText,
      @NonNull Button actionButton, @NonNull TextView subtitleText,
      @NonNull TextView priceText, @NonNull CardView distanceCard,
      @NonNull CardView detailsCard, @NonNull FrameLayout headerLayout,
      @NonNull ConstraintLayout informationLayout, @NonNull TextView descriptionText,
      @NonNull ConstraintLayout durationLayout, @NonNull ImageView durationIcon,
      @NonNull ConstraintLayout ticketLayout, @NonNull TextView ticketHeading,
      @NonNull ImageView ticketIcon, @NonNull TextView ticketTitle,
      @NonNull TextView ticketValue,
      @NonNull ConstraintLayout nameLayout, @NonNull TextView tagTitle,
      @NonNull TextView detailText, @NonNull TextView infoLabel, @NonNull TextView infoValueTwo,
      @NonNull TextView counterText, @NonNull TextView statusText,
      @NonNull ConstraintLayout seatLayout, @NonNull TextView seatHeading,
      @NonNull TextView seatTitle, @NonNull TextView seatType, @NonNull TextView seatCount,
      @NonNull ImageView summaryIcon, @NonNull TextView summaryHeading,
      @NonNull TextView summaryTitle, @NonNull TextView summaryValue,
      @NonNull TextView summaryDescription, @NonNull ConstraintLayout totalLayout,
      @NonNull TextView totalHeading, @NonNull TextView totalTitle,
      @NonNull TextView totalValue, @NonNull TextView totalDescription) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
