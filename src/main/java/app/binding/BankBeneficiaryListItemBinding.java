/*
 * Inflates a list row under an optional parent and keeps typed references to its root and five
 * children: two images and three texts. The static inflate finds each child by id in a fixed
 * order. The first one it cannot find stops the search and is reported by resource name in a
 * NullPointerException, so inflate returns only bindings whose five views were all found.
 */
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

public final class BankBeneficiaryListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView dataTextView;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final ImageView popupImageView;

  public BankBeneficiaryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactImageView, @NonNull TextView contactNameTextView,
      @NonNull TextView dataTextView, @NonNull TextView nickNameTextView,
      @NonNull ImageView popupImageView) {
    this.rootView = rootView;
    this.contactImageView = contactImageView;
    this.contactNameTextView = contactNameTextView;
    this.dataTextView = dataTextView;
    this.nickNameTextView = nickNameTextView;
    this.popupImageView = popupImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BankBeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row take LayoutParams suited to the parent's type, while
    // attachToRoot false makes the call return the row itself rather than parent.
    View root = inflater.inflate(R.layout.bank_beneficiary_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Leaving this block early means a required child view was not found.
    missingId: {
      id = R.id.contactImageView;
      ImageView contactImageView = ViewBindings.findChildViewById(root, id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.contactNameTextView;
      TextView contactNameTextView = ViewBindings.findChildViewById(root, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.dataTextView;
      TextView dataTextView = ViewBindings.findChildViewById(root, id);
      if (dataTextView == null) {
        break missingId;
      }

      id = R.id.nickNameTextView;
      TextView nickNameTextView = ViewBindings.findChildViewById(root, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      // The popup image is found under the id popup_iv, which does not match its field name.
      id = R.id.popup_iv;
      ImageView popupImageView = ViewBindings.findChildViewById(root, id);
      if (popupImageView == null) {
        break missingId;
      }

      return new BankBeneficiaryListItemBinding((ConstraintLayout) root, contactImageView,
          contactNameTextView, dataTextView, nickNameTextView, popupImageView);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
