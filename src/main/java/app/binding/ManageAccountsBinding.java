package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for activity_manage_accounts.xml: the manage-accounts screen's list of linked
 * accounts and its link to the bank's own account management.
 */
public final class ManageAccountsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView accountsRv;

  @NonNull
  public final TextView manageAtBankText;

  private ManageAccountsBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView backImage,
      @NonNull TextView titleText, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView accountsRv, @NonNull TextView manageAtBankText) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.accountsRv = accountsRv;
    this.manageAtBankText = manageAtBankText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ManageAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.accountsRv;
      RecyclerView accountsRv = ViewBindings.findChildViewById(rootView, id);
      if (accountsRv == null) {
        break missingId;
      }
      id = R.id.manageAtBankText;
      TextView manageAtBankText = ViewBindings.findChildViewById(rootView, id);
      if (manageAtBankText == null) {
        break missingId;
      }
      return new ManageAccountsBinding((ConstraintLayout) rootView, backImage, titleText,
          contentLayout, accountsRv, manageAtBankText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
