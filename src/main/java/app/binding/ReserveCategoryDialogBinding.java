/*
 * Inflates the reserve category dialog layout and keeps typed references to its root, title,
 * RecyclerView, and the yes and no text views. inflate creates the layout with no parent, requires
 * five children by id in a fixed order, and throws, naming the first one missing. The root itself
 * serves as customDialog, so both fields hold the same ConstraintLayout. The child with id view is
 * required but not stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class ReserveCategoryDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout customDialog;

  @NonNull
  public final TextView no;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView yes;

  public ReserveCategoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout customDialog, @NonNull TextView no,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv, @NonNull View view,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.customDialog = customDialog;
    this.no = no;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.yes = yes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root unattached and without layout params from a
    // parent. The caller must place getRoot into its own window or container.
    View rootView = inflater.inflate(R.layout.custom_dialog_choose_reserve_cat_list, null, false);
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup. Because no id has been set yet, that failure never reaches the
      // missing-view message.
      ConstraintLayout customDialog = (ConstraintLayout) rootView;

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // customDialog is passed as both rootView and customDialog, which is why getRoot and the
      // customDialog field return the same object.
      return new ReserveCategoryDialogBinding(customDialog, customDialog, no,
          recyclerView, titleTv, view, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
