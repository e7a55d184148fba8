package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for beneficiary_confirm_dialog.xml: the views its callers read.
 */
public final class BeneficiaryConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bankNameTv;

  @NonNull
  public final TextView beneAccountTv;

  @NonNull
  public final Button beneConfirmBtn;

  @NonNull
  public final Button beneEditBtn;

  @NonNull
  public final TextView beneIfscTv;

  @NonNull
  public final TextView beneNameTv;

  @NonNull
  public final TextView beneNicknameTv;

  @NonNull
  public final TextView confirmBeneTv;

  @NonNull
  public final LinearLayout llFive;

  @NonNull
  public final LinearLayout llFour;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final ConstraintLayout toolConstraint;

  @NonNull
  public final ImageView toolbarBack;

  public BeneficiaryConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankNameTv, @NonNull TextView beneAccountTv,
      @NonNull Button beneConfirmBtn, @NonNull Button beneEditBtn, @NonNull TextView beneIfscTv,
      @NonNull TextView beneNameTv, @NonNull TextView beneNicknameTv,
      @NonNull TextView confirmBeneTv, @NonNull LinearLayout llFive, @NonNull LinearLayout llFour,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull ConstraintLayout toolConstraint, @NonNull ImageView toolbarBack) {
    this.rootView = rootView;
    this.bankNameTv = bankNameTv;
    this.beneAccountTv = beneAccountTv;
    this.beneConfirmBtn = beneConfirmBtn;
    this.beneEditBtn = beneEditBtn;
    this.beneIfscTv = beneIfscTv;
    this.beneNameTv = beneNameTv;
    this.beneNicknameTv = beneNicknameTv;
    this.confirmBeneTv = confirmBeneTv;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.toolConstraint = toolConstraint;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneficiaryConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates beneficiary_confirm_dialog and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static BeneficiaryConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beneficiary_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiaryConfirmDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.bank_name_tv;
      TextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      id = R.id.bene_account_tv;
      TextView beneAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (beneAccountTv == null) {
        break missingId;
      }

      id = R.id.bene_confirm_btn;
      Button beneConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (beneConfirmBtn == null) {
        break missingId;
      }

      id = R.id.bene_edit_btn;
      Button beneEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (beneEditBtn == null) {
        break missingId;
      }

      id = R.id.bene_ifsc_tv;
      TextView beneIfscTv = ViewBindings.findChildViewById(rootView, id);
      if (beneIfscTv == null) {
        break missingId;
      }

      id = R.id.bene_name_tv;
      TextView beneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (beneNameTv == null) {
        break missingId;
      }

      id = R.id.bene_nickname_tv;
      TextView beneNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (beneNicknameTv == null) {
        break missingId;
      }

      id = R.id.confirm_bene_tv;
      TextView confirmBeneTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmBeneTv == null) {
        break missingId;
      }

      id = R.id.ll_five;
      LinearLayout llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.ll_four;
      LinearLayout llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_three;
      LinearLayout llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.toolConstraint;
      ConstraintLayout toolConstraint = ViewBindings.findChildViewById(rootView, id);
      if (toolConstraint == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }
      return new BeneficiaryConfirmDialogBinding((ConstraintLayout) rootView, bankNameTv,
          beneAccountTv, beneConfirmBtn, beneEditBtn, beneIfscTv, beneNameTv, beneNicknameTv,
          confirmBeneTv, llFive, llFour, llOne, llThree, llTwo, toolConstraint, toolbarBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
