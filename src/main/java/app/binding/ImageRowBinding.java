/*
 * Inflates the giftcard_layout, whose root is a RelativeLayout, and binds it. bind requires
 * ivBack, ivIcon and rl1 in that order and throws a NullPointerException naming the first one
 * missing; the resulting binding exposes ivBack and rl1 beside the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ImageRowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rl1;

    /**
     * Keeps ivBack and rl1 as fields; the ivIcon argument has no field of its own.
     */
    public ImageRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rl1) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rl1 = rl1;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only case where parent may be null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates giftcard_layout and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent while addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.giftcard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Each failed lookup breaks out with id at that view, e.g. a layout lacking rl1 but holding
    // both images reports R.id.rl1.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }
      // rootView is cast to RelativeLayout; any other root type throws ClassCastException.
      return new ImageRowBinding((RelativeLayout) rootView, ivBack, ivIcon, rl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
