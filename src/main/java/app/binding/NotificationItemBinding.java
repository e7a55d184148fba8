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
 * View binding for notification_item.xml: the views its callers read.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView notificationImageView;

  @NonNull
  public final TextView notificationTitleTextView;

  @NonNull
  public final TextView notificationContentTextView;

  @NonNull
  public final TextView notificationTimeTextView;

  public NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView notificationImageView, @NonNull TextView notificationTitleTextView,
      @NonNull TextView notificationContentTextView, @NonNull TextView notificationTimeTextView) {
    this.rootView = rootView;
    this.notificationImageView = notificationImageView;
    this.notificationTitleTextView = notificationTitleTextView;
    this.notificationContentTextView = notificationContentTextView;
    this.notificationTimeTextView = notificationTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates notification_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.notificationImageView;
      ImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.notificationTitleTextView;
      TextView notificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.notificationContentTextView;
      TextView notificationContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentTextView == null) {
        break missingId;
      }

      id = R.id.notificationTimeTextView;
      TextView notificationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTextView == null) {
        break missingId;
      }
      return new NotificationItemBinding((ConstraintLayout) rootView, notificationImageView,
          notificationTitleTextView, notificationContentTextView, notificationTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
