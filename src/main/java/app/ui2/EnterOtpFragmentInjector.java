/*
 * Lets EnterOtpFragmentBase inject an EnterOtpFragment through its fragment component.
 */
package app.ui2;

import com.wellevo.tvamapp.mvvm.ui.fragment.EnterOtpFragment;

public interface EnterOtpFragmentInjector {
    void inject(EnterOtpFragment enterOtpFragment);
}
