/*
 * Binds fragment_help_support_sub, a ConstraintLayout holding a RecyclerView and a TextView for an
 * empty message. Both inflate methods end in bind, which looks up both children by id. It either
 * returns the binding or throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView billerRecyclerView;

  @NonNull
  public final TextView emptyMsg;

  public RecyclerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView billerRecyclerView, @NonNull TextView emptyMsg) {
    this.rootView = rootView;
    this.billerRecyclerView = billerRecyclerView;
    this.emptyMsg = emptyMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With a null parent, the root's layout_ attributes
    // from XML are not turned into layout params, and the result is unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_help_support_sub and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help_support_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.billerRecyclerView;
      RecyclerView billerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (billerRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyMsg;
      TextView emptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsg == null) {
        break missingId;
      }
      // Reached only when both lookups succeeded. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new RecyclerListBinding((ConstraintLayout) rootView, billerRecyclerView, emptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
