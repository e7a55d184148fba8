/*
 * Binds a form layout rooted in a CoordinatorLayout: inflate inflates and hands the root to bind.
 * bind looks up nineteen ids in a fixed order and constructs the object only when all are present.
 * Fields expose two edit texts, a checkbox, an image button, an image, a linear layout, a radio
 * group with its three buttons, and three text views. The other found views, including a
 * ConstraintLayout under the toolbar id, must exist but are not kept. A missing id ends bind with
 * a NullPointerException whose message names it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ProfileFormBinding2 implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final AppCompatCheckBox rememberCheckBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final MaterialRadioButton radioOne;
    @NonNull
    public final MaterialRadioButton radioTwo;
    @NonNull
    public final MaterialRadioButton radioThree;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView hintText;

    /**
     * Field names differ from argument names: backIc becomes imageView, btnDone closeButton,
     * cbTerms rememberCheckBox, fpText1 titleText, idEt nameEdit, mobileIdEt mobileEdit, modelLl
     * optionsLayout, phoneText labelText and txtTitle hintText.
     */
    public ProfileFormBinding2(@NonNull CoordinatorLayout rootLayout,
                       @NonNull AppCompatImageView back,
                       @NonNull ImageView backIc,
                       @NonNull ImageView biologicalId,
                       @NonNull ImageButton btnDone,
                       @NonNull AppCompatCheckBox cbTerms,
                       @NonNull TextView fpText1,
                       @NonNull EditText idEt,
                       @NonNull EditText mobileIdEt, @NonNull TextView mobileText,
                       @NonNull LinearLayout modelLl, @NonNull LinearLayout modelLl2,
                       @NonNull MaterialRadioButton moreInfoRb1, @NonNull MaterialRadioButton moreInfoRb2,
                       @NonNull MaterialRadioButton moreInfoRb3, @NonNull RadioGroup moreInfoRg,
                       @NonNull TextView phoneText, @NonNull TextView searchByText, @NonNull ConstraintLayout toolbar,
                       @NonNull TextView txtTitle) {
        this.rootLayout = rootLayout;
        this.imageView = backIc;
        this.closeButton = btnDone;
        this.rememberCheckBox = cbTerms;
        this.titleText = fpText1;
        this.nameEdit = idEt;
        this.mobileEdit = mobileIdEt;
        this.optionsLayout = modelLl;
        // The radio buttons keep their order: moreInfoRb1, moreInfoRb2 and moreInfoRb3 become
        // radioOne, radioTwo and radioThree, and moreInfoRg becomes radioGroup.
        this.radioOne = moreInfoRb1;
        this.radioTwo = moreInfoRb2;
        this.radioThree = moreInfoRb3;
        this.radioGroup = moreInfoRg;
        this.labelText = phoneText;
        this.hintText = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ProfileFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached root with no container layout params; the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_enroll_tvam_customer and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ProfileFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns this layout's root rather than parent;
    // that root, not the parent, is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_enroll_tvam_customer, parent, false);
    if (attachToParent) {
      // Attaching by hand has the same effect as attachToRoot true; a null parent here throws
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // A break skips the constructor and lands on the resource-name lookup after the block; success
    // always leaves through the return inside.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.backIc;
      ImageView backIc = ViewBindings.findChildViewById(rootView, id);
      if (backIc == null) {
        break missingId;
      }

      id = R.id.biologicalId;
      ImageView biologicalId = ViewBindings.findChildViewById(rootView, id);
      if (biologicalId == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      AppCompatCheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.fpText1;
      TextView fpText1 = ViewBindings.findChildViewById(rootView, id);
      if (fpText1 == null) {
        break missingId;
      }

      id = R.id.idEt;
      EditText idEt = ViewBindings.findChildViewById(rootView, id);
      if (idEt == null) {
        break missingId;
      }

      id = R.id.mobileIdEt;
      EditText mobileIdEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileIdEt == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.modelLl;
      LinearLayout modelLl = ViewBindings.findChildViewById(rootView, id);
      if (modelLl == null) {
        break missingId;
      }

      id = R.id.modelLl2;
      LinearLayout modelLl2 = ViewBindings.findChildViewById(rootView, id);
      if (modelLl2 == null) {
        break missingId;
      }

      id = R.id.moreInfoRb1;
      // Each radio button is required on its own, so a layout with only two buttons fails at
      // moreInfoRb3 even if the group itself is present.
      MaterialRadioButton moreInfoRb1 = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoRb1 == null) {
        break missingId;
      }

      id = R.id.moreInfoRb2;
      MaterialRadioButton moreInfoRb2 = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoRb2 == null) {
        break missingId;
      }

      id = R.id.moreInfoRb3;
      MaterialRadioButton moreInfoRb3 = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoRb3 == null) {
        break missingId;
      }

      id = R.id.moreInfoRg;
      RadioGroup moreInfoRg = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoRg == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.searchByText;
      TextView searchByText = ViewBindings.findChildViewById(rootView, id);
      if (searchByText == null) {
        break missingId;
      }

      // Under this id the layout must hold a ConstraintLayout; the generic result of
      // findChildViewById is cast on assignment, so a different view class throws
      // ClassCastException.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }
      // The root is cast to CoordinatorLayout only here, after all nineteen lookups succeeded.
      return new ProfileFormBinding2((CoordinatorLayout) rootView, back, backIc, biologicalId,
          btnDone, cbTerms, fpText1, idEt, mobileIdEt, mobileText, modelLl, modelLl2, moreInfoRb1,
          moreInfoRb2, moreInfoRb3, moreInfoRg, phoneText, searchByText, toolbar, txtTitle);
    }
    // Example: if modelLl2 is absent, bind stops there and the message ends in id/modelLl2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
