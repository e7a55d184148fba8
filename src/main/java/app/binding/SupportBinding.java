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
 * View binding for support.xml: the views its callers read.
 */
public final class SupportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView phoneNumberView;

  /** The support email, the bank's email and its two phone numbers, and the back arrow. */
  public final TextView supportEmailText, bankEmailText, bankPhone1Text, bankPhone2Text;
  public final ImageView backImage;

  public SupportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView phoneNumberView) {
    this.rootView = rootView;
    this.phoneNumberView = phoneNumberView;
    this.supportEmailText = rootView.findViewById(R.id.supportEmailText);
    this.bankEmailText = rootView.findViewById(R.id.bankEmailText);
    this.bankPhone1Text = rootView.findViewById(R.id.bankPhone1Text);
    this.bankPhone2Text = rootView.findViewById(R.id.bankPhone2Text);
    this.backImage = rootView.findViewById(R.id.backImage);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates support and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.phoneNumberView;
      TextView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }
      return new SupportBinding((ConstraintLayout) rootView, phoneNumberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
