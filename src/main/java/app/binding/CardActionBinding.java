package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class CardActionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView termsTxt;

  /**
   * squaree and tvText are accepted but not stored. addButton, imgPlus and tvSlab stay
   * reachable as actionButton, iconView and termsTxt. tvSlab and tvText share a type, so their order matters.
   */
  public CardActionBinding(@NonNull CardView rootView, @NonNull AppCompatButton addButton,
      @NonNull AppCompatImageView imgPlus, @NonNull ScrollView squaree,
      @NonNull AppCompatTextView tvSlab, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.actionButton = addButton;
    this.iconView = imgPlus;
    this.termsTxt = tvSlab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates card_action and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CardActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardActionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.addButton;
      AppCompatButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      AppCompatImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.squaree;
      ScrollView squaree = ViewBindings.findChildViewById(rootView, id);
      if (squaree == null) {
        break missingId;
      }

      id = R.id.tvSlab;
      AppCompatTextView tvSlab = ViewBindings.findChildViewById(rootView, id);
      if (tvSlab == null) {
        break missingId;
      }

      id = R.id.tvText;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      return new CardActionBinding((CardView) rootView, addButton, imgPlus, squaree, tvSlab,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
