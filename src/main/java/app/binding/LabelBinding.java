/*
 * Inflates bullet_layout and binds it, requiring a cardViewMain LinearLayout and a textViewTitle
 * TextView beneath a LinearLayout root; a missing one ends in a NullPointerException that names
 * it. The binding keeps the root and the title text.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class LabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textViewTitle;

    /**
     * cardViewMain must exist for bind to succeed but gets no field.
     */
    public LabelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardViewMain,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only case where parent may be null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates bullet_layout and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static LabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.bullet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // cardViewMain is checked first, so a layout lacking both views reports R.id.cardViewMain.
    missingId: {
      id = R.id.cardViewMain;
      LinearLayout cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      // rootView is cast to LinearLayout; a root of another type throws ClassCastException.
      return new LabelBinding((LinearLayout) rootView, cardViewMain, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
