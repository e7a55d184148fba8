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
 * View binding for item_bank_card_after_permission.xml: the views its callers read.
 */
public final class ItemBankCardAfterPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvBankAccNoCard;

  @NonNull
  public final TextView tvBanknameCard;

  @NonNull
  public final TextView tvAmountBankcard;

  @NonNull
  public final TextView tvDateBankCard;

  @NonNull
  public final ImageView ivBanklogo;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivIdRefreshBankcard;

  public ItemBankCardAfterPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView tvBankAccNoCard,
      @NonNull TextView tvBanknameCard, @NonNull TextView tvAmountBankcard,
      @NonNull TextView tvDateBankCard, @NonNull ImageView ivBanklogo,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivIdRefreshBankcard) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.tvBankAccNoCard = tvBankAccNoCard;
    this.tvBanknameCard = tvBanknameCard;
    this.tvAmountBankcard = tvAmountBankcard;
    this.tvDateBankCard = tvDateBankCard;
    this.ivBanklogo = ivBanklogo;
    this.constraintLayout = constraintLayout;
    this.ivIdRefreshBankcard = ivIdRefreshBankcard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardAfterPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_bank_card_after_permission and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ItemBankCardAfterPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_card_after_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardAfterPermissionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvBankAccNoCard;
      TextView tvBankAccNoCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccNoCard == null) {
        break missingId;
      }

      id = R.id.tvBanknameCard;
      TextView tvBanknameCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBanknameCard == null) {
        break missingId;
      }

      id = R.id.tvAmountBankcard;
      TextView tvAmountBankcard = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountBankcard == null) {
        break missingId;
      }

      id = R.id.tvDateBankCard;
      TextView tvDateBankCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBankCard == null) {
        break missingId;
      }

      id = R.id.ivBanklogo;
      ImageView ivBanklogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBanklogo == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivIdRefreshBankcard;
      ImageView ivIdRefreshBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivIdRefreshBankcard == null) {
        break missingId;
      }
      return new ItemBankCardAfterPermissionBinding((ConstraintLayout) rootView, iconImage,
          titleText, tvBankAccNoCard, tvBanknameCard, tvAmountBankcard, tvDateBankCard, ivBanklogo,
          constraintLayout, ivIdRefreshBankcard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
