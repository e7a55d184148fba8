/*
 * Inflates the fragment_send_contact_details layout, optionally attaches it to a parent, and keeps
 * typed references to its search field, its recent and all-contacts lists, its loader and its
 * labels. Every stored view except scrollView and poweredByLayout is held under a second field
 * name, assigned from the same constructor parameter. inflate checks eleven children by id in a
 * fixed order and throws, naming the first one missing. The powered-by include is wrapped by
 * constructing DualLinearBinding directly rather than through a bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class SendContactDetailsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView allContactsTv;

  @NonNull
  public final RelativeLayout bottomLoaderRv;

  @NonNull
  public final RecyclerView contactsRecyclerView;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final DualLinearBinding poweredByLayout;

  @NonNull
  public final RecyclerView recentUpiRv;

  @NonNull
  public final TextView recentlyPaidTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchView searchTv;

  /** The same views under the names the send and request contact tabs read. */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * These three fields share one declaration. Each is final and assigned once in the constructor,
   * from recentlyPaidTv, allContactsTv and loadingTv respectively.
   */
  @NonNull
  public final TextView recentlyPaidText, allContactsLabel, loadingText;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView contactsList, recentUpiList;

  @NonNull
  public final RelativeLayout bottomLoaderLayout;

  public SendContactDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout allContactsLl, @NonNull TextView allContactsTv,
      @NonNull RelativeLayout bottomLoaderRv, @NonNull ProgressBar circularProgressBar,
      @NonNull RecyclerView contactsRecyclerView, @NonNull TextView loadingTv,
      @NonNull DualLinearBinding poweredByLayout,
      @NonNull RecyclerView recentUpiRv, @NonNull TextView recentlyPaidTv,
      @NonNull NestedScrollView scrollView, @NonNull SearchView searchTv) {
    this.rootView = rootView;
    this.allContactsTv = allContactsTv;
    this.bottomLoaderRv = bottomLoaderRv;
    this.contactsRecyclerView = contactsRecyclerView;
    this.loadingTv = loadingTv;
    this.poweredByLayout = poweredByLayout;
    this.recentUpiRv = recentUpiRv;
    this.recentlyPaidTv = recentlyPaidTv;
    this.scrollView = scrollView;
    this.searchTv = searchTv;
    // Since every field is final, each pair set here stays identical for the life of the binding.
    // Any new alias must be assigned in this constructor, or the class will not compile.
    this.rootLayout = rootView;
    this.recentlyPaidText = recentlyPaidTv;
    this.allContactsLabel = allContactsTv;
    this.loadingText = loadingTv;
    this.searchView = searchTv;
    this.contactsList = contactsRecyclerView;
    this.recentUpiList = recentUpiRv;
    this.bottomLoaderLayout = bottomLoaderRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SendContactDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false keeps rootView as the CoordinatorLayout itself, which
    // the cast in the return needs, while parent can still supply layout params. If attachToParent
    // is true, parent must be non-null, or the addView call throws.
    View rootView = inflater.inflate(R.layout.fragment_send_contact_details, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.all_contacts_ll;
      LinearLayout allContactsLl = ViewBindings.findChildViewById(rootView, id);
      if (allContactsLl == null) {
        break missingId;
      }

      id = R.id.allContactsTv;
      TextView allContactsTv = ViewBindings.findChildViewById(rootView, id);
      if (allContactsTv == null) {
        break missingId;
      }

      id = R.id.bottom_loader_rv;
      RelativeLayout bottomLoaderRv = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoaderRv == null) {
        break missingId;
      }

      id = R.id.circular_progress_bar;
      ProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.contactsRecyclerView;
      RecyclerView contactsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.poweredByLayout;
      View poweredByLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLayoutView == null) {
        break missingId;
      }
      // The included view must itself be a LinearLayout. It is cast here and passed as both
      // constructor arguments of DualLinearBinding, and none of its children are checked.
      LinearLayout poweredByLayoutRoot = (LinearLayout) poweredByLayoutView;
      DualLinearBinding poweredByLayout = new DualLinearBinding(poweredByLayoutRoot,
          poweredByLayoutRoot);

      id = R.id.recent_upi_rv;
      RecyclerView recentUpiRv = ViewBindings.findChildViewById(rootView, id);
      if (recentUpiRv == null) {
        break missingId;
      }

      id = R.id.recently_paid_tv;
      TextView recentlyPaidTv = ViewBindings.findChildViewById(rootView, id);
      if (recentlyPaidTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchTv;
      SearchView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after all eleven lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than as the missing-view message.
      return new SendContactDetailsBinding((CoordinatorLayout) rootView, allContactsLl,
          allContactsTv, bottomLoaderRv, circularProgressBar, contactsRecyclerView, loadingTv,
          poweredByLayout, recentUpiRv, recentlyPaidTv, scrollView, searchTv);
    }
    // When attachToParent is true, the root was already added to parent before the lookups. A
    // missing view therefore leaves that partly bound layout in parent's hierarchy when this
    // throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
