/*
 * Callback contract that hands a selected-gift-card fragment to its implementer.
 */
package app.gift.wizard;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentSelectedGiftCard;

public interface GiftCardSelectionListener {
    void onGiftCardSelected(FragmentSelectedGiftCard fragmentSelectedGiftCard);
}
