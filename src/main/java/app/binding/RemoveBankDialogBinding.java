/*
 * Inflates remove_bank_dialog without a parent and binds it in one call. Five children are looked
 * up by id in order, and the constructor stores the root and the two buttons. A child that cannot
 * be found ends the lookups with a NullPointerException naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class RemoveBankDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button notRemoveBtn;

  @NonNull
  public final Button removeBtn;

  public RemoveBankDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button notRemoveBtn, @NonNull Button removeBtn,
      @NonNull TextView removeSubSecondTv, @NonNull TextView removeSubTv,
      @NonNull TextView removeTitleTv) {
    this.rootView = rootView;
    this.notRemoveBtn = notRemoveBtn;
    this.removeBtn = removeBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveBankDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's own layout_ attributes are not
    // applied; whatever hosts this view supplies its layout params.
    View rootView = inflater.inflate(R.layout.remove_bank_dialog, null, false);
    // Each missing child breaks out with its id left in "id" for the error message.
    int id;
    // Checks run button, button, then three texts; a layout missing both remove_btn and
    // remove_title_tv reports remove_btn, the earlier check.
    missingId: {
      id = R.id.not_remove_btn;
      Button notRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (notRemoveBtn == null) {
        break missingId;
      }

      id = R.id.remove_btn;
      Button removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.remove_sub_second_tv;
      TextView removeSubSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (removeSubSecondTv == null) {
        break missingId;
      }

      id = R.id.remove_sub_tv;
      TextView removeSubTv = ViewBindings.findChildViewById(rootView, id);
      if (removeSubTv == null) {
        break missingId;
      }

      id = R.id.remove_title_tv;
      TextView removeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (removeTitleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RemoveBankDialogBinding((ConstraintLayout) rootView, notRemoveBtn, removeBtn,
          removeSubSecondTv, removeSubTv, removeTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
