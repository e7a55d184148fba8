package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for referrer.xml: the views its callers read.
 */
public final class ReferrerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText referralName;

  @NonNull
  public final TextView referralMobile;

  @NonNull
  public final EditText referralAgent;

  @NonNull
  public final TextView referAgentTv;

  @NonNull
  public final TextView referalMobileTv;

  @NonNull
  public final TextView referrerNameTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final Button btnSave;

  public ReferrerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText referralName,
      @NonNull TextView referralMobile, @NonNull EditText referralAgent,
      @NonNull TextView referAgentTv, @NonNull TextView referalMobileTv,
      @NonNull TextView referrerNameTv, @NonNull ImageView closeIv, @NonNull TextView skipTv,
      @NonNull Button btnSave) {
    this.rootView = rootView;
    this.referralName = referralName;
    this.referralMobile = referralMobile;
    this.referralAgent = referralAgent;
    this.referAgentTv = referAgentTv;
    this.referalMobileTv = referalMobileTv;
    this.referrerNameTv = referrerNameTv;
    this.closeIv = closeIv;
    this.skipTv = skipTv;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferrerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates referrer and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referrer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferrerBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.referralName;
      EditText referralName = ViewBindings.findChildViewById(rootView, id);
      if (referralName == null) {
        break missingId;
      }

      id = R.id.referralMobile;
      TextView referralMobile = ViewBindings.findChildViewById(rootView, id);
      if (referralMobile == null) {
        break missingId;
      }

      id = R.id.referralAgent;
      EditText referralAgent = ViewBindings.findChildViewById(rootView, id);
      if (referralAgent == null) {
        break missingId;
      }

      id = R.id.referAgentTv;
      TextView referAgentTv = ViewBindings.findChildViewById(rootView, id);
      if (referAgentTv == null) {
        break missingId;
      }

      id = R.id.referalMobileTv;
      TextView referalMobileTv = ViewBindings.findChildViewById(rootView, id);
      if (referalMobileTv == null) {
        break missingId;
      }

      id = R.id.referrerNameTv;
      TextView referrerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (referrerNameTv == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.skipTv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }
      return new ReferrerBinding((ConstraintLayout) rootView, referralName, referralMobile,
          referralAgent, referAgentTv, referalMobileTv, referrerNameTv, closeIv, skipTv, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
