package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.wellevo.tvamapp.R;

/**
 * View binding for edit_personal_details_bottom_sheet.xml: the views its callers read.
 */
public final class EditPersonalDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addFamilyMemberTitleTv;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView genderTitleTv;

  @NonNull
  public final RadioButton rFemale;

  @NonNull
  public final RadioGroup rGrp;

  @NonNull
  public final RadioButton rMale;

  @NonNull
  public final RadioButton rOther;

  @NonNull
  public final TextInputEditText tietEmailID;

  @NonNull
  public final TextInputEditText tietFullName;

  @NonNull
  public final TextInputLayout tilEmailID;

  @NonNull
  public final TextInputLayout tilFullName;

  public EditPersonalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addFamilyMemberTitleTv, @NonNull Button btnSave,
      @NonNull ImageView closeIv, @NonNull TextView dateTitleTv, @NonNull TextView dateTv,
      @NonNull TextView genderTitleTv, @NonNull RadioButton rFemale, @NonNull RadioGroup rGrp,
      @NonNull RadioButton rMale, @NonNull RadioButton rOther,
      @NonNull TextInputEditText tietEmailID, @NonNull TextInputEditText tietFullName,
      @NonNull TextInputLayout tilEmailID, @NonNull TextInputLayout tilFullName) {
    this.rootView = rootView;
    this.addFamilyMemberTitleTv = addFamilyMemberTitleTv;
    this.btnSave = btnSave;
    this.closeIv = closeIv;
    this.dateTitleTv = dateTitleTv;
    this.dateTv = dateTv;
    this.genderTitleTv = genderTitleTv;
    this.rFemale = rFemale;
    this.rGrp = rGrp;
    this.rMale = rMale;
    this.rOther = rOther;
    this.tietEmailID = tietEmailID;
    this.tietFullName = tietFullName;
    this.tilEmailID = tilEmailID;
    this.tilFullName = tilFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates edit_personal_details_bottom_sheet and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static EditPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_personal_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPersonalDetailsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.add_family_member_title_tv;
      TextView addFamilyMemberTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyMemberTitleTv == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.date_title_tv;
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.gender_title_tv;
      TextView genderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleTv == null) {
        break missingId;
      }

      id = R.id.r_female;
      RadioButton rFemale = ViewBindings.findChildViewById(rootView, id);
      if (rFemale == null) {
        break missingId;
      }

      id = R.id.r_grp;
      RadioGroup rGrp = ViewBindings.findChildViewById(rootView, id);
      if (rGrp == null) {
        break missingId;
      }

      id = R.id.r_male;
      RadioButton rMale = ViewBindings.findChildViewById(rootView, id);
      if (rMale == null) {
        break missingId;
      }

      id = R.id.r_other;
      RadioButton rOther = ViewBindings.findChildViewById(rootView, id);
      if (rOther == null) {
        break missingId;
      }

      id = R.id.tiet_emailID;
      TextInputEditText tietEmailID = ViewBindings.findChildViewById(rootView, id);
      if (tietEmailID == null) {
        break missingId;
      }

      id = R.id.tiet_fullName;
      TextInputEditText tietFullName = ViewBindings.findChildViewById(rootView, id);
      if (tietFullName == null) {
        break missingId;
      }

      id = R.id.til_emailID;
      TextInputLayout tilEmailID = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailID == null) {
        break missingId;
      }

      id = R.id.til_fullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }
      return new EditPersonalDetailsBinding((ConstraintLayout) rootView, addFamilyMemberTitleTv,
          btnSave, closeIv, dateTitleTv, dateTv, genderTitleTv, rFemale, rGrp, rMale, rOther,
          tietEmailID, tietFullName, tilEmailID, tilFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
