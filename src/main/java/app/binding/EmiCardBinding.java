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
 * View binding for emi_card.xml: the views its callers read.
 */
public final class EmiCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleBankNameTv;

  @NonNull
  public final TextView accNoTv;

  @NonNull
  public final ImageView vendorIv;

  @NonNull
  public final TextView dueAmountDataTv;

  @NonNull
  public final TextView dueDateDataTv;

  @NonNull
  public final Button btnPayNow;

  public EmiCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleBankNameTv,
      @NonNull TextView accNoTv, @NonNull ImageView vendorIv, @NonNull TextView dueAmountDataTv,
      @NonNull TextView dueDateDataTv, @NonNull Button btnPayNow) {
    this.rootView = rootView;
    this.titleBankNameTv = titleBankNameTv;
    this.accNoTv = accNoTv;
    this.vendorIv = vendorIv;
    this.dueAmountDataTv = dueAmountDataTv;
    this.dueDateDataTv = dueDateDataTv;
    this.btnPayNow = btnPayNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmiCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates emi_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static EmiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emi_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmiCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.titleBankNameTv;
      TextView titleBankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleBankNameTv == null) {
        break missingId;
      }

      id = R.id.accNoTv;
      TextView accNoTv = ViewBindings.findChildViewById(rootView, id);
      if (accNoTv == null) {
        break missingId;
      }

      id = R.id.vendorIv;
      ImageView vendorIv = ViewBindings.findChildViewById(rootView, id);
      if (vendorIv == null) {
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

      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }
      return new EmiCardBinding((ConstraintLayout) rootView, titleBankNameTv, accNoTv, vendorIv,
          dueAmountDataTv, dueDateDataTv, btnPayNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
