package app.ui2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.wellevo.tvamapp.mvvm.models.response.Feature;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;

import java.util.List;

import app.binding.ShimmerLoadingBinding;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen's feature cards (DispatchTask2's case 7): each feature fills the card of its sort
 * order (1, 2, 4 or 5) with its title, icon, action and up to three lines of data.
 */
public final class FeatureCardsTask implements Runnable {
    public final HomeFragment target;
    public final List payload;

    public FeatureCardsTask(HomeFragment target, List payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        HomeFragment homeFragment = this.target;
        List list = this.payload;
        int requestCode = HomeFragment.requestCode;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$featureCardList");
        ShimmerLoadingBinding shimmerLoadingBinding = homeFragment.binding;
        if (shimmerLoadingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // The helper call above always throws, so this line never runs. It only tells
            // the compiler that the branch ends, so the non-null binding can be used
            // below.
            throw null;
        }
        CardView cardView5 = shimmerLoadingBinding.featuresCardId.cardView5;
        Intrinsics.checkNotNullExpressionValue(cardView5, "binding.featuresCardId.cardView5");
        // The fifth card is hidden before the list is read. Only a feature with sort order
        // 5 shows it again, so it stays hidden when no such feature arrives, including
        // when the list is empty.
        ViewUtils.hide(cardView5);
        if (!list.isEmpty() && list.size() > 0) {
            for (Feature feature : (List<Feature>) list) {
                // Each feature is wrapped on its own. An exception while filling one card
                // is swallowed and the loop moves on to the next feature. Views already
                // updated for the failing feature keep their new state.
                try {
                    // Only sort orders 1, 2, 4 and 5 have a card here. Any other sort
                    // order, including 3, is skipped without touching the views.
                    switch (feature.getSortOrder()) {
                        case 1: {
                            int size = feature.getFeatureData().size();
                            // At most the first three featureData entries are shown, at
                            // indexes 0, 1 and 2; later entries are ignored. With fewer
                            // than three entries, the unused text views are neither shown
                            // nor hidden here, so they keep their earlier visibility.
                            for (int index = 0; index < size; index++) {
                                if (index == 0) {
                                    // The binding is read from the fragment again before
                                    // each use instead of being held in a local. A binding
                                    // that is null at any point stops this feature with an
                                    // exception, which the per-feature catch swallows.
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard1;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard1");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(0).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The line reads as display name, a space, then ":
                                    // value" when the value is non-empty. For example,
                                    // "Balance" with "500" gives "Balance : 500", while an
                                    // empty or null value gives "Balance " with a trailing
                                    // space.
                                    updatedBinding.featuresCardId.tvFeaturecard1.setText(feature.getFeatureData().get(0).getDisplayName() + " " + valueSuffix);
                                } else if (index == 1) {
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard11;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard11");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(1).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard11.setText(feature.getFeatureData().get(1).getDisplayName() + " " + valueSuffix);
                                } else if (index == 2) {
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard12;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard12");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(2).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard12.setText(feature.getFeatureData().get(2).getDisplayName() + " " + valueSuffix);
                                }
                            }
                            // A null or zero count hides the loans label. Any other count
                            // shows it, and the text is then set only for 1 ("1 loan") or
                            // for more than 1, e.g. 3 gives "3 loans".
                            if (feature.getCount() == null || feature.getCount().intValue() == 0) {
                                ShimmerLoadingBinding loansBinding = homeFragment.binding;
                                if (loansBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView loansText = loansBinding.featuresCardId.tvButtonTextLoans;
                                Intrinsics.checkNotNullExpressionValue(loansText, "binding.featuresCardId.tvButtonTextLoans");
                                ViewUtils.hide(loansText);
                            } else {
                                ShimmerLoadingBinding loansBinding = homeFragment.binding;
                                if (loansBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView loansText = loansBinding.featuresCardId.tvButtonTextLoans;
                                Intrinsics.checkNotNullExpressionValue(loansText, "binding.featuresCardId.tvButtonTextLoans");
                                ViewUtils.show(loansText);
                                Integer count = feature.getCount();
                                if (count == null || count.intValue() != 1) {
                                    if (feature.getCount().intValue() > 1) {
                                        ShimmerLoadingBinding pluralBinding = homeFragment.binding;
                                        if (pluralBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        pluralBinding.featuresCardId.tvButtonTextLoans.setText(feature.getCount() + " loans");
                                    }
                                } else {
                                    ShimmerLoadingBinding singularBinding = homeFragment.binding;
                                    if (singularBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    singularBinding.featuresCardId.tvButtonTextLoans.setText(feature.getCount() + " loan");
                                }
                            }
                            ShimmerLoadingBinding titleBinding = homeFragment.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            titleBinding.featuresCardId.title1.setText(feature.getDisplayName());
                            ShimmerLoadingBinding iconBinding = homeFragment.binding;
                            if (iconBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView = iconBinding.featuresCardId.imageView43;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.featuresCardId.imageView43");
                            // The icon and the click target both come from the same action
                            // code, so a card's image and the place it opens stay matched.
                            homeFragment.loadActionIcon(imageView, feature.getActionCode());
                            ShimmerLoadingBinding cardBinding = homeFragment.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            homeFragment.setCardClickListener(cardBinding.featuresCardId.cardView1, feature.getActionCode());
                            break;
                        }
                        case 2: {
                            int size = feature.getFeatureData().size();
                            for (int index = 0; index < size; index++) {
                                if (index == 0) {
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard2;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard2");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(0).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard2.setText(feature.getFeatureData().get(0).getDisplayName() + " " + valueSuffix);
                                } else if (index == 1) {
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard21;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard21");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(1).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard21.setText(feature.getFeatureData().get(1).getDisplayName() + " " + valueSuffix);
                                } else if (index == 2) {
                                    String value = feature.getFeatureData().get(2).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard22;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard22");
                                    ViewUtils.show(textView);
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard22.setText(feature.getFeatureData().get(2).getDisplayName() + " " + valueSuffix);
                                }
                            }
                            ShimmerLoadingBinding titleBinding = homeFragment.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            titleBinding.featuresCardId.title2.setText(feature.getDisplayName());
                            ShimmerLoadingBinding iconBinding = homeFragment.binding;
                            if (iconBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView = iconBinding.featuresCardId.iv2ndFeaturecard;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.featuresCardId.iv2ndFeaturecard");
                            homeFragment.loadActionIcon(imageView, feature.getActionCode());
                            ShimmerLoadingBinding cardBinding = homeFragment.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            homeFragment.setCardClickListener(cardBinding.featuresCardId.cardView2, feature.getActionCode());
                            break;
                        }
                        case 4: {
                            int size = feature.getFeatureData().size();
                            for (int index = 0; index < size; index++) {
                                if (index == 0) {
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard4;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard4");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(0).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard4.setText(feature.getFeatureData().get(0).getDisplayName() + " " + valueSuffix);
                                } else if (index == 1) {
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard41;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard41");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(1).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard41.setText(feature.getFeatureData().get(1).getDisplayName() + " " + valueSuffix);
                                } else if (index == 2) {
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard42;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard42");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(2).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard42.setText(feature.getFeatureData().get(2).getDisplayName() + " " + valueSuffix);
                                }
                            }
                            ShimmerLoadingBinding titleBinding = homeFragment.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            titleBinding.featuresCardId.title4.setText(feature.getDisplayName());
                            ShimmerLoadingBinding iconBinding = homeFragment.binding;
                            if (iconBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView = iconBinding.featuresCardId.iv4thfeaturecard;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.featuresCardId.iv4thfeaturecard");
                            homeFragment.loadActionIcon(imageView, feature.getActionCode());
                            ShimmerLoadingBinding cardBinding = homeFragment.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            homeFragment.setCardClickListener(cardBinding.featuresCardId.cardView4, feature.getActionCode());
                            break;
                        }
                        case 5: {
                            ShimmerLoadingBinding visibilityBinding = homeFragment.binding;
                            if (visibilityBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CardView fifthCard = visibilityBinding.featuresCardId.cardView5;
                            Intrinsics.checkNotNullExpressionValue(fifthCard, "binding.featuresCardId.cardView5");
                            // Shown here because this card was hidden before the loop.
                            // Unlike the first three cards, its visibility depends on
                            // whether a sort-order-5 feature exists.
                            ViewUtils.show(fifthCard);
                            int size = feature.getFeatureData().size();
                            for (int index = 0; index < size; index++) {
                                if (index == 0) {
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard5;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard5");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(0).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard5.setText(feature.getFeatureData().get(0).getDisplayName() + " " + valueSuffix);
                                } else if (index == 1) {
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard51;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard51");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(1).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard51.setText(feature.getFeatureData().get(1).getDisplayName() + " " + valueSuffix);
                                } else if (index == 2) {
                                    ShimmerLoadingBinding currentBinding = homeFragment.binding;
                                    if (currentBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView textView = currentBinding.featuresCardId.tvFeaturecard52;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.featuresCardId.tvFeaturecard52");
                                    ViewUtils.show(textView);
                                    String value = feature.getFeatureData().get(2).getValue();
                                    String valueSuffix = "";
                                    try {
                                        if (!(value == null || value.length() == 0)) {
                                            valueSuffix = ": " + value;
                                        }
                                    } catch (Exception ignored) {
                                    }
                                    ShimmerLoadingBinding updatedBinding = homeFragment.binding;
                                    if (updatedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    updatedBinding.featuresCardId.tvFeaturecard52.setText(feature.getFeatureData().get(2).getDisplayName() + " " + valueSuffix);
                                }
                            }
                            ShimmerLoadingBinding titleBinding = homeFragment.binding;
                            if (titleBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            titleBinding.featuresCardId.title5.setText(feature.getDisplayName());
                            ShimmerLoadingBinding iconBinding = homeFragment.binding;
                            if (iconBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ImageView imageView = iconBinding.featuresCardId.iv5thfeaturecard;
                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.featuresCardId.iv5thfeaturecard");
                            homeFragment.loadActionIcon(imageView, feature.getActionCode());
                            ShimmerLoadingBinding cardBinding = homeFragment.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The click listener goes on the same cardView5 that was
                            // hidden and then shown, so the whole card acts as the tap
                            // target.
                            homeFragment.setCardClickListener(cardBinding.featuresCardId.cardView5, feature.getActionCode());
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
        return;
    }
}
