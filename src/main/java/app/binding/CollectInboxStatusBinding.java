/*
 * Binds the activity_collect_inbox_status layout into typed fields. inflate builds the layout with
 * no parent, then finds each required view in a fixed order inside a labelled block. The first
 * lookup that returns null leaves the block with id still holding that view's id, and the code
 * after the block turns the id into a resource name for a NullPointerException. The constructor is
 * called only when every lookup succeeds. It stores most views as public fields and drops a few
 * that are only checked for presence.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class CollectInboxStatusBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final TextView debitedFromTv;

  @NonNull
  public final TextView debitedFromTvDataTv;

  @NonNull
  public final ImageView debitedIv;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView nameDataTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phNumberTv;

  @NonNull
  public final TextView phNumberTvDataTv;

  @NonNull
  public final TextView reasonFailureTv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ConstraintLayout txnDetailsLayout;

  @NonNull
  public final TextView txnIdDataTv;

  @NonNull
  public final TextView txnIdTv;

  @NonNull
  public final TextView utrNoDataTv;

  @NonNull
  public final TextView utrNoTv;

  @NonNull
  public final ImageView whatsAppIv;

  /**
   * debitedConst, guideline, poweredByLayout and raiseDisputeTv are accepted but not stored, so
   * after construction they can be reached only through the view tree, for example from rootView.
   */
  public CollectInboxStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amountTv, @NonNull Button btnDone, @NonNull CoordinatorLayout container,
      @NonNull TextView dateTimeTv, @NonNull ConstraintLayout debitedConst,
      @NonNull TextView debitedFromTv, @NonNull TextView debitedFromTvDataTv,
      @NonNull ImageView debitedIv, @NonNull Guideline guideline, @NonNull ScrollView mainScroll,
      @NonNull TextView nameDataTv, @NonNull TextView nameTv, @NonNull TextView phNumberTv,
      @NonNull TextView phNumberTvDataTv, @NonNull PoweredByLayoutBinding poweredByLayout,
      @NonNull TextView raiseDisputeTv, @NonNull TextView reasonFailureTv,
      @NonNull ImageView shareIv, @NonNull ImageView statusIv, @NonNull TextView statusTv,
      @NonNull ConstraintLayout txnDetailsLayout, @NonNull TextView txnIdDataTv,
      @NonNull TextView txnIdTv, @NonNull TextView utrNoDataTv, @NonNull TextView utrNoTv,
      @NonNull ImageView whatsAppIv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.btnDone = btnDone;
    // When the binding is built by inflate, container is the root itself, so it and rootView are
    // the same CoordinatorLayout.
    this.container = container;
    this.dateTimeTv = dateTimeTv;
    this.debitedFromTv = debitedFromTv;
    this.debitedFromTvDataTv = debitedFromTvDataTv;
    this.debitedIv = debitedIv;
    this.mainScroll = mainScroll;
    this.nameDataTv = nameDataTv;
    this.nameTv = nameTv;
    this.phNumberTv = phNumberTv;
    this.phNumberTvDataTv = phNumberTvDataTv;
    this.reasonFailureTv = reasonFailureTv;
    this.shareIv = shareIv;
    this.statusIv = statusIv;
    this.statusTv = statusTv;
    this.txnDetailsLayout = txnDetailsLayout;
    this.txnIdDataTv = txnIdDataTv;
    this.txnIdTv = txnIdTv;
    this.utrNoDataTv = utrNoDataTv;
    this.utrNoTv = utrNoTv;
    this.whatsAppIv = whatsAppIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectInboxStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no LayoutParams; whatever
    // later adds getRoot() to a window or parent supplies them.
    View rootView = inflater.inflate(R.layout.activity_collect_inbox_status, null, false);
    int id;
    // Leaving this block early means the view with the current id is missing.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported: with amountTv
      // and statusTv both absent, the message names amountTv.
      id = R.id.amountTv;
      // The result of findChildViewById is cast to the declared type at this assignment. A view
      // that has this id but is of another class therefore fails with ClassCastException, not with
      // the missing-view exception.
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // container is not looked up but is rootView cast, so a root that is not a CoordinatorLayout
      // fails here with ClassCastException before any later lookup runs.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.dateTimeTv;
      TextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.debited_const;
      ConstraintLayout debitedConst = ViewBindings.findChildViewById(rootView, id);
      if (debitedConst == null) {
        break missingId;
      }

      id = R.id.debitedFromTv;
      TextView debitedFromTv = ViewBindings.findChildViewById(rootView, id);
      if (debitedFromTv == null) {
        break missingId;
      }

      id = R.id.debitedFromTvDataTv;
      TextView debitedFromTvDataTv = ViewBindings.findChildViewById(rootView, id);
      if (debitedFromTvDataTv == null) {
        break missingId;
      }

      id = R.id.debited_iv;
      ImageView debitedIv = ViewBindings.findChildViewById(rootView, id);
      if (debitedIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      // guideline is only checked for presence; like debitedConst, it is not kept.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.nameDataTv;
      TextView nameDataTv = ViewBindings.findChildViewById(rootView, id);
      if (nameDataTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phNumberTv;
      TextView phNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phNumberTv == null) {
        break missingId;
      }

      id = R.id.phNumberTvDataTv;
      TextView phNumberTvDataTv = ViewBindings.findChildViewById(rootView, id);
      if (phNumberTvDataTv == null) {
        break missingId;
      }

      id = R.id.poweredByLayout;
      // Kept as a plain View, because only its root is needed to build the nested binding below.
      View poweredByLayout = ViewBindings.findChildViewById(rootView, id);
      if (poweredByLayout == null) {
        break missingId;
      }
      // The included layout's root must be a LinearLayout. PoweredByLayoutBinding is built
      // directly from that one view, passed twice, without calling a bind method on it.
      LinearLayout poweredByRoot = (LinearLayout) poweredByLayout;
      PoweredByLayoutBinding binding_poweredByLayout =
          new PoweredByLayoutBinding(poweredByRoot, poweredByRoot);

      id = R.id.raise_dispute_tv;
      // raise_dispute_tv must exist even though the constructor does not keep it, so removing it
      // from the layout still makes inflate throw.
      TextView raiseDisputeTv = ViewBindings.findChildViewById(rootView, id);
      if (raiseDisputeTv == null) {
        break missingId;
      }

      id = R.id.reasonFailureTv;
      TextView reasonFailureTv = ViewBindings.findChildViewById(rootView, id);
      if (reasonFailureTv == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.txnDetailsLayout;
      // txnDetailsLayout is kept as a field, while debitedConst, also a ConstraintLayout, is not.
      ConstraintLayout txnDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (txnDetailsLayout == null) {
        break missingId;
      }

      id = R.id.txnIdDataTv;
      TextView txnIdDataTv = ViewBindings.findChildViewById(rootView, id);
      if (txnIdDataTv == null) {
        break missingId;
      }

      id = R.id.txnIdTv;
      TextView txnIdTv = ViewBindings.findChildViewById(rootView, id);
      if (txnIdTv == null) {
        break missingId;
      }

      id = R.id.utrNoDataTv;
      TextView utrNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (utrNoDataTv == null) {
        break missingId;
      }

      id = R.id.utrNoTv;
      TextView utrNoTv = ViewBindings.findChildViewById(rootView, id);
      if (utrNoTv == null) {
        break missingId;
      }

      id = R.id.whatsAppIv;
      ImageView whatsAppIv = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several adjacent ones share a type
      // (TextView, ImageView), so swapping two would still compile and bind the wrong views.
      return new CollectInboxStatusBinding((CoordinatorLayout) rootView, amountTv, btnDone,
          container, dateTimeTv, debitedConst, debitedFromTv, debitedFromTvDataTv, debitedIv,
          guideline, mainScroll, nameDataTv, nameTv, phNumberTv, phNumberTvDataTv,
          binding_poweredByLayout, raiseDisputeTv, reasonFailureTv, shareIv, statusIv, statusTv,
          txnDetailsLayout, txnIdDataTv, txnIdTv, utrNoDataTv, utrNoTv, whatsAppIv);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in id/btnDone
    // when btnDone is missing. If the id has no resource entry at all, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
