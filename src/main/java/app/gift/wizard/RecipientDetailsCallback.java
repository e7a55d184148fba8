/*
 * Callback interface delivering a FragmentRecipientDetails instance through onRecipientDetails.
 */
package app.gift.wizard;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentRecipientDetails;

public interface RecipientDetailsCallback {
    void onRecipientDetails(FragmentRecipientDetails fragmentRecipientDetails);
}
