/*
 * Inflates the input-question card layout and wraps its views in a binding object. inflate creates
 * the view tree, adds it to a parent only when asked, then hands the root to bind. bind finds each
 * required child by id in a fixed sequence and either builds the binding or throws, naming the
 * first id it could not find. getRoot returns the card view at the layout root.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class CardFormBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    public CardFormBinding(
            @NonNull CardView cardView,
            @NonNull CardView cardForm,
            @NonNull EditText inputEdit,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull ConstraintLayout contentLayout
    ) {
        this.cardView = cardView;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return cardView;
    }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_input_question and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of parent, and
    // bind later casts that root to CardView; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_input_question, parent, false);
    // parent must be non-null on this path, and the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Lookups run in order and stop at the first null. For example, if cardForm is found but
    // inputEdit is not, the block is left with id equal to R.id.inputEdit and the later lookups
    // never run.
    missingId: {
      id = R.id.cardForm;
      CardView cardForm = ViewBindings.findChildViewById(rootView, id);
      if (cardForm == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // This line is reached only when all five lookups succeed. The root is cast to CardView, so
      // a layout with a different root type throws ClassCastException here instead of the
      // missing-view error.
      return new CardFormBinding((CardView) rootView, cardForm, inputEdit, labelText, valueText,
          contentLayout);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
