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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomDotProgressBar;
import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomRipplePulseLayout;

/**
 * View binding for activity_transaction_failed.xml: the views its callers read.
 */
public final class ActivityTransactionFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView nameDataTv;

  @NonNull
  public final TextView phNumberTvDataTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView txnIdDataTv;

  @NonNull
  public final TextView phNumberTv;

  @NonNull
  public final TextView reasonFailureTv;

  @NonNull
  public final TextView raiseDisputeTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final ImageView payeeAccountIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView txnIdTv;

  @NonNull
  public final TextView utrNoDataTv;

  @NonNull
  public final CustomRipplePulseLayout customRl;

  @NonNull
  public final CustomDotProgressBar dotLl;

  @NonNull
  public final ProgressBar indeterminate;

  public ActivityTransactionFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull TextView nameDataTv, @NonNull TextView phNumberTvDataTv,
      @NonNull TextView amountTv, @NonNull TextView txnIdDataTv, @NonNull TextView phNumberTv,
      @NonNull TextView reasonFailureTv, @NonNull TextView raiseDisputeTv,
      @NonNull TextView dateTimeTv, @NonNull ImageView payeeAccountIv, @NonNull TextView statusTv,
      @NonNull ImageView statusIv, @NonNull TextView txnIdTv, @NonNull TextView utrNoDataTv,
      @NonNull CustomRipplePulseLayout customRl, @NonNull CustomDotProgressBar dotLl,
      @NonNull ProgressBar indeterminate) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.nameDataTv = nameDataTv;
    this.phNumberTvDataTv = phNumberTvDataTv;
    this.amountTv = amountTv;
    this.txnIdDataTv = txnIdDataTv;
    this.phNumberTv = phNumberTv;
    this.reasonFailureTv = reasonFailureTv;
    this.raiseDisputeTv = raiseDisputeTv;
    this.dateTimeTv = dateTimeTv;
    this.payeeAccountIv = payeeAccountIv;
    this.statusTv = statusTv;
    this.statusIv = statusIv;
    this.txnIdTv = txnIdTv;
    this.utrNoDataTv = utrNoDataTv;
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
  public static ActivityTransactionFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_transaction_failed and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityTransactionFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionFailedBinding bind(@NonNull View rootView) {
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

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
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

      id = R.id.raiseDisputeTv;
      TextView raiseDisputeTv = ViewBindings.findChildViewById(rootView, id);
      if (raiseDisputeTv == null) {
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

      id = R.id.utrNoDataTv;
      TextView utrNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (utrNoDataTv == null) {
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
      return new ActivityTransactionFailedBinding((ConstraintLayout) rootView, btnDone, nameDataTv,
          phNumberTvDataTv, amountTv, txnIdDataTv, phNumberTv, reasonFailureTv, raiseDisputeTv,
          dateTimeTv, payeeAccountIv, statusTv, statusIv, txnIdTv, utrNoDataTv, customRl, dotLl,
          indeterminate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
