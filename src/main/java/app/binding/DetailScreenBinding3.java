/*
 * Builds and binds the detail_screen3 layout: inflate inflates it, optionally attaches it to a
 * parent, then bind looks up each required child by id and passes them to the constructor. The
 * nested top bar is found as a plain View and handed to TopBarBinding.bind, so its own children
 * are checked there. If any lookup returns null, bind throws a NullPointerException naming the
 * missing id; of the views found, only the root and the top bar binding are kept.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class DetailScreenBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TopBarBinding topBarBinding;

    /**
     * Arguments bind by position, and the seven image views and eight text views each share a
     * type, so a swapped pair would still compile.
     */
    public DetailScreenBinding3(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout innerLayout1,
            @NonNull AppCompatImageView im1, @NonNull AppCompatImageView im2, @NonNull AppCompatImageView im3,
            @NonNull AppCompatImageView im4, @NonNull AppCompatImageView im5, @NonNull AppCompatImageView im6,
            @NonNull AppCompatImageView im7, @NonNull ScrollView lin, @NonNull TopBarBinding topBarBinding,
            @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tv3,
            @NonNull AppCompatTextView tv4, @NonNull AppCompatTextView tv5, @NonNull AppCompatTextView tv6,
            @NonNull AppCompatTextView tv7, @NonNull AppCompatTextView tv8) {
        this.rootView = rootView;
        this.topBarBinding = topBarBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static DetailScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detail_screen3 and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static DetailScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the root is added by addView below, after inflation; passing
    // parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.detail_screen3, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so only the earliest missing view is
   * reported, e.g. with im3 and tv2 both absent the message names im3.
   */
  @NonNull
  public static DetailScreenBinding3 bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Each break leaves this block with id still holding the failing lookup; reaching the return
    // inside skips the throw below.
    missingId: {
      id = R.id.innerLayout1;
      ConstraintLayout innerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout1 == null) {
        break missingId;
      }

      id = R.id.im1;
      AppCompatImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im2;
      AppCompatImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im3;
      AppCompatImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.im4;
      AppCompatImageView im4 = ViewBindings.findChildViewById(rootView, id);
      if (im4 == null) {
        break missingId;
      }

      id = R.id.im5;
      AppCompatImageView im5 = ViewBindings.findChildViewById(rootView, id);
      if (im5 == null) {
        break missingId;
      }

      id = R.id.im6;
      AppCompatImageView im6 = ViewBindings.findChildViewById(rootView, id);
      if (im6 == null) {
        break missingId;
      }

      id = R.id.im7;
      AppCompatImageView im7 = ViewBindings.findChildViewById(rootView, id);
      if (im7 == null) {
        break missingId;
      }

      id = R.id.lin;
      ScrollView lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.topBarBinding;
      View topBarBinding_view = ViewBindings.findChildViewById(rootView, id);
      if (topBarBinding_view == null) {
        break missingId;
      }
      // Binds the included top bar; a child missing inside it raises its own exception from
      // TopBarBinding.bind.
      TopBarBinding topBarBinding = TopBarBinding.bind(topBarBinding_view);

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      AppCompatTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      AppCompatTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      AppCompatTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      AppCompatTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }
      // rootView is cast to ConstraintLayout, so a root of any other type fails with
      // ClassCastException.
      return new DetailScreenBinding3((ConstraintLayout) rootView, innerLayout1, im1, im2, im3,
          im4, im5, im6, im7, lin, topBarBinding, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
