package app.ui2;

import android.widget.ImageView;

import com.wellevo.tvamapp.mvvm.models.response.SubPriorityData;
import com.wellevo.tvamapp.mvvm.models.response.TvamModule;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;

import java.util.List;

import app.binding.ShimmerLoadingBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One module of the home screen (DispatchTask's case 9): its sort order picks the section it fills,
 * with its title and up to four entries, and the section is then added to the screen.
 */
public final class TvamModuleTask implements Runnable {
    public final TvamModule first;
    public final HomeFragment second;

    public TvamModuleTask(TvamModule first, HomeFragment second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        boolean emptyName = false;
        TvamModule tvamModule = this.first;
        HomeFragment fragment = this.second;
        int requestCode = HomeFragment.requestCode;
        Intrinsics.checkNotNullParameter(tvamModule, "$tvamModule");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        int sortOrder = tvamModule.getSortOrder();
        // The module's sort order picks the section: 1 fills shimmerBanner, 2 fills
        // pagerSection and 3 fills menuSection. Each branch repeats the same steps against
        // its own section.
        if (sortOrder == 1) {
            String moduleName = tvamModule.getModuleName();
            // Title rule: a null or empty name gives an empty title. "Payment", as matched
            // by the StringsKt.equals call, is shown as "Payments". Any other name is
            // shown as given.
            if (moduleName == null || moduleName.length() == 0) {
                emptyName = true;
            }
            if (emptyName) {
                ShimmerLoadingBinding titleBinding = fragment.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleBinding.shimmerBanner.moduleTitle.setText("");
            } else if (StringsKt.equals(tvamModule.getModuleName(), "Payment", true)) {
                ShimmerLoadingBinding titleBinding = fragment.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleBinding.shimmerBanner.moduleTitle.setText("Payments");
            } else {
                ShimmerLoadingBinding titleBinding = fragment.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleBinding.shimmerBanner.moduleTitle.setText(tvamModule.getModuleName());
            }
            // A null or empty subPriorityData returns here, after the title is set but
            // before the addView call below. In that case the section's cardContainer is
            // never added to linearTop.
            if (tvamModule.getSubPriorityData() == null || !(!tvamModule.getSubPriorityData().isEmpty())) {
                return;
            }
            // Items are matched by their own sort order, not by list position. Two items
            // with the same sub sort order both write the same slot, and the later one
            // wins for text, listener and icon.
            for (Object item : tvamModule.getSubPriorityData()) {
                Intrinsics.checkNotNullExpressionValue(item, "tvamModule.subPriorityData");
                SubPriorityData subPriorityData = (SubPriorityData) item;
                int subSortOrder = subPriorityData.getSortOrder();
                // Sub sort orders other than 1 to 4 have no slot and are skipped without
                // error.
                if (subSortOrder == 1) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.shimmerBanner.subText1.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.shimmerBanner.subView1, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.shimmerBanner.subImage1;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.healthCardId.imageView");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                } else if (subSortOrder == 2) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.shimmerBanner.subText2.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.shimmerBanner.subView2, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.shimmerBanner.subImage2;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.healthCardId.imageView1");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                } else if (subSortOrder == 3) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.shimmerBanner.subText3.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.shimmerBanner.subView3, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.shimmerBanner.subImage3;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.healthCardId.imageView2");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                } else if (subSortOrder == 4) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.shimmerBanner.subText4.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.shimmerBanner.subView4, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.shimmerBanner.subImage4;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.healthCardId.imageView3");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                }
            }
            ShimmerLoadingBinding rootBinding = fragment.binding;
            if (rootBinding != null) {
                // The container is added only after all slots are filled, so it appears
                // with its text, icons and listeners already set. ViewGroup.addView throws
                // IllegalStateException if the child already has a parent, so this must
                // run at most once per section while the container stays attached.
                rootBinding.linearTop.addView(rootBinding.shimmerBanner.cardContainer);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (sortOrder == 2) {
            String moduleName = tvamModule.getModuleName();
            if (moduleName == null || moduleName.length() == 0) {
                emptyName = true;
            }
            if (emptyName) {
                ShimmerLoadingBinding titleBinding = fragment.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleBinding.pagerSection.moduleTitle.setText("");
            } else if (StringsKt.equals(tvamModule.getModuleName(), "Payment", true)) {
                ShimmerLoadingBinding titleBinding = fragment.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleBinding.pagerSection.moduleTitle.setText("Payments");
            } else {
                ShimmerLoadingBinding titleBinding = fragment.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleBinding.pagerSection.moduleTitle.setText(tvamModule.getModuleName());
            }
            if (tvamModule.getSubPriorityData() == null || !(!tvamModule.getSubPriorityData().isEmpty())) {
                return;
            }
            for (Object item : tvamModule.getSubPriorityData()) {
                Intrinsics.checkNotNullExpressionValue(item, "tvamModule.subPriorityData");
                SubPriorityData subPriorityData = (SubPriorityData) item;
                int subSortOrder = subPriorityData.getSortOrder();
                if (subSortOrder == 1) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.pagerSection.subText1.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.pagerSection.subView1, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.pagerSection.subImage1;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.wealthCardId.imageView");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                } else if (subSortOrder == 2) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.pagerSection.subText2.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.pagerSection.subView2, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.pagerSection.subImage2;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.wealthCardId.imageView1");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                } else if (subSortOrder == 3) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.pagerSection.subText3.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.pagerSection.subView3, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.pagerSection.subImage3;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.wealthCardId.imageView2");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                } else if (subSortOrder == 4) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.pagerSection.subText4.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.pagerSection.subView4, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.pagerSection.subImage4;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.wealthCardId.imageView3");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                }
            }
            ShimmerLoadingBinding rootBinding = fragment.binding;
            if (rootBinding != null) {
                rootBinding.linearTop.addView(rootBinding.pagerSection.cardContainer);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (sortOrder == 3) {
            String moduleName = tvamModule.getModuleName();
            if (moduleName == null || moduleName.length() == 0) {
                emptyName = true;
            }
            if (emptyName) {
                ShimmerLoadingBinding titleBinding = fragment.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleBinding.menuSection.moduleTitle.setText("");
            } else if (StringsKt.equals(tvamModule.getModuleName(), "Payment", true)) {
                ShimmerLoadingBinding titleBinding = fragment.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleBinding.menuSection.moduleTitle.setText("Payments");
            } else {
                ShimmerLoadingBinding titleBinding = fragment.binding;
                if (titleBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                titleBinding.menuSection.moduleTitle.setText(tvamModule.getModuleName());
            }
            if (tvamModule.getSubPriorityData() == null || !(!tvamModule.getSubPriorityData().isEmpty())) {
                return;
            }
            for (Object item : tvamModule.getSubPriorityData()) {
                Intrinsics.checkNotNullExpressionValue(item, "tvamModule.subPriorityData");
                SubPriorityData subPriorityData = (SubPriorityData) item;
                int subSortOrder = subPriorityData.getSortOrder();
                if (subSortOrder == 1) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.menuSection.subText1.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.menuSection.subView1, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.menuSection.subImage1;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.paymentCardId.imageView");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                } else if (subSortOrder == 2) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.menuSection.subText2.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.menuSection.subView2, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.menuSection.subImage2;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.paymentCardId.imageView1");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                } else if (subSortOrder == 3) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.menuSection.subText3.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.menuSection.subView3, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.menuSection.subImage3;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.paymentCardId.imageView2");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                } else if (subSortOrder == 4) {
                    ShimmerLoadingBinding textBinding = fragment.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textBinding.menuSection.subText4.setText(subPriorityData.getSubModuleName());
                    ShimmerLoadingBinding clickBinding = fragment.binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragment.setCardClickListener(clickBinding.menuSection.subView4, subPriorityData.getActionCode());
                    ShimmerLoadingBinding iconBinding = fragment.binding;
                    if (iconBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = iconBinding.menuSection.subImage4;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.paymentCardId.imageView3");
                    fragment.loadActionIcon(imageView, subPriorityData.getActionCode());
                }
            }
            ShimmerLoadingBinding rootBinding = fragment.binding;
            if (rootBinding != null) {
                rootBinding.linearTop.addView(rootBinding.menuSection.cardContainer);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // Any other module sort order, including 0 and negatives, leaves the layout
            // untouched.
            return;
        }
    }
}
