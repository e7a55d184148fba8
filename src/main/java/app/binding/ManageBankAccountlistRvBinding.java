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
 * View binding for manage_bank_accountlist_rv.xml: the views its callers read.
 */
public final class ManageBankAccountlistRvBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView bankAccNumberTv;

  @NonNull
  public final TextView makeDefaultTv;

  @NonNull
  public final ConstraintLayout defaultYesLayout;

  @NonNull
  public final ImageView bankIconIv;

  @NonNull
  public final TextView accountTypeTv;

  @NonNull
  public final TextView branchNameDataTv;

  @NonNull
  public final TextView branchIfscDataTv;

  @NonNull
  public final TextView viewBalTv;

  @NonNull
  public final TextView changePinTv;

  @NonNull
  public final TextView resetPinTv;

  public ManageBankAccountlistRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankNameTv, @NonNull TextView bankAccNumberTv,
      @NonNull TextView makeDefaultTv, @NonNull ConstraintLayout defaultYesLayout,
      @NonNull ImageView bankIconIv, @NonNull TextView accountTypeTv,
      @NonNull TextView branchNameDataTv, @NonNull TextView branchIfscDataTv,
      @NonNull TextView viewBalTv, @NonNull TextView changePinTv, @NonNull TextView resetPinTv) {
    this.rootView = rootView;
    this.bankNameTv = bankNameTv;
    this.bankAccNumberTv = bankAccNumberTv;
    this.makeDefaultTv = makeDefaultTv;
    this.defaultYesLayout = defaultYesLayout;
    this.bankIconIv = bankIconIv;
    this.accountTypeTv = accountTypeTv;
    this.branchNameDataTv = branchNameDataTv;
    this.branchIfscDataTv = branchIfscDataTv;
    this.viewBalTv = viewBalTv;
    this.changePinTv = changePinTv;
    this.resetPinTv = resetPinTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageBankAccountlistRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates manage_bank_accountlist_rv and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ManageBankAccountlistRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_bank_accountlist_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageBankAccountlistRvBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.bankNameTv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bankAccNumberTv;
      TextView bankAccNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccNumberTv == null) {
        break missingId;
      }

      id = R.id.makeDefaultTv;
      TextView makeDefaultTv = ViewBindings.findChildViewById(rootView, id);
      if (makeDefaultTv == null) {
        break missingId;
      }

      id = R.id.defaultYesLayout;
      ConstraintLayout defaultYesLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultYesLayout == null) {
        break missingId;
      }

      id = R.id.bankIconIv;
      ImageView bankIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bankIconIv == null) {
        break missingId;
      }

      id = R.id.accountTypeTv;
      TextView accountTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTv == null) {
        break missingId;
      }

      id = R.id.branchNameDataTv;
      TextView branchNameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (branchNameDataTv == null) {
        break missingId;
      }

      id = R.id.branchIfscDataTv;
      TextView branchIfscDataTv = ViewBindings.findChildViewById(rootView, id);
      if (branchIfscDataTv == null) {
        break missingId;
      }

      id = R.id.viewBalTv;
      TextView viewBalTv = ViewBindings.findChildViewById(rootView, id);
      if (viewBalTv == null) {
        break missingId;
      }

      id = R.id.changePinTv;
      TextView changePinTv = ViewBindings.findChildViewById(rootView, id);
      if (changePinTv == null) {
        break missingId;
      }

      id = R.id.resetPinTv;
      TextView resetPinTv = ViewBindings.findChildViewById(rootView, id);
      if (resetPinTv == null) {
        break missingId;
      }
      return new ManageBankAccountlistRvBinding((ConstraintLayout) rootView, bankNameTv,
          bankAccNumberTv, makeDefaultTv, defaultYesLayout, bankIconIv, accountTypeTv,
          branchNameDataTv, branchIfscDataTv, viewBalTv, changePinTv, resetPinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
