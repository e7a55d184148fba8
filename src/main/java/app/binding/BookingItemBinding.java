package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for booking_item.xml: the views its callers read.
 */
public final class BookingItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView doctorDataTv;

  @NonNull
  public final TextView bookingNoDataTv;

  @NonNull
  public final TextView bookingStatusTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView monthTv;

  public BookingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView doctorDataTv,
      @NonNull TextView bookingNoDataTv, @NonNull TextView bookingStatusTv,
      @NonNull TextView dateTv, @NonNull TextView monthTv) {
    this.rootView = rootView;
    this.doctorDataTv = doctorDataTv;
    this.bookingNoDataTv = bookingNoDataTv;
    this.bookingStatusTv = bookingStatusTv;
    this.dateTv = dateTv;
    this.monthTv = monthTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates booking_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static BookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.doctorDataTv;
      TextView doctorDataTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorDataTv == null) {
        break missingId;
      }

      id = R.id.bookingNoDataTv;
      TextView bookingNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoDataTv == null) {
        break missingId;
      }

      id = R.id.bookingStatusTv;
      TextView bookingStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.monthTv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }
      return new BookingItemBinding((ConstraintLayout) rootView, doctorDataTv, bookingNoDataTv,
          bookingStatusTv, dateTv, monthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
