/*
 * Inflates the scheme_info_card layout, a LinearLayout with five ImageViews and four TextViews,
 * and binds all nine in one method. inflate inflates under the given parent and attaches when
 * asked. It then checks each id in order and throws with the first missing id's resource name;
 * otherwise every found view reaches a public field through the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class SchemeInfoCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final ImageView optionSaveRemoveIcon;

  @NonNull
  public final ImageView schemeIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView schemeNameText;

  @NonNull
  public final TextView venderNameText;

  /**
   * Every argument is kept, in the field of the same name.
   */
  public SchemeInfoCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmarkIcon,
      @NonNull ImageView cardIcon, @NonNull ImageView optionSaveRemoveIcon,
      @NonNull ImageView schemeIcon, @NonNull ImageView shareIcon, @NonNull TextView moreText,
      @NonNull TextView descriptionText, @NonNull TextView schemeNameText,
      @NonNull TextView venderNameText) {
    this.rootView = rootView;
    this.bookmarkIcon = bookmarkIcon;
    this.cardIcon = cardIcon;
    this.optionSaveRemoveIcon = optionSaveRemoveIcon;
    this.schemeIcon = schemeIcon;
    this.shareIcon = shareIcon;
    this.moreText = moreText;
    this.descriptionText = descriptionText;
    this.schemeNameText = schemeNameText;
    this.venderNameText = venderNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating and binding happen together here; a tree made elsewhere can only be wrapped by
   * calling the constructor directly. parent may be null only when attachToParent is false, since
   * addView is called on it otherwise.
   */
  @NonNull
  public static SchemeInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.scheme_info_card, parent, false);
    // Attaching comes before the lookups, so a failed lookup throws with the view already inside
    // parent.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Ids and fields are named differently: ivBookMark feeds bookmarkIcon, ivOptionSaveRemoved
      // feeds optionSaveRemoveIcon, tvVenderName feeds venderNameText, and the others follow the
      // same pattern in lookup order.
      id = R.id.ivBookMark;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.ivOptionSaveRemoved;
      ImageView optionSaveRemoveIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionSaveRemoveIcon == null) {
        break missingId;
      }

      id = R.id.ivScheme;
      ImageView schemeIcon = ViewBindings.findChildViewById(rootView, id);
      if (schemeIcon == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvSchemeName;
      TextView schemeNameText = ViewBindings.findChildViewById(rootView, id);
      if (schemeNameText == null) {
        break missingId;
      }

      id = R.id.tvVenderName;
      TextView venderNameText = ViewBindings.findChildViewById(rootView, id);
      if (venderNameText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after all
      // nine lookups have passed.
      return new SchemeInfoCardBinding((LinearLayout) rootView, bookmarkIcon, cardIcon,
          optionSaveRemoveIcon, schemeIcon, shareIcon, moreText, descriptionText, schemeNameText,
          venderNameText);
    }
    // Reached only through a break; for example, a missing ivShare yields a message ending in
    // :id/ivShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
