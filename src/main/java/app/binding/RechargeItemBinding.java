/*
 * Binds an already inflated item view whose root is a ConstraintLayout, exposing an icon, four
 * text views and a layout as fields. bind walks ten nested id lookups in a fixed order, and each
 * runs only if the previous view was found. The first miss falls through to one
 * NullPointerException naming that id. On success the root is cast and everything goes to the
 * constructor, so an instance never holds a null view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellevo.tvamapp.R;

public final class RechargeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * icon is the AppCompatImageView found under iv_icon; the ImageView under reload_iv must exist
     * but gets no field.
     */
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView contactsMobileNo;
    @NonNull
    public final TextView contactsPersonName;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView rechargeAgainText;
    @NonNull
    public final LinearLayout rechargeAgainLayout;

    /**
     * Fields drop the iv and tv prefixes: ivIcon becomes icon, tvRechargeAgain becomes
     * rechargeAgainText and tvRechargeAgainLayout becomes rechargeAgainLayout.
     */
    public RechargeItemBinding(@NonNull ConstraintLayout rootLayout,
                               @NonNull CardView cardviewItemid,
                               @NonNull Guideline guideline1Vertical,
                               @NonNull Guideline guideline2Horizontal,
                               @NonNull AppCompatImageView ivIcon,
                               @NonNull ImageView reloadIv,
                               @NonNull TextView tvContactsMobileNo,
                               @NonNull TextView tvContactsPersonName,
                               @NonNull TextView tvDescriptionText,
                               @NonNull TextView tvRechargeAgain,
                               @NonNull LinearLayout tvRechargeAgainLayout) {
        this.rootLayout = rootLayout;
        this.icon = ivIcon;
        this.contactsMobileNo = tvContactsMobileNo;
        this.contactsPersonName = tvContactsPersonName;
        this.descriptionText = tvDescriptionText;
        this.rechargeAgainText = tvRechargeAgain;
        this.rechargeAgainLayout = tvRechargeAgainLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * The caller inflates the view; bind only reads it and never attaches anything.
     */
    @NonNull
    public static RechargeItemBinding bind(@NonNull View root) {
        // id is overwritten before each lookup so that the throw at the end can name whichever one
        // failed.
        int id = R.id.cardview_itemID;
        CardView cardviewItemid = (CardView) ViewBindings.findChildViewById(root, id);
        if (cardviewItemid != null) {
            id = R.id.guideline1_vertical;
            // The two Guidelines are required as well, though no field exposes them.
            Guideline guideline1Vertical = (Guideline) ViewBindings.findChildViewById(root, id);
            if (guideline1Vertical != null) {
                id = R.id.guideline2_horizontal;
                Guideline guideline2Horizontal = (Guideline) ViewBindings.findChildViewById(root, id);
                if (guideline2Horizontal != null) {
                    id = R.id.iv_icon;
                    AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                    if (ivIcon != null) {
                        id = R.id.reload_iv;
                        ImageView reloadIv = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (reloadIv != null) {
                            id = R.id.tv_contacts_mobile_no;
                            TextView tvContactsMobileNo = (TextView) ViewBindings.findChildViewById(root, id);
                            if (tvContactsMobileNo != null) {
                                id = R.id.tv_contacts_person_name;
                                TextView tvContactsPersonName = (TextView) ViewBindings.findChildViewById(root, id);
                                if (tvContactsPersonName != null) {
                                    id = R.id.tv_description_text;
                                    TextView tvDescriptionText = (TextView) ViewBindings.findChildViewById(root, id);
                                    if (tvDescriptionText != null) {
                                        id = R.id.tv_recharge_again;
                                        TextView tvRechargeAgain = (TextView) ViewBindings.findChildViewById(root, id);
                                        // tv_recharge_again must be a TextView and
                                        // tv_recharge_again_layout a LinearLayout; the explicit
                                        // casts throw ClassCastException if the layout uses other
                                        // classes.
                                        if (tvRechargeAgain != null) {
                                            id = R.id.tv_recharge_again_layout;
                                            LinearLayout tvRechargeAgainLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                            if (tvRechargeAgainLayout != null) {
                                                // Reached only when all ten lookups found a view;
                                                // the root cast here throws ClassCastException for a
                                                // root that is not a ConstraintLayout.
                                                return new RechargeItemBinding(
                                                        (ConstraintLayout) root,
                                                        cardviewItemid,
                                                        guideline1Vertical,
                                                        guideline2Horizontal,
                                                        ivIcon,
                                                        reloadIv,
                                                        tvContactsMobileNo,
                                                        tvContactsPersonName,
                                                        tvDescriptionText,
                                                        tvRechargeAgain,
                                                        tvRechargeAgainLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if reload_iv is missing, the chain stops at the fifth lookup with id set to
        // R.id.reload_iv, and the message ends in id/reload_iv.
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }

    /**
     * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }
}
