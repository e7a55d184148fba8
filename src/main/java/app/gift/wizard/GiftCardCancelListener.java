/*
 * Dialog cancel listener that, by its type code, either rolls a FragmentSelectedGiftCard's
 * selection back or finishes an Activity.
 */
package app.gift.wizard;

import android.content.DialogInterface;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;

public final class GiftCardCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final Object target;

    /**
     * obj must fit i: a FragmentSelectedGiftCard for 0 and an Activity for any other value, or the
     * cast in onCancel throws ClassCastException.
     */
    public GiftCardCancelListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                FragmentSelectedGiftCard fragment = (FragmentSelectedGiftCard) target;
                int defaultIndex = FragmentSelectedGiftCard.DEFAULT_INDEX;
                // GiftCardClickListener sets pageIndex when a card is confirmed, so canceling the
                // zoom dialog discards any change to selectedIndex made while it was open.
                fragment.selectedIndex = fragment.pageIndex;
                return;
            default:
                ((android.app.Activity) target).finish();
                return;
        }
    }
}
