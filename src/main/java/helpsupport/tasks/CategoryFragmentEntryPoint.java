/*
 * Injection method reached by casting CategoryFragmentBase's generated component to this type.
 */
package helpsupport.tasks;

import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportCategoryFragment;

public interface CategoryFragmentEntryPoint {
    void inject(HelpSupportCategoryFragment helpSupportCategoryFragment);
}
