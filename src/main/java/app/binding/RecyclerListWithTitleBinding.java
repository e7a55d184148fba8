/*
 * Binds fragment_help_support_sub_set, a ConstraintLayout with a RecyclerView and a sub-heading
 * TextView. Both inflate methods inflate the layout root, optionally add it to parent, and pass it
 * to bind. bind resolves both ids, or throws naming the first one absent.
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

public final class RecyclerListWithTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventRecyclerView;

  @NonNull
  public final TextView txtSubHeading;

  /**
   * Nothing is checked here; only bind guarantees that both views were found under rootView.
   */
  public RecyclerListWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventRecyclerView, @NonNull TextView txtSubHeading) {
    this.rootView = rootView;
    this.eventRecyclerView = eventRecyclerView;
    this.txtSubHeading = txtSubHeading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_help_support_sub_set and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static RecyclerListWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout's root. With true, inflate would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_help_support_sub_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListWithTitleBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // id is set before each lookup so that, on break, it names the view that was not found; for
    // example, R.id.txtSubHeading when the list exists but the heading does not.
    missingId: {
      id = R.id.eventRecyclerView;
      RecyclerView eventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (eventRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtSubHeading;
      TextView txtSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtSubHeading == null) {
        break missingId;
      }
      return new RecyclerListWithTitleBinding((ConstraintLayout) rootView, eventRecyclerView,
          txtSubHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
