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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wellevo.tvamapp.R;

/**
 * View binding for bill_details.xml: the views its callers read.
 */
public final class BillDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout extraAmountLl;

  @NonNull
  public final TextInputLayout billAmountTi;

  @NonNull
  public final TextInputEditText billAmountEt;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PoweredByBbpsBinding poweredByBbps;

  @NonNull
  public final ViewPager advertiseViewpager;

  @NonNull
  public final TextView billerTv;

  @NonNull
  public final TextView consumerNoTv;

  @NonNull
  public final TextView consumerNoValueTv;

  @NonNull
  public final TextView dueDateValueTv;

  @NonNull
  public final TextView consumerNameValueTv;

  @NonNull
  public final TextView dueAmountValueTv;

  @NonNull
  public final Button btnPayOthers;

  @NonNull
  public final Button btnTvamCashPay;

  public BillDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout extraAmountLl, @NonNull TextInputLayout billAmountTi,
      @NonNull TextInputEditText billAmountEt, @NonNull NestedScrollView scrollView,
      @NonNull PoweredByBbpsBinding poweredByBbps, @NonNull ViewPager advertiseViewpager,
      @NonNull TextView billerTv, @NonNull TextView consumerNoTv,
      @NonNull TextView consumerNoValueTv, @NonNull TextView dueDateValueTv,
      @NonNull TextView consumerNameValueTv, @NonNull TextView dueAmountValueTv,
      @NonNull Button btnPayOthers, @NonNull Button btnTvamCashPay) {
    this.rootView = rootView;
    this.extraAmountLl = extraAmountLl;
    this.billAmountTi = billAmountTi;
    this.billAmountEt = billAmountEt;
    this.scrollView = scrollView;
    this.poweredByBbps = poweredByBbps;
    this.advertiseViewpager = advertiseViewpager;
    this.billerTv = billerTv;
    this.consumerNoTv = consumerNoTv;
    this.consumerNoValueTv = consumerNoValueTv;
    this.dueDateValueTv = dueDateValueTv;
    this.consumerNameValueTv = consumerNameValueTv;
    this.dueAmountValueTv = dueAmountValueTv;
    this.btnPayOthers = btnPayOthers;
    this.btnTvamCashPay = btnTvamCashPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates bill_details and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static BillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.extraAmountLl;
      LinearLayout extraAmountLl = ViewBindings.findChildViewById(rootView, id);
      if (extraAmountLl == null) {
        break missingId;
      }

      id = R.id.billAmountTi;
      TextInputLayout billAmountTi = ViewBindings.findChildViewById(rootView, id);
      if (billAmountTi == null) {
        break missingId;
      }

      id = R.id.billAmountEt;
      TextInputEditText billAmountEt = ViewBindings.findChildViewById(rootView, id);
      if (billAmountEt == null) {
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

      id = R.id.advertiseViewpager;
      ViewPager advertiseViewpager = ViewBindings.findChildViewById(rootView, id);
      if (advertiseViewpager == null) {
        break missingId;
      }

      id = R.id.billerTv;
      TextView billerTv = ViewBindings.findChildViewById(rootView, id);
      if (billerTv == null) {
        break missingId;
      }

      id = R.id.consumerNoTv;
      TextView consumerNoTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerNoTv == null) {
        break missingId;
      }

      id = R.id.consumerNoValueTv;
      TextView consumerNoValueTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerNoValueTv == null) {
        break missingId;
      }

      id = R.id.dueDateValueTv;
      TextView dueDateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dueDateValueTv == null) {
        break missingId;
      }

      id = R.id.consumerNameValueTv;
      TextView consumerNameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (consumerNameValueTv == null) {
        break missingId;
      }

      id = R.id.dueAmountValueTv;
      TextView dueAmountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountValueTv == null) {
        break missingId;
      }

      id = R.id.btnPayOthers;
      Button btnPayOthers = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOthers == null) {
        break missingId;
      }

      id = R.id.btnTvamCashPay;
      Button btnTvamCashPay = ViewBindings.findChildViewById(rootView, id);
      if (btnTvamCashPay == null) {
        break missingId;
      }
      return new BillDetailsBinding((ConstraintLayout) rootView, extraAmountLl, billAmountTi,
          billAmountEt, scrollView, poweredByBbps, advertiseViewpager, billerTv, consumerNoTv,
          consumerNoValueTv, dueDateValueTv, consumerNameValueTv, dueAmountValueTv, btnPayOthers,
          btnTvamCashPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
