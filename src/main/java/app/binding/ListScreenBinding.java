/*
 * Binds a list screen rooted in a ConstraintLayout, holding a RecyclerView, a text view named
 * blank and a nested toolbar binding. inflate builds list_screen and passes its root to bind. bind
 * checks seven ids in order, and the first one not found is named in a NullPointerException. The
 * toolbar id is found as a plain view and then wrapped with Toolbar4Binding.bind before the
 * constructor runs.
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

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView blank;

  @NonNull
  public final RecyclerView itemListRecycleView;

  @NonNull
  public final Toolbar4Binding toolbar;

  /**
   * lblBillView, loadList, constraintLayout and recuperationLayout must exist for bind to succeed,
   * but they are not kept.
   */
  public ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blank,
      @NonNull TextView lblBillView, @NonNull TextView loadList,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView itemListRecycleView,
      @NonNull ConstraintLayout recuperationLayout, @NonNull Toolbar4Binding toolbar) {
    this.rootView = rootView;
    this.blank = blank;
    this.itemListRecycleView = itemListRecycleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates list_screen and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so parent's layout params apply
    // while bind always gets the new root.
    View root = inflater.inflate(R.layout.list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.blank;
      TextView blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.lblBillView;
      TextView lblBillView = ViewBindings.findChildViewById(rootView, id);
      if (lblBillView == null) {
        break missingId;
      }

      id = R.id.loadList;
      TextView loadList = ViewBindings.findChildViewById(rootView, id);
      if (loadList == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.itemListRecycleView;
      RecyclerView itemListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (itemListRecycleView == null) {
        break missingId;
      }

      id = R.id.recuperationLayout;
      ConstraintLayout recuperationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recuperationLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, not a typed one, because this class keeps the toolbar as a binding.
      // The null check here covers only the toolbar's own id.
      View toolbar_view = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_view == null) {
        break missingId;
      }
      // Runs only after all seven lookups succeed. Any exception from Toolbar4Binding.bind passes
      // straight out of this method instead of reaching the missing-id report below.
      Toolbar4Binding toolbar = Toolbar4Binding.bind(toolbar_view);
      return new ListScreenBinding((ConstraintLayout) rootView, blank, lblBillView, loadList,
          constraintLayout, itemListRecycleView, recuperationLayout, toolbar);
    }
    // Example: if itemListRecycleView is absent, id still holds R.id.itemListRecycleView,
    // recuperationLayout and toolbar are never searched, and the message names
    // itemListRecycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
