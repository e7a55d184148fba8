package app.helpsupport.tasks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportContactTvamFragment;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportHomeFragment;

/**
 * Click listener shared by several screens; the action index selects which owner's handler runs.
 * Action 1: the contact screen's call row dials the support number. Action 2: the help home's
 * contact row opens the contact screen.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public ViewClickDispatcher(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 1: {
                HelpSupportContactTvamFragment fragment = (HelpSupportContactTvamFragment) owner;
                fragment.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(fragment.getString(R.string.help_support_number))));
                break;
            }
            case 2: {
                HelpSupportHomeFragment fragment = (HelpSupportHomeFragment) owner;
                NavHostFragment.findNavController(fragment).navigate(R.id.help_support_contact_tvam);
                break;
            }
            default:
                break;
        }
    }
}
