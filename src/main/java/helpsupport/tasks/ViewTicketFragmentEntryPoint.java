package helpsupport.tasks;

import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportViewTicketFragment;

/**
 * Injection method reached by casting ViewTicketFragmentBase's generated component to this type.
 */
public interface ViewTicketFragmentEntryPoint {
    void inject(HelpSupportViewTicketFragment helpSupportViewTicketFragment);
}
