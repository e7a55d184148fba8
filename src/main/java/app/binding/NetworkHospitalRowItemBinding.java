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
 * View binding for network_hospital_row_item.xml: the views its callers read.
 */
public final class NetworkHospitalRowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView ivHospitalImage;

  public NetworkHospitalRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHospitalName, @NonNull TextView tvAddress,
      @NonNull ImageView ivHospitalImage) {
    this.rootView = rootView;
    this.tvHospitalName = tvHospitalName;
    this.tvAddress = tvAddress;
    this.ivHospitalImage = ivHospitalImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkHospitalRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates network_hospital_row_item and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static NetworkHospitalRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_hospital_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkHospitalRowItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvHospitalName;
      TextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.ivHospitalImage;
      ImageView ivHospitalImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHospitalImage == null) {
        break missingId;
      }
      return new NetworkHospitalRowItemBinding((ConstraintLayout) rootView, tvHospitalName,
          tvAddress, ivHospitalImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
