/*
 * Handles clicks on the contact search screen, with the action number given at construction
 * choosing the behaviour. Action 0 closes the screen, and any other value opens the help and
 * support home with a fixed FAQ service code and category id as extras.
 */
package app.mobilerecharge;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellevo.tvamapp.mvvm.ui.helpandsupport.activity.HelpSupportHomeActivity;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargeContactSearchActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSearchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, and every other value falls to the help
     * path.
     */
    public final int action;
    public final MobileRechargeContactSearchActivity activity;

    public ContactSearchClickListener(MobileRechargeContactSearchActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = this.activity;
                int initMarker = MobileRechargeContactSearchActivity.SEARCH_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                activity = this.activity;
                initMarker = MobileRechargeContactSearchActivity.SEARCH_INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike action 0, the search screen is not finished here, so pressing back from
                // the help screen returns to it.
                Intent intent = new Intent(activity, HelpSupportHomeActivity.class);
                intent.putExtra("FaqServiceCode", "SBILLP01");
                intent.putExtra("FaqCategoryId", "B4B698A5-0C14-4037-A90F-7C0FE2CD2B1A");
                activity.startActivity(intent);

        }

    }
}
