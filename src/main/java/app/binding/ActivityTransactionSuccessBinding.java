package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for activity_transaction_success.xml: the views its callers read.
 */
public final class ActivityTransactionSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView mainSroll;

  @NonNull
  public final LinearLayout spendOnLayout;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView nameDataTv;

  @NonNull
  public final TextView phNumberTvDataTv;

  @NonNull
  public final TextView phNumberTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView txnIdDataTv;

  @NonNull
  public final TextView debitedFromTvDataTv;

  @NonNull
  public final TextView utrNoDataTv;

  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final ImageView debitedIv;

  @NonNull
  public final ImageView payeeAccountIv;

  @NonNull
  public final ImageView whatsAppIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView namerTv;

  @NonNull
  public final TextView raiseDisputeTv;

  public ActivityTransactionSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView mainSroll, @NonNull LinearLayout spendOnLayout,
      @NonNull Button btnDone, @NonNull TextView nameDataTv, @NonNull TextView phNumberTvDataTv,
      @NonNull TextView phNumberTv, @NonNull TextView amountTv, @NonNull TextView txnIdDataTv,
      @NonNull TextView debitedFromTvDataTv, @NonNull TextView utrNoDataTv,
      @NonNull NumberPicker picker, @NonNull TextView dateTimeTv, @NonNull ImageView debitedIv,
      @NonNull ImageView payeeAccountIv, @NonNull ImageView whatsAppIv, @NonNull ImageView shareIv,
      @NonNull TextView namerTv, @NonNull TextView raiseDisputeTv) {
    this.rootView = rootView;
    this.mainSroll = mainSroll;
    this.spendOnLayout = spendOnLayout;
    this.btnDone = btnDone;
    this.nameDataTv = nameDataTv;
    this.phNumberTvDataTv = phNumberTvDataTv;
    this.phNumberTv = phNumberTv;
    this.amountTv = amountTv;
    this.txnIdDataTv = txnIdDataTv;
    this.debitedFromTvDataTv = debitedFromTvDataTv;
    this.utrNoDataTv = utrNoDataTv;
    this.picker = picker;
    this.dateTimeTv = dateTimeTv;
    this.debitedIv = debitedIv;
    this.payeeAccountIv = payeeAccountIv;
    this.whatsAppIv = whatsAppIv;
    this.shareIv = shareIv;
    this.namerTv = namerTv;
    this.raiseDisputeTv = raiseDisputeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_transaction_success and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ActivityTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_transaction_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionSuccessBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.mainSroll;
      NestedScrollView mainSroll = ViewBindings.findChildViewById(rootView, id);
      if (mainSroll == null) {
        break missingId;
      }

      id = R.id.spendOnLayout;
      LinearLayout spendOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (spendOnLayout == null) {
        break missingId;
      }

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

      id = R.id.phNumberTv;
      TextView phNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phNumberTv == null) {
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

      id = R.id.debitedFromTvDataTv;
      TextView debitedFromTvDataTv = ViewBindings.findChildViewById(rootView, id);
      if (debitedFromTvDataTv == null) {
        break missingId;
      }

      id = R.id.utrNoDataTv;
      TextView utrNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (utrNoDataTv == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.debitedIv;
      ImageView debitedIv = ViewBindings.findChildViewById(rootView, id);
      if (debitedIv == null) {
        break missingId;
      }

      id = R.id.payeeAccountIv;
      ImageView payeeAccountIv = ViewBindings.findChildViewById(rootView, id);
      if (payeeAccountIv == null) {
        break missingId;
      }

      id = R.id.whatsAppIv;
      ImageView whatsAppIv = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppIv == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.namerTv;
      TextView namerTv = ViewBindings.findChildViewById(rootView, id);
      if (namerTv == null) {
        break missingId;
      }

      id = R.id.raiseDisputeTv;
      TextView raiseDisputeTv = ViewBindings.findChildViewById(rootView, id);
      if (raiseDisputeTv == null) {
        break missingId;
      }
      return new ActivityTransactionSuccessBinding((ConstraintLayout) rootView, mainSroll,
          spendOnLayout, btnDone, nameDataTv, phNumberTvDataTv, phNumberTv, amountTv, txnIdDataTv,
          debitedFromTvDataTv, utrNoDataTv, picker, dateTimeTv, debitedIv, payeeAccountIv,
          whatsAppIv, shareIv, namerTv, raiseDisputeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
