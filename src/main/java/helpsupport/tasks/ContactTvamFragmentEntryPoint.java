/*
 * Injection method reached by casting ContactTvamFragmentBase's generated component to this type.
 */
package helpsupport.tasks;

import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportContactTvamFragment;

public interface ContactTvamFragmentEntryPoint {
    void inject(HelpSupportContactTvamFragment helpSupportContactTvamFragment);
}
