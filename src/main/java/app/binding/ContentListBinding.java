/*
 * Inflates or binds the content_list layout and keeps typed references to its list container, bank
 * RecyclerView, loading overlay and an included empty-state layout. The one-argument inflate
 * delegates to the three-argument form, which inflates detached, optionally adds the root to
 * parent, and then calls bind. bind looks up nine children by id in a fixed order, wraps the two
 * included layouts in their own bindings, and then either builds the object or throws, naming the
 * first id it did not find. Several of the looked-up views must exist but are not stored in
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ContentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bankAccountsListContent;

  @NonNull
  public final RecyclerView bankList;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ToolbarBinding3 emptyState;

  public ContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bankAccountsListContent,
      @NonNull ConstraintLayout clBankAccountsRoot, @NonNull TextView dashboardHeading,
      @NonNull RecyclerView bankList, @NonNull ConstraintLayout loadingLayout,
      @NonNull ImageView loadingSpinner, @NonNull DualLinearBinding dualLl,
      @NonNull ToolbarBinding3 emptyState, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.bankAccountsListContent = bankAccountsListContent;
    this.bankList = bankList;
    this.loadingLayout = loadingLayout;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates content_list and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false in this call and the view is added by hand. This keeps root
    // as the inflated layout's own view, which bind needs, while parent can still supply layout
    // params. Passing true to inflate would return parent instead of the layout.
    View root = inflater.inflate(R.layout.content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Every failed lookup jumps out of this labelled block to the single throw below. Reaching the
    // return inside the block means all nine views were found.
    missingId: {
      id = R.id.bankAccountsListContent;
      ConstraintLayout bankAccountsListContent = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountsListContent == null) {
        break missingId;
      }

      id = R.id.clBankAccountsRoot;
      ConstraintLayout clBankAccountsRoot = ViewBindings.findChildViewById(rootView, id);
      if (clBankAccountsRoot == null) {
        break missingId;
      }

      id = R.id.dashboardHeading;
      TextView dashboardHeading = ViewBindings.findChildViewById(rootView, id);
      if (dashboardHeading == null) {
        break missingId;
      }

      id = R.id.bankList;
      RecyclerView bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ImageView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.dualLl;
      View dualLl_view = ViewBindings.findChildViewById(rootView, id);
      if (dualLl_view == null) {
        break missingId;
      }
      // Only the presence of the included dualLl view is checked here. Its DualLinearBinding is
      // passed to the constructor, which does not store it.
      DualLinearBinding dualLl = DualLinearBinding.bind(dualLl_view);

      id = R.id.emptyState;
      View emptyState_view = ViewBindings.findChildViewById(rootView, id);
      if (emptyState_view == null) {
        break missingId;
      }
      ToolbarBinding3 emptyState = ToolbarBinding3.bind(emptyState_view);

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      // The lookups above inspect only children. The cast to ConstraintLayout therefore runs only
      // after all nine ids were found, and a root of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ContentListBinding((ConstraintLayout) rootView, bankAccountsListContent,
          clBankAccountsRoot, dashboardHeading, bankList, loadingLayout, loadingSpinner, dualLl,
          emptyState, messageText);
    }
    // Example: if loadingLayout is absent, id still holds R.id.loadingLayout when the break fires.
    // The message then names that resource in package:type/entry form, and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
