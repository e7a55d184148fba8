/*
 * Injection method reached by casting HomeFragmentBase's generated component to this type.
 */
package helpsupport.tasks;

import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportHomeFragment;

public interface HomeFragmentEntryPoint {
    void inject(HelpSupportHomeFragment helpSupportHomeFragment);
}
