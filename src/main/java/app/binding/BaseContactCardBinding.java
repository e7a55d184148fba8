package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of item_contacts_list_prepaid (the contact row of the recharge contact lists):
 * the contact card, the card shown instead for an invalid entry, and their texts. ContactCardBinding
 * finds the views.
 */
public abstract class BaseContactCardBinding extends ViewDataBinding {

    /** Card of a valid contact; the row's click target. */
    @NonNull
    public final CardView container;

    /** Card shown instead of the contact card when there is no valid name. */
    @NonNull
    public final CardView placeholderIcon;

    @NonNull
    public final Guideline guideline1Vertical;

    @NonNull
    public final Guideline guideline1VerticalInvalid;

    @NonNull
    public final Guideline guideline2Horizontal;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView nameText;

    /** The name on the invalid-entry card. */
    @NonNull
    public final TextView nameLabel;

    /** The contact's initials. */
    @NonNull
    public final TextView initialsText;

    public BaseContactCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardviewItemID,
            CardView cardviewItemIDInvalid, Guideline guideline1Vertical, Guideline guideline1VerticalInvalid,
            Guideline guideline2Horizontal, TextView tvContactsMobileNo, TextView tvContactsPersonName,
            TextView tvContactsPersonNameInvalid, TextView tvRoundedText) {
        super(bindingComponent, root, localFieldCount);
        this.container = cardviewItemID;
        this.placeholderIcon = cardviewItemIDInvalid;
        this.guideline1Vertical = guideline1Vertical;
        this.guideline1VerticalInvalid = guideline1VerticalInvalid;
        this.guideline2Horizontal = guideline2Horizontal;
        this.mobileText = tvContactsMobileNo;
        this.nameText = tvContactsPersonName;
        this.nameLabel = tvContactsPersonNameInvalid;
        this.initialsText = tvRoundedText;
    }
}
