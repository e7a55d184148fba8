package helpsupport.tasks;

import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportQuestionFragment;

/**
 * Injection method reached by casting QuestionFragmentBase's generated component to this type.
 */
public interface QuestionFragmentEntryPoint {
    void inject(HelpSupportQuestionFragment helpSupportQuestionFragment);
}
