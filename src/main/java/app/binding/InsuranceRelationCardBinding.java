/*
 * Inflates the insurance_relation_card layout and keeps typed references to its root, the relation
 * title, and the name, gender and date-of-birth value text views. inflate creates the layout with
 * no parent, checks eight children by id in a fixed order, and then either builds the object or
 * throws, naming the first id not found. The title labels and the guideline must exist but are not
 * stored, so only the value views and the relation title are reachable afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class InsuranceRelationCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dobValueTv;

  @NonNull
  public final TextView genderValueTv;

  @NonNull
  public final TextView nameValueTv;

  @NonNull
  public final TextView relationTitleTv;

  public InsuranceRelationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dobTitleTv, @NonNull TextView dobValueTv,
      @NonNull TextView genderTitleTv, @NonNull TextView genderValueTv, @NonNull Guideline guideOne,
      @NonNull TextView nameTitleTv, @NonNull TextView nameValueTv,
      @NonNull TextView relationTitleTv) {
    this.rootView = rootView;
    this.dobValueTv = dobValueTv;
    this.genderValueTv = genderValueTv;
    this.nameValueTv = nameValueTv;
    this.relationTitleTv = relationTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceRelationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without layout params from a parent.
    // Nothing here attaches it, so the caller must add getRoot to a container.
    View rootView = inflater.inflate(R.layout.insurance_relation_card, null, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.dob_title_tv;
      TextView dobTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dobTitleTv == null) {
        break missingId;
      }

      id = R.id.dob_value_tv;
      TextView dobValueTv = ViewBindings.findChildViewById(rootView, id);
      if (dobValueTv == null) {
        break missingId;
      }

      id = R.id.gender_title_tv;
      TextView genderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleTv == null) {
        break missingId;
      }

      id = R.id.gender_value_tv;
      TextView genderValueTv = ViewBindings.findChildViewById(rootView, id);
      if (genderValueTv == null) {
        break missingId;
      }

      id = R.id.guide_one;
      // The guideline is required in the same way as the text views, even though the constructor
      // discards it. A layout without guide_one therefore still fails here.
      Guideline guideOne = ViewBindings.findChildViewById(rootView, id);
      if (guideOne == null) {
        break missingId;
      }

      id = R.id.name_title_tv;
      TextView nameTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTitleTv == null) {
        break missingId;
      }

      id = R.id.name_value_tv;
      TextView nameValueTv = ViewBindings.findChildViewById(rootView, id);
      if (nameValueTv == null) {
        break missingId;
      }

      id = R.id.relation_title_tv;
      TextView relationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (relationTitleTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all eight lookups succeed, so a root of
      // another type surfaces as ClassCastException and not as the missing-view message.
      return new InsuranceRelationCardBinding((ConstraintLayout) rootView, dobTitleTv, dobValueTv,
          genderTitleTv, genderValueTv, guideOne, nameTitleTv, nameValueTv, relationTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
