/*
 * Binds a search form rooted in a ConstraintLayout. inflate builds search_form and hands its root
 * to bind. bind looks up ten ids in order and builds the binding only once all of them are found;
 * the first missing id is named in a NullPointerException. The constructor stores six of the found
 * views under field names that differ from their ids and drops the other four.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class SearchFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView searchInput;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * Field sources: searchInput is editText, submitButton is viewMore, menuIcon is viewMoreArrow,
   * searchIcon is viewMoreImages, clearIcon is viewMoreKeepReading, and hintText is viewTVRegular.
   * search, viewReg, viewTV and viewTVMedium are required but not kept. When a layout id changes,
   * both the lookup in bind and this mapping must change together.
   */
  public SearchFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView editText, @NonNull ConstraintLayout search,
      @NonNull AppCompatButton viewMore, @NonNull AppCompatImageView viewMoreArrow,
      @NonNull AppCompatImageView viewMoreImages, @NonNull AppCompatImageView viewMoreKeepReading,
      @NonNull RelativeLayout viewReg, @NonNull ConstraintLayout viewTV,
      @NonNull AppCompatTextView viewTVMedium, @NonNull AppCompatTextView viewTVRegular) {
    this.rootView = rootView;
    this.searchInput = editText;
    this.submitButton = viewMore;
    this.menuIcon = viewMoreArrow;
    this.searchIcon = viewMoreImages;
    this.clearIcon = viewMoreKeepReading;
    this.hintText = viewTVRegular;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates search_form and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static SearchFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, then added to parent only if asked, so bind sees
    // the same root either way.
    View root = inflater.inflate(R.layout.search_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.editText;
      // Each lookup guards only against null. A view found under the id but of another class fails
      // here with ClassCastException instead of producing the missing-id message.
      AppCompatAutoCompleteTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.search;
      ConstraintLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.viewMore;
      AppCompatButton viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.viewMoreArrow;
      AppCompatImageView viewMoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreArrow == null) {
        break missingId;
      }

      id = R.id.viewMoreImages;
      AppCompatImageView viewMoreImages = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreImages == null) {
        break missingId;
      }

      id = R.id.viewMoreKeepReading;
      AppCompatImageView viewMoreKeepReading = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreKeepReading == null) {
        break missingId;
      }

      id = R.id.viewReg;
      RelativeLayout viewReg = ViewBindings.findChildViewById(rootView, id);
      if (viewReg == null) {
        break missingId;
      }

      id = R.id.viewTV;
      ConstraintLayout viewTV = ViewBindings.findChildViewById(rootView, id);
      if (viewTV == null) {
        break missingId;
      }

      id = R.id.viewTVMedium;
      AppCompatTextView viewTVMedium = ViewBindings.findChildViewById(rootView, id);
      if (viewTVMedium == null) {
        break missingId;
      }

      id = R.id.viewTVRegular;
      AppCompatTextView viewTVRegular = ViewBindings.findChildViewById(rootView, id);
      if (viewTVRegular == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a ConstraintLayout. The argument
      // order must match the constructor, since several arguments share a type.
      return new SearchFormBinding((ConstraintLayout) rootView, editText, search, viewMore,
          viewMoreArrow, viewMoreImages, viewMoreKeepReading, viewReg, viewTV, viewTVMedium,
          viewTVRegular);
    }
    // Example: with editText, search and viewMore present but viewMoreArrow missing, id holds
    // R.id.viewMoreArrow and the message names it; the later six ids are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
