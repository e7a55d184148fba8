package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references to a list screen's views. The constructor only stores what it is given and
 * looks nothing up, so callers must pass views from one hierarchy. emptyState is the binding of a
 * nested layout.
 */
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
}
