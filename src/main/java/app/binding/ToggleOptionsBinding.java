/*
 * Inflates the toggle_options layout and binds its controls under a ConstraintLayout root: a
 * Button, three CheckBoxes, a ChipGroup, three Chips, three LinearLayouts, two RecyclerViews and
 * three ToggleButtons. inflate creates the tree and calls bind, which checks each id in order and
 * throws with the first missing one's resource name. The constructor keeps every view except the
 * three chips and the pdfLayout and jpegLayout layouts.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ToggleOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final CheckBox thirdCheckBox;

  /**
   * Only the ChipGroup is stored; the Chips that bind finds cannot be reached from the binding.
   */
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Holds the view under R.id.linearLayout; the LinearLayouts under pdfLayout and jpegLayout are
   * required by bind but not stored.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Has its own id separate from recyclerView; since both share a type, swapping them in the
   * constructor call would still compile.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ToggleButton firstToggleButton;

  @NonNull
  public final ToggleButton secondToggleButton;

  @NonNull
  public final ToggleButton thirdToggleButton;

  /**
   * Parameters follow bind's lookup order, with the chips around chipGroup and the two layouts
   * before linearLayout; firstChip, secondChip, thirdChip, pdfLayout and jpegLayout are accepted
   * and dropped.
   */
  public ToggleOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull CheckBox firstCheckBox, @NonNull CheckBox secondCheckBox,
      @NonNull CheckBox thirdCheckBox, @NonNull Chip firstChip, @NonNull ChipGroup chipGroup,
      @NonNull Chip secondChip, @NonNull Chip thirdChip, @NonNull LinearLayout pdfLayout,
      @NonNull LinearLayout jpegLayout, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView secondRecyclerView,
      @NonNull ToggleButton firstToggleButton, @NonNull ToggleButton secondToggleButton,
      @NonNull ToggleButton thirdToggleButton) {
    this.rootView = rootView;
    this.button = button;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.chipGroup = chipGroup;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.firstToggleButton = firstToggleButton;
    this.secondToggleButton = secondToggleButton;
    this.thirdToggleButton = thirdToggleButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToggleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout size attributes get no LayoutParams
    // and the caller attaches the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates toggle_options and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ToggleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a requested attach happens below,
    // before bind, so a failed bind leaves the view in parent.
    View root = inflater.inflate(R.layout.toggle_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any tree with a ConstraintLayout root that holds all required ids, not only one made by
   * inflate.
   */
  @NonNull
  public static ToggleOptionsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // A null from any lookup breaks to the throw with id left at that lookup's id. For example, if
    // secondCheckBox is missing, thirdCheckBox and later ids are not checked and the message names
    // secondCheckBox.
    missingId: {
      id = R.id.button;
      // findChildViewById looks below rootView and never at rootView itself; the assignment casts
      // the result, so a view of another class under this id throws ClassCastException.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.firstCheckBox;
      CheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckBox == null) {
        break missingId;
      }

      id = R.id.secondCheckBox;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.thirdCheckBox;
      CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      // Chips are searched from rootView at any depth, so they are found wherever they sit in the
      // tree.
      id = R.id.firstChip;
      Chip firstChip = ViewBindings.findChildViewById(rootView, id);
      if (firstChip == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.secondChip;
      Chip secondChip = ViewBindings.findChildViewById(rootView, id);
      if (secondChip == null) {
        break missingId;
      }

      id = R.id.thirdChip;
      Chip thirdChip = ViewBindings.findChildViewById(rootView, id);
      if (thirdChip == null) {
        break missingId;
      }

      id = R.id.pdfLayout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.jpegLayout;
      LinearLayout jpegLayout = ViewBindings.findChildViewById(rootView, id);
      if (jpegLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      // Each toggle id must hold a ToggleButton; a CheckBox or Switch fails the cast even though
      // all of them extend CompoundButton.
      id = R.id.firstToggleButton;
      ToggleButton firstToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (firstToggleButton == null) {
        break missingId;
      }

      id = R.id.secondToggleButton;
      ToggleButton secondToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (secondToggleButton == null) {
        break missingId;
      }

      id = R.id.thirdToggleButton;
      ToggleButton thirdToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdToggleButton == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast. The argument order has to follow the
      // constructor, where neighbouring CheckBoxes, Chips, LinearLayouts, RecyclerViews and
      // ToggleButtons share types and would compile if swapped.
      return new ToggleOptionsBinding((ConstraintLayout) rootView, button, firstCheckBox,
          secondCheckBox, thirdCheckBox, firstChip, chipGroup, secondChip, thirdChip, pdfLayout,
          jpegLayout, linearLayout, recyclerView, secondRecyclerView, firstToggleButton,
          secondToggleButton, thirdToggleButton);
    }
    // Example: a missing chipGroup gives a message ending in :id/chipGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
