package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;
import com.wellevo.tvamapp.R;

/**
 * View binding for fragment_questionnaire_jlgloan.xml: the views its callers read.
 */
public final class FragmentQuestionnaireJlgloanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView counterTv;

  @NonNull
  public final CardView membersCv;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Spinner relationSp;

  @NonNull
  public final Spinner occupationSp;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final SwitchCompat toggleSwitch;

  public FragmentQuestionnaireJlgloanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabs, @NonNull TextView counterTv, @NonNull CardView membersCv,
      @NonNull Button btnSubmit, @NonNull Spinner relationSp, @NonNull Spinner occupationSp,
      @NonNull ImageView add, @NonNull ImageView remove, @NonNull SwitchCompat toggleSwitch) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.counterTv = counterTv;
    this.membersCv = membersCv;
    this.btnSubmit = btnSubmit;
    this.relationSp = relationSp;
    this.occupationSp = occupationSp;
    this.add = add;
    this.remove = remove;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionnaireJlgloanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_questionnaire_jlgloan and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentQuestionnaireJlgloanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_questionnaire_jlgloan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionnaireJlgloanBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.counterTv;
      TextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.membersCv;
      CardView membersCv = ViewBindings.findChildViewById(rootView, id);
      if (membersCv == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.relationSp;
      Spinner relationSp = ViewBindings.findChildViewById(rootView, id);
      if (relationSp == null) {
        break missingId;
      }

      id = R.id.occupationSp;
      Spinner occupationSp = ViewBindings.findChildViewById(rootView, id);
      if (occupationSp == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.remove;
      ImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }
      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }
      return new FragmentQuestionnaireJlgloanBinding((ConstraintLayout) rootView, tabs, counterTv,
          membersCv, btnSubmit, relationSp, occupationSp, add, remove, toggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
