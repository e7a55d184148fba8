/*
 * Binds fragment_help_support, whose root is a NestedScrollView. bind looks up fourteen children
 * in a fixed order and throws on the first one missing. The constructor keeps six of them: two
 * LinearLayouts named cardViewfastag and rv, the OTP edit text, a container, the rvKYC list and a
 * layout. Each field's type comes from its declaration, not its name; for example, rv is a
 * LinearLayout and recyclerView2 is a TextView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ScrollFormBinding implements ViewBinding {
    @NonNull public final androidx.core.widget.NestedScrollView rootView;

    @NonNull public final android.widget.LinearLayout cardViewfastag;
    @NonNull public final android.widget.LinearLayout rv;
    @NonNull public final android.widget.EditText otpEditText;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull public final RecyclerView rvKYC;
    @NonNull public final android.widget.LinearLayout layout;

    /**
     * Receives all fourteen children but stores six. step1Heading, itemView, statusIcon,
     * appVersion, deviceIcon, recyclerView2, cardViewpager and secondCity only have to exist.
     */
    public ScrollFormBinding(@NonNull androidx.core.widget.NestedScrollView rootView,
                             @NonNull android.widget.LinearLayout cardViewfastag,
                             @NonNull android.widget.TextView step1Heading,
                             @NonNull androidx.cardview.widget.CardView itemView,
                             @NonNull android.widget.LinearLayout rv,
                             @NonNull android.widget.EditText otpEditText,
                             @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
                             @NonNull android.widget.ImageView statusIcon,
                             @NonNull RecyclerView rvKYC,
                             @NonNull android.widget.TextView appVersion,
                             @NonNull android.widget.ImageView deviceIcon,
                             @NonNull android.widget.TextView recyclerView2,
                             @NonNull androidx.cardview.widget.CardView cardViewpager,
                             @NonNull android.widget.LinearLayout layout,
                             @NonNull android.widget.TextView secondCity) {
        this.rootView = rootView;
        this.cardViewfastag = cardViewfastag;
        this.rv = rv;
        this.otpEditText = otpEditText;
        this.container = container;
        this.rvKYC = rvKYC;
        this.layout = layout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the scroll view root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_help_support and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView below handles attachment, so bind sees the same root
    // whether or not a parent was given.
    View root = inflater.inflate(R.layout.fragment_help_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollFormBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Each lookup sets id before checking. A break therefore carries the id of the first view not
    // found, and the order below decides which one is reported.
    missingId: {
      id = R.id.cardViewfastag;
      android.widget.LinearLayout cardViewfastag = ViewBindings.findChildViewById(rootView, id);
      if (cardViewfastag == null) {
        break missingId;
      }

      id = R.id.step1Heading;
      android.widget.TextView step1Heading = ViewBindings.findChildViewById(rootView, id);
      if (step1Heading == null) {
        break missingId;
      }

      id = R.id.itemView;
      androidx.cardview.widget.CardView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.rv;
      // The lookup is generic, so the declared type drives the cast. If the view with id rv is not
      // a LinearLayout, the assignment throws ClassCastException rather than breaking to the
      // missing-view path.
      android.widget.LinearLayout rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      android.widget.EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.container;
      androidx.constraintlayout.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      android.widget.ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.rvKYC;
      RecyclerView rvKYC = ViewBindings.findChildViewById(rootView, id);
      if (rvKYC == null) {
        break missingId;
      }

      id = R.id.appVersion;
      android.widget.TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      android.widget.ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      // Declared as a TextView, so the view with id recyclerView2 must be a TextView for this
      // assignment to succeed.
      android.widget.TextView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.cardViewpager;
      androidx.cardview.widget.CardView cardViewpager = ViewBindings.findChildViewById(rootView,
          id);
      if (cardViewpager == null) {
        break missingId;
      }

      id = R.id.layout;
      android.widget.LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.secondCity;
      android.widget.TextView secondCity = ViewBindings.findChildViewById(rootView, id);
      if (secondCity == null) {
        break missingId;
      }
      // The cast requires the layout root to be a NestedScrollView, checked only after all
      // fourteen lookups succeed.
      return new ScrollFormBinding((androidx.core.widget.NestedScrollView) rootView,
          cardViewfastag, step1Heading, itemView, rv, otpEditText, container, statusIcon, rvKYC,
          appVersion, deviceIcon, recyclerView2, cardViewpager, layout, secondCity);
    }
    // Reports the missing view by resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
