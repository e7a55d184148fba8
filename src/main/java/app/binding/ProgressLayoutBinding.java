/*
 * Inflates progress_layout and binds its two images, a text view and a progress bar. inflate
 * creates the tree, optionally adds it to parent, then calls bind. bind looks up seven child ids
 * in order, wraps the powered-by container in a PoweredByLayoutBinding partway through, and throws
 * naming the first absent id. getRoot returns the outer ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ProgressLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Accepts the content layout, the nested powered-by binding and messageText alongside the
     * stored views; all must already be resolved and non-null.
     */
    public ProgressLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull PoweredByLayoutBinding poweredByContainer,
            @NonNull ImageView imageOne,
            @NonNull TextView textView,
            @NonNull ImageView imageTwo,
            @NonNull ProgressBar progressBar,
            @NonNull TextView messageText
    ) {
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.textView = textView;
        this.imageTwo = imageTwo;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  /**
   * Inflates with no parent, so the returned root is detached until the caller adds it.
   */
  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates progress_layout and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's root rather than parent, which bind
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    // Attachment happens before bind, so if a child is missing, the exception is thrown with the
    // view already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // For example, if contentLayout and poweredByContainer resolve but imageOne does not, id stays
    // at R.id.imageOne and the remaining four lookups are skipped.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.poweredByContainer;
      View poweredByContainer_view = ViewBindings.findChildViewById(rootView, id);
      if (poweredByContainer_view == null) {
        break missingId;
      }
      // The container is bound right away, so any failure inside PoweredByLayoutBinding.bind
      // surfaces before the remaining ids here are checked.
      PoweredByLayoutBinding poweredByContainer = PoweredByLayoutBinding.bind(poweredByContainer_view);

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ProgressLayoutBinding((ConstraintLayout) rootView, contentLayout,
          poweredByContainer, imageOne, textView, imageTwo, progressBar, messageText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
