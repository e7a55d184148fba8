/*
 * Binds a row layout with two texts and two images and keeps the root, both texts and the first
 * image. bind looks the four children up in order and throws a NullPointerException naming the
 * first missing id. Both inflate overloads inflate bank_accountlist_rv and then hand the root to
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bankAccNameTv;

  @NonNull
  public final TextView bankAccNumberTv;

  @NonNull
  public final ImageView bankIconIv;

  /**
   * bankAccNameTv and bankAccNumberTv are both TextView, so swapping them at a call site still compiles.
   */
  public InfoRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bankAccNameTv,
      @NonNull TextView bankAccNumberTv, @NonNull ImageView bankIconIv, @NonNull ImageView endArrow) {
    this.rootView = rootView;
    this.bankAccNameTv = bankAccNameTv;
    this.bankAccNumberTv = bankAccNumberTv;
    this.bankIconIv = bankIconIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates bank_accountlist_rv and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attaching by hand gives the row its parent's LayoutParams while
    // still returning the row itself.
    View root = inflater.inflate(R.layout.bank_accountlist_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      // Field names differ from the layout ids: bankAccNameTv comes from labelText,
      // bankAccNumberTv from valueText and bankIconIv from iconImage.
      id = R.id.labelText;
      TextView bankAccNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccNameTv == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView bankAccNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (bankAccNumberTv == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView bankIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bankIconIv == null) {
        break missingId;
      }

      // endArrow is looked up only so that its absence fails the bind; the constructor drops it.
      id = R.id.endArrow;
      ImageView endArrow = ViewBindings.findChildViewById(rootView, id);
      if (endArrow == null) {
        break missingId;
      }
      // labelText goes in as the name and valueText as the number, following the constructor's
      // parameter order.
      return new InfoRowBinding((ConstraintLayout) rootView, bankAccNameTv, bankAccNumberTv, bankIconIv,
          endArrow);
    }
    // id holds the last id tried, which is the missing one. For example, if the first three views
    // were found, it is endArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
