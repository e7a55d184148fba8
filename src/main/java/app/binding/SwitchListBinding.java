/*
 * Binds the switch_list layout from an already inflated root whose top view is a LinearLayout.
 * bind requires the logo image, the list and the switch, and the binding keeps the list and the
 * switch as fields. The logo image must exist for bind to succeed, but it is not stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.wellevo.tvamapp.R;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SwitchListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListItems;

  @NonNull
  public final Switch swAutoAdded;

  public SwitchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvListItems, @NonNull Switch swAutoAdded,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.rvListItems = rvListItems;
    this.swAutoAdded = swAutoAdded;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds switch_list.xml, the side drawer: logo, menu list and the screen lock switch. */
  @NonNull
  public static SwitchListBinding bind(@NonNull View rootView) {
    // The root cast needs a LinearLayout. The lookups run for ivLogo, rvListItems and swAutoAdded,
    // in that order.
    return new SwitchListBinding((LinearLayout) rootView,
        BindingViews.require(rootView, R.id.ivLogo),
        BindingViews.require(rootView, R.id.rvListItems),
        BindingViews.require(rootView, R.id.swAutoAdded), null);
  }
}
