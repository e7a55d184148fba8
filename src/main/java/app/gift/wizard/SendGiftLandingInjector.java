/*
 * Called once per fragment by HiltSendGiftLandingFragment to inject a FragmentSendGiftLanding.
 */
package app.gift.wizard;

import com.wellevo.tvamapp.gift.ui.fragment.FragmentSendGiftLanding;

public interface SendGiftLandingInjector {
    void inject(FragmentSendGiftLanding fragment);
}
