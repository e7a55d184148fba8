package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for powered_by_layout.xml: the views its callers read.
 */
public final class PoweredByLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout poweredByLayout;

  public PoweredByLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout poweredByLayout) {
    this.rootView = rootView;
    this.poweredByLayout = poweredByLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoweredByLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates powered_by_layout and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static PoweredByLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.powered_by_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoweredByLayoutBinding bind(@NonNull View rootView) {
    LinearLayout poweredByLayout = (LinearLayout) rootView;
    return new PoweredByLayoutBinding((LinearLayout) rootView, poweredByLayout);
  }
}
