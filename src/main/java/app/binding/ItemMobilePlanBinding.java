package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for item_mobile_plan.xml: the views its callers read.
 */
public final class ItemMobilePlanBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final CardView planCard;

  @NonNull
  public final TextView mobilePlanDataTv;

  @NonNull
  public final TextView mobilePlanDataTvHeader;

  @NonNull
  public final TextView mobilePlanDescription;

  @NonNull
  public final TextView mobilePlanPrice;

  @NonNull
  public final TextView mobilePlanValidityTv;

  @NonNull
  public final TextView textView24;

  public ItemMobilePlanBinding(@NonNull CardView rootView, @NonNull Guideline guideline50,
      @NonNull CardView planCard, @NonNull TextView mobilePlanDataTv,
      @NonNull TextView mobilePlanDataTvHeader, @NonNull TextView mobilePlanDescription,
      @NonNull TextView mobilePlanPrice, @NonNull TextView mobilePlanValidityTv,
      @NonNull TextView textView24) {
    this.rootView = rootView;
    this.guideline50 = guideline50;
    this.planCard = planCard;
    this.mobilePlanDataTv = mobilePlanDataTv;
    this.mobilePlanDataTvHeader = mobilePlanDataTvHeader;
    this.mobilePlanDescription = mobilePlanDescription;
    this.mobilePlanPrice = mobilePlanPrice;
    this.mobilePlanValidityTv = mobilePlanValidityTv;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobilePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_mobile_plan and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ItemMobilePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mobile_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobilePlanBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.planCard;
      CardView planCard = ViewBindings.findChildViewById(rootView, id);
      if (planCard == null) {
        break missingId;
      }

      id = R.id.mobile_plan_data_tv;
      TextView mobilePlanDataTv = ViewBindings.findChildViewById(rootView, id);
      if (mobilePlanDataTv == null) {
        break missingId;
      }

      id = R.id.mobile_plan_data_tv_header;
      TextView mobilePlanDataTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (mobilePlanDataTvHeader == null) {
        break missingId;
      }

      id = R.id.mobile_plan_description;
      TextView mobilePlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (mobilePlanDescription == null) {
        break missingId;
      }

      id = R.id.mobile_plan_price;
      TextView mobilePlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (mobilePlanPrice == null) {
        break missingId;
      }

      id = R.id.mobile_plan_validity_tv;
      TextView mobilePlanValidityTv = ViewBindings.findChildViewById(rootView, id);
      if (mobilePlanValidityTv == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }
      return new ItemMobilePlanBinding((CardView) rootView, guideline50, planCard,
          mobilePlanDataTv, mobilePlanDataTvHeader, mobilePlanDescription, mobilePlanPrice,
          mobilePlanValidityTv, textView24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
