package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for payment_card.xml: the views its callers read.
 */
public final class PaymentCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVendorName;

  @NonNull
  public final TextView statusDataTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView bookingIdDataTv;

  @NonNull
  public final TextView consultationDateDataTv;

  @NonNull
  public final TextView amountDataTv;

  @NonNull
  public final Button btnPayNow;

  @NonNull
  public final ImageView vendorImage;

  @NonNull
  public final ImageView vendorIv;

  public PaymentCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVendorName,
      @NonNull TextView statusDataTv, @NonNull TextView titleTv, @NonNull TextView bookingIdDataTv,
      @NonNull TextView consultationDateDataTv, @NonNull TextView amountDataTv,
      @NonNull Button btnPayNow, @NonNull ImageView vendorImage, @NonNull ImageView vendorIv) {
    this.rootView = rootView;
    this.tvVendorName = tvVendorName;
    this.statusDataTv = statusDataTv;
    this.titleTv = titleTv;
    this.bookingIdDataTv = bookingIdDataTv;
    this.consultationDateDataTv = consultationDateDataTv;
    this.amountDataTv = amountDataTv;
    this.btnPayNow = btnPayNow;
    this.vendorImage = vendorImage;
    this.vendorIv = vendorIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates payment_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static PaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.statusDataTv;
      TextView statusDataTv = ViewBindings.findChildViewById(rootView, id);
      if (statusDataTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.bookingIdDataTv;
      TextView bookingIdDataTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingIdDataTv == null) {
        break missingId;
      }

      id = R.id.consultationDateDataTv;
      TextView consultationDateDataTv = ViewBindings.findChildViewById(rootView, id);
      if (consultationDateDataTv == null) {
        break missingId;
      }

      id = R.id.amountDataTv;
      TextView amountDataTv = ViewBindings.findChildViewById(rootView, id);
      if (amountDataTv == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.vendorImage;
      ImageView vendorImage = ViewBindings.findChildViewById(rootView, id);
      if (vendorImage == null) {
        break missingId;
      }

      id = R.id.vendorIv;
      ImageView vendorIv = ViewBindings.findChildViewById(rootView, id);
      if (vendorIv == null) {
        break missingId;
      }
      return new PaymentCardBinding((ConstraintLayout) rootView, tvVendorName, statusDataTv,
          titleTv, bookingIdDataTv, consultationDateDataTv, amountDataTv, btnPayNow, vendorImage,
          vendorIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
