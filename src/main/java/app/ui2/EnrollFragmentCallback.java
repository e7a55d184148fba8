/*
 * Single-method callback that hands an enrollment fragment instance to its implementer.
 */
package app.ui2;

import com.wellevo.tvamapp.mvvm.ui.fragment.EnrollTvamCustomerFragment;

public interface EnrollFragmentCallback {
    void onEnrollFragmentReady(EnrollTvamCustomerFragment enrollFragmentCallback);
}
