package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for fragment_upload_consultation_telemedicine_doc.xml: the views its callers read.
 */
public final class FragmentUploadConsultationTelemedicineDocBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView maxFileUploadTv;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView titleDescTv;

  @NonNull
  public final HealthBannerBinding bannerLayout;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView docIv;

  @NonNull
  public final HealthBannerBinding bannerLayout2;

  public FragmentUploadConsultationTelemedicineDocBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView maxFileUploadTv, @NonNull Button btnAdd, @NonNull TextView titleDescTv,
      @NonNull HealthBannerBinding bannerLayout, @NonNull TextView skipTv,
      @NonNull TextView btnNext, @NonNull ImageView docIv,
      @NonNull HealthBannerBinding bannerLayout2) {
    this.rootView = rootView;
    this.maxFileUploadTv = maxFileUploadTv;
    this.btnAdd = btnAdd;
    this.titleDescTv = titleDescTv;
    this.bannerLayout = bannerLayout;
    this.skipTv = skipTv;
    this.btnNext = btnNext;
    this.docIv = docIv;
    this.bannerLayout2 = bannerLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadConsultationTelemedicineDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_upload_consultation_telemedicine_doc and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentUploadConsultationTelemedicineDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upload_consultation_telemedicine_doc, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadConsultationTelemedicineDocBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.maxFileUploadTv;
      TextView maxFileUploadTv = ViewBindings.findChildViewById(rootView, id);
      if (maxFileUploadTv == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.titleDescTv;
      TextView titleDescTv = ViewBindings.findChildViewById(rootView, id);
      if (titleDescTv == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      View bannerLayout_view = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout_view == null) {
        break missingId;
      }
      HealthBannerBinding bannerLayout = HealthBannerBinding.bind(bannerLayout_view);

      id = R.id.skipTv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.docIv;
      ImageView docIv = ViewBindings.findChildViewById(rootView, id);
      if (docIv == null) {
        break missingId;
      }

      id = R.id.bannerLayout2;
      View bannerLayout2_view = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout2_view == null) {
        break missingId;
      }
      HealthBannerBinding bannerLayout2 = HealthBannerBinding.bind(bannerLayout2_view);
      return new FragmentUploadConsultationTelemedicineDocBinding((ConstraintLayout) rootView,
          maxFileUploadTv, btnAdd, titleDescTv, bannerLayout, skipTv, btnNext, docIv,
          bannerLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
