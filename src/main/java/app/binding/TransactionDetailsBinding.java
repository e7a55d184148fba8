package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for transaction_details.xml: the views its callers read.
 */
public final class TransactionDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView raiseDisputeTv;

  @NonNull
  public final TextView amountDetailsTv;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView paidToReceivedFromTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView utrNumberTv;

  @NonNull
  public final ImageView backArrowIv;

  @NonNull
  public final TextView sentMediumTv;

  @NonNull
  public final TextView transactionReasonTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView accNumberTv;

  @NonNull
  public final TextView contactSupportTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView payAgainTv;

  @NonNull
  public final TextView transactionIdTv;

  @NonNull
  public final ImageView bankLogoIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView debitedFromTv;

  @NonNull
  public final TextView payeeNameTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView failedReasonTv;

  @NonNull
  public final LinearLayout txnDetailsLayout;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final NestedScrollView mainScroll;

  public TransactionDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView statusIv, @NonNull TextView raiseDisputeTv,
      @NonNull TextView amountDetailsTv, @NonNull TextView dateTimeTv,
      @NonNull TextView paidToReceivedFromTv, @NonNull TextView statusTv,
      @NonNull TextView utrNumberTv, @NonNull ImageView backArrowIv,
      @NonNull TextView sentMediumTv, @NonNull TextView transactionReasonTv,
      @NonNull TextView amountTv, @NonNull TextView accNumberTv,
      @NonNull TextView contactSupportTv, @NonNull TextView shareTv, @NonNull TextView payAgainTv,
      @NonNull TextView transactionIdTv, @NonNull ImageView bankLogoIv, @NonNull ImageView logoIv,
      @NonNull TextView debitedFromTv, @NonNull TextView payeeNameTv,
      @NonNull TextView phoneNumberTv, @NonNull TextView failedReasonTv,
      @NonNull LinearLayout txnDetailsLayout, @NonNull TextView copyTv,
      @NonNull NestedScrollView mainScroll) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusIv = statusIv;
    this.raiseDisputeTv = raiseDisputeTv;
    this.amountDetailsTv = amountDetailsTv;
    this.dateTimeTv = dateTimeTv;
    this.paidToReceivedFromTv = paidToReceivedFromTv;
    this.statusTv = statusTv;
    this.utrNumberTv = utrNumberTv;
    this.backArrowIv = backArrowIv;
    this.sentMediumTv = sentMediumTv;
    this.transactionReasonTv = transactionReasonTv;
    this.amountTv = amountTv;
    this.accNumberTv = accNumberTv;
    this.contactSupportTv = contactSupportTv;
    this.shareTv = shareTv;
    this.payAgainTv = payAgainTv;
    this.transactionIdTv = transactionIdTv;
    this.bankLogoIv = bankLogoIv;
    this.logoIv = logoIv;
    this.debitedFromTv = debitedFromTv;
    this.payeeNameTv = payeeNameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.failedReasonTv = failedReasonTv;
    this.txnDetailsLayout = txnDetailsLayout;
    this.copyTv = copyTv;
    this.mainScroll = mainScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates transaction_details and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static TransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.tvRaiseDispute;
      TextView raiseDisputeTv = ViewBindings.findChildViewById(rootView, id);
      if (raiseDisputeTv == null) {
        break missingId;
      }

      id = R.id.amountDetailsTv;
      TextView amountDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (amountDetailsTv == null) {
        break missingId;
      }

      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.paidToReceivedFromTv;
      TextView paidToReceivedFromTv = ViewBindings.findChildViewById(rootView, id);
      if (paidToReceivedFromTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.utrNumberTv;
      TextView utrNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (utrNumberTv == null) {
        break missingId;
      }

      id = R.id.backArrowIv;
      ImageView backArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (backArrowIv == null) {
        break missingId;
      }

      id = R.id.sentMediumTv;
      TextView sentMediumTv = ViewBindings.findChildViewById(rootView, id);
      if (sentMediumTv == null) {
        break missingId;
      }

      id = R.id.transactionReasonTv;
      TextView transactionReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionReasonTv == null) {
        break missingId;
      }

      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.accNumberTv;
      TextView accNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (accNumberTv == null) {
        break missingId;
      }

      id = R.id.tvContactSupport;
      TextView contactSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportTv == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tvPayAgain;
      TextView payAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (payAgainTv == null) {
        break missingId;
      }

      id = R.id.transactionIdTv;
      TextView transactionIdTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      id = R.id.bankLogoIv;
      ImageView bankLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoIv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.debitedFromTv;
      TextView debitedFromTv = ViewBindings.findChildViewById(rootView, id);
      if (debitedFromTv == null) {
        break missingId;
      }

      id = R.id.payeeNameTv;
      TextView payeeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.failedReasonTv;
      TextView failedReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (failedReasonTv == null) {
        break missingId;
      }

      id = R.id.txnDetailsLayout;
      LinearLayout txnDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (txnDetailsLayout == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }
      return new TransactionDetailsBinding((ConstraintLayout) rootView, ivBack, statusIv,
          raiseDisputeTv, amountDetailsTv, dateTimeTv, paidToReceivedFromTv, statusTv, utrNumberTv,
          backArrowIv, sentMediumTv, transactionReasonTv, amountTv, accNumberTv, contactSupportTv,
          shareTv, payAgainTv, transactionIdTv, bankLogoIv, logoIv, debitedFromTv, payeeNameTv,
          phoneNumberTv, failedReasonTv, txnDetailsLayout, copyTv, mainScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
