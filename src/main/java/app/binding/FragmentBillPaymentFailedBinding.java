package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for fragment_bill_payment_failed.xml: the views its callers read.
 */
public final class FragmentBillPaymentFailedBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView raiseDisputeTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountDataTv;

  @NonNull
  public final TextView customerNameDataTv;

  @NonNull
  public final TextView billNoDataTv;

  @NonNull
  public final TextView billerNameTv;

  @NonNull
  public final TextView billerCategoryNametv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView transactionIDDataTv;

  public FragmentBillPaymentFailedBinding(@NonNull ScrollView rootView, @NonNull Button btnDone,
      @NonNull TextView raiseDisputeTv, @NonNull TextView amountTv, @NonNull TextView amountDataTv,
      @NonNull TextView customerNameDataTv, @NonNull TextView billNoDataTv,
      @NonNull TextView billerNameTv, @NonNull TextView billerCategoryNametv,
      @NonNull TextView dateTimeTv, @NonNull TextView transactionIDDataTv) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.raiseDisputeTv = raiseDisputeTv;
    this.amountTv = amountTv;
    this.amountDataTv = amountDataTv;
    this.customerNameDataTv = customerNameDataTv;
    this.billNoDataTv = billNoDataTv;
    this.billerNameTv = billerNameTv;
    this.billerCategoryNametv = billerCategoryNametv;
    this.dateTimeTv = dateTimeTv;
    this.transactionIDDataTv = transactionIDDataTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_bill_payment_failed and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentBillPaymentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bill_payment_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentFailedBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.raiseDisputeTv;
      TextView raiseDisputeTv = ViewBindings.findChildViewById(rootView, id);
      if (raiseDisputeTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amountDataTv;
      TextView amountDataTv = ViewBindings.findChildViewById(rootView, id);
      if (amountDataTv == null) {
        break missingId;
      }

      id = R.id.customerNameDataTv;
      TextView customerNameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (customerNameDataTv == null) {
        break missingId;
      }

      id = R.id.billNoDataTv;
      TextView billNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (billNoDataTv == null) {
        break missingId;
      }

      id = R.id.billerNameTv;
      TextView billerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (billerNameTv == null) {
        break missingId;
      }

      id = R.id.billerCategoryNametv;
      TextView billerCategoryNametv = ViewBindings.findChildViewById(rootView, id);
      if (billerCategoryNametv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.transactionIDDataTv;
      TextView transactionIDDataTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIDDataTv == null) {
        break missingId;
      }
      return new FragmentBillPaymentFailedBinding((ScrollView) rootView, btnDone, raiseDisputeTv,
          amountTv, amountDataTv, customerNameDataTv, billNoDataTv, billerNameTv,
          billerCategoryNametv, dateTimeTv, transactionIDDataTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
