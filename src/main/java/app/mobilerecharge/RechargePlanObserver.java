/*
 * Renders observed updates for the recharge plan list screen, with the action value set at
 * construction picking one of two handlers. Action 0 reads an ApiResponse carrying nudge cards. It
 * keeps the cards that have a description and stores them on the screen, then either builds an
 * auto-scrolling pager with an indicator or hides the card area. Any other action reads plan
 * details. It stores the plans on the screen and shows them, filtered by the search box's amount
 * prefix when text is present. Failures are reported through snackbars or a re-login dialog. Both
 * handlers branch on the status ordinal and dismiss the screen's progress dialog.
 */
package app.mobilerecharge;

import android.app.Dialog;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.custom.AutoScrollViewPager;
import com.wellevo.tvamapp.mvvm.custom.indicator.DrawableIndicator;
import com.wellevo.tvamapp.mvvm.models.response.GetPlanDetailsDataResponse;
import com.wellevo.tvamapp.mvvm.models.response.GetPlanDetailsResponse;
import com.wellevo.tvamapp.mvvm.models.response.NudgeCard;
import com.wellevo.tvamapp.mvvm.models.response.NudgeCardResponse;
import com.wellevo.tvamapp.mvvm.models.response.PlanDetail;
import com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.home2.NudgeCardPagerAdapter;
import app.api.ApiResponse;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class RechargePlanObserver implements androidx.lifecycle.Observer<Object> {
    /**
     * 0 selects the nudge card handler; every other value selects the plan details handler.
     */
    public final int action;
    /**
     * Screen whose binding, helpers and fields both handlers read and write.
     */
    public final com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity activity;


    public RechargePlanObserver(com.wellevo.tvamapp.mvvm.ui.mobilerecharge.MobileRechargePlanListActivity mobileRechargePlanListActivity, int i) {
        this.action = i;
        this.activity = mobileRechargePlanListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {

        switch (this.action) {
            case 0:
                MobileRechargePlanListActivity mobileRechargePlanListActivity = this.activity;
                // A null update is ignored: no dialog is dismissed and nothing is shown.
                ApiResponse resource = (ApiResponse) obj;
                int i = MobileRechargePlanListActivity.initMarker;
                Intrinsics.checkNotNullParameter(mobileRechargePlanListActivity, "this$0");
                if (resource != null) {
                    // Branches on the position of the status constant, so reordering the status
                    // enum would route updates into different branches. Position 0 carries the
                    // body, 1 leads to the re-login dialog, 2 to a generic error and 3 to a
                    // connectivity check; any other position does nothing.
                    int ordinal = resource.status.ordinal();
                    if (ordinal == 0) {
                        try {
                            // If the body is not a NudgeCardResponse, the cast throws and control
                            // lands in the catch below.
                            NudgeCardResponse nudgeCardResponse = (NudgeCardResponse) resource.data;
                            // A missing body or a body reporting failure only shows the response's
                            // message, and only when that message is non-empty; the card area is
                            // left as it was.
                            if (nudgeCardResponse == null || !nudgeCardResponse.getSuccess()) {
                                String message = resource.message;
                                if (!(message == null || message.length() == 0)) {
                                    mobileRechargePlanListActivity.appUtils.showSnackbarWithAnchor(mobileRechargePlanListActivity, mobileRechargePlanListActivity.getBinding().rootLayout, resource.message, R.id.fab);
                                }
                            } else {
                                NudgeCardResponse nudgeCardResponse2 = (NudgeCardResponse) resource.data;
                                // With null data, the stored cards and the pager are left
                                // unchanged.
                                if (nudgeCardResponse2.getData() != null) {
                                    List<NudgeCard> nudgeCards = nudgeCardResponse2.getData().getNudgeCards();
                                    // keep only cards that have a description
                                    ArrayList arrayList = new ArrayList();
                                    // Example: cards described "A", "" and null leave a
                                    // one-element list holding the "A" card. A null card list
                                    // throws here and lands in the catch below.
                                    for (Object card : nudgeCards) {
                                        String cardDescription = ((NudgeCard) card).getCardDescription();
                                        if (cardDescription != null && cardDescription.length() != 0) {
                                            arrayList.add(card);
                                        }
                                    }
                                    // The screen's list is replaced even when the filter leaves it
                                    // empty, so stale cards are dropped.
                                    mobileRechargePlanListActivity.nudgeCards = arrayList;
                                    if (!arrayList.isEmpty()) {
                                        View nudgeParent = mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.clNudgeparent;
                                        Intrinsics.checkNotNullExpressionValue(nudgeParent, "mBinding.mobileRechargeNudgeCard.clNudgeparent");
                                        nudgeParent.setVisibility(View.VISIBLE);
                                        // A new adapter is built on every successful update, over
                                        // the filtered list just stored on the screen.
                                        mobileRechargePlanListActivity.nudgeCardAdapters = new NudgeCardPagerAdapter(mobileRechargePlanListActivity, mobileRechargePlanListActivity.nudgeCards, mobileRechargePlanListActivity.context);
                                        ViewPager viewPager = mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.mobileRechargeViewPager;
                                        NudgeCardPagerAdapter nudgeCardAdapters = mobileRechargePlanListActivity.nudgeCardAdapters;
                                        if (nudgeCardAdapters == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("mNudgeCardAdapters");
                                            throw null;
                                        }
                                        viewPager.setAdapter(nudgeCardAdapters);
                                        // These pager settings are applied again on every update
                                        // that brings cards, not once.
                                        mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.mobileRechargeViewPager.startAutoScroll(5000);
                                        mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.mobileRechargeViewPager.setInterval(5000L);
                                        mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.mobileRechargeViewPager.setCycle(true);
                                        mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.mobileRechargeViewPager.setStopScrollWhenTouch(true);
                                        // getDimensionPixelOffset truncates each dimension to
                                        // whole pixels. The dp_8 value fills the first, second and
                                        // fourth size arguments, and dp_20 fills the third.
                                        int dimensionPixelOffset = mobileRechargePlanListActivity.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                                        int dimensionPixelOffset2 = mobileRechargePlanListActivity.getResources().getDimensionPixelOffset(R.dimen.dp_20);
                                        DrawableIndicator drawableIndicator = mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.indicator;
                                        drawableIndicator.setSpacing(drawableIndicator.getResources().getDimensionPixelOffset(R.dimen.dp_10));
                                        drawableIndicator.setBitmaps(R.drawable.indicator_inactive, R.drawable.indicator_active);
                                        drawableIndicator.setSizes(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset);
                                        AutoScrollViewPager autoScrollViewPager2 = mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.mobileRechargeViewPager;
                                        Intrinsics.checkNotNullExpressionValue(autoScrollViewPager2, "mBinding.mobileRechargeN\u2026d.mobileRechargeViewPager");
                                        // The indicator is bound to the same pager instance that
                                        // received the adapter above.
                                        drawableIndicator.setupWithViewPager(autoScrollViewPager2);
                                        mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.mobileRechargeViewPager.setClipToPadding(false);
                                        mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.mobileRechargeViewPager.setPadding(0, 0, 0, 0);
                                        // setPageMargin takes pixels, so this 40 px gap between
                                        // pages does not scale with screen density.
                                        mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.mobileRechargeViewPager.setPageMargin(40);
                                    } else {
                                        View nudgeParent2 = mobileRechargePlanListActivity.getBinding().mobileRechargeNudgeCard.clNudgeparent;
                                        Intrinsics.checkNotNullExpressionValue(nudgeParent2, "mBinding.mobileRechargeNudgeCard.clNudgeparent");
                                        // This hides the whole card area when no
                                        // card has a description.
                                        nudgeParent2.setVisibility(View.GONE);
                                    }
                                }
                            }
                            return;
                        } catch (Exception unused) {
                            Dialog dialog = mobileRechargePlanListActivity.progressHelper.dialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            return;
                        }
                    } else if (ordinal == 1) {
                        // The progress dialog is closed before the re-login dialog opens; if
                        // opening it throws, the catch only repeats the dismiss.
                        Dialog dialog1 = mobileRechargePlanListActivity.progressHelper.dialog;
                        if (dialog1 != null) {
                            dialog1.dismiss();
                        }
                        try {
                            mobileRechargePlanListActivity.appUtils.showReLoginDialog(mobileRechargePlanListActivity);
                            return;
                        } catch (Exception unused2) {
                            Dialog dialog2 = mobileRechargePlanListActivity.progressHelper.dialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                                return;
                            }
                            return;
                        }
                    } else if (ordinal == 2) {
                        // Generic failure: the dialog is dismissed and a fixed message is shown,
                        // anchored to the fab.
                        Dialog dialog3 = mobileRechargePlanListActivity.progressHelper.dialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                        try {
                            mobileRechargePlanListActivity.appUtils.showSnackbarWithAnchor(mobileRechargePlanListActivity, mobileRechargePlanListActivity.getBinding().rootLayout, mobileRechargePlanListActivity.getString(R.string.something_went_wrong), R.id.fab);
                            return;
                        } catch (Exception unused3) {
                            Dialog dialog4 = mobileRechargePlanListActivity.progressHelper.dialog;
                            if (dialog4 != null) {
                                dialog4.dismiss();
                                return;
                            }
                            return;
                        }
                    } else if (ordinal == 3) {
                        // The connectivity message appears only when the device is offline; the
                        // dialog is dismissed either way.
                        if (!mobileRechargePlanListActivity.appUtils.isNetworkConnected(mobileRechargePlanListActivity)) {
                            mobileRechargePlanListActivity.appUtils.showSnackbarWithAnchor(mobileRechargePlanListActivity.context, mobileRechargePlanListActivity.getBinding().rootLayout, mobileRechargePlanListActivity.getString(R.string.please_check_your_internet_connection), R.id.fab);
                        }
                        Dialog dialog5 = mobileRechargePlanListActivity.progressHelper.dialog;
                        if (dialog5 != null) {
                            dialog5.dismiss();
                        }
                    }
                }
                return;
            default:
                // This handler reads the same status positions as the nudge handler but works with
                // the plan detail body.
                MobileRechargePlanListActivity mobileRechargePlanListActivity2 = this.activity;
                ApiResponse resource2 = (ApiResponse) obj;
                if (resource2 != null) {
                    int ordinal2 = resource2.status.ordinal();
                    if (ordinal2 == 0) {
                        GetPlanDetailsResponse getPlanDetailsResponse = (GetPlanDetailsResponse) resource2.data;
                        GetPlanDetailsDataResponse data;
                        List plans;
                        // A missing response, data or plan list falls back to CollectionsKt.emptyList(), so plans
                        // is assigned on every update of this status.
                        if (getPlanDetailsResponse == null || (data = getPlanDetailsResponse.getData()) == null || (plans = data.getPlans()) == null) {
                            plans = CollectionsKt.emptyList();
                        }
                        // Throws if the screen reference is null, before the plan list is written.
                        Objects.requireNonNull(mobileRechargePlanListActivity2);
                        // Every status-0 update overwrites the stored plans, so a response without
                        // data empties the list shown below.
                        mobileRechargePlanListActivity2.plans = plans;
                        GetPlanDetailsResponse getPlanDetailsResponse2 = (GetPlanDetailsResponse) resource2.data;
                        // Only a body with success true and non-null data reaches the search
                        // filter.
                        if (getPlanDetailsResponse2 != null && getPlanDetailsResponse2.getSuccess()) {
                            if (((GetPlanDetailsResponse) resource2.data).getData() != null) {
                                CharSequence text = mobileRechargePlanListActivity2.getBinding().searchEditText.getText();
                                // Empty search text shows every stored plan.
                                if (text == null || text.length() == 0) {
                                    MobileRechargePlanListActivity.showPlans(mobileRechargePlanListActivity2, mobileRechargePlanListActivity2.plans);
                                } else {
                                    // show only plans matching the entered amount
                                    ArrayList filteredPlans = new ArrayList();
                                    for (Object plan : (Iterable) mobileRechargePlanListActivity2.plans) {
                                        // Case-sensitive prefix match on the amount's string form,
                                        // with the search text read again for each plan. Example:
                                        // with "19" typed, amounts whose strings are "199", "19"
                                        // and "249" keep the first two.
                                        if (StringsKt.startsWith(String.valueOf(((PlanDetail) plan).getAmount()), mobileRechargePlanListActivity2.getBinding().searchEditText.getText().toString(), false)) {
                                            filteredPlans.add(plan);
                                        }
                                    }
                                    MobileRechargePlanListActivity.showPlans(mobileRechargePlanListActivity2, filteredPlans);
                                }
                                // The dialog is dismissed here and again after the status
                                // branches.
                                Dialog dialog6 = mobileRechargePlanListActivity2.progressDialogHelper.dialog;
                                if (dialog6 != null) {
                                    dialog6.dismiss();
                                }
                            } else {
                                // Trace for a success with null data: plans was set to the empty
                                // list above, so an empty list is shown here, and the dialog is
                                // left for the final dismiss.
                                MobileRechargePlanListActivity.showPlans(mobileRechargePlanListActivity2, mobileRechargePlanListActivity2.plans);
                            }
                        } else {
                            // On failure, the plans from the body, or the empty list, are still
                            // shown, and the server message appears as a snackbar when it is
                            // non-empty.
                            MobileRechargePlanListActivity.showPlans(mobileRechargePlanListActivity2, mobileRechargePlanListActivity2.plans);
                            GetPlanDetailsResponse getPlanDetailsResponse3 = (GetPlanDetailsResponse) resource2.data;
                            String message = getPlanDetailsResponse3 != null ? getPlanDetailsResponse3.getMessage() : null;
                            if (!(message == null || message.length() == 0)) {
                                AppUtils appUtils3 = mobileRechargePlanListActivity2.appUtils;
                                ConstraintLayout constraintLayout4 = mobileRechargePlanListActivity2.getBinding().rootLayout;
                                GetPlanDetailsResponse getPlanDetailsResponse4 = (GetPlanDetailsResponse) resource2.data;
                                appUtils3.showActivitySnackbar(mobileRechargePlanListActivity2, constraintLayout4, getPlanDetailsResponse4 != null ? getPlanDetailsResponse4.getMessage() : null);
                            }
                        }
                    } else if (ordinal2 == 1) {
                        // No dismiss runs before the re-login prompt; the dismiss at the end of
                        // the handler closes the dialog.
                        mobileRechargePlanListActivity2.appUtils.showReLoginDialog(mobileRechargePlanListActivity2);
                    } else if (ordinal2 == 2) {
                        // This error snackbar is placed in contentLayout, while the other messages
                        // in this handler use rootLayout.
                        mobileRechargePlanListActivity2.appUtils.showActivitySnackbar(mobileRechargePlanListActivity2, mobileRechargePlanListActivity2.getBinding().contentLayout, mobileRechargePlanListActivity2.getString(R.string.something_went_wrong));
                    } else if (ordinal2 == 3) {
                        AppUtils appUtils4 = mobileRechargePlanListActivity2.appUtils;
                        ConstraintLayout constraintLayout5 = mobileRechargePlanListActivity2.getBinding().rootLayout;
                        GetPlanDetailsResponse getPlanDetailsResponse5 = (GetPlanDetailsResponse) resource2.data;
                        // The body's message is passed through when present; otherwise the
                        // connectivity hint is shown.
                        String message5 = getPlanDetailsResponse5 != null ? getPlanDetailsResponse5.getMessage() : null;
                        appUtils4.showActivitySnackbar(mobileRechargePlanListActivity2, constraintLayout5, message5 != null ? message5 : mobileRechargePlanListActivity2.getString(R.string.please_check_your_internet_connection));
                    }
                    // Runs after every non-null update, whatever its status, including positions
                    // that no branch handles.
                    Dialog dialog7 = mobileRechargePlanListActivity2.progressDialogHelper.dialog;
                    if (dialog7 != null) {
                        dialog7.dismiss();
                    }
                }
                return;
        }
    }
}
