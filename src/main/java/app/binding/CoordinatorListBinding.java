/*
 * Inflates the coordinator_list screen and finds its views by id: two RecyclerViews, a submit
 * button, an image and two text views. inflate creates the view unattached, adds it to the parent
 * if asked, then calls bind. bind walks nine ids in a fixed order and throws with the resource
 * name of the first one that is absent. Only when all nine exist does it build the binding, which
 * keeps the root and six of the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class CoordinatorListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCatSubmit;

  @NonNull
  public final ImageView catDetlCard;

  /**
   * Looked up before categorySubRecyclerView in bind, so if both are missing the error names this
   * one.
   */
  @NonNull
  public final RecyclerView categoryMainRecyclerView;

  @NonNull
  public final RecyclerView categorySubRecyclerView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView categoryText2;

  /**
   * Each argument reaches the field of the same name. categoryText and categoryText2 are adjacent
   * TextViews, and the two RecyclerViews are adjacent too, so only the order at the call site
   * keeps each pair apart.
   */
  public CoordinatorListBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCatSubmit,
      @NonNull ImageView catDetlCard, @NonNull LinearLayout complaintIntentLayout,
      @NonNull ConstraintLayout complaintIntentMainLay,
      @NonNull RecyclerView categoryMainRecyclerView, @NonNull RecyclerView categorySubRecyclerView,
      @NonNull TextView categoryText, @NonNull TextView categoryText2,
      @NonNull View viewDivConfirm7) {
    this.rootView = rootView;
    this.btnCatSubmit = btnCatSubmit;
    this.catDetlCard = catDetlCard;
    this.categoryMainRecyclerView = categoryMainRecyclerView;
    this.categorySubRecyclerView = categorySubRecyclerView;
    this.categoryText = categoryText;
    this.categoryText2 = categoryText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates coordinator_list and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CoordinatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // the parent. The actual attach is deferred to the addView below, so bind gets the root
    // itself.
    View root = inflater.inflate(R.layout.coordinator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // In this labeled block, any null lookup breaks out with id still naming that view. Getting
    // through every check means all nine were found.
    missingId: {
      id = R.id.btnCatSubmit;
      Button btnCatSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCatSubmit == null) {
        break missingId;
      }

      id = R.id.catDetlCard;
      ImageView catDetlCard = ViewBindings.findChildViewById(rootView, id);
      if (catDetlCard == null) {
        break missingId;
      }

      id = R.id.complaintIntentLayout;
      LinearLayout complaintIntentLayout = ViewBindings.findChildViewById(rootView, id);
      if (complaintIntentLayout == null) {
        break missingId;
      }

      id = R.id.complaintIntentMainLay;
      ConstraintLayout complaintIntentMainLay = ViewBindings.findChildViewById(rootView, id);
      if (complaintIntentMainLay == null) {
        break missingId;
      }

      id = R.id.categoryMainRecyclerView;
      RecyclerView categoryMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.categorySubRecyclerView;
      RecyclerView categorySubRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categorySubRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryText;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.categoryText2;
      TextView categoryText2 = ViewBindings.findChildViewById(rootView, id);
      if (categoryText2 == null) {
        break missingId;
      }

      // viewDivConfirm7 is fetched as a plain View, so a view of any type with this id satisfies
      // the check.
      id = R.id.viewDivConfirm7;
      View viewDivConfirm7 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivConfirm7 == null) {
        break missingId;
      }
      // The root is cast to CoordinatorLayout; a layout whose root is another type throws
      // ClassCastException instead of the missing-view error.
      return new CoordinatorListBinding((CoordinatorLayout) rootView, btnCatSubmit, catDetlCard,
          complaintIntentLayout, complaintIntentMainLay, categoryMainRecyclerView,
          categorySubRecyclerView, categoryText, categoryText2, viewDivConfirm7);
    }
    // Example: if categorySubRecyclerView were absent, id would hold R.id.categorySubRecyclerView
    // and the message would end in id/categorySubRecyclerView. The text views after it would never
    // be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
