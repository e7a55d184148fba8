/*
 * Inflates the declaration_item layout and binds its single text view. If that view is not found,
 * it throws with the missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class DeclarationItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView declarationTv;

  public DeclarationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView declarationTv) {
    this.rootView = rootView;
    this.declarationTv = declarationTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeclarationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_* attributes get no LayoutParams until
    // something adds the view to a parent.
    View root = inflater.inflate(R.layout.declaration_item, null, false);
    TextView declarationTv = ViewBindings.findChildViewById(root, R.id.declaration_tv);
    if (declarationTv == null) {
      String missingId = root.getResources().getResourceName(R.id.declaration_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a LinearLayout; any other type throws
    // ClassCastException.
    return new DeclarationItemBinding((LinearLayout) root, declarationTv);
  }
}
