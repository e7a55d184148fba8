package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for tvam_main_loan_card.xml: the views its callers read.
 */
public final class LoanCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView loanRefNumberTv;

  @NonNull
  public final TextView loanAmountDataTv;

  @NonNull
  public final TextView loanAmountdueDateTv;

  @NonNull
  public final TextView installmentAmountDataTv;

  @NonNull
  public final TextView installmentDueInDataTv;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LinearLayout detailsLayout;

  public LoanCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView loanRefNumberTv,
      @NonNull TextView loanAmountDataTv, @NonNull TextView loanAmountdueDateTv,
      @NonNull TextView installmentAmountDataTv, @NonNull TextView installmentDueInDataTv,
      @NonNull CardView cardView, @NonNull TextView title, @NonNull TextView type,
      @NonNull TextView status, @NonNull ImageView statusIcon,
      @NonNull LinearLayout detailsLayout) {
    this.rootView = rootView;
    this.loanRefNumberTv = loanRefNumberTv;
    this.loanAmountDataTv = loanAmountDataTv;
    this.loanAmountdueDateTv = loanAmountdueDateTv;
    this.installmentAmountDataTv = installmentAmountDataTv;
    this.installmentDueInDataTv = installmentDueInDataTv;
    this.cardView = cardView;
    this.title = title;
    this.type = type;
    this.status = status;
    this.statusIcon = statusIcon;
    this.detailsLayout = detailsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates tvam_main_loan_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static LoanCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tvam_main_loan_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.loanRefNumberTv;
      TextView loanRefNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (loanRefNumberTv == null) {
        break missingId;
      }

      id = R.id.loanAmountDataTv;
      TextView loanAmountDataTv = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountDataTv == null) {
        break missingId;
      }

      id = R.id.loanAmountdueDateTv;
      TextView loanAmountdueDateTv = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountdueDateTv == null) {
        break missingId;
      }

      id = R.id.installmentAmountDataTv;
      TextView installmentAmountDataTv = ViewBindings.findChildViewById(rootView, id);
      if (installmentAmountDataTv == null) {
        break missingId;
      }

      id = R.id.installmentDueInDataTv;
      TextView installmentDueInDataTv = ViewBindings.findChildViewById(rootView, id);
      if (installmentDueInDataTv == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      return new LoanCardBinding((ConstraintLayout) rootView, loanRefNumberTv, loanAmountDataTv,
          loanAmountdueDateTv, installmentAmountDataTv, installmentDueInDataTv, cardView, title,
          type, status, statusIcon, detailsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
