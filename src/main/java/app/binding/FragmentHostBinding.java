/*
 * Inflates and binds the fragment_host screen, a ConstraintLayout holding a FragmentContainerView
 * and an included top bar. bind checks the container first and then the top bar, binding the
 * latter through TopBarBinding.bind; either missing view ends in a NullPointerException naming its
 * id. Only the root and the top bar binding are stored.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class FragmentHostBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TopBarBinding topBar;

    /**
     * fragmentHostContainer must be present for bind to succeed, but the constructor keeps only
     * the root and topBar.
     */
    public FragmentHostBinding(@NonNull ConstraintLayout rootView,
            @NonNull FragmentContainerView fragmentHostContainer, @NonNull TopBarBinding topBar) {
        this.rootView = rootView;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the one combination where null is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_host and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; attaching happens separately below so bind
    // runs on the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHostBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // A null from either lookup breaks out with id set to that lookup, e.g. a layout without
    // topBar reports R.id.topBar.
    missingId: {
      id = R.id.fragmentHostContainer;
      FragmentContainerView fragmentHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHostContainer == null) {
        break missingId;
      }

      id = R.id.topBar;
      View topBar_view = ViewBindings.findChildViewById(rootView, id);
      if (topBar_view == null) {
        break missingId;
      }
      // topBar_view becomes the TopBarBinding root, which must be a ConstraintLayout holding that
      // binding's four required children or TopBarBinding.bind fails.
      TopBarBinding topBar = TopBarBinding.bind(topBar_view);
      // rootView is cast to ConstraintLayout; a root of another type throws ClassCastException.
      return new FragmentHostBinding((ConstraintLayout) rootView, fragmentHostContainer, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
