/*
 * Holds typed references to the views of the button_dialog layout, whose root is a
 * ConstraintLayout. Both inflate methods inflate the layout and hand its root to bind. bind looks
 * up each required child by id in a fixed order, and either builds the binding or throws an
 * exception naming the first id it could not find. Only the root, the confirmation button and the
 * two text views become fields. The guideline and the error card are looked up so that binding
 * fails without them, but the constructor does not keep them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ButtonDialogBinding implements ViewBinding {
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull public final android.widget.Button btnConfirmationDialog;
    @NonNull public final android.widget.TextView tvCancelledUHflTXN;
    @NonNull public final android.widget.TextView tvFetchBilltxt;

    /**
     * Takes every view that bind found but stores only four of them. The messageTopGuideLine and
     * errorCard arguments serve only to require that those views exist before a binding can be
     * built.
     */
    public ButtonDialogBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                               @NonNull android.widget.Button btnConfirmationDialog,
                               @NonNull androidx.constraintlayout.widget.Guideline messageTopGuideLine,
                               @NonNull android.widget.TextView tvCancelledUHflTXN,
                               @NonNull android.widget.TextView tvFetchBilltxt,
                               @NonNull androidx.cardview.widget.CardView errorCard) {
        this.rootView = rootView;
        this.btnConfirmationDialog = btnConfirmationDialog;
        this.tvCancelledUHflTXN = tvCancelledUHflTXN;
        this.tvFetchBilltxt = tvFetchBilltxt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ButtonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates button_dialog and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ButtonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when a parent is given, so the parent only supplies layout
    // params. Attaching happens through addView below, and bind then runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.button_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    // Labelled block: each failed lookup breaks out to the code after it with id still holding the
    // missing view's id. Reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.btnConfirmationDialog;
      android.widget.Button btnConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.messageTopGuideLine;
      androidx.constraintlayout.widget.Guideline messageTopGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (messageTopGuideLine == null) {
        break missingId;
      }

      id = R.id.tvCancelledUHflTXN;
      android.widget.TextView tvCancelledUHflTXN = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelledUHflTXN == null) {
        break missingId;
      }

      id = R.id.tvFetchBilltxt;
      android.widget.TextView tvFetchBilltxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFetchBilltxt == null) {
        break missingId;
      }

      id = R.id.errorCard;
      androidx.cardview.widget.CardView errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ButtonDialogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          btnConfirmationDialog, messageTopGuideLine, tvCancelledUHflTXN, tvFetchBilltxt,
          errorCard);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
