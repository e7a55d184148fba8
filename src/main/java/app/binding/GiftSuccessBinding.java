package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for gift_success.xml: the views its callers read.
 */
public final class GiftSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView scrollNew;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final LinearLayout linearLayoutVoiceMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final LinearLayout linearLayoutAmountCard;

  @NonNull
  public final TextView tvCashAmount;

  @NonNull
  public final ImageView bubble;

  @NonNull
  public final TextView tvMessagePreview;

  @NonNull
  public final ConstraintLayout recordingCon;

  @NonNull
  public final TextView audioTimeText;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button btnGoHome;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ConstraintLayout consPreview;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnWhatsapp;

  public GiftSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView scrollNew,
      @NonNull TextView txtSteps, @NonNull TextView txtDetail, @NonNull TextView tvHi,
      @NonNull LinearLayout linearLayoutVoiceMessage, @NonNull TextView tvMessage,
      @NonNull LinearLayout linearLayoutAmountCard, @NonNull TextView tvCashAmount,
      @NonNull ImageView bubble, @NonNull TextView tvMessagePreview,
      @NonNull ConstraintLayout recordingCon, @NonNull TextView audioTimeText,
      @NonNull RelativeLayout relativeLayout2, @NonNull ImageView image, @NonNull Button btnGoHome,
      @NonNull Button btnShare, @NonNull ConstraintLayout consPreview, @NonNull Button btnDownload,
      @NonNull Button btnWhatsapp) {
    this.rootView = rootView;
    this.scrollNew = scrollNew;
    this.txtSteps = txtSteps;
    this.txtDetail = txtDetail;
    this.tvHi = tvHi;
    this.linearLayoutVoiceMessage = linearLayoutVoiceMessage;
    this.tvMessage = tvMessage;
    this.linearLayoutAmountCard = linearLayoutAmountCard;
    this.tvCashAmount = tvCashAmount;
    this.bubble = bubble;
    this.tvMessagePreview = tvMessagePreview;
    this.recordingCon = recordingCon;
    this.audioTimeText = audioTimeText;
    this.relativeLayout2 = relativeLayout2;
    this.image = image;
    this.btnGoHome = btnGoHome;
    this.btnShare = btnShare;
    this.consPreview = consPreview;
    this.btnDownload = btnDownload;
    this.btnWhatsapp = btnWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates gift_success and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static GiftSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gift_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftSuccessBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.scrollNew;
      ScrollView scrollNew = ViewBindings.findChildViewById(rootView, id);
      if (scrollNew == null) {
        break missingId;
      }

      id = R.id.txtSteps;
      TextView txtSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtSteps == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.tvHi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.linearLayoutVoiceMessage;
      LinearLayout linearLayoutVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutVoiceMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.linearLayoutAmountCard;
      LinearLayout linearLayoutAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAmountCard == null) {
        break missingId;
      }

      id = R.id.tvCashAmount;
      TextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCashAmount == null) {
        break missingId;
      }

      id = R.id.bubble;
      ImageView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.tvMessagePreview;
      TextView tvMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (tvMessagePreview == null) {
        break missingId;
      }

      id = R.id.recordingCon;
      ConstraintLayout recordingCon = ViewBindings.findChildViewById(rootView, id);
      if (recordingCon == null) {
        break missingId;
      }

      id = R.id.audioTimeText;
      TextView audioTimeText = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeText == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      Button btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.consPreview;
      ConstraintLayout consPreview = ViewBindings.findChildViewById(rootView, id);
      if (consPreview == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnWhatsapp;
      Button btnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatsapp == null) {
        break missingId;
      }
      return new GiftSuccessBinding((ConstraintLayout) rootView, scrollNew, txtSteps, txtDetail,
          tvHi, linearLayoutVoiceMessage, tvMessage, linearLayoutAmountCard, tvCashAmount, bubble,
          tvMessagePreview, recordingCon, audioTimeText, relativeLayout2, image, btnGoHome,
          btnShare, consPreview, btnDownload, btnWhatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
