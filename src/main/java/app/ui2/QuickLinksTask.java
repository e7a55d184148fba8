package app.ui2;

import android.widget.ImageView;

import com.wellevo.tvamapp.mvvm.models.response.QuickLink;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;

import java.util.List;

import app.binding.ShimmerLoadingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The home screen's quick links (DispatchTask's case 8): the first four fill the quick-card grid, each
 * with its name, icon and action code.
 */
public final class QuickLinksTask implements Runnable {
    public final List first;
    public final HomeFragment second;

    public QuickLinksTask(List first, HomeFragment second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        List links = this.first;
        HomeFragment fragment = this.second;
        int requestCode = HomeFragment.requestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null list leaves the quick-link grid unchanged.
        if (links != null) {
            int size = links.size();
            // A list with fewer than four items fills only the first slots and leaves the
            // rest as they were. An empty list changes nothing.
            for (int index = 0; index < size; index++) {
                QuickLink action = (QuickLink) links.get(index);
                // Only list positions 0 to 3 have a slot, mapped to positions 1, 11, 12
                // and 13 of shimmerGrid. Items past index 3 are read but change nothing.
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                ShimmerLoadingBinding textBinding = fragment.binding;
                                if (textBinding == null) {
                                    // binding is read again before every use instead of
                                    // being held in a local. When it is null, the branch
                                    // ends in throw null, which raises
                                    // NullPointerException.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                textBinding.shimmerGrid.positionText13.setText(action.getDisplayName());
                                ShimmerLoadingBinding iconBinding = fragment.binding;
                                if (iconBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ImageView imageView = iconBinding.shimmerGrid.positionImage13;
                                Intrinsics.checkNotNullExpressionValue(imageView, "binding.homeQuickCard.positionImage13");
                                fragment.loadActionIcon(imageView, action.getActionCode());
                                ShimmerLoadingBinding clickBinding = fragment.binding;
                                if (clickBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fragment.setCardClickListener(clickBinding.shimmerGrid.positionView13, action.getActionCode());
                            }
                        } else {
                            ShimmerLoadingBinding textBinding = fragment.binding;
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textBinding.shimmerGrid.positionText12.setText(action.getDisplayName());
                            ShimmerLoadingBinding iconBinding = fragment.binding;
                            if (iconBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView = iconBinding.shimmerGrid.positionImage12;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.homeQuickCard.positionImage12");
                            fragment.loadActionIcon(imageView, action.getActionCode());
                            ShimmerLoadingBinding clickBinding = fragment.binding;
                            if (clickBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            fragment.setCardClickListener(clickBinding.shimmerGrid.positionView12, action.getActionCode());
                        }
                    } else {
                        ShimmerLoadingBinding textBinding = fragment.binding;
                        if (textBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        textBinding.shimmerGrid.positionText11.setText(action.getDisplayName());
                        ShimmerLoadingBinding clickBinding = fragment.binding;
                        if (clickBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        fragment.setCardClickListener(clickBinding.shimmerGrid.positionView11, action.getActionCode());
                        ShimmerLoadingBinding iconBinding = fragment.binding;
                        if (iconBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView imageView = iconBinding.shimmerGrid.positionImage11;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.homeQuickCard.positionImage11");
                        fragment.loadActionIcon(imageView, action.getActionCode());
                    }
                } else {
                    // Slots for indexes 0 and 1 set the click listener before loading the
                    // icon, while indexes 2 and 3 load the icon first. Both orders set the
                    // same three things.
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.shimmerGrid.positionText1.setText(action.getDisplayName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.shimmerGrid.positionView1, action.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.shimmerGrid.positionImage1;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.homeQuickCard.positionImage1");
                    fragment.loadActionIcon(imageView, action.getActionCode());
                }
            }
            return;
        }
        return;
    }
}
