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
 * View binding for my_bank_balance_card.xml: the views its callers read.
 */
public final class BankBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDateAsOn;

  public BankBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCardTitle,
      @NonNull TextView tvAccNo, @NonNull ImageView refreshIv, @NonNull TextView tvBalance,
      @NonNull TextView tvDateAsOn) {
    this.rootView = rootView;
    this.tvCardTitle = tvCardTitle;
    this.tvAccNo = tvAccNo;
    this.refreshIv = refreshIv;
    this.tvBalance = tvBalance;
    this.tvDateAsOn = tvDateAsOn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates my_bank_balance_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static BankBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_bank_balance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankBalanceBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvAccNo;
      TextView tvAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.refreshIv;
      ImageView refreshIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshIv == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDateAsOn;
      TextView tvDateAsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAsOn == null) {
        break missingId;
      }
      return new BankBalanceBinding((ConstraintLayout) rootView, tvCardTitle, tvAccNo, refreshIv,
          tvBalance, tvDateAsOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
