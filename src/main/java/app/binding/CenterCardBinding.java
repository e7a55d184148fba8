package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for action_card_center.xml: the views its callers read.
 */
public final class CenterCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardButtonLinLayout;

  @NonNull
  public final TextView cardButtonTv;

  @NonNull
  public final TextView cardDescriptionTv;

  @NonNull
  public final ImageView cardIconIv;

  @NonNull
  public final CardView cardImageBgCv;

  @NonNull
  public final CardView cardMainCv;

  @NonNull
  public final Guideline mainGl;

  @NonNull
  public final ImageView optionNotNowIv;

  public CenterCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardButtonLinLayout, @NonNull TextView cardButtonTv,
      @NonNull TextView cardDescriptionTv, @NonNull ImageView cardIconIv,
      @NonNull CardView cardImageBgCv, @NonNull CardView cardMainCv, @NonNull Guideline mainGl,
      @NonNull ImageView optionNotNowIv) {
    this.rootView = rootView;
    this.cardButtonLinLayout = cardButtonLinLayout;
    this.cardButtonTv = cardButtonTv;
    this.cardDescriptionTv = cardDescriptionTv;
    this.cardIconIv = cardIconIv;
    this.cardImageBgCv = cardImageBgCv;
    this.cardMainCv = cardMainCv;
    this.mainGl = mainGl;
    this.optionNotNowIv = optionNotNowIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates action_card_center and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static CenterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_card_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterCardBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cardButtonLinLayout;
      LinearLayout cardButtonLinLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonLinLayout == null) {
        break missingId;
      }

      id = R.id.cardButtonTv;
      TextView cardButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (cardButtonTv == null) {
        break missingId;
      }

      id = R.id.cardDescriptionTv;
      TextView cardDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (cardDescriptionTv == null) {
        break missingId;
      }

      id = R.id.cardIconIv;
      ImageView cardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (cardIconIv == null) {
        break missingId;
      }

      id = R.id.cardImageBgCv;
      CardView cardImageBgCv = ViewBindings.findChildViewById(rootView, id);
      if (cardImageBgCv == null) {
        break missingId;
      }

      id = R.id.cardMainCv;
      CardView cardMainCv = ViewBindings.findChildViewById(rootView, id);
      if (cardMainCv == null) {
        break missingId;
      }

      id = R.id.mainGl;
      Guideline mainGl = ViewBindings.findChildViewById(rootView, id);
      if (mainGl == null) {
        break missingId;
      }

      id = R.id.optionNotNowIv;
      ImageView optionNotNowIv = ViewBindings.findChildViewById(rootView, id);
      if (optionNotNowIv == null) {
        break missingId;
      }
      return new CenterCardBinding((ConstraintLayout) rootView, cardButtonLinLayout, cardButtonTv,
          cardDescriptionTv, cardIconIv, cardImageBgCv, cardMainCv, mainGl, optionNotNowIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
