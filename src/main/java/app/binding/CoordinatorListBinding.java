package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * complaintIntentLayout, complaintIntentMainLay and viewDivConfirm7 are accepted but not stored.
 * The two RecyclerView parameters are adjacent and of one type, so swapping them compiles but
 * exchanges the main and sub lists.
 */
public final class CoordinatorListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnCatSubmit;

  @NonNull
  public final ImageView catDetlCard;

  @NonNull
  public final RecyclerView categoryMainRecyclerView;

  @NonNull
  public final RecyclerView categorySubRecyclerView;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView categoryText2;

  public CoordinatorListBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btnCatSubmit,
      @NonNull ImageView catDetlCard, @NonNull LinearLayout complaintIntentLayout,
      @NonNull ConstraintLayout complaintIntentMainLay,
      @NonNull RecyclerView categoryMainRecyclerView, @NonNull RecyclerView categorySubRecyclerView,
      @NonNull TextView categoryText, @NonNull TextView categoryText2,
      @NonNull View viewDivConfirm7) {
    this.rootView = rootView;
    this.btnCatSubmit = btnCatSubmit;
    this.catDetlCard = catDetlCard;
    this.categoryMainRecyclerView = categoryMainRecyclerView;
    this.categorySubRecyclerView = categorySubRecyclerView;
    this.categoryText = categoryText;
    this.categoryText2 = categoryText2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
