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
 * View binding for paid_item.xml: the views its callers read.
 */
public final class PaidItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final ImageView contactTvamLogo;

  @NonNull
  public final ImageView popupIv;

  @NonNull
  public final TextView contactNameTextView;

  @NonNull
  public final TextView nickNameTextView;

  @NonNull
  public final TextView dataTextView;

  public PaidItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contactImageView,
      @NonNull ImageView contactTvamLogo, @NonNull ImageView popupIv,
      @NonNull TextView contactNameTextView, @NonNull TextView nickNameTextView,
      @NonNull TextView dataTextView) {
    this.rootView = rootView;
    this.contactImageView = contactImageView;
    this.contactTvamLogo = contactTvamLogo;
    this.popupIv = popupIv;
    this.contactNameTextView = contactNameTextView;
    this.nickNameTextView = nickNameTextView;
    this.dataTextView = dataTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates paid_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static PaidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaidItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.contactImageView;
      ImageView contactImageView = ViewBindings.findChildViewById(rootView, id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.contactTvamLogo;
      ImageView contactTvamLogo = ViewBindings.findChildViewById(rootView, id);
      if (contactTvamLogo == null) {
        break missingId;
      }

      id = R.id.popupIv;
      ImageView popupIv = ViewBindings.findChildViewById(rootView, id);
      if (popupIv == null) {
        break missingId;
      }

      id = R.id.contactNameTextView;
      TextView contactNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameTextView == null) {
        break missingId;
      }

      id = R.id.nickNameTextView;
      TextView nickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTextView == null) {
        break missingId;
      }

      id = R.id.dataTextView;
      TextView dataTextView = ViewBindings.findChildViewById(rootView, id);
      if (dataTextView == null) {
        break missingId;
      }
      return new PaidItemBinding((ConstraintLayout) rootView, contactImageView, contactTvamLogo,
          popupIv, contactNameTextView, nickNameTextView, dataTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
