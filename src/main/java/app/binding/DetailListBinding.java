/*
 * Inflates the detail_list layout and binds its children under a CoordinatorLayout root: a
 * TextView, two included layouts wrapped in their own bindings, two ConstraintLayouts, a second
 * TextView and a RecyclerView. inflate creates the tree and calls bind. bind checks each id in
 * order and throws with the first missing id's resource name; otherwise it passes the views to the
 * constructor, which renames them into the public fields and drops alertMessage.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class DetailListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView addNewMemberTv;

  /**
   * Binding of the layout included at R.id.dataCommunity, created by HealthBillCardBinding.bind
   * during bind.
   */
  @NonNull
  public final HealthBillCardBinding bannerLayout;

  /**
   * Binding of the layout included at R.id.frameLayout, created by HealthBannerBinding.bind during
   * bind.
   */
  @NonNull
  public final HealthBannerBinding bannerLayout2;

  @NonNull
  public final ConstraintLayout bookingForLayout;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView familyRv;

  /**
   * Parameters are stored under other names: citizenNumber as addNewMemberTv, dataCommunity as
   * bannerLayout, frameLayout as bannerLayout2, loader as bookingForLayout,
   * primaryPropertyCheckbox as btnNext and recyclerView as familyRv. loader and alertMessage are both ConstraintLayouts, so
   * their order must be kept.
   */
  public DetailListBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView citizenNumber,
      @NonNull HealthBillCardBinding dataCommunity, @NonNull HealthBannerBinding frameLayout,
      @NonNull ConstraintLayout loader, @NonNull TextView primaryPropertyCheckbox,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout alertMessage) {
    this.rootView = rootView;
    this.addNewMemberTv = citizenNumber;
    this.bannerLayout = dataCommunity;
    this.bannerLayout2 = frameLayout;
    this.bookingForLayout = loader;
    this.btnNext = primaryPropertyCheckbox;
    this.familyRv = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the XML root's layout size attributes get no
    // LayoutParams; the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detail_list and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static DetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root. When attaching is asked
    // for, the addView below does it before bind, so a failed bind leaves the view in parent.
    View root = inflater.inflate(R.layout.detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Any null lookup breaks to the throw with id left at the failing id; the return is reached
    // only when all seven lookups succeed.
    missingId: {
      id = R.id.citizenNumber;
      TextView citizenNumber = ViewBindings.findChildViewById(rootView, id);
      if (citizenNumber == null) {
        break missingId;
      }

      id = R.id.dataCommunity;
      // The included layout is found as a plain View and wrapped only after the null check, so the
      // nested bind is never handed null.
      View dataCommunity_view = ViewBindings.findChildViewById(rootView, id);
      if (dataCommunity_view == null) {
        break missingId;
      }
      HealthBillCardBinding dataCommunity = HealthBillCardBinding.bind(dataCommunity_view);

      id = R.id.frameLayout;
      View frameLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout_view == null) {
        break missingId;
      }
      HealthBannerBinding frameLayout = HealthBannerBinding.bind(frameLayout_view);

      id = R.id.loader;
      // loader must be a ConstraintLayout; another class under this id throws ClassCastException
      // at this assignment, before the remaining ids are checked.
      ConstraintLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.primaryPropertyCheckbox;
      TextView primaryPropertyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (primaryPropertyCheckbox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // alertMessage has to exist for bind to succeed, though the constructor does not keep it.
      id = R.id.alertMessage;
      ConstraintLayout alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }
      // The root cast requires a CoordinatorLayout at the top of the tree.
      return new DetailListBinding((CoordinatorLayout) rootView, citizenNumber, dataCommunity,
          frameLayout, loader, primaryPropertyCheckbox, recyclerView, alertMessage);
    }
    // Example: a missing recyclerView gives a message ending in :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
