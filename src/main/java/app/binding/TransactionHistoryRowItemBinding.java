package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for transaction_history_row_item.xml: the views its callers read.
 */
public final class TransactionHistoryRowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView trnLogo;

  @NonNull
  public final TextView tvTrnTime;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvUpiId;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView ivDebitedBankImage;

  @NonNull
  public final TextView tvDebitedCredited;

  @NonNull
  public final ImageView txnErrorIv;

  @NonNull
  public final TextView disputeRaisedTv;

  @NonNull
  public final TextView txnStatusTv;

  @NonNull
  public final ImageView payeeBankIv;

  @NonNull
  public final ImageView refreshIv;

  /** The payment category's text ("Paid to", "Received from", "Declined by"). */
  @NonNull
  public final TextView PaymentTypeCategoryDescription;

  public TransactionHistoryRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trnLogo, @NonNull TextView tvTrnTime, @NonNull TextView tvSenderName,
      @NonNull TextView tvUpiId, @NonNull TextView tvAmount, @NonNull ImageView ivDebitedBankImage,
      @NonNull TextView tvDebitedCredited, @NonNull ImageView txnErrorIv,
      @NonNull TextView disputeRaisedTv, @NonNull TextView txnStatusTv,
      @NonNull ImageView payeeBankIv, @NonNull ImageView refreshIv) {
    this.rootView = rootView;
    this.PaymentTypeCategoryDescription = rootView.findViewById(R.id.PaymentTypeCategoryDescription);
    this.trnLogo = trnLogo;
    this.tvTrnTime = tvTrnTime;
    this.tvSenderName = tvSenderName;
    this.tvUpiId = tvUpiId;
    this.tvAmount = tvAmount;
    this.ivDebitedBankImage = ivDebitedBankImage;
    this.tvDebitedCredited = tvDebitedCredited;
    this.txnErrorIv = txnErrorIv;
    this.disputeRaisedTv = disputeRaisedTv;
    this.txnStatusTv = txnStatusTv;
    this.payeeBankIv = payeeBankIv;
    this.refreshIv = refreshIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates transaction_history_row_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static TransactionHistoryRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_history_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryRowItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.trnLogo;
      ImageView trnLogo = ViewBindings.findChildViewById(rootView, id);
      if (trnLogo == null) {
        break missingId;
      }

      id = R.id.tvTrnTime;
      TextView tvTrnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnTime == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvUpiId;
      TextView tvUpiId = ViewBindings.findChildViewById(rootView, id);
      if (tvUpiId == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.ivDebitedBankImage;
      ImageView ivDebitedBankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDebitedBankImage == null) {
        break missingId;
      }

      id = R.id.tvDebitedCredited;
      TextView tvDebitedCredited = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitedCredited == null) {
        break missingId;
      }

      id = R.id.txnErrorIv;
      ImageView txnErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (txnErrorIv == null) {
        break missingId;
      }

      id = R.id.disputeRaisedTv;
      TextView disputeRaisedTv = ViewBindings.findChildViewById(rootView, id);
      if (disputeRaisedTv == null) {
        break missingId;
      }

      id = R.id.txnStatusTv;
      TextView txnStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (txnStatusTv == null) {
        break missingId;
      }

      id = R.id.payeeBankIv;
      ImageView payeeBankIv = ViewBindings.findChildViewById(rootView, id);
      if (payeeBankIv == null) {
        break missingId;
      }

      id = R.id.refreshIv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }
      return new TransactionHistoryRowItemBinding((ConstraintLayout) rootView, trnLogo, tvTrnTime,
          tvSenderName, tvUpiId, tvAmount, ivDebitedBankImage, tvDebitedCredited, txnErrorIv,
          disputeRaisedTv, txnStatusTv, payeeBankIv, refreshIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
