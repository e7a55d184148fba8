package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a transaction list rooted at a CoordinatorLayout; cnlContentBgBack is a nested
 * BannerOverlayBinding, not a plain view.
 */
public final class TransactionListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final BannerOverlayBinding cnlContentBgBack;

  @NonNull
  public final TextView tvOnBack;

  @NonNull
  public final RecyclerView rvTransactionList;

  @NonNull
  public final TextView tvResultSize;

  @NonNull
  public final TextView tvResultTime;

  /**
   * titleIntro, tvListEmptyCaption, tvOnDate and llResultSize must be non-null but are not kept,
   * so the empty-list caption is unreachable here.
   */
  public TransactionListBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView titleIntro,
      @NonNull Button btnBack, @NonNull BannerOverlayBinding cnlContentBgBack,
      @NonNull TextView tvListEmptyCaption, @NonNull TextView tvOnBack,
      @NonNull TextView tvOnDate, @NonNull LinearLayout llResultSize,
      @NonNull RecyclerView rvTransactionList, @NonNull TextView tvResultSize,
      @NonNull TextView tvResultTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.cnlContentBgBack = cnlContentBgBack;
    this.tvOnBack = tvOnBack;
    this.rvTransactionList = rvTransactionList;
    this.tvResultSize = tvResultSize;
    this.tvResultTime = tvResultTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
