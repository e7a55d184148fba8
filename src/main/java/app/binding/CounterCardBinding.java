/*
 * Binds a counter input card. inflate turns item_counter_input_type into a view and hands it to
 * bind, which looks up five child views by id and builds the binding. bind exits either through
 * the constructor call or through the single throw at its end, so a caller never receives a partly
 * filled binding. The title and the counter's text are each exposed under two names.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.wellevo.tvamapp.mvvm.custom.CustomCounter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class CounterCardBinding implements ViewBinding {
  
  @NonNull
  public final CardView rootView;
  
  @NonNull
  public final TextView title;
  
  @NonNull
  public final CustomCounter counter;
  
  @NonNull
  public final TextView counterText;
  

  /** The same views under the names the home screen's question cards read. */
  @NonNull public final android.widget.TextView titleText;
  @NonNull public final android.widget.TextView valueText;
  public CounterCardBinding(@NonNull CardView rootView, @NonNull CardView cardContent,
      @NonNull TextView title, @NonNull CustomCounter counter,
      @NonNull TextView counterText, @NonNull ConstraintLayout counterHolder) {
    this.rootView = rootView;
    this.title = title;
    this.counter = counter;
    this.counterText = counterText;
    // titleText and valueText alias title and counterText, so setText through either name changes
    // the same TextView.
    this.titleText = title;
    this.valueText = counterText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card; the caller attaches getRoot() itself, for example as a list row.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_counter_input_type and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CounterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_counter_input_type, parent, false);
    if (attachToParent) {
      // The card is added to parent before bind runs, so a missing child leaves it attached.
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to that lookup's id, and
    // falling out skips the return and reaches the throw. For example, if title is absent, id
    // holds R.id.title and the message names that resource.
    missingId: {
      id = R.id.cardContent;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.counter;
      CustomCounter counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.counterHolder;
      ConstraintLayout counterHolder = ViewBindings.findChildViewById(rootView, id);
      if (counterHolder == null) {
        break missingId;
      }
      // The root itself must be a CardView, or the cast throws a ClassCastException instead of the
      // missing-view error.
      return new CounterCardBinding((CardView) rootView, cardContent, title, counter, counterText,
          counterHolder);
    }
    // Reached only by a break. getResourceName turns the saved int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
