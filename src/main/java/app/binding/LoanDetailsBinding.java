/*
 * Gives typed access to a card whose views are named for a bank, a status and rows of loan data,
 * each row with its own LinearLayout. bind takes a root that is already inflated and looks up 31
 * children by id in a fixed order. The first child not found ends the search with a
 * NullPointerException that names it. Only 22 views, root included, are kept as fields, yet every
 * looked-up child must exist for bind to succeed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class LoanDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView jlgArrowIv;

  @NonNull
  public final ImageView jlgBankIv;

  @NonNull
  public final TextView jlgBankNameTv;

  /**
   * The privaVio...DataTv fields are the value views. The matching label views without Data in
   * their names are looked up in bind but not kept as fields.
   */
  @NonNull
  public final TextView privaVioAccountDataTv;

  @NonNull
  public final TextView privaVioAmountDataTv;

  @NonNull
  public final TextView privaVioDetailsTv;

  @NonNull
  public final TextView privaVioStageDataTv;

  @NonNull
  public final TextView privaVioTenureDataTv;

  @NonNull
  public final TextView jlgStatusDataTv;

  @NonNull
  public final TextView jlgStatusTv;

  /**
   * Setting one of these LinearLayouts to GONE also removes every view nested in it from the
   * layout, so callers can hide a whole row through a single field.
   */
  @NonNull
  public final LinearLayout loanAccDetailsLayout;

  @NonNull
  public final LinearLayout loanAmountDetailsLayout;

  @NonNull
  public final TextView loanAppliedDataTv;

  @NonNull
  public final LinearLayout loanAppliedLayout;

  @NonNull
  public final LinearLayout loanStageDetailsLayout;

  @NonNull
  public final LinearLayout loanTenureLayout;

  @NonNull
  public final TextView nextInstallmentDataTv;

  @NonNull
  public final LinearLayout nextInstallmentDetailsLayout;

  @NonNull
  public final TextView referenceNoDataTv;

  @NonNull
  public final LinearLayout referenceNoLayout;

  @NonNull
  public final LinearLayout statusDetailsLayout;

  /**
   * Parameters follow the order in which bind looks the views up, and all 32 are passed by
   * position. Two swapped views of the same type would still compile while binding the wrong view
   * to a field.
   */
  public LoanDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout currentLoanLayout, @NonNull ImageView jlgArrowIv,
      @NonNull LinearLayout jlgBanLayout, @NonNull ImageView jlgBankIv,
      @NonNull TextView jlgBankNameTv, @NonNull TextView privaVioAccountDataTv,
      @NonNull TextView privaVioAccountTv, @NonNull TextView privaVioAmountDataTv,
      @NonNull TextView privaVioAmountTv, @NonNull TextView privaVioDetailsTv,
      @NonNull TextView privaVioStageDataTv, @NonNull TextView privaVioStageTv,
      @NonNull TextView privaVioTenureDataTv, @NonNull TextView privaVioTenureTv,
      @NonNull TextView jlgStatusDataTv, @NonNull TextView jlgStatusTv,
      @NonNull LinearLayout loanAccDetailsLayout, @NonNull LinearLayout loanAmountDetailsLayout,
      @NonNull TextView loanAppliedDataTv, @NonNull LinearLayout loanAppliedLayout,
      @NonNull TextView loanAppliedTv, @NonNull LinearLayout loanStageDetailsLayout,
      @NonNull LinearLayout loanTenureLayout, @NonNull TextView nextInstallmentDataTv,
      @NonNull LinearLayout nextInstallmentDetailsLayout, @NonNull TextView nextInstallmentTv,
      @NonNull TextView referenceNoDataTv, @NonNull LinearLayout referenceNoLayout,
      @NonNull TextView referenceNoTv, @NonNull LinearLayout statusDetailsLayout) {
    this.rootView = rootView;
    this.jlgArrowIv = jlgArrowIv;
    this.jlgBankIv = jlgBankIv;
    this.jlgBankNameTv = jlgBankNameTv;
    this.privaVioAccountDataTv = privaVioAccountDataTv;
    this.privaVioAmountDataTv = privaVioAmountDataTv;
    this.privaVioDetailsTv = privaVioDetailsTv;
    this.privaVioStageDataTv = privaVioStageDataTv;
    this.privaVioTenureDataTv = privaVioTenureDataTv;
    this.jlgStatusDataTv = jlgStatusDataTv;
    this.jlgStatusTv = jlgStatusTv;
    this.loanAccDetailsLayout = loanAccDetailsLayout;
    this.loanAmountDetailsLayout = loanAmountDetailsLayout;
    this.loanAppliedDataTv = loanAppliedDataTv;
    this.loanAppliedLayout = loanAppliedLayout;
    this.loanStageDetailsLayout = loanStageDetailsLayout;
    this.loanTenureLayout = loanTenureLayout;
    this.nextInstallmentDataTv = nextInstallmentDataTv;
    this.nextInstallmentDetailsLayout = nextInstallmentDetailsLayout;
    this.referenceNoDataTv = referenceNoDataTv;
    this.referenceNoLayout = referenceNoLayout;
    this.statusDetailsLayout = statusDetailsLayout;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the given view, so it is the very view passed
   * to bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No inflate is declared, so the caller supplies a view already built from the layout, such as
   * the root of an include.
   */
  @NonNull
  public static LoanDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing child can be reported by name.
    int id;
    // The return sits inside the labeled block, so the code after the block is reached only
    // through a break, with id left at the lookup that failed.
    missingId: {
      // The order below decides the report when several ids are absent. If cardView and
      // statusDetailsLayout are both missing, the message names cardView and the remaining 30
      // lookups are skipped.
      id = R.id.cardView;
      // findChildViewById searches beneath rootView for the id, and the result takes the
      // variable's type. A view of another class under this id therefore throws ClassCastException
      // instead of reaching the break.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.currentLoanLayout;
      ConstraintLayout currentLoanLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLoanLayout == null) {
        break missingId;
      }

      id = R.id.jlgArrowIv;
      ImageView jlgArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (jlgArrowIv == null) {
        break missingId;
      }

      id = R.id.jlgBanLayout;
      LinearLayout jlgBanLayout = ViewBindings.findChildViewById(rootView, id);
      if (jlgBanLayout == null) {
        break missingId;
      }

      id = R.id.jlgBankIv;
      ImageView jlgBankIv = ViewBindings.findChildViewById(rootView, id);
      if (jlgBankIv == null) {
        break missingId;
      }

      id = R.id.jlgBankNameTv;
      TextView jlgBankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (jlgBankNameTv == null) {
        break missingId;
      }

      id = R.id.privaVioAccountDataTv;
      TextView privaVioAccountDataTv = ViewBindings.findChildViewById(rootView, id);
      if (privaVioAccountDataTv == null) {
        break missingId;
      }

      // Label views such as privaVioAccountTv are required here just like their data views.
      // Removing one from the layout makes bind throw even though no field refers to it.
      id = R.id.privaVioAccountTv;
      TextView privaVioAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (privaVioAccountTv == null) {
        break missingId;
      }

      id = R.id.privaVioAmountDataTv;
      TextView privaVioAmountDataTv = ViewBindings.findChildViewById(rootView, id);
      if (privaVioAmountDataTv == null) {
        break missingId;
      }

      id = R.id.privaVioAmountTv;
      TextView privaVioAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (privaVioAmountTv == null) {
        break missingId;
      }

      id = R.id.privaVioDetailsTv;
      TextView privaVioDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (privaVioDetailsTv == null) {
        break missingId;
      }

      id = R.id.privaVioStageDataTv;
      TextView privaVioStageDataTv = ViewBindings.findChildViewById(rootView, id);
      if (privaVioStageDataTv == null) {
        break missingId;
      }

      id = R.id.privaVioStageTv;
      TextView privaVioStageTv = ViewBindings.findChildViewById(rootView, id);
      if (privaVioStageTv == null) {
        break missingId;
      }

      id = R.id.privaVioTenureDataTv;
      TextView privaVioTenureDataTv = ViewBindings.findChildViewById(rootView, id);
      if (privaVioTenureDataTv == null) {
        break missingId;
      }

      id = R.id.privaVioTenureTv;
      TextView privaVioTenureTv = ViewBindings.findChildViewById(rootView, id);
      if (privaVioTenureTv == null) {
        break missingId;
      }

      // jlgStatusTv and jlgStatusDataTv are both kept as fields, so callers can change the status
      // label as well as its value.
      id = R.id.jlgStatusDataTv;
      TextView jlgStatusDataTv = ViewBindings.findChildViewById(rootView, id);
      if (jlgStatusDataTv == null) {
        break missingId;
      }

      id = R.id.jlgStatusTv;
      TextView jlgStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (jlgStatusTv == null) {
        break missingId;
      }

      id = R.id.loanAccDetailsLayout;
      LinearLayout loanAccDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanAccDetailsLayout == null) {
        break missingId;
      }

      id = R.id.loanAmountDetailsLayout;
      LinearLayout loanAmountDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.loanAppliedDataTv;
      TextView loanAppliedDataTv = ViewBindings.findChildViewById(rootView, id);
      if (loanAppliedDataTv == null) {
        break missingId;
      }

      id = R.id.loanAppliedLayout;
      LinearLayout loanAppliedLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanAppliedLayout == null) {
        break missingId;
      }

      id = R.id.loanAppliedTv;
      TextView loanAppliedTv = ViewBindings.findChildViewById(rootView, id);
      if (loanAppliedTv == null) {
        break missingId;
      }

      id = R.id.loanStageDetailsLayout;
      LinearLayout loanStageDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanStageDetailsLayout == null) {
        break missingId;
      }

      id = R.id.loanTenureLayout;
      LinearLayout loanTenureLayout = ViewBindings.findChildViewById(rootView, id);
      if (loanTenureLayout == null) {
        break missingId;
      }

      id = R.id.nextInstallmentDataTv;
      TextView nextInstallmentDataTv = ViewBindings.findChildViewById(rootView, id);
      if (nextInstallmentDataTv == null) {
        break missingId;
      }

      id = R.id.nextInstallmentDetailsLayout;
      LinearLayout nextInstallmentDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextInstallmentDetailsLayout == null) {
        break missingId;
      }

      id = R.id.nextInstallmentTv;
      TextView nextInstallmentTv = ViewBindings.findChildViewById(rootView, id);
      if (nextInstallmentTv == null) {
        break missingId;
      }

      id = R.id.referenceNoDataTv;
      TextView referenceNoDataTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceNoDataTv == null) {
        break missingId;
      }

      id = R.id.referenceNoLayout;
      LinearLayout referenceNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (referenceNoLayout == null) {
        break missingId;
      }

      id = R.id.referenceNoTv;
      TextView referenceNoTv = ViewBindings.findChildViewById(rootView, id);
      if (referenceNoTv == null) {
        break missingId;
      }

      // statusDetailsLayout is the last lookup, so reaching the return means all 31 ids were
      // found.
      id = R.id.statusDetailsLayout;
      LinearLayout statusDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailsLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every lookup has passed. A root of
      // another class therefore fails with ClassCastException rather than the missing-view
      // message.
      return new LoanDetailsBinding((ConstraintLayout) rootView, cardView, currentLoanLayout,
          jlgArrowIv, jlgBanLayout, jlgBankIv, jlgBankNameTv, privaVioAccountDataTv,
          privaVioAccountTv, privaVioAmountDataTv, privaVioAmountTv, privaVioDetailsTv,
          privaVioStageDataTv, privaVioStageTv, privaVioTenureDataTv, privaVioTenureTv, jlgStatusDataTv,
          jlgStatusTv, loanAccDetailsLayout, loanAmountDetailsLayout, loanAppliedDataTv,
          loanAppliedLayout, loanAppliedTv, loanStageDetailsLayout, loanTenureLayout,
          nextInstallmentDataTv, nextInstallmentDetailsLayout, nextInstallmentTv,
          referenceNoDataTv, referenceNoLayout, referenceNoTv, statusDetailsLayout);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
