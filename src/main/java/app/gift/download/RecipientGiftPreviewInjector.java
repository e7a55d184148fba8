/*
 * Declares the member-injection call for RecipientGiftPreviewActivity on an activity component.
 */
package app.gift.download;

import com.wellevo.tvamapp.gift.ui.activities.RecipientGiftPreviewActivity;

public interface RecipientGiftPreviewInjector {
    void inject(RecipientGiftPreviewActivity activity);
}
