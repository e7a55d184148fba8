/*
 * Routes a click on a HomeFragment view to one of two actions, chosen by the variant given at
 * construction. Variant 0 runs the SMS permission check before adding a bank. Any other value, for
 * example 1, shows the coming-soon toast.
 */
package app.ui2;

import android.view.View;

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentNavClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final HomeFragment fragment;

    public HomeFragmentNavClickListener(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                final int requestCode = HomeFragment.requestCode;
                // This throws before any action runs if the captured fragment is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.checkSmsPermissionAndAddBank();
                return;
            }
            default: {
                final int requestCode = HomeFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showComingSoonToast();
                return;
            }
        }
    }
}
