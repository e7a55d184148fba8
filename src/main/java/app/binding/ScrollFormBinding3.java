/*
 * Inflates the scroll_form3 layout and binds it. bind looks up, in a fixed order, a button, a
 * ConstraintLayout, seven AppCompatImageViews, three LinearLayoutCompats, a ScrollView, an
 * included layout and nine AppCompatTextViews, and throws with the resource name of the first id
 * it cannot find. Every found view goes to the constructor, which keeps only the button, two of
 * the linear layouts, the scroll view and the included layout's binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.wellevo.tvamapp.R;

public final class ScrollFormBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  /**
   * Holds the view found under R.id.categoryLayout.
   */
  @NonNull
  public final LinearLayoutCompat firstLayout;

  /**
   * Holds the view found under R.id.detailLayout; servicesLayout, the third LinearLayoutCompat, is
   * not kept.
   */
  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Binding of the layout included under R.id.innerBinding, made by ControlsBinding.bind.
   */
  @NonNull
  public final ControlsBinding innerBinding;

  /**
   * Parameters follow bind's lookup order. Only actionButton, categoryLayout, detailLayout,
   * scrollView and innerBinding are stored; the rest must exist for bind to succeed but are
   * dropped here.
   */
  public ScrollFormBinding3(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout menuLayout,
      @NonNull AppCompatImageView iconView, @NonNull AppCompatImageView badgeDotView,
      @NonNull AppCompatImageView cartIcon, @NonNull AppCompatImageView deliveryIcon,
      @NonNull LinearLayoutCompat categoryLayout, @NonNull LinearLayoutCompat detailLayout,
      @NonNull LinearLayoutCompat servicesLayout, @NonNull AppCompatImageView selectedServiceDot,
      @NonNull AppCompatImageView toolbarDownImage, @NonNull AppCompatImageView toolbarUpImage,
      @NonNull ScrollView scrollView, @NonNull ControlsBinding innerBinding,
      @NonNull AppCompatTextView bedroomText, @NonNull AppCompatTextView carInsuranceLabel,
      @NonNull AppCompatTextView carInsuranceSub, @NonNull AppCompatTextView categorySubText,
      @NonNull AppCompatTextView categoryTitleText, @NonNull AppCompatTextView healthInsuranceLabel,
      @NonNull AppCompatTextView healthInsuranceSub, @NonNull AppCompatTextView serviceErrorText,
      @NonNull AppCompatTextView signInHintText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstLayout = categoryLayout;
    this.secondLayout = detailLayout;
    this.scrollView = scrollView;
    this.innerBinding = innerBinding;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollFormBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout size attributes produce no
    // LayoutParams, then binds; callers attach the returned root themselves.
    return bind(inflater.inflate(R.layout.scroll_form3, null, false));
  }

  /**
   * Accepts any view tree with a ConstraintLayout root holding every required id, so it can also
   * bind a tree inflated elsewhere.
   */
  @NonNull
  public static ScrollFormBinding3 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that the throw after the block can name it.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw with
    // id set to the missing view. For example, if menuLayout is absent, id is R.id.menuLayout, and
    // iconView and all later ids are never checked.
    missingId: {
      id = R.id.actionButton;
      // findChildViewById searches below rootView, never rootView itself, and returns null for a
      // root that is not a ViewGroup. The assignment casts the result, so a view of another class
      // throws ClassCastException here instead.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.menuLayout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }
      id = R.id.iconView;
      AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.badgeDotView;
      AppCompatImageView badgeDotView = ViewBindings.findChildViewById(rootView, id);
      if (badgeDotView == null) {
        break missingId;
      }
      id = R.id.cartIcon;
      AppCompatImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }
      id = R.id.deliveryIcon;
      AppCompatImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }
      id = R.id.categoryLayout;
      LinearLayoutCompat categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }
      id = R.id.detailLayout;
      LinearLayoutCompat detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      id = R.id.servicesLayout;
      LinearLayoutCompat servicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesLayout == null) {
        break missingId;
      }
      id = R.id.selectedServiceDot;
      AppCompatImageView selectedServiceDot = ViewBindings.findChildViewById(rootView, id);
      if (selectedServiceDot == null) {
        break missingId;
      }
      id = R.id.toolbarDownImage;
      AppCompatImageView toolbarDownImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDownImage == null) {
        break missingId;
      }
      id = R.id.toolbarUpImage;
      AppCompatImageView toolbarUpImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpImage == null) {
        break missingId;
      }
      // A platform ScrollView is expected; a NestedScrollView under this id fails the cast because
      // it does not extend ScrollView.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.innerBinding;
      // The included layout is fetched as a plain View, so only its presence is checked before it
      // is wrapped.
      View innerBinding_view = ViewBindings.findChildViewById(rootView, id);
      if (innerBinding_view == null) {
        break missingId;
      }
      // ControlsBinding.bind runs before bedroomText is looked up, so the remaining ids are
      // checked only once it returns.
      ControlsBinding innerBinding = ControlsBinding.bind(innerBinding_view);
      // The nine text views from here on are required for binding, but the constructor keeps none
      // of them.
      id = R.id.bedroomText;
      AppCompatTextView bedroomText = ViewBindings.findChildViewById(rootView, id);
      if (bedroomText == null) {
        break missingId;
      }
      id = R.id.carInsuranceLabel;
      AppCompatTextView carInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (carInsuranceLabel == null) {
        break missingId;
      }
      id = R.id.carInsuranceSub;
      AppCompatTextView carInsuranceSub = ViewBindings.findChildViewById(rootView, id);
      if (carInsuranceSub == null) {
        break missingId;
      }
      id = R.id.categorySubText;
      AppCompatTextView categorySubText = ViewBindings.findChildViewById(rootView, id);
      if (categorySubText == null) {
        break missingId;
      }
      id = R.id.categoryTitleText;
      AppCompatTextView categoryTitleText = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitleText == null) {
        break missingId;
      }
      id = R.id.healthInsuranceLabel;
      AppCompatTextView healthInsuranceLabel = ViewBindings.findChildViewById(rootView, id);
      if (healthInsuranceLabel == null) {
        break missingId;
      }
      id = R.id.healthInsuranceSub;
      AppCompatTextView healthInsuranceSub = ViewBindings.findChildViewById(rootView, id);
      if (healthInsuranceSub == null) {
        break missingId;
      }
      id = R.id.serviceErrorText;
      AppCompatTextView serviceErrorText = ViewBindings.findChildViewById(rootView, id);
      if (serviceErrorText == null) {
        break missingId;
      }
      id = R.id.signInHintText;
      AppCompatTextView signInHintText = ViewBindings.findChildViewById(rootView, id);
      if (signInHintText == null) {
        break missingId;
      }
      // Arguments must match the constructor's parameter order; runs of the same type, such as the
      // image views and the text views, would compile in any order and bind the wrong views.
      return new ScrollFormBinding3((ConstraintLayout) rootView, actionButton, menuLayout, iconView, badgeDotView, cartIcon, deliveryIcon, categoryLayout, detailLayout, servicesLayout, selectedServiceDot, toolbarDownImage, toolbarUpImage, scrollView, innerBinding, bedroomText, carInsuranceLabel, carInsuranceSub, categorySubText, categoryTitleText, healthInsuranceLabel, healthInsuranceSub, serviceErrorText, signInHintText);
    }
    // Example: a missing signInHintText gives a message ending in :id/signInHintText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
