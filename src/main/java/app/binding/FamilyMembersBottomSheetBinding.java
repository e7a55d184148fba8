package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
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
 * View binding for family_members_bottom_sheet.xml: the views its callers read.
 */
public final class FamilyMembersBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText tietMobNo;

  @NonNull
  public final TextInputEditText tietFullName;

  @NonNull
  public final TextInputLayout tilFullName;

  @NonNull
  public final TextInputLayout tilMobileNo;

  @NonNull
  public final RadioButton rFemale;

  @NonNull
  public final RadioButton rMale;

  @NonNull
  public final CheckBox setPrimaryMobNoCb;

  public FamilyMembersBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView dateTv, @NonNull Button btnSave,
      @NonNull TextInputEditText tietMobNo, @NonNull TextInputEditText tietFullName,
      @NonNull TextInputLayout tilFullName, @NonNull TextInputLayout tilMobileNo,
      @NonNull RadioButton rFemale, @NonNull RadioButton rMale,
      @NonNull CheckBox setPrimaryMobNoCb) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.dateTv = dateTv;
    this.btnSave = btnSave;
    this.tietMobNo = tietMobNo;
    this.tietFullName = tietFullName;
    this.tilFullName = tilFullName;
    this.tilMobileNo = tilMobileNo;
    this.rFemale = rFemale;
    this.rMale = rMale;
    this.setPrimaryMobNoCb = setPrimaryMobNoCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyMembersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates family_members_bottom_sheet and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FamilyMembersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.family_members_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyMembersBottomSheetBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tietMobNo;
      TextInputEditText tietMobNo = ViewBindings.findChildViewById(rootView, id);
      if (tietMobNo == null) {
        break missingId;
      }

      id = R.id.tietFullName;
      TextInputEditText tietFullName = ViewBindings.findChildViewById(rootView, id);
      if (tietFullName == null) {
        break missingId;
      }

      id = R.id.tilFullName;
      TextInputLayout tilFullName = ViewBindings.findChildViewById(rootView, id);
      if (tilFullName == null) {
        break missingId;
      }

      id = R.id.tilMobileNo;
      TextInputLayout tilMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNo == null) {
        break missingId;
      }

      id = R.id.rFemale;
      RadioButton rFemale = ViewBindings.findChildViewById(rootView, id);
      if (rFemale == null) {
        break missingId;
      }

      id = R.id.rMale;
      RadioButton rMale = ViewBindings.findChildViewById(rootView, id);
      if (rMale == null) {
        break missingId;
      }

      id = R.id.setPrimaryMobNoCb;
      CheckBox setPrimaryMobNoCb = ViewBindings.findChildViewById(rootView, id);
      if (setPrimaryMobNoCb == null) {
        break missingId;
      }
      return new FamilyMembersBottomSheetBinding((ConstraintLayout) rootView, closeIv, dateTv,
          btnSave, tietMobNo, tietFullName, tilFullName, tilMobileNo, rFemale, rMale,
          setPrimaryMobNoCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
