package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for bank_card_with_permission.xml: the views its callers read.
 */
public final class BankCardWithPermissionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView asOnDate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView refreshCard;

  @NonNull
  public final ImageView imageView17;

  public BankCardWithPermissionBinding(@NonNull CardView rootView, @NonNull TextView cardNumber,
      @NonNull TextView bankName, @NonNull TextView balance, @NonNull TextView asOnDate,
      @NonNull ImageView icon, @NonNull CardView refreshCard, @NonNull ImageView imageView17) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.bankName = bankName;
    this.balance = balance;
    this.asOnDate = asOnDate;
    this.icon = icon;
    this.refreshCard = refreshCard;
    this.imageView17 = imageView17;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardWithPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates bank_card_with_permission and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static BankCardWithPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bank_card_with_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardWithPermissionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.asOnDate;
      TextView asOnDate = ViewBindings.findChildViewById(rootView, id);
      if (asOnDate == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.refreshCard;
      CardView refreshCard = ViewBindings.findChildViewById(rootView, id);
      if (refreshCard == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }
      return new BankCardWithPermissionBinding((CardView) rootView, cardNumber, bankName, balance,
          asOnDate, icon, refreshCard, imageView17);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
