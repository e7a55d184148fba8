/*
 * Inflates the fragment_contact_tavm screen and finds its views by id: two cards, each with an
 * icon and text, plus two images, a content layout and a footer layout. inflate makes the view
 * unattached, adds it to the parent on request and calls bind. bind checks eleven ids in order and
 * throws, naming the first one it cannot find. The binding keeps the root, the content layout and
 * the footer layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class FragmentContactTavmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.content among the root's children, so it is a different ConstraintLayout from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout footerContainer;

  /**
   * content and footerContainer are both ConstraintLayouts, second and tenth in the list, so
   * swapping them still compiles. The card text arguments are likewise interchangeable TextViews,
   * so the call must follow this parameter order.
   */
  public FragmentContactTavmBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull CardView cardActivity, @NonNull ImageView cardActivityIcon,
      @NonNull TextView cardActivityTxt, @NonNull TextView cardActivityTxt2,
      @NonNull CardView cardXplor, @NonNull ImageView cardXplorIcon,
      @NonNull TextView cardXplorTxt, @NonNull ConstraintLayout footerContainer,
      @NonNull ImageView img1, @NonNull ImageView img2) {
    this.rootView = rootView;
    this.content = content;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactTavmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_contact_tavm and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentContactTavmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root LayoutParams from the parent;
    // bind then receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_contact_tavm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactTavmBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // In this labeled block, a null lookup breaks out with id still set to that view's id.
    // Completing all eleven checks reaches the return.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cardActivity;
      CardView cardActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardActivity == null) {
        break missingId;
      }

      id = R.id.cardActivityIcon;
      ImageView cardActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardActivityIcon == null) {
        break missingId;
      }

      id = R.id.cardActivityTxt;
      TextView cardActivityTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardActivityTxt == null) {
        break missingId;
      }

      id = R.id.cardActivityTxt2;
      TextView cardActivityTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (cardActivityTxt2 == null) {
        break missingId;
      }

      id = R.id.cardXplor;
      CardView cardXplor = ViewBindings.findChildViewById(rootView, id);
      if (cardXplor == null) {
        break missingId;
      }

      id = R.id.cardXplorIcon;
      ImageView cardXplorIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardXplorIcon == null) {
        break missingId;
      }

      id = R.id.cardXplorTxt;
      TextView cardXplorTxt = ViewBindings.findChildViewById(rootView, id);
      if (cardXplorTxt == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }
      // Casting rootView to ConstraintLayout throws ClassCastException if the layout's root is of
      // another type.
      return new FragmentContactTavmBinding((ConstraintLayout) rootView, content, cardActivity,
          cardActivityIcon, cardActivityTxt, cardActivityTxt2, cardXplor, cardXplorIcon,
          cardXplorTxt, footerContainer, img1, img2);
    }
    // Example: if cardXplorIcon were missing, cardXplorTxt, footerContainer, img1 and img2 would
    // not be looked up, and the message would end in id/cardXplorIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
