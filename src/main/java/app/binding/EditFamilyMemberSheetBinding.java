/*
 * Inflates edit_family_members_bottom_sheet and binds it in a single call. The root is loaded and
 * optionally attached to parent, then eleven children are looked up by id in a fixed order. The
 * first id that is not found becomes a NullPointerException naming that resource. When all are
 * found, the constructor stores the root and eight of them, including both name and mobile number
 * inputs with their layouts. There is no separate bind method, so an already inflated root cannot
 * be wrapped.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditFamilyMemberSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextInputEditText tietFullName;

  @NonNull
  public final TextInputEditText tietMobNo;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilMobileNo;

  /**
   * Filled from the view whose id is add_family_member_title_tv, the one field whose name does not
   * follow its id.
   */
  @NonNull
  public final TextView titleTv;

  public EditFamilyMemberSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFamilyMemberTitleTv, @NonNull Button btnSave,
      @NonNull ImageView closeIv, @NonNull TextView dateTitleTv,
      @NonNull TextView dateTv, @NonNull AppCompatCheckBox setPrimaryMobNoCb,
      @NonNull TextInputEditText tietFullName, @NonNull TextInputEditText tietMobNo,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilMobileNo,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.closeIv = closeIv;
    this.dateTv = dateTv;
    this.tietFullName = tietFullName;
    this.tietMobNo = tietMobNo;
    this.tilFullName = tilFullName;
    this.tilMobileNo = tilMobileNo;
    this.titleTv = addFamilyMemberTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static EditFamilyMemberSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the sheet's root rather than parent; attaching
    // is done by addView just below.
    View root = inflater.inflate(R.layout.edit_family_members_bottom_sheet, parent, false);
    if (attachToParent) {
      // Attaching comes before the lookups, so if a required child is absent the exception is
      // thrown after the root has already been added to parent.
      parent.addView(root);
    }
    // Each missing child breaks out with its id left in "id" for the error message.
    int id;
    // A child counts as found anywhere below the root, and the first match in child order wins
    // when an id repeats. Checks stop at the first failure, so a layout lacking both btnSave and
    // tvNote reports btnSave.
    missingId: {
      id = R.id.add_family_member_title_tv;
      TextView addFamilyMemberTitleTv = ViewBindings.findChildViewById(root, id);
      if (addFamilyMemberTitleTv == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(root, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(root, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.date_title_tv;
      TextView dateTitleTv = ViewBindings.findChildViewById(root, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(root, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.setPrimaryMobNoCb;
      AppCompatCheckBox setPrimaryMobNoCb = ViewBindings.findChildViewById(root, id);
      if (setPrimaryMobNoCb == null) {
        break missingId;
      }

      id = R.id.tiet_fullName;
      TextInputEditText tietFullName = ViewBindings.findChildViewById(root, id);
      if (tietFullName == null) {
        break missingId;
      }

      id = R.id.tiet_MobNo;
      TextInputEditText tietMobNo = ViewBindings.findChildViewById(root, id);
      if (tietMobNo == null) {
        break missingId;
      }

      id = R.id.til_fullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(root, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.til_mobile_no;
      TextInputLayout tilMobileNo = ViewBindings.findChildViewById(root, id);
      if (tilMobileNo == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(root, id);
      if (tvNote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. Argument order
      // must match the constructor exactly, since several arguments share the TextView type.
      return new EditFamilyMemberSheetBinding((ConstraintLayout) root, addFamilyMemberTitleTv,
          btnSave, closeIv, dateTitleTv, dateTv, setPrimaryMobNoCb, tietFullName, tietMobNo,
          tilFullName, tilMobileNo, tvNote);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
