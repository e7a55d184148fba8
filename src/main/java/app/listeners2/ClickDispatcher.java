/*
 * One click listener class is shared by four adapters, and mode picks what target is. Mode 0
 * reports an EDIT action on a family member, 1 selects a policy plan, 2 forwards an insight card
 * button click, and any other value selects a reason. The selection modes write selectedIndex on
 * the adapter and call notifyDataSetChanged before notifying their listener, so the adapter
 * redraws before outside code runs. Position is fixed when the listener is built, so it must still
 * be valid for the adapter's list at click time.
 */
package app.listeners2;

import android.content.Context;
import android.view.View;

import app.binding.CardGuidelineBinding;
import app.home2.InsightsPagerAdapter;
import app.scroll.PolicyPlanAdapter;
import app.telemedicine.ui.ReasonAdapter;

import com.wellevo.tvamapp.customerHealthInsurance.model.response.VendorDetail;
import com.wellevo.tvamapp.mvvm.models.response.InSightCard;
import com.wellevo.tvamapp.teleMedicineApp.model.request.EcMasterData;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;

    public ClickDispatcher(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FamilyMemberAdapter this$0 = (FamilyMemberAdapter) target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FamilyMemberAdapter.OnMemberActionListener resultStatus = this$0.listener;
                if (resultStatus != null) {
                    // The whole members collection is passed along with the position. A null
                    // listener makes the click do nothing.
                    resultStatus.onMemberAction(this$0.members, position, "EDIT");
                    return;
                }
                return;
            case 1:
                PolicyPlanAdapter planAdapter = (PolicyPlanAdapter) target;
                int planPosition = this.position;
                Intrinsics.checkNotNullParameter(planAdapter, "this$0");
                planAdapter.selectedIndex = planPosition;
                planAdapter.notifyDataSetChanged();
                PolicyPlanAdapter.PlanSelectListener planSelectListener = planAdapter.listener;
                // Unlike mode 0, a missing plan listener throws instead of being skipped.
                Intrinsics.checkNotNull(planSelectListener);
                // get throws IndexOutOfBoundsException if the list has shrunk since binding. The
                // item is cast to VendorDetail and sent with "" and "radioButton" as the fixed
                // second and third arguments.
                Object plan = planAdapter.plans.get(planPosition);
                Intrinsics.checkNotNullExpressionValue(plan, "planList[position]");
                planSelectListener.onPlanSelected((VendorDetail) plan, "", "radioButton", planPosition);
                return;
            case 2:
                InsightsPagerAdapter insightsAdapter = (InsightsPagerAdapter) target;
                int cardPosition = this.position;
                Intrinsics.checkNotNullParameter(insightsAdapter, "this$0");
                InsightsPagerAdapter.InsightActionListener insightActionListener = insightsAdapter.listener;
                // The listener and context must both be non-null. A null cards list only makes the
                // card that is passed on null.
                Intrinsics.checkNotNull(insightActionListener);
                Context context = insightsAdapter.context;
                Intrinsics.checkNotNull(context);
                List<InSightCard> cards = insightsAdapter.cards;
                InSightCard inSightCard = cards != null ? cards.get(cardPosition) : null;
                // binding must be initialized or the Kotlin uninitialized-property exception is
                // thrown; its root view goes to the listener.
                CardGuidelineBinding cardGuidelineBinding = insightsAdapter.binding;
                if (cardGuidelineBinding != null) {
                    insightActionListener.onCardButtonClicked(context, inSightCard, cardGuidelineBinding.getRoot());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ReasonAdapter reasonAdapter = (ReasonAdapter) target;
                int reasonPosition = this.position;
                Intrinsics.checkNotNullParameter(reasonAdapter, "this$0");
                // selectedIndex is written first, so the reads below reach the clicked position
                // through that field.
                reasonAdapter.selectedIndex = reasonPosition;
                reasonAdapter.notifyDataSetChanged();
                ReasonAdapter.ReasonListener reasonListener = reasonAdapter.listener;
                if (reasonListener != null) {
                    ArrayList<EcMasterData> reasons = reasonAdapter.reasons;
                    String value = null;
                    EcMasterData selectedReason;
                    // masDesc is null when reasons or the entry is null. An out-of-range index
                    // still throws from get.
                    String masDesc = (reasons == null || (selectedReason = reasons.get(reasonAdapter.selectedIndex)) == null) ? null : selectedReason.getMasDesc();
                    int index = reasonAdapter.selectedIndex;
                    // selectedValue is sent as already stored on the adapter; this click does not
                    // change it.
                    String selectedValue = reasonAdapter.selectedValue;
                    ArrayList<EcMasterData> currentReasons = reasonAdapter.reasons;
                    if (currentReasons != null) {
                        EcMasterData reason = currentReasons.get(index);
                        if (reason != null) {
                            value = reason.getValue();
                        }
                    }
                    // For example, clicking position 2 sends reasons[2]'s description, index 2,
                    // the stored selectedValue, and reasons[2]'s value.
                    reasonListener.onReasonSelected(masDesc, index, selectedValue, value);
                    return;
                }
                return;
        }
    }
}
