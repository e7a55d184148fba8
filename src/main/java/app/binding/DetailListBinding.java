package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DetailListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final HealthBillCardBinding firstInnerBinding;

  @NonNull
  public final HealthBannerBinding secondInnerBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters are stored under other names: citizenNumber as firstText, dataCommunity as
   * firstInnerBinding, frameLayout as secondInnerBinding, loader as contentLayout, and
   * primaryPropertyCheckbox as secondText. loader and alertMessage are both ConstraintLayouts, so
   * their order must be kept.
   */
  public DetailListBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView citizenNumber,
      @NonNull HealthBillCardBinding dataCommunity, @NonNull HealthBannerBinding frameLayout,
      @NonNull ConstraintLayout loader, @NonNull TextView primaryPropertyCheckbox,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout alertMessage) {
    this.rootView = rootView;
    this.firstText = citizenNumber;
    this.firstInnerBinding = dataCommunity;
    this.secondInnerBinding = frameLayout;
    this.contentLayout = loader;
    this.secondText = primaryPropertyCheckbox;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
