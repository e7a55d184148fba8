package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for item_coupon_details.xml: the views its callers read.
 */
public final class CouponItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView couponCodeTv;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView lessButton;

  @NonNull
  public final LinearLayout moreItems;

  @NonNull
  public final TextView moreButton;

  @NonNull
  public final RecyclerView rv;

  public CouponItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView couponCodeTv,
      @NonNull TextView description, @NonNull Button applyButton, @NonNull TextView lessButton,
      @NonNull LinearLayout moreItems, @NonNull TextView moreButton, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.couponCodeTv = couponCodeTv;
    this.description = description;
    this.applyButton = applyButton;
    this.lessButton = lessButton;
    this.moreItems = moreItems;
    this.moreButton = moreButton;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_coupon_details and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_coupon_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.couponCodeTv;
      TextView couponCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTv == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.applyButton;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.lessButton;
      TextView lessButton = ViewBindings.findChildViewById(rootView, id);
      if (lessButton == null) {
        break missingId;
      }

      id = R.id.moreItems;
      LinearLayout moreItems = ViewBindings.findChildViewById(rootView, id);
      if (moreItems == null) {
        break missingId;
      }

      id = R.id.moreButton;
      TextView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      return new CouponItemBinding((ConstraintLayout) rootView, couponCodeTv, description,
          applyButton, lessButton, moreItems, moreButton, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
