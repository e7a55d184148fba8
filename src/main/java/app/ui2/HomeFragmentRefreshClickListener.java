/*
 * Handles a click on a HomeFragment view by showing the coming-soon toast. All three branches of
 * the variant switch do the same thing, so every variant value gives the same result, including
 * values other than 0 and 1.
 */
package app.ui2;

import android.view.View;

import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentRefreshClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int variant;
    public final HomeFragment fragment;

    public HomeFragmentRefreshClickListener(HomeFragment homeFragment, int i) {
        this.variant = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (variant) {
            case 0: {
                final int requestCode = HomeFragment.requestCode;
                // This throws if the captured fragment reference is null, so the toast is never
                // attempted on a missing fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showComingSoonToast();
                return;
            }
            case 1: {
                final int requestCode = HomeFragment.requestCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showComingSoonToast();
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
