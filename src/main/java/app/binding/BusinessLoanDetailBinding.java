package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for business_loan_detail.xml: the views its callers read.
 */
public final class BusinessLoanDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView paymentCard;

  @NonNull
  public final TextView asOnText;

  @NonNull
  public final TextView outstandingText;

  @NonNull
  public final TextView overdueText;

  @NonNull
  public final TextView lastPaymentAmount;

  @NonNull
  public final TextView lastPaymentDate;

  @NonNull
  public final ConstraintLayout lastThreeTransactions;

  @NonNull
  public final ConstraintLayout overduePopup;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final ConstraintLayout loanDetails;

  @NonNull
  public final CardView loanDetailCard;

  @NonNull
  public final ConstraintLayout applicationHistory;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView loanId;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final TextView loanTenure;

  @NonNull
  public final TextView loanStatus;

  @NonNull
  public final TextView nextInstallment;

  @NonNull
  public final ImageView paymentIcon;

  @NonNull
  public final RecyclerView applicationHistoryRv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView paymentCardText;

  @NonNull
  public final ImageView paymentCloseIcon;

  public BusinessLoanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView paymentCard, @NonNull TextView asOnText, @NonNull TextView outstandingText,
      @NonNull TextView overdueText, @NonNull TextView lastPaymentAmount,
      @NonNull TextView lastPaymentDate, @NonNull ConstraintLayout lastThreeTransactions,
      @NonNull ConstraintLayout overduePopup, @NonNull TextView paymentText,
      @NonNull ConstraintLayout loanDetails, @NonNull CardView loanDetailCard,
      @NonNull ConstraintLayout applicationHistory, @NonNull ImageView bankIcon,
      @NonNull TextView bankName, @NonNull TextView loanId, @NonNull TextView loanAmount,
      @NonNull TextView loanTenure, @NonNull TextView loanStatus,
      @NonNull TextView nextInstallment, @NonNull ImageView paymentIcon,
      @NonNull RecyclerView applicationHistoryRv, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView paymentCardText, @NonNull ImageView paymentCloseIcon) {
    this.rootView = rootView;
    this.paymentCard = paymentCard;
    this.asOnText = asOnText;
    this.outstandingText = outstandingText;
    this.overdueText = overdueText;
    this.lastPaymentAmount = lastPaymentAmount;
    this.lastPaymentDate = lastPaymentDate;
    this.lastThreeTransactions = lastThreeTransactions;
    this.overduePopup = overduePopup;
    this.paymentText = paymentText;
    this.loanDetails = loanDetails;
    this.loanDetailCard = loanDetailCard;
    this.applicationHistory = applicationHistory;
    this.bankIcon = bankIcon;
    this.bankName = bankName;
    this.loanId = loanId;
    this.loanAmount = loanAmount;
    this.loanTenure = loanTenure;
    this.loanStatus = loanStatus;
    this.nextInstallment = nextInstallment;
    this.paymentIcon = paymentIcon;
    this.applicationHistoryRv = applicationHistoryRv;
    this.contentLayout = contentLayout;
    this.paymentCardText = paymentCardText;
    this.paymentCloseIcon = paymentCloseIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates business_loan_detail and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static BusinessLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_loan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessLoanDetailBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.paymentCard;
      CardView paymentCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentCard == null) {
        break missingId;
      }

      id = R.id.asOnText;
      TextView asOnText = ViewBindings.findChildViewById(rootView, id);
      if (asOnText == null) {
        break missingId;
      }

      id = R.id.outstandingText;
      TextView outstandingText = ViewBindings.findChildViewById(rootView, id);
      if (outstandingText == null) {
        break missingId;
      }

      id = R.id.overdueText;
      TextView overdueText = ViewBindings.findChildViewById(rootView, id);
      if (overdueText == null) {
        break missingId;
      }

      id = R.id.lastPaymentAmount;
      TextView lastPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentAmount == null) {
        break missingId;
      }

      id = R.id.lastPaymentDate;
      TextView lastPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentDate == null) {
        break missingId;
      }

      id = R.id.lastThreeTransactions;
      ConstraintLayout lastThreeTransactions = ViewBindings.findChildViewById(rootView, id);
      if (lastThreeTransactions == null) {
        break missingId;
      }

      id = R.id.overduePopup;
      ConstraintLayout overduePopup = ViewBindings.findChildViewById(rootView, id);
      if (overduePopup == null) {
        break missingId;
      }

      id = R.id.paymentText;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      id = R.id.loanDetails;
      ConstraintLayout loanDetails = ViewBindings.findChildViewById(rootView, id);
      if (loanDetails == null) {
        break missingId;
      }

      id = R.id.loanDetailCard;
      CardView loanDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (loanDetailCard == null) {
        break missingId;
      }

      id = R.id.applicationHistory;
      ConstraintLayout applicationHistory = ViewBindings.findChildViewById(rootView, id);
      if (applicationHistory == null) {
        break missingId;
      }

      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.loanId;
      TextView loanId = ViewBindings.findChildViewById(rootView, id);
      if (loanId == null) {
        break missingId;
      }

      id = R.id.loanAmount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loanTenure;
      TextView loanTenure = ViewBindings.findChildViewById(rootView, id);
      if (loanTenure == null) {
        break missingId;
      }

      id = R.id.loanStatus;
      TextView loanStatus = ViewBindings.findChildViewById(rootView, id);
      if (loanStatus == null) {
        break missingId;
      }

      id = R.id.nextInstallment;
      TextView nextInstallment = ViewBindings.findChildViewById(rootView, id);
      if (nextInstallment == null) {
        break missingId;
      }

      id = R.id.paymentIcon;
      ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentIcon == null) {
        break missingId;
      }

      id = R.id.applicationHistoryRv;
      RecyclerView applicationHistoryRv = ViewBindings.findChildViewById(rootView, id);
      if (applicationHistoryRv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.paymentCardText;
      TextView paymentCardText = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardText == null) {
        break missingId;
      }

      id = R.id.paymentCloseIcon;
      ImageView paymentCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentCloseIcon == null) {
        break missingId;
      }
      return new BusinessLoanDetailBinding((ConstraintLayout) rootView, paymentCard, asOnText,
          outstandingText, overdueText, lastPaymentAmount, lastPaymentDate, lastThreeTransactions,
          overduePopup, paymentText, loanDetails, loanDetailCard, applicationHistory, bankIcon,
          bankName, loanId, loanAmount, loanTenure, loanStatus, nextInstallment, paymentIcon,
          applicationHistoryRv, contentLayout, paymentCardText, paymentCloseIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
