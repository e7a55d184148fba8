/*
 * Binds an already inflated health bill card and keeps its root together with the customer name
 * and title text views. bind requires five children to be found by id in a fixed order and throws,
 * naming the first one missing. The banner frame, the card view and the image are checked but not
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class HealthBillCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView title;

  public HealthBillCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull FrameLayout bannerFrameLayout,
      @NonNull androidx.cardview.widget.CardView billDetailsCv,
      @NonNull TextView customerNameTv, @NonNull ImageView healthIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    // The fields take their values from the Tv-suffixed parameters, so customerName holds the view
    // found under R.id.customerNameTv, and title holds the one under R.id.titleTv.
    this.customerName = customerNameTv;
    this.title = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthBillCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root itself serves as the container, so the constructor receives the same
      // ConstraintLayout for both rootView and container. A root of another type throws
      // ClassCastException here, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.bannerFrameLayout;
      FrameLayout bannerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrameLayout == null) {
        break missingId;
      }

      id = R.id.billDetailsCv;
      androidx.cardview.widget.CardView billDetailsCv = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsCv == null) {
        break missingId;
      }

      id = R.id.customerNameTv;
      TextView customerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameTv == null) {
        break missingId;
      }

      id = R.id.healthIv;
      ImageView healthIv = ViewBindings.findChildViewById(rootView, id);
      if (healthIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new HealthBillCardBinding(container, container, bannerFrameLayout,
          billDetailsCv, customerNameTv, healthIv, titleTv);
    }
    // Example: if healthIv is missing, id is left at R.id.healthIv and titleTv is never looked up.
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
