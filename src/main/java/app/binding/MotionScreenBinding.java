/*
 * Inflates and binds motion_screen, whose root is a MotionLayout. inflate hands the inflated root
 * to bind, which finds nine children by id in a fixed order. Two of them, loadingState and
 * includeToolbar, are roots of included layouts, and bind wraps each in its own binding before
 * passing it on. A missing child stops binding with an exception naming its id, so every field of
 * a built binding is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.yblUpiApp.upiutils.CustomDotProgressBar;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding of the mobile recharge home (motion_screen): the enter-number card, the nudge card
 * area with its loading shimmer and pager, the dot progress row, the contact search box and
 * search icon, the list of recent recharges and contacts, and the toolbar.
 */
public final class MotionScreenBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.motion.widget.MotionLayout rootView;
    /** The same view as rootView, under the name the recharge home reads. */
    @NonNull public final androidx.constraintlayout.motion.widget.MotionLayout root;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clMobileRechargeEnterMobileCard;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clNudge;
    /**
     * dotLl is the app's CustomDotProgressBar, found and cast like any other view.
     */
    @NonNull public final CustomDotProgressBar dotLl;
    @NonNull public final android.widget.EditText etSearchContact;
    @NonNull public final android.widget.ImageView mobileRechargeSearch;
    /**
     * Holds the binding of an included layout, not a view. Its child views are reached through
     * this binding's own fields.
     */
    @NonNull public final ViewPagerIndicatorBinding loadingState;
    @NonNull public final androidx.recyclerview.widget.RecyclerView rvMyContacts;
    @NonNull public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewNudgeCardContainer;
    /**
     * Built from the view with id includeToolbar, as is loadingState from its own id.
     */
    @NonNull public final RechargeToolbarBinding includeToolbar;

    public MotionScreenBinding(@NonNull androidx.constraintlayout.motion.widget.MotionLayout rootView,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout clMobileRechargeEnterMobileCard,
                               @NonNull androidx.constraintlayout.widget.ConstraintLayout clNudge,
                               @NonNull CustomDotProgressBar dotLl,
                               @NonNull android.widget.EditText etSearchContact,
                               @NonNull android.widget.ImageView mobileRechargeSearch,
                               @NonNull ViewPagerIndicatorBinding loadingState,
                               @NonNull androidx.recyclerview.widget.RecyclerView rvMyContacts,
                               @NonNull com.facebook.shimmer.ShimmerFrameLayout shimmerViewNudgeCardContainer,
                               @NonNull RechargeToolbarBinding includeToolbar) {
        // rootView and root receive the same MotionLayout reference.
        this.rootView = rootView;
        this.root = rootView;
        this.clMobileRechargeEnterMobileCard = clMobileRechargeEnterMobileCard;
        this.clNudge = clNudge;
        this.dotLl = dotLl;
        this.etSearchContact = etSearchContact;
        this.mobileRechargeSearch = mobileRechargeSearch;
        this.loadingState = loadingState;
        this.rvMyContacts = rvMyContacts;
        this.shimmerViewNudgeCardContainer = shimmerViewNudgeCardContainer;
        this.includeToolbar = includeToolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static MotionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the MotionLayout root gets no container layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates motion_screen and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static MotionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A given parent only shapes the layout params, and
    // addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.motion_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionScreenBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Each check leaves id naming the view just looked up, so a break reports exactly that view.
    // The lookup order decides which id is reported when several views are missing.
    missingId: {
      id = R.id.clMobileRechargeEnterMobileCard;
      androidx.constraintlayout.widget.ConstraintLayout enterCard = ViewBindings.findChildViewById(rootView, id);
      if (enterCard == null) {
        break missingId;
      }
      id = R.id.clNudge;
      androidx.constraintlayout.widget.ConstraintLayout clNudge = ViewBindings.findChildViewById(rootView, id);
      if (clNudge == null) {
        break missingId;
      }
      id = R.id.dotLl;
      CustomDotProgressBar dotLl = ViewBindings.findChildViewById(rootView, id);
      if (dotLl == null) {
        break missingId;
      }
      id = R.id.etSearchContact;
      android.widget.EditText etSearchContact = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContact == null) {
        break missingId;
      }
      id = R.id.mobileRechargeSearch;
      android.widget.ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      id = R.id.loadingState;
      // Fetched as a plain View because it is the root of an included layout. The typed binding is
      // built from it in the return statement.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.rvMyContacts;
      androidx.recyclerview.widget.RecyclerView rvMyContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvMyContacts == null) {
        break missingId;
      }
      id = R.id.shimmerViewNudgeCardContainer;
      com.facebook.shimmer.ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      id = R.id.includeToolbar;
      // Also an included root, kept as a View until RechargeToolbarBinding.bind wraps it.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // ViewPagerIndicatorBinding.bind and RechargeToolbarBinding.bind run only after all nine
      // lookups here have succeeded, each on the included root found above.
      return new MotionScreenBinding((androidx.constraintlayout.motion.widget.MotionLayout) rootView, enterCard, clNudge,
          dotLl, etSearchContact, search, ViewPagerIndicatorBinding.bind(loadingView), rvMyContacts, shimmer,
          RechargeToolbarBinding.bind(toolbarView));
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a custom type, with the resource name of the missing view
    // in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
