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
 * View binding for scheme_card.xml: the views its callers read.
 */
public final class SchemeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVenderName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSchemeName;

  @NonNull
  public final ImageView ivBookMark;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivScheme;

  @NonNull
  public final ImageView ivOptionSaveRemoved;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView more;

  public SchemeCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvVenderName,
      @NonNull TextView tvDescription, @NonNull TextView tvSchemeName,
      @NonNull ImageView ivBookMark, @NonNull ImageView ivShare, @NonNull ImageView ivScheme,
      @NonNull ImageView ivOptionSaveRemoved, @NonNull ImageView ivCardIcon,
      @NonNull TextView more) {
    this.rootView = rootView;
    this.tvVenderName = tvVenderName;
    this.tvDescription = tvDescription;
    this.tvSchemeName = tvSchemeName;
    this.ivBookMark = ivBookMark;
    this.ivShare = ivShare;
    this.ivScheme = ivScheme;
    this.ivOptionSaveRemoved = ivOptionSaveRemoved;
    this.ivCardIcon = ivCardIcon;
    this.more = more;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates scheme_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static SchemeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scheme_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvVenderName;
      TextView tvVenderName = ViewBindings.findChildViewById(rootView, id);
      if (tvVenderName == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvSchemeName;
      TextView tvSchemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeName == null) {
        break missingId;
      }

      id = R.id.ivBookMark;
      ImageView ivBookMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookMark == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivScheme;
      ImageView ivScheme = ViewBindings.findChildViewById(rootView, id);
      if (ivScheme == null) {
        break missingId;
      }

      id = R.id.ivOptionSaveRemoved;
      ImageView ivOptionSaveRemoved = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionSaveRemoved == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }
      return new SchemeCardBinding((ConstraintLayout) rootView, tvVenderName, tvDescription,
          tvSchemeName, ivBookMark, ivShare, ivScheme, ivOptionSaveRemoved, ivCardIcon, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
