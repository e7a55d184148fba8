/*
 * Binds the text_button layout, whose root ConstraintLayout holds a scroll view, texts and a
 * footer button, plus four views found during construction. inflate builds the tree and passes its
 * root to bind. bind checks six ids in order, throws a NullPointerException naming the first
 * missing one, and otherwise calls the constructor. The constructor stores the footer text and
 * button, then fills btnStarted, btnSkip, btnContinue and titleText by searching the root again.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class TextButtonBinding implements ViewBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnStarted;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSkip;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnContinue;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView footer_text;

    @NonNull
    public final AppCompatButton footer_button;

    public TextButtonBinding(@NonNull ConstraintLayout rootLayout,
                             @NonNull ConstraintLayout linearLayout,
                             @NonNull AppCompatTextView footer, @NonNull AppCompatButton footerButton,
                             @NonNull ScrollView scrollView,
                             @NonNull AppCompatTextView compatTextView,
                             @NonNull AppCompatTextView compatTextView2) {
        this.rootLayout = rootLayout;
        // footer_text is the view with id footer, and footer_button is the one with id
        // footerButton.
        this.footer_text = footer;
        this.footer_button = footerButton;
        // These four fields come from findViewById on the root, not from values that bind has
        // checked. They are resolved here, after bind's checks have passed, and none of their ids
        // can appear in bind's error message.
        this.btnStarted = rootLayout.findViewById(R.id.btnStarted);
        this.btnSkip = rootLayout.findViewById(R.id.btnSkip);
        this.btnContinue = rootLayout.findViewById(R.id.btnContinue);
        this.titleText = rootLayout.findViewById(R.id.titleText);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates text_button and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind must receive.
    // The parent is attached below when requested.
    View root = inflater.inflate(R.layout.text_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // A labelled block: a break leaves id at the lookup that failed and skips the return.
    missingId: {
      // The checks run in this order. If both footer and scrollView were missing, the message
      // would name footer.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.footerButton;
      AppCompatButton footerButton = ViewBindings.findChildViewById(rootView, id);
      if (footerButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.compatTextView;
      AppCompatTextView compatTextView = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView == null) {
        break missingId;
      }

      id = R.id.compatTextView2;
      AppCompatTextView compatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (compatTextView2 == null) {
        break missingId;
      }
      // The cast throws ClassCastException unless the root of text_button is a ConstraintLayout.
      return new TextButtonBinding((ConstraintLayout) rootView, linearLayout, footer, footerButton,
          scrollView, compatTextView, compatTextView2);
    }
    // For example, a missing compatTextView2 produces a message ending in id/compatTextView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
