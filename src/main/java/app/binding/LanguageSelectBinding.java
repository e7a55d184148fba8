package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

/**
 * View binding for language_select.xml: the views its callers read.
 */
public final class LanguageSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEnglish;

  @NonNull
  public final CardView cardBengali;

  @NonNull
  public final CardView cardHindi;

  @NonNull
  public final CardView cardKannada;

  @NonNull
  public final TextView imagine;

  @NonNull
  public final TextView languageSelection;

  @NonNull
  public final TextView chooseYour;

  @NonNull
  public final TextView textEnglish;

  @NonNull
  public final TextView smallEnglish;

  @NonNull
  public final TextView vbigA;

  @NonNull
  public final TextView hindiTxt;

  @NonNull
  public final TextView smallHindi;

  @NonNull
  public final TextView vBigHindi;

  @NonNull
  public final TextView bengaliTxt;

  @NonNull
  public final TextView smallBengal;

  @NonNull
  public final TextView vBigBengal;

  @NonNull
  public final TextView kannada;

  @NonNull
  public final TextView kannadaHead;

  @NonNull
  public final TextView vKannadaBig;

  public LanguageSelectBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardEnglish,
      @NonNull CardView cardBengali, @NonNull CardView cardHindi, @NonNull CardView cardKannada,
      @NonNull TextView imagine, @NonNull TextView languageSelection, @NonNull TextView chooseYour,
      @NonNull TextView textEnglish, @NonNull TextView smallEnglish, @NonNull TextView vbigA,
      @NonNull TextView hindiTxt, @NonNull TextView smallHindi, @NonNull TextView vBigHindi,
      @NonNull TextView bengaliTxt, @NonNull TextView smallBengal, @NonNull TextView vBigBengal,
      @NonNull TextView kannada, @NonNull TextView kannadaHead, @NonNull TextView vKannadaBig) {
    this.rootView = rootView;
    this.cardEnglish = cardEnglish;
    this.cardBengali = cardBengali;
    this.cardHindi = cardHindi;
    this.cardKannada = cardKannada;
    this.imagine = imagine;
    this.languageSelection = languageSelection;
    this.chooseYour = chooseYour;
    this.textEnglish = textEnglish;
    this.smallEnglish = smallEnglish;
    this.vbigA = vbigA;
    this.hindiTxt = hindiTxt;
    this.smallHindi = smallHindi;
    this.vBigHindi = vBigHindi;
    this.bengaliTxt = bengaliTxt;
    this.smallBengal = smallBengal;
    this.vBigBengal = vBigBengal;
    this.kannada = kannada;
    this.kannadaHead = kannadaHead;
    this.vKannadaBig = vKannadaBig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates language_select and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static LanguageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.cardEnglish;
      CardView cardEnglish = ViewBindings.findChildViewById(rootView, id);
      if (cardEnglish == null) {
        break missingId;
      }

      id = R.id.cardBengali;
      CardView cardBengali = ViewBindings.findChildViewById(rootView, id);
      if (cardBengali == null) {
        break missingId;
      }

      id = R.id.cardHindi;
      CardView cardHindi = ViewBindings.findChildViewById(rootView, id);
      if (cardHindi == null) {
        break missingId;
      }

      id = R.id.cardKannada;
      CardView cardKannada = ViewBindings.findChildViewById(rootView, id);
      if (cardKannada == null) {
        break missingId;
      }

      id = R.id.imagine;
      TextView imagine = ViewBindings.findChildViewById(rootView, id);
      if (imagine == null) {
        break missingId;
      }

      id = R.id.languageSelection;
      TextView languageSelection = ViewBindings.findChildViewById(rootView, id);
      if (languageSelection == null) {
        break missingId;
      }

      id = R.id.chooseYour;
      TextView chooseYour = ViewBindings.findChildViewById(rootView, id);
      if (chooseYour == null) {
        break missingId;
      }

      id = R.id.textEnglish;
      TextView textEnglish = ViewBindings.findChildViewById(rootView, id);
      if (textEnglish == null) {
        break missingId;
      }

      id = R.id.smallEnglish;
      TextView smallEnglish = ViewBindings.findChildViewById(rootView, id);
      if (smallEnglish == null) {
        break missingId;
      }

      id = R.id.vbigA;
      TextView vbigA = ViewBindings.findChildViewById(rootView, id);
      if (vbigA == null) {
        break missingId;
      }

      id = R.id.hindiTxt;
      TextView hindiTxt = ViewBindings.findChildViewById(rootView, id);
      if (hindiTxt == null) {
        break missingId;
      }

      id = R.id.smallHindi;
      TextView smallHindi = ViewBindings.findChildViewById(rootView, id);
      if (smallHindi == null) {
        break missingId;
      }

      id = R.id.vBigHindi;
      TextView vBigHindi = ViewBindings.findChildViewById(rootView, id);
      if (vBigHindi == null) {
        break missingId;
      }

      id = R.id.bengaliTxt;
      TextView bengaliTxt = ViewBindings.findChildViewById(rootView, id);
      if (bengaliTxt == null) {
        break missingId;
      }

      id = R.id.smallBengal;
      TextView smallBengal = ViewBindings.findChildViewById(rootView, id);
      if (smallBengal == null) {
        break missingId;
      }

      id = R.id.vBigBengal;
      TextView vBigBengal = ViewBindings.findChildViewById(rootView, id);
      if (vBigBengal == null) {
        break missingId;
      }

      id = R.id.kannada;
      TextView kannada = ViewBindings.findChildViewById(rootView, id);
      if (kannada == null) {
        break missingId;
      }

      id = R.id.kannadaHead;
      TextView kannadaHead = ViewBindings.findChildViewById(rootView, id);
      if (kannadaHead == null) {
        break missingId;
      }

      id = R.id.vKannadaBig;
      TextView vKannadaBig = ViewBindings.findChildViewById(rootView, id);
      if (vKannadaBig == null) {
        break missingId;
      }
      return new LanguageSelectBinding((ConstraintLayout) rootView, cardEnglish, cardBengali,
          cardHindi, cardKannada, imagine, languageSelection, chooseYour, textEnglish,
          smallEnglish, vbigA, hindiTxt, smallHindi, vBigHindi, bengaliTxt, smallBengal,
          vBigBengal, kannada, kannadaHead, vKannadaBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
