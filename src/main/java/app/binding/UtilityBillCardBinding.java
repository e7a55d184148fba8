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
 * View binding for utility_bill_card.xml: the views its callers read.
 */
public final class UtilityBillCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final TextView dueAmountDataTv;

  @NonNull
  public final TextView dueDateDataTv;

  @NonNull
  public final TextView consIdDataTv;

  @NonNull
  public final ImageView vendorIv;

  @NonNull
  public final Button btnPayNow;

  public UtilityBillCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleNameTv,
      @NonNull TextView dueAmountDataTv, @NonNull TextView dueDateDataTv,
      @NonNull TextView consIdDataTv, @NonNull ImageView vendorIv, @NonNull Button btnPayNow) {
    this.rootView = rootView;
    this.titleNameTv = titleNameTv;
    this.dueAmountDataTv = dueAmountDataTv;
    this.dueDateDataTv = dueDateDataTv;
    this.consIdDataTv = consIdDataTv;
    this.vendorIv = vendorIv;
    this.btnPayNow = btnPayNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilityBillCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates utility_bill_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static UtilityBillCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.utility_bill_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilityBillCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.titleNameTv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.dueAmountDataTv;
      TextView dueAmountDataTv = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountDataTv == null) {
        break missingId;
      }

      id = R.id.dueDateDataTv;
      TextView dueDateDataTv = ViewBindings.findChildViewById(rootView, id);
      if (dueDateDataTv == null) {
        break missingId;
      }

      id = R.id.consIdDataTv;
      TextView consIdDataTv = ViewBindings.findChildViewById(rootView, id);
      if (consIdDataTv == null) {
        break missingId;
      }

      id = R.id.vendorIv;
      ImageView vendorIv = ViewBindings.findChildViewById(rootView, id);
      if (vendorIv == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }
      return new UtilityBillCardBinding((ConstraintLayout) rootView, titleNameTv, dueAmountDataTv,
          dueDateDataTv, consIdDataTv, vendorIv, btnPayNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
