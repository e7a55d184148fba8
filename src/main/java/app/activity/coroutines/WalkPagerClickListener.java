/*
 * Click handler for WalkActivity's walkthrough. Mode 0 leaves the screen through back handling
 * unless pageState is 2. Any other value moves the banner pager back one page when it is not on
 * the first page.
 */
package app.activity.coroutines;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ActivityWalkBinding;
import kotlin.jvm.internal.Intrinsics;
import app.home2.FragmentListAdapter;

import com.wellevo.tvamapp.mvvm.ui.activity.WalkActivity;

public final class WalkPagerClickListener implements View.OnClickListener {
    /**
     * 0 selects leaving the screen; any other value selects the previous page.
     */
    public final int mode;
    public final WalkActivity activity;

    public WalkPagerClickListener(WalkActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                WalkActivity activity = this.activity;
                int i = WalkActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When pageState equals 2, the click is ignored.
                if (activity.pageState != 2) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            default: {
                WalkActivity activity = this.activity;
                int i = WalkActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityWalkBinding binding = activity.binding;
                // Reading binding while it is still null throws
                // UninitializedPropertyAccessException naming "binding".
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (binding.bannerPager.getCurrentItem() > 0) {
                    ActivityWalkBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int previousItem = binding2.bannerPager.getCurrentItem() - 1;
                    FragmentListAdapter adapter = activity.adapter;
                    Integer itemCount = adapter != null ? Integer.valueOf(adapter.getItemCount()) : null;
                    // A null adapter makes this not-null check throw a NullPointerException.
                    Intrinsics.checkNotNull(itemCount);
                    // Example: on item 2 of 3 pages, previousItem is 1, which is below 3, so the
                    // pager moves to item 1.
                    if (previousItem < itemCount.intValue()) {
                        ActivityWalkBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            ViewPager2 viewPager2 = binding3.bannerPager;
                            // Reads the current item again instead of using previousItem;
                            // ViewPager2's one-argument setCurrentItem scrolls smoothly to the
                            // page.
                            viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
