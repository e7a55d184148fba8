package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.wellevo.tvamapp.R;

/**
 * View binding for bill_validation.xml: the views its callers read.
 */
public final class BillValidationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText amountInput;

  @NonNull
  public final RadioGroup paymentModeGroup;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PoweredByBbpsBinding poweredByBbps;

  @NonNull
  public final TextView billerTv;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView titleFour;

  @NonNull
  public final TextView valueFour;

  public BillValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountInput, @NonNull RadioGroup paymentModeGroup,
      @NonNull Button btnProceed, @NonNull NestedScrollView scrollView,
      @NonNull PoweredByBbpsBinding poweredByBbps, @NonNull TextView billerTv,
      @NonNull TextView titleOne, @NonNull TextView valueOne, @NonNull TextView titleTwo,
      @NonNull TextView valueTwo, @NonNull TextView titleThree, @NonNull TextView valueThree,
      @NonNull TextView titleFour, @NonNull TextView valueFour) {
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.paymentModeGroup = paymentModeGroup;
    this.btnProceed = btnProceed;
    this.scrollView = scrollView;
    this.poweredByBbps = poweredByBbps;
    this.billerTv = billerTv;
    this.titleOne = titleOne;
    this.valueOne = valueOne;
    this.titleTwo = titleTwo;
    this.valueTwo = valueTwo;
    this.titleThree = titleThree;
    this.valueThree = valueThree;
    this.titleFour = titleFour;
    this.valueFour = valueFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates bill_validation and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static BillValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillValidationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.amountInput;
      TextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.paymentModeGroup;
      RadioGroup paymentModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeGroup == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.poweredByBbps;
      View poweredByBbps_view = ViewBindings.findChildViewById(rootView, id);
      if (poweredByBbps_view == null) {
        break missingId;
      }
      PoweredByBbpsBinding poweredByBbps = PoweredByBbpsBinding.bind(poweredByBbps_view);

      id = R.id.billerTv;
      TextView billerTv = ViewBindings.findChildViewById(rootView, id);
      if (billerTv == null) {
        break missingId;
      }

      id = R.id.titleOne;
      TextView titleOne = ViewBindings.findChildViewById(rootView, id);
      if (titleOne == null) {
        break missingId;
      }

      id = R.id.valueOne;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.titleTwo;
      TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
      if (titleTwo == null) {
        break missingId;
      }

      id = R.id.valueTwo;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.titleThree;
      TextView titleThree = ViewBindings.findChildViewById(rootView, id);
      if (titleThree == null) {
        break missingId;
      }

      id = R.id.valueThree;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.titleFour;
      TextView titleFour = ViewBindings.findChildViewById(rootView, id);
      if (titleFour == null) {
        break missingId;
      }

      id = R.id.valueFour;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }
      return new BillValidationBinding((ConstraintLayout) rootView, amountInput, paymentModeGroup,
          btnProceed, scrollView, poweredByBbps, billerTv, titleOne, valueOne, titleTwo, valueTwo,
          titleThree, valueThree, titleFour, valueFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
