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

/**
 * Holds direct references to the views of one inflated toggle-options layout, so callers never
 * repeat view lookups. Every field is final and set once in the constructor.
 */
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

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final ToggleButton firstToggleButton;

  @NonNull
  public final ToggleButton secondToggleButton;

  @NonNull
  public final ToggleButton thirdToggleButton;

  /**
   * Arguments are matched by position. Several neighbours share a type (three CheckBoxes, three
   * Chips, three LinearLayouts, three ToggleButtons), so swapping two of them still compiles and
   * binds the wrong view.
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

  /**
   * Returns the top-level ConstraintLayout, which is the view to attach or set as content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
