package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for transaction_update.xml: the views its callers read.
 */
public final class TransactionUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView transactionDetailsTv;

  @NonNull
  public final ProgressBar transactionPb;

  @NonNull
  public final ImageView successIv;

  @NonNull
  public final ImageView transactionIv;

  public TransactionUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView transactionDetailsTv, @NonNull ProgressBar transactionPb,
      @NonNull ImageView successIv, @NonNull ImageView transactionIv) {
    this.rootView = rootView;
    this.transactionDetailsTv = transactionDetailsTv;
    this.transactionPb = transactionPb;
    this.successIv = successIv;
    this.transactionIv = transactionIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates transaction_update and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static TransactionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transaction_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionUpdateBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.transactionDetailsTv;
      TextView transactionDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsTv == null) {
        break missingId;
      }

      id = R.id.transactionPb;
      ProgressBar transactionPb = ViewBindings.findChildViewById(rootView, id);
      if (transactionPb == null) {
        break missingId;
      }

      id = R.id.successIv;
      ImageView successIv = ViewBindings.findChildViewById(rootView, id);
      if (successIv == null) {
        break missingId;
      }

      id = R.id.transactionIv;
      ImageView transactionIv = ViewBindings.findChildViewById(rootView, id);
      if (transactionIv == null) {
        break missingId;
      }
      return new TransactionUpdateBinding((ConstraintLayout) rootView, transactionDetailsTv,
          transactionPb, successIv, transactionIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
