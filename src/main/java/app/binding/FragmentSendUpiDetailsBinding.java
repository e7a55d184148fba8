/*
 * Inflates the send-details fragment layout and exposes its beneficiary texts, proceed and verify
 * buttons, recent-payments list, scroll container, input fields and verified indicators as final
 * fields. inflate is the only factory. It inflates the layout, attaches it when asked, then
 * resolves each required child id one after another inside a labeled block. A nested powered-by
 * section is wrapped in its own binding before the remaining lookups continue. If every lookup
 * succeeds the constructor stores the views; otherwise the first missing id is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * UI binding abstraction for a Fragment Send Upi Details layout.
 * This class provides programmatic access to the View elements defined
 * in {@code R.layout.fragment_send_upi_details}.
 */

public final class FragmentSendUpiDetailsBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * Bound from R.id.beneficiaryNameDataTv.
     */
    @NonNull
    public final TextView beneficiaryNameDataText;

    @NonNull
    public final TextView beneficiaryNameText;

    @NonNull
    public final Button proceedButton;

    @NonNull
    public final Button verifyButton;

    @NonNull
    public final TextView nickNameLabel;

    /**
     * Bound from R.id.recent_upi_rv.
     */
    @NonNull
    public final RecyclerView recentUpiList;

    @NonNull
    public final ConstraintLayout recentlyPaidLayout;

    @NonNull
    public final TextView recentlyPaidText;

    /**
     * Bound from R.id.scrollView.
     */
    @NonNull
    public final NestedScrollView contentScroll;

    /**
     * Bound from R.id.tietEnterNickName.
     */
    @NonNull
    public final TextInputEditText nickNameEdit;

    /**
     * Bound from R.id.tietEnterupi, while upiInputLayout below comes from R.id.tilEnterupi.
     */
    @NonNull
    public final TextInputEditText upiEdit;

    @NonNull
    public final TextInputLayout upiInputLayout;

    @NonNull
    public final TextView upiHintText;

    @NonNull
    public final ImageView verifiedImage;

    @NonNull
    public final TextView verifiedMerchantText;

    /**
     * Takes every view already resolved, including cardView2, poweredByLayout and contentLayout,
     * and performs no lookups. Several adjacent parameters share a type; beneficiaryNameDataText
     * and beneficiaryNameText are both TextView. Swapping such arguments still compiles, so the
     * order must match the call in inflate.
     */
    public FragmentSendUpiDetailsBinding(
            @NonNull CoordinatorLayout rootLayout,
            @NonNull TextView beneficiaryNameDataText,
            @NonNull TextView beneficiaryNameText,
            @NonNull Button proceedButton,
            @NonNull Button verifyButton,
            @NonNull CardView cardView2,
            @NonNull TextView nickNameLabel,
            @NonNull PoweredByLayoutBinding poweredByLayout,
            @NonNull RecyclerView recentUpiList,
            @NonNull ConstraintLayout recentlyPaidLayout,
            @NonNull TextView recentlyPaidText,
            @NonNull NestedScrollView contentScroll,
            @NonNull TextInputEditText nickNameEdit,
            @NonNull TextInputEditText upiEdit,
            @NonNull TextInputLayout upiInputLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView upiHintText,
            @NonNull ImageView verifiedImage,
            @NonNull TextView verifiedMerchantText
    ) {
        this.rootLayout = rootLayout;
        this.beneficiaryNameDataText = beneficiaryNameDataText;
        this.beneficiaryNameText = beneficiaryNameText;
        this.proceedButton = proceedButton;
        this.verifyButton = verifyButton;
        this.nickNameLabel = nickNameLabel;
        this.recentUpiList = recentUpiList;
        this.recentlyPaidLayout = recentlyPaidLayout;
        this.recentlyPaidText = recentlyPaidText;
        this.contentScroll = contentScroll;
        this.nickNameEdit = nickNameEdit;
        this.upiEdit = upiEdit;
        this.upiInputLayout = upiInputLayout;
        this.upiHintText = upiHintText;
        this.verifiedImage = verifiedImage;
        this.verifiedMerchantText = verifiedMerchantText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * There is no separate bind method here, so the view lookups live directly in inflate. parent
     * must be non-null whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static FragmentSendUpiDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout's own root rather than
        // parent; the constructor call below casts that root to CoordinatorLayout.
        View root = inflater.inflate(R.layout.fragment_send_upi_details, parent, false);
        // The view is added before the lookups run, so if a child is missing, the exception is
        // thrown with the inflated view already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // id is set before every lookup, so a break carries the failing id to the message below,
        // while a successful pass returns from inside the block.
        missingId: {
            id = R.id.beneficiaryNameDataTv;
            TextView beneficiaryNameDataTv = ViewBindings.findChildViewById(root, id);
            if (beneficiaryNameDataTv == null) {
                break missingId;
            }
            id = R.id.beneficiaryNameTv;
            TextView beneficiaryNameTv = ViewBindings.findChildViewById(root, id);
            if (beneficiaryNameTv == null) {
                break missingId;
            }
            id = R.id.btnProceed;
            Button btnProceed = ViewBindings.findChildViewById(root, id);
            if (btnProceed == null) {
                break missingId;
            }
            id = R.id.btnVerify;
            Button btnVerify = ViewBindings.findChildViewById(root, id);
            if (btnVerify == null) {
                break missingId;
            }
            // cardView must be present for inflation to succeed, and it is passed on as the
            // cardView2 argument.
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(root, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.nickNameLblTv;
            TextView nickNameLblTv = ViewBindings.findChildViewById(root, id);
            if (nickNameLblTv == null) {
                break missingId;
            }
            // This view is fetched as a plain View and then cast to LinearLayout. If the included
            // root has another type, the cast throws ClassCastException instead of the
            // missing-view error.
            id = R.id.poweredByLayoutUpi;
            View poweredByLayoutUpi = ViewBindings.findChildViewById(root, id);
            if (poweredByLayoutUpi == null) {
                break missingId;
            }
            LinearLayout poweredByRoot = (LinearLayout) poweredByLayoutUpi;
            // The same LinearLayout is passed as both arguments of PoweredByLayoutBinding, and no
            // ids inside the powered-by section are looked up here.
            PoweredByLayoutBinding poweredByLayout = new PoweredByLayoutBinding(poweredByRoot, poweredByRoot);
            id = R.id.recent_upi_rv;
            RecyclerView recentUpiRv = ViewBindings.findChildViewById(root, id);
            if (recentUpiRv == null) {
                break missingId;
            }
            id = R.id.recentlyPaidLayout;
            ConstraintLayout recentlyPaidLayout = ViewBindings.findChildViewById(root, id);
            if (recentlyPaidLayout == null) {
                break missingId;
            }
            id = R.id.recently_paid_tv;
            TextView recentlyPaidTv = ViewBindings.findChildViewById(root, id);
            if (recentlyPaidTv == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(root, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.tietEnterNickName;
            TextInputEditText tietEnterNickName = ViewBindings.findChildViewById(root, id);
            if (tietEnterNickName == null) {
                break missingId;
            }
            id = R.id.tietEnterupi;
            TextInputEditText tietEnterupi = ViewBindings.findChildViewById(root, id);
            if (tietEnterupi == null) {
                break missingId;
            }
            id = R.id.tilEnterupi;
            TextInputLayout tilEnterupi = ViewBindings.findChildViewById(root, id);
            if (tilEnterupi == null) {
                break missingId;
            }
            // Like cardView, this view must exist for inflate to succeed even though no field of
            // this binding holds it; it is passed as contentLayout.
            id = R.id.upi_constraint;
            ConstraintLayout upiConstraint = ViewBindings.findChildViewById(root, id);
            if (upiConstraint == null) {
                break missingId;
            }
            id = R.id.upihintTv;
            TextView upihintTv = ViewBindings.findChildViewById(root, id);
            if (upihintTv == null) {
                break missingId;
            }
            id = R.id.verifiedIv;
            ImageView verifiedIv = ViewBindings.findChildViewById(root, id);
            if (verifiedIv == null) {
                break missingId;
            }
            id = R.id.verified_merchant_tv;
            TextView verifiedMerchantTv = ViewBindings.findChildViewById(root, id);
            if (verifiedMerchantTv == null) {
                break missingId;
            }

            // Arguments follow the lookup order, with layout ids mapped onto renamed parameters.
            // For example, scrollView becomes contentScroll and upihintTv becomes upiHintText.
            return new FragmentSendUpiDetailsBinding((CoordinatorLayout) root, beneficiaryNameDataTv,
                    beneficiaryNameTv, btnProceed, btnVerify, cardView, nickNameLblTv,
                    poweredByLayout, recentUpiRv, recentlyPaidLayout, recentlyPaidTv, scrollView,
                    tietEnterNickName, tietEnterupi, tilEnterupi, upiConstraint,
                    upihintTv, verifiedIv, verifiedMerchantTv);
        }
        // Reached only through a break. For example, if btnVerify was absent, the message ends
        // with the resource name of R.id.btnVerify.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
