package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.utils.EnhancedDynamicHeightViewPager;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding rooted at a NestedScrollView, with a second NestedScrollView field, registerScrollView.
 * getRoot returns rootView, never registerScrollView. footer is a nested binding.
 */
public final class ProfileFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EnhancedDynamicHeightViewPager basicPager;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final PoweredByBbpsBinding footer;

  /**
   * The three RecyclerView fields are distinct views, and each needs its own adapter and layout
   * manager before it shows items.
   */
  @NonNull
  public final RecyclerView imgRecyclerView;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final RecyclerView recyclerLead;

  @NonNull
  public final NestedScrollView registerScrollView;

  @NonNull
  public final ImageView right1;

  /**
   * dateText1, dateText2, dateText3, cardBasic, rightInfoCol and rightInfoRow are accepted but not
   * stored. Only the nine fields remain reachable.
   */
  public ProfileFormBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView dateText1, @NonNull TextView dateText2, @NonNull TextView dateText3,
      @NonNull EnhancedDynamicHeightViewPager basicPager, @NonNull CardView cardBasic,
      @NonNull TextInputEditText etDescription, @NonNull PoweredByBbpsBinding footer,
      @NonNull RecyclerView imgRecyclerView, @NonNull RecyclerView questionRecyclerView,
      @NonNull RecyclerView recyclerLead, @NonNull NestedScrollView registerScrollView,
      @NonNull ImageView right1, @NonNull LinearLayout rightInfoCol, @NonNull LinearLayout rightInfoRow) {
    this.rootView = rootView;
    this.basicPager = basicPager;
    this.etDescription = etDescription;
    this.footer = footer;
    this.imgRecyclerView = imgRecyclerView;
    this.questionRecyclerView = questionRecyclerView;
    this.recyclerLead = recyclerLead;
    this.registerScrollView = registerScrollView;
    this.right1 = right1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
