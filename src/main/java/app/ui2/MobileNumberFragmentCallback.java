/*
 * Single-method callback that hands a mobile-number fragment instance to its implementer.
 */
package app.ui2;

import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment;

public interface MobileNumberFragmentCallback {
    void onMobileFragmentReady(EnterMobileNumberFragment enterMobileNumberFragment);
}
