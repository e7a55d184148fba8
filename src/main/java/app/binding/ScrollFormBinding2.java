/*
 * Binds scroll_form2, a ScrollView with a button and a text view. inflate creates the view and
 * hands it to bind, which finds three children by id and either builds the binding or throws
 * naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ScrollFormBinding2 implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button btnImgList;

  @NonNull
  public final TextView tvVideoCalling;

  public ScrollFormBinding2(@NonNull ScrollView rootView, @NonNull Button btnImgList,
      @NonNull Guideline guideline150, @NonNull TextView tvVideoCalling) {
    this.rootView = rootView;
    this.btnImgList = btnImgList;
    this.tvVideoCalling = tvVideoCalling;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: parent is null and nothing is attached, so the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates scroll_form2 and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ScrollFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_form2, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so a failed lookup leaves it in parent. parent must
      // be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.btnImgList;
      Button btnImgList = ViewBindings.findChildViewById(rootView, id);
      if (btnImgList == null) {
        break missingId;
      }

      // guideline150 is required even though the binding keeps no field for it, so a layout
      // without it fails here.
      id = R.id.guideline150;
      Guideline guideline150 = ViewBindings.findChildViewById(rootView, id);
      if (guideline150 == null) {
        break missingId;
      }

      id = R.id.tvVideoCalling;
      TextView tvVideoCalling = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCalling == null) {
        break missingId;
      }
      // The cast needs the root to be a ScrollView; any other root type throws a
      // ClassCastException here.
      return new ScrollFormBinding2((ScrollView) rootView, btnImgList, guideline150,
          tvVideoCalling);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a missing
    // tvVideoCalling leaves id at R.id.tvVideoCalling.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
