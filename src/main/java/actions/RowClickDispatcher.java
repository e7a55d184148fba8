package actions;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.helpandsupport.fragment.HelpSupportHomeFragment;

/**
 * A row's click; the action index selects the owner's handler. Action 7: the help home's tickets
 * row opens the customer's tickets.
 */
public final class RowClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public RowClickDispatcher(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 7) {
            HelpSupportHomeFragment fragment = (HelpSupportHomeFragment) owner;
            NavHostFragment.findNavController(fragment).navigate(R.id.help_support_view_ticket);
        }
    }
}
