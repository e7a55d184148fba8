/*
 * Inflates and binds the fragment_my_booking screen, whose root is a SwipeRefreshLayout. bind
 * finds each required child by id in a fixed order, turning the two included layouts into
 * HealthBillCardBinding and HealthBannerBinding through their own bind methods, and hands
 * everything to the constructor; the first missing id ends in a NullPointerException that names
 * it. Every argument the constructor receives is kept as a field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class FragmentMyBookingBinding implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;

    @NonNull
    public final HealthBillCardBinding layoutBlankState;

    @NonNull
    public final HealthBannerBinding healthBanner;

    /**
     * Found by findChildViewById, which searches only below rootView, so this is a separate
     * SwipeRefreshLayout inside the root and not rootView itself.
     */
    @NonNull
    public final SwipeRefreshLayout rootViewID;

    @NonNull
    public final NestedScrollView transactionNestedScrollViewMainID;

    @NonNull
    public final RecyclerView transactionRecyclerViewID;

    /**
     * rootView and rootViewID share a type and bind by position; rootView is the outer root and
     * rootViewID the nested one, and swapping them would still compile.
     */
    public FragmentMyBookingBinding(@NonNull SwipeRefreshLayout rootView, @NonNull HealthBillCardBinding layoutBlankState,
            @NonNull HealthBannerBinding healthBanner, @NonNull SwipeRefreshLayout rootViewID,
            @NonNull NestedScrollView transactionNestedScrollViewMainID,
            @NonNull RecyclerView transactionRecyclerViewID) {
        this.rootView = rootView;
        this.layoutBlankState = layoutBlankState;
        this.healthBanner = healthBanner;
        this.rootViewID = rootViewID;
        this.transactionNestedScrollViewMainID = transactionNestedScrollViewMainID;
        this.transactionRecyclerViewID = transactionRecyclerViewID;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static FragmentMyBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, the only combination where parent may be
    // null.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_my_booking and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentMyBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout params while bind
    // runs on the returned root.
    View root = inflater.inflate(R.layout.fragment_my_booking, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookingBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // The lookup order decides which id is reported when several are missing: with both
    // healthBanner and transactionRecyclerViewID absent, the message names healthBanner.
    missingId: {
      id = R.id.layoutBlankState;
      View layoutBlankState_view = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankState_view == null) {
        break missingId;
      }
      // Included layout: its own bind checks the children inside it, so failures there come from
      // HealthBillCardBinding.
      HealthBillCardBinding layoutBlankState = HealthBillCardBinding.bind(layoutBlankState_view);

      id = R.id.healthBanner;
      View healthBanner_view = ViewBindings.findChildViewById(rootView, id);
      if (healthBanner_view == null) {
        break missingId;
      }
      // Same pattern as the blank-state include; HealthBannerBinding.bind validates the banner's
      // own children.
      HealthBannerBinding healthBanner = HealthBannerBinding.bind(healthBanner_view);

      id = R.id.rootViewID;
      SwipeRefreshLayout rootViewID = ViewBindings.findChildViewById(rootView, id);
      if (rootViewID == null) {
        break missingId;
      }

      id = R.id.transactionNestedScrollViewMainID;
      NestedScrollView transactionNestedScrollViewMainID = ViewBindings.findChildViewById(rootView,
          id);
      if (transactionNestedScrollViewMainID == null) {
        break missingId;
      }

      id = R.id.transactionRecyclerViewID;
      RecyclerView transactionRecyclerViewID = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecyclerViewID == null) {
        break missingId;
      }
      // rootView is cast to SwipeRefreshLayout, so a root of another type throws
      // ClassCastException.
      return new FragmentMyBookingBinding((SwipeRefreshLayout) rootView, layoutBlankState, healthBanner,
          rootViewID, transactionNestedScrollViewMainID, transactionRecyclerViewID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
