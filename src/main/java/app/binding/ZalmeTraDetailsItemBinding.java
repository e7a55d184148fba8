package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for zalme_tra_details_item.xml: the views its callers read.
 */
public final class ZalmeTraDetailsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView relationshipTv;

  @NonNull
  public final TextView nameDataTv;

  @NonNull
  public final TextView dobDataTv;

  @NonNull
  public final TextView genderDataTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final ImageView deleteIv;

  public ZalmeTraDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView relationshipTv, @NonNull TextView nameDataTv, @NonNull TextView dobDataTv,
      @NonNull TextView genderDataTv, @NonNull ImageView editIv, @NonNull ImageView deleteIv) {
    this.rootView = rootView;
    this.relationshipTv = relationshipTv;
    this.nameDataTv = nameDataTv;
    this.dobDataTv = dobDataTv;
    this.genderDataTv = genderDataTv;
    this.editIv = editIv;
    this.deleteIv = deleteIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalmeTraDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates zalme_tra_details_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static ZalmeTraDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zalme_tra_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalmeTraDetailsItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.relationshipTv;
      TextView relationshipTv = ViewBindings.findChildViewById(rootView, id);
      if (relationshipTv == null) {
        break missingId;
      }

      id = R.id.nameDataTv;
      TextView nameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (nameDataTv == null) {
        break missingId;
      }

      id = R.id.dobDataTv;
      TextView dobDataTv = ViewBindings.findChildViewById(rootView, id);
      if (dobDataTv == null) {
        break missingId;
      }

      id = R.id.genderDataTv;
      TextView genderDataTv = ViewBindings.findChildViewById(rootView, id);
      if (genderDataTv == null) {
        break missingId;
      }

      id = R.id.editIv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.deleteIv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }
      return new ZalmeTraDetailsItemBinding((ConstraintLayout) rootView, relationshipTv,
          nameDataTv, dobDataTv, genderDataTv, editIv, deleteIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
