package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for contact_upi_item.xml: the views its callers read.
 */
public final class ContactItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView contactNumberTextView;

  @NonNull
  public final CheckBox contactCheckBox;

  @NonNull
  public final ImageView contactTvamLogo;

  @NonNull
  public final TextView inviteFriendTv;

  public ContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactImageView, @NonNull TextView contactNameTextView,
      @NonNull TextView contactNumberTextView, @NonNull CheckBox contactCheckBox,
      @NonNull ImageView contactTvamLogo, @NonNull TextView inviteFriendTv) {
    this.rootView = rootView;
    this.contactImageView = contactImageView;
    this.contactNameTextView = contactNameTextView;
    this.contactNumberTextView = contactNumberTextView;
    this.contactCheckBox = contactCheckBox;
    this.contactTvamLogo = contactTvamLogo;
    this.inviteFriendTv = inviteFriendTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates contact_upi_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_upi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.contactImageView;
      ImageView contactImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.contactNameTextView;
      TextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.contactNumberTextView;
      TextView contactNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberTextView == null) {
        break missingId;
      }

      id = R.id.contactCheckBox;
      CheckBox contactCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contactCheckBox == null) {
        break missingId;
      }

      id = R.id.contactTvamLogo;
      ImageView contactTvamLogo = ViewBindings.findChildViewById(rootView, id);
      if (contactTvamLogo == null) {
        break missingId;
      }

      id = R.id.inviteFriendTv;
      TextView inviteFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendTv == null) {
        break missingId;
      }
      return new ContactItemBinding((ConstraintLayout) rootView, contactImageView,
          contactNameTextView, contactNumberTextView, contactCheckBox, contactTvamLogo,
          inviteFriendTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
