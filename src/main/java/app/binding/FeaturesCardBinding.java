package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.wellevo.tvamapp.R;

/**
 * View binding for features_card.xml: the home screen's feature cards in slots 1, 2, 4 and 5, each
 * with its title, icon and up to three lines of feature data; the first card also shows the loan
 * count.
 */
public final class FeaturesCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView tvFeaturecard1;

  @NonNull
  public final TextView tvFeaturecard11;

  @NonNull
  public final TextView tvFeaturecard12;

  @NonNull
  public final TextView tvButtonTextLoans;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView iv2ndFeaturecard;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvFeaturecard2;

  @NonNull
  public final TextView tvFeaturecard21;

  @NonNull
  public final TextView tvFeaturecard22;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final ImageView iv4thfeaturecard;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView tvFeaturecard4;

  @NonNull
  public final TextView tvFeaturecard41;

  @NonNull
  public final TextView tvFeaturecard42;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final ImageView iv5thfeaturecard;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView tvFeaturecard5;

  @NonNull
  public final TextView tvFeaturecard51;

  @NonNull
  public final TextView tvFeaturecard52;

  public FeaturesCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.cardView1 = BindingViews.require(rootView, R.id.cardView1);
    this.imageView43 = BindingViews.require(rootView, R.id.imageView43);
    this.title1 = BindingViews.require(rootView, R.id.title1);
    this.tvFeaturecard1 = BindingViews.require(rootView, R.id.tvFeaturecard1);
    this.tvFeaturecard11 = BindingViews.require(rootView, R.id.tvFeaturecard11);
    this.tvFeaturecard12 = BindingViews.require(rootView, R.id.tvFeaturecard12);
    this.tvButtonTextLoans = BindingViews.require(rootView, R.id.tvButtonTextLoans);
    this.cardView2 = BindingViews.require(rootView, R.id.cardView2);
    this.iv2ndFeaturecard = BindingViews.require(rootView, R.id.iv2ndFeaturecard);
    this.title2 = BindingViews.require(rootView, R.id.title2);
    this.tvFeaturecard2 = BindingViews.require(rootView, R.id.tvFeaturecard2);
    this.tvFeaturecard21 = BindingViews.require(rootView, R.id.tvFeaturecard21);
    this.tvFeaturecard22 = BindingViews.require(rootView, R.id.tvFeaturecard22);
    this.cardView4 = BindingViews.require(rootView, R.id.cardView4);
    this.iv4thfeaturecard = BindingViews.require(rootView, R.id.iv4thfeaturecard);
    this.title4 = BindingViews.require(rootView, R.id.title4);
    this.tvFeaturecard4 = BindingViews.require(rootView, R.id.tvFeaturecard4);
    this.tvFeaturecard41 = BindingViews.require(rootView, R.id.tvFeaturecard41);
    this.tvFeaturecard42 = BindingViews.require(rootView, R.id.tvFeaturecard42);
    this.cardView5 = BindingViews.require(rootView, R.id.cardView5);
    this.iv5thfeaturecard = BindingViews.require(rootView, R.id.iv5thfeaturecard);
    this.title5 = BindingViews.require(rootView, R.id.title5);
    this.tvFeaturecard5 = BindingViews.require(rootView, R.id.tvFeaturecard5);
    this.tvFeaturecard51 = BindingViews.require(rootView, R.id.tvFeaturecard51);
    this.tvFeaturecard52 = BindingViews.require(rootView, R.id.tvFeaturecard52);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturesCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates features_card and binds it. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FeaturesCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.features_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturesCardBinding bind(@NonNull View rootView) {
    return new FeaturesCardBinding((ConstraintLayout) rootView);
  }
}
