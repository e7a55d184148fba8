package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.custom.CustomViewPager;

/**
 * View binding of the recharge plan list (recharge_plan_list): the number, operator and circle
 * card (the operator and circle labels are read under two names each), the amount search box, the
 * nudge cards, and the plan tabs with their pager.
 */
public final class PlanListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView, rootLayout, contentLayout, searchBoxLayout, searchContainer;
    @NonNull public final TextView contactNameText, contactNumberText;
    @NonNull public final TextView operatorText, mobileRechargeOperatorName, circleText, mobileRechargeCircleName;
    @NonNull public final ImageView mobileRechargeOperaterIcon, operatorIcon, mobileRechargeSearch;
    @NonNull public final EditText searchEditText;
    @NonNull public final TextView placeholder;
    @NonNull public final TabLayout planTabs;
    @NonNull public final CustomViewPager viewPager, planPager;
    @NonNull public final RechargeViewPagerBinding mobileRechargeNudgeCard;
    @NonNull public final RechargeToolbarBinding includeToolbar;

    private PlanListBinding(View root) {
        rootView = rootLayout = (ConstraintLayout) root;
        contentLayout = root.findViewById(R.id.contentLayout);
        searchBoxLayout = searchContainer = root.findViewById(R.id.searchBoxLayout);
        contactNameText = root.findViewById(R.id.contactNameText);
        contactNumberText = root.findViewById(R.id.contactNumberText);
        operatorText = mobileRechargeOperatorName = root.findViewById(R.id.operatorText);
        circleText = mobileRechargeCircleName = root.findViewById(R.id.circleText);
        mobileRechargeOperaterIcon = operatorIcon = root.findViewById(R.id.operatorIcon);
        mobileRechargeSearch = root.findViewById(R.id.mobileRechargeSearch);
        searchEditText = root.findViewById(R.id.searchEditText);
        placeholder = root.findViewById(R.id.placeholder);
        planTabs = root.findViewById(R.id.planTabs);
        viewPager = planPager = root.findViewById(R.id.planPager);
        mobileRechargeNudgeCard = RechargeViewPagerBinding.bind(root.findViewById(R.id.mobileRechargeNudgeCard));
        includeToolbar = RechargeToolbarBinding.bind(root.findViewById(R.id.includeToolbar));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanListBinding inflate(@NonNull LayoutInflater inflater) {
        return new PlanListBinding(inflater.inflate(R.layout.recharge_plan_list, null, false));
    }
}
