/*
 * Builds the binding for the recycler_list2 layout. Both inflate overloads end in bind, which
 * looks up six children by id, builds the nested TopBarBinding from the header view and passes
 * everything to the constructor. The constructor keeps every view except the LinearLayoutCompat,
 * and getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class RecyclerListBinding2 implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TopBarBinding headerInclude;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    public RecyclerListBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayoutCompat linearLayout, @NonNull CardView cardView,
            @NonNull TopBarBinding headerLayout, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
        this.headerInclude = headerLayout;
        this.primaryText = titleText;
        this.secondaryText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates recycler_list2 and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it.
    // Attach stays false so that inflate returns the layout root itself rather than the parent,
    // and the root is attached just below if asked.
    View root = inflater.inflate(R.layout.recycler_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Each break out of this labelled block skips to the throw below, with id still holding the
    // last id looked up. For example, a missing cardView leaves id at R.id.cardView, so the
    // message names that view.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The LinearLayoutCompat must exist for bind to succeed, although the constructor does not
      // store it.
      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout_view == null) {
        break missingId;
      }
      // The nested binding is built from the included header view right after its lookup, before
      // the two text lookups run.
      TopBarBinding headerLayout = TopBarBinding.bind(headerLayout_view);

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      // Reached only when all six lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new RecyclerListBinding2((ConstraintLayout) rootView, recyclerView, linearLayout,
          cardView, headerLayout, titleText, subtitleText);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
