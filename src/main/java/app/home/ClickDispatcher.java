package app.home;

import android.view.View;

import com.wellevo.tvamapp.mvvm.ui.fragment.EnterMobileNumberFragment;

/**
 * Shared click listener; the action index selects which owner's handler runs, and the owner must be
 * the type that index casts to.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final int action;

    public ClickDispatcher(Object owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 3: {
                // The back arrow of the mobile number screen.
                EnterMobileNumberFragment fragment = (EnterMobileNumberFragment) owner;
                fragment.requireActivity().onBackPressed();
                break;
            }
            default:
                break;
        }
    }
}
