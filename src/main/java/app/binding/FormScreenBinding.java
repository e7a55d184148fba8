/*
 * Binds the fragment_enter_mobile_number layout. inflate loads it, optionally attaches it, and
 * passes the root to bind, which checks fourteen ids in a fixed sequence before building the
 * object. The constructor receives all fourteen views in that same sequence and keeps the
 * CoordinatorLayout root, three icons, the edit text, the label and the toolbar container. Any id
 * not found below the root stops the sequence and becomes a NullPointerException naming that
 * resource.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView iconIv1;

  @NonNull
  public final ImageView iconIv2;

  @NonNull
  public final ImageView iconIv3;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ConstraintLayout toolbarCl;

  /**
   * Argument order mirrors the lookup order in bind, not the field order. iconIv3 is the twelfth
   * view after rootView, so adding a view means editing both places together.
   */
  public FormScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull ConstraintLayout contentCl,
      @NonNull ConstraintLayout infoContainer, @NonNull ImageView iconIv1,
      @NonNull ImageView iconIv2, @NonNull TextView labelTv, @NonNull Guideline topPadGl,
      @NonNull ImageView infoIcon, @NonNull ImageView iconImageView,
      @NonNull EditText inputEt, @NonNull ConstraintLayout toolbarCl,
      @NonNull ImageView iconIv3, @NonNull TextView toolbarTitleTv,
      @NonNull TextView topLabelTv) {
    this.rootView = rootView;
    this.iconIv1 = iconIv1;
    this.iconIv2 = iconIv2;
    this.iconIv3 = iconIv3;
    this.inputEt = inputEt;
    this.labelTv = labelTv;
    this.toolbarCl = toolbarCl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attachment, and the root's layout_ attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_enter_mobile_number and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the root itself; attaching, when asked, is done by
    // addView.
    View root = inflater.inflate(R.layout.fragment_enter_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Lookups stop at the first failure; if both backBtn and topLabelTv are absent, the message
    // names backBtn because it is checked first.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contentCl;
      ConstraintLayout contentCl = ViewBindings.findChildViewById(rootView, id);
      if (contentCl == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iconIv1;
      ImageView iconIv1 = ViewBindings.findChildViewById(rootView, id);
      if (iconIv1 == null) {
        break missingId;
      }

      id = R.id.iconIv2;
      ImageView iconIv2 = ViewBindings.findChildViewById(rootView, id);
      if (iconIv2 == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      // A Guideline is still a required view here; a layout variant without topPadGl fails binding
      // even though its other views are present.
      id = R.id.topPadGl;
      Guideline topPadGl = ViewBindings.findChildViewById(rootView, id);
      if (topPadGl == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // iconImageView and iconIv1 through iconIv3 are separate ids. The view found under each must
      // be an ImageView, or the assignment throws ClassCastException.
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.toolbarCl;
      ConstraintLayout toolbarCl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCl == null) {
        break missingId;
      }

      id = R.id.iconIv3;
      ImageView iconIv3 = ViewBindings.findChildViewById(rootView, id);
      if (iconIv3 == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.topLabelTv;
      TextView topLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (topLabelTv == null) {
        break missingId;
      }
      // The root must be a CoordinatorLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new FormScreenBinding((CoordinatorLayout) rootView, backBtn, contentCl, infoContainer,
          iconIv1, iconIv2, labelTv, topPadGl, infoIcon, iconImageView, inputEt, toolbarCl,
          iconIv3, toolbarTitleTv, topLabelTv);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in something
    // like id/labelTv rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
