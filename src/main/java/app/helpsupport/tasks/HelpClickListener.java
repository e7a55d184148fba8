package app.helpsupport.tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.MainScreenBinding;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportContactTvamSubmitActivity;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportQuestionDescActivity;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportContactTvamFragment;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportHomeFragment;

import kotlin.UninitializedPropertyAccessException;

/**
 * The help and support screens' clicks (ClickDispatcher's cases 3 to 7); the action index selects
 * which owner's handler runs.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public HelpClickListener(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 3: {
                HelpSupportContactTvamSubmitActivity submitActivity = (HelpSupportContactTvamSubmitActivity) owner;
                int i = HelpSupportContactTvamSubmitActivity.REQUEST_CODE;
                ((Activity) submitActivity).onBackPressed();
                break;
            }
            case 4: {
                HelpSupportHomeActivity homeActivity = (HelpSupportHomeActivity) owner;
                int i = HelpSupportHomeActivity.REQUEST_CODE;
                // The screen goes back first, and then the toolbar is restored to its top-level
                // state with the menu icon and help title.
                homeActivity.onBackPressed();
                MainScreenBinding binding = homeActivity.binding;
                if (binding == null) {
                    // Mirrors lateinit access: using the binding before it is set throws instead
                    // of passing null on.
                    throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
                }
                binding.firebaseImage.setVisibility(View.VISIBLE);
                MainScreenBinding binding2 = homeActivity.binding;
                if (binding2 == null) {
                    throw new UninitializedPropertyAccessException("lateinit property binding has not been initialized");
                }
                binding2.titleTxt.setText(homeActivity.getString(R.string.help_support));
                break;
            }
            case 5: {
                HelpSupportQuestionDescActivity questionActivity = (HelpSupportQuestionDescActivity) owner;
                int i = HelpSupportQuestionDescActivity.REQUEST_CODE;
                Intent intent = new Intent(questionActivity, HelpSupportHomeActivity.class);
                // This extra tells the help home screen which page to open.
                intent.putExtra("openHelpSupportQuestion", "HelpSupportQuestionDesc");
                questionActivity.startActivity(intent);
                break;
            }
            case 6: {
                HelpSupportContactTvamFragment contactFragment = (HelpSupportContactTvamFragment) owner;
                int i = HelpSupportContactTvamFragment.DEFAULT_FLAG;
                FragmentActivity activity = contactFragment.getActivity();
                contactFragment.startActivity(new Intent(activity, HelpSupportContactTvamSubmitActivity.class));
                break;
            }
            default: {
                HelpSupportHomeFragment homeFragment = (HelpSupportHomeFragment) owner;
                int i = HelpSupportHomeFragment.DEFAULT_STATE;
                // showAll must be set before the refresh so the refresh lists every service.
                homeFragment.showAll = true;
                homeFragment.refreshServices();
                break;
            }
        }
    }
}
