/*
 * Inflates the fragment__selected_giftcard layout and binds a ConstraintLayout root with four
 * ImageViews, a Button, a LinearLayoutCompat, a NestedScrollView, a ProgressBar, a RecyclerView
 * and two TextViews. inflate creates the tree and calls bind, which checks the eleven ids in order
 * and throws with the first missing one's name. The constructor keeps all of them except
 * retryButton.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ScrollListBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  /**
   * Holds the view found under R.id.listLayout.
   */
  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the ProgressBar found under R.id.shimmerLayout.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Parameter order matches bind's lookups, with shimmerLayout before recyclerView. shimmerLayout
   * is stored as progress and listLayout as contentLayout, and retryButton is accepted but not
   * stored.
   */
  public ScrollListBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull Button actionButton, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull LinearLayoutCompat listLayout, @NonNull NestedScrollView scrollView,
      @NonNull ProgressBar shimmerLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView retryButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.actionButton = actionButton;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.contentLayout = listLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.progress = shimmerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout size attributes get no LayoutParams
    // and the caller attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment__selected_giftcard and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ScrollListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned unattached; when attaching is asked for, addView runs before bind, so if bind
    // throws the view stays in parent.
    View root = inflater.inflate(R.layout.fragment__selected_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollListBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Each null lookup breaks to the throw with id naming the missing view; the return runs only
    // when all eleven are found.
    missingId: {
      id = R.id.firstImage;
      // findChildViewById never matches rootView itself, and its result is cast here, so a view of
      // a different class under an id throws ClassCastException at that assignment.
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.thirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.fourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayoutCompat listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      // A NestedScrollView is expected here; a platform ScrollView under this id would fail the
      // cast, since the two classes are unrelated.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The id named shimmerLayout must hold a ProgressBar.
      id = R.id.shimmerLayout;
      ProgressBar shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id retryButton must hold a TextView or a subclass of it, which a Button is.
      id = R.id.retryButton;
      TextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to pass.
      return new ScrollListBinding2((ConstraintLayout) rootView, firstImage, secondImage,
          actionButton, thirdImage, fourthImage, listLayout, scrollView, shimmerLayout,
          recyclerView, retryButton, titleText);
    }
    // Example: a missing titleText gives a message ending in :id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
