package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomDotProgressBar;
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomRipplePulseLayout;

/**
 * View binding for activity_scan_pay_status.xml: the views its callers read.
 */
public final class ActivityScanPayStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView nameDataTv;

  @NonNull
  public final TextView phNumberTvDataTv;

  @NonNull
  public final TextView raiseDisputeTv;

  @NonNull
  public final TextView txnIdDataTv;

  @NonNull
  public final TextView phNumberTv;

  @NonNull
  public final TextView reasonFailureTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final ImageView payeeAccountIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView whatsAppIv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView txnIdTv;

  @NonNull
  public final TextView raiseDisputeSuccessTv;

  @NonNull
  public final TextView utrNoTv;

  @NonNull
  public final TextView utrNoDataTv;

  @NonNull
  public final ConstraintLayout debitedConst;

  @NonNull
  public final TextView debitedFromTv;

  @NonNull
  public final TextView debitedFromTvDataTv;

  @NonNull
  public final ImageView debitedIv;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final CustomRipplePulseLayout customRl;

  @NonNull
  public final CustomDotProgressBar dotLl;

  @NonNull
  public final ProgressBar indeterminate;

  public ActivityScanPayStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull TextView nameDataTv, @NonNull TextView phNumberTvDataTv,
      @NonNull TextView raiseDisputeTv, @NonNull TextView txnIdDataTv,
      @NonNull TextView phNumberTv, @NonNull TextView reasonFailureTv, @NonNull TextView amountTv,
      @NonNull TextView dateTimeTv, @NonNull ImageView payeeAccountIv, @NonNull TextView statusTv,
      @NonNull ImageView shareIv, @NonNull ImageView whatsAppIv, @NonNull ImageView statusIv,
      @NonNull TextView txnIdTv, @NonNull TextView raiseDisputeSuccessTv,
      @NonNull TextView utrNoTv, @NonNull TextView utrNoDataTv,
      @NonNull ConstraintLayout debitedConst, @NonNull TextView debitedFromTv,
      @NonNull TextView debitedFromTvDataTv, @NonNull ImageView debitedIv,
      @NonNull NestedScrollView mainScroll, @NonNull CustomRipplePulseLayout customRl,
      @NonNull CustomDotProgressBar dotLl, @NonNull ProgressBar indeterminate) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.nameDataTv = nameDataTv;
    this.phNumberTvDataTv = phNumberTvDataTv;
    this.raiseDisputeTv = raiseDisputeTv;
    this.txnIdDataTv = txnIdDataTv;
    this.phNumberTv = phNumberTv;
    this.reasonFailureTv = reasonFailureTv;
    this.amountTv = amountTv;
    this.dateTimeTv = dateTimeTv;
    this.payeeAccountIv = payeeAccountIv;
    this.statusTv = statusTv;
    this.shareIv = shareIv;
    this.whatsAppIv = whatsAppIv;
    this.statusIv = statusIv;
    this.txnIdTv = txnIdTv;
    this.raiseDisputeSuccessTv = raiseDisputeSuccessTv;
    this.utrNoTv = utrNoTv;
    this.utrNoDataTv = utrNoDataTv;
    this.debitedConst = debitedConst;
    this.debitedFromTv = debitedFromTv;
    this.debitedFromTvDataTv = debitedFromTvDataTv;
    this.debitedIv = debitedIv;
    this.mainScroll = mainScroll;
    this.customRl = customRl;
    this.dotLl = dotLl;
    this.indeterminate = indeterminate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPayStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_scan_pay_status and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityScanPayStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_pay_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPayStatusBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.nameDataTv;
      TextView nameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (nameDataTv == null) {
        break missingId;
      }

      id = R.id.phNumberTvDataTv;
      TextView phNumberTvDataTv = ViewBindings.findChildViewById(rootView, id);
      if (phNumberTvDataTv == null) {
        break missingId;
      }

      id = R.id.raiseDisputeTv;
      TextView raiseDisputeTv = ViewBindings.findChildViewById(rootView, id);
      if (raiseDisputeTv == null) {
        break missingId;
      }

      id = R.id.txnIdDataTv;
      TextView txnIdDataTv = ViewBindings.findChildViewById(rootView, id);
      if (txnIdDataTv == null) {
        break missingId;
      }

      id = R.id.phNumberTv;
      TextView phNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phNumberTv == null) {
        break missingId;
      }

      id = R.id.reasonFailureTv;
      TextView reasonFailureTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonFailureTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.payeeAccountIv;
      ImageView payeeAccountIv = ViewBindings.findChildViewById(rootView, id);
      if (payeeAccountIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.whatsAppIv;
      ImageView whatsAppIv = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppIv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.txnIdTv;
      TextView txnIdTv = ViewBindings.findChildViewById(rootView, id);
      if (txnIdTv == null) {
        break missingId;
      }

      id = R.id.raiseDisputeSuccessTv;
      TextView raiseDisputeSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (raiseDisputeSuccessTv == null) {
        break missingId;
      }

      id = R.id.utrNoTv;
      TextView utrNoTv = ViewBindings.findChildViewById(rootView, id);
      if (utrNoTv == null) {
        break missingId;
      }

      id = R.id.utrNoDataTv;
      TextView utrNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (utrNoDataTv == null) {
        break missingId;
      }

      id = R.id.debitedConst;
      ConstraintLayout debitedConst = ViewBindings.findChildViewById(rootView, id);
      if (debitedConst == null) {
        break missingId;
      }

      id = R.id.debitedFromTv;
      TextView debitedFromTv = ViewBindings.findChildViewById(rootView, id);
      if (debitedFromTv == null) {
        break missingId;
      }

      id = R.id.debitedFromTvDataTv;
      TextView debitedFromTvDataTv = ViewBindings.findChildViewById(rootView, id);
      if (debitedFromTvDataTv == null) {
        break missingId;
      }

      id = R.id.debitedIv;
      ImageView debitedIv = ViewBindings.findChildViewById(rootView, id);
      if (debitedIv == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.customRl;
      CustomRipplePulseLayout customRl = ViewBindings.findChildViewById(rootView, id);
      if (customRl == null) {
        break missingId;
      }

      id = R.id.dotLl;
      CustomDotProgressBar dotLl = ViewBindings.findChildViewById(rootView, id);
      if (dotLl == null) {
        break missingId;
      }

      id = R.id.indeterminate;
      ProgressBar indeterminate = ViewBindings.findChildViewById(rootView, id);
      if (indeterminate == null) {
        break missingId;
      }
      return new ActivityScanPayStatusBinding((ConstraintLayout) rootView, btnDone, nameDataTv,
          phNumberTvDataTv, raiseDisputeTv, txnIdDataTv, phNumberTv, reasonFailureTv, amountTv,
          dateTimeTv, payeeAccountIv, statusTv, shareIv, whatsAppIv, statusIv, txnIdTv,
          raiseDisputeSuccessTv, utrNoTv, utrNoDataTv, debitedConst, debitedFromTv,
          debitedFromTvDataTv, debitedIv, mainScroll, customRl, dotLl, indeterminate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
