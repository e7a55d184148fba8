/*
 * Binds profile_form, a NestedScrollView root containing a paging view, a description field, three
 * RecyclerViews, an inner scroll view and an included footer bound through PoweredByBbpsBinding.
 * Both inflate methods inflate the layout detached and pass its root to bind. bind looks up all
 * fourteen required children in a fixed order and jumps to a single error path on the first absent
 * one. Otherwise it builds the binding, which keeps the root and eight of the children and drops
 * the rest.
 */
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
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ProfileFormBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EnhancedDynamicHeightViewPager basicPager;

  @NonNull
  public final TextInputEditText etDescription;

  /**
   * A nested binding built from the view found under R.id.footer, not that view itself.
   */
  @NonNull
  public final PoweredByBbpsBinding footer;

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
   * dateText1, dateText2, dateText3, cardBasic, rightInfoCol and rightInfoRow are required by bind
   * but not stored. They can be reached only by a fresh lookup on getRoot().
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

  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates profile_form and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root, not parent. bind then casts that root to
    // NestedScrollView, which throws ClassCastException if the layout's top element is another
    // type.
    View root = inflater.inflate(R.layout.profile_form, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, after the layout
      // has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.dateText1;
      TextView dateText1 = ViewBindings.findChildViewById(rootView, id);
      if (dateText1 == null) {
        break missingId;
      }

      id = R.id.dateText2;
      TextView dateText2 = ViewBindings.findChildViewById(rootView, id);
      if (dateText2 == null) {
        break missingId;
      }

      id = R.id.dateText3;
      TextView dateText3 = ViewBindings.findChildViewById(rootView, id);
      if (dateText3 == null) {
        break missingId;
      }

      id = R.id.basicPager;
      // findChildViewById infers EnhancedDynamicHeightViewPager from this assignment. A view of
      // another class under this id therefore throws ClassCastException instead of taking the
      // break.
      EnhancedDynamicHeightViewPager basicPager = ViewBindings.findChildViewById(rootView, id);
      if (basicPager == null) {
        break missingId;
      }

      id = R.id.cardBasic;
      CardView cardBasic = ViewBindings.findChildViewById(rootView, id);
      if (cardBasic == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.footer;
      // The footer is found as a plain View first, so its absence is reported as R.id.footer
      // before PoweredByBbpsBinding.bind is given the view.
      View footer_view = ViewBindings.findChildViewById(rootView, id);
      if (footer_view == null) {
        break missingId;
      }
      PoweredByBbpsBinding footer = PoweredByBbpsBinding.bind(footer_view);

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerLead;
      RecyclerView recyclerLead = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLead == null) {
        break missingId;
      }

      id = R.id.registerScrollView;
      NestedScrollView registerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (registerScrollView == null) {
        break missingId;
      }

      id = R.id.right1;
      ImageView right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.rightInfoCol;
      LinearLayout rightInfoCol = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoCol == null) {
        break missingId;
      }

      id = R.id.rightInfoRow;
      LinearLayout rightInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (rightInfoRow == null) {
        break missingId;
      }
      // Arguments go in the constructor's parameter order, which matches this lookup order. Keep
      // the two in step when adding or removing a view.
      return new ProfileFormBinding((NestedScrollView) rootView, dateText1, dateText2, dateText3,
          basicPager, cardBasic, etDescription, footer, imgRecyclerView, questionRecyclerView,
          recyclerLead, registerScrollView, right1, rightInfoCol, rightInfoRow);
    }
    // Reached only through break, while id still holds the lookup that returned null. For example,
    // if recyclerLead is absent, the message ends with the resource name of R.id.recyclerLead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
