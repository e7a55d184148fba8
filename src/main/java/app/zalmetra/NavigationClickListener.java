/*
 * Click handler for PersonalDetailsViewsFragment that moves through the fragment's NavController.
 * Case 0 goes forward to one of two destinations chosen by productType and carries the fragment's
 * six selection fields. Any other case index pops the back stack.
 */
package app.zalmetra;

import android.view.View;

import androidx.navigation.NavController;

import com.wellevo.tvamapp.customerHealthInsurance.fragment.PersonalDetailsViewsFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    public final PersonalDetailsViewsFragment fragment;
    /**
     * The fragment is held directly and its fields are read at click time, so the forward action
     * carries the values current when the view is clicked.
     */
    public NavigationClickListener(PersonalDetailsViewsFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                PersonalDetailsViewsFragment detailsFragment = this.fragment;
                int personalDetailsState = PersonalDetailsViewsFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(detailsFragment, "this$0");
                ActionPersonalDetailsViewsFragmentToReviewAndBuyFragment actionPersonalDetailsViewsFragmentToReviewAndBuyFragment;
                // A productType equal to 1, ignoring case, takes PersonalDetailsNextAction. Any
                // other value, including null, goes to ReviewAndBuyFragment with the same six
                // arguments in the same order.
                if (StringsKt.equals(detailsFragment.productType, "1", true)) {
                    PersonalDetailsNextAction personalDetailsNextAction = new PersonalDetailsNextAction(
                            detailsFragment.productType,
                            detailsFragment.masterData,
                            detailsFragment.familyMember,
                            detailsFragment.productCode,
                            detailsFragment.vendorDetail,
                            detailsFragment.additionalDetails
                    );

                    NavController navController = detailsFragment.navController;
                    // Forward navigation needs navController to be set, and checkNotNull throws
                    // when it is null.
                    Intrinsics.checkNotNull(navController);
                    navController.navigate(personalDetailsNextAction);
                }
                else {
                    actionPersonalDetailsViewsFragmentToReviewAndBuyFragment = new ActionPersonalDetailsViewsFragmentToReviewAndBuyFragment(
                            detailsFragment.productType,
                            detailsFragment.masterData,
                            detailsFragment.familyMember,
                            detailsFragment.productCode,
                            detailsFragment.vendorDetail,
                            detailsFragment.additionalDetails
                    );
                    NavController navController = detailsFragment.navController;
                    Intrinsics.checkNotNull(navController);
                    navController.navigate(actionPersonalDetailsViewsFragmentToReviewAndBuyFragment);
                }
                return;
            default:
                PersonalDetailsViewsFragment backFragment = this.fragment;
                int backState = PersonalDetailsViewsFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(backFragment, "this$0");
                NavController backNavController = backFragment.navController;
                // Unlike the forward case, a null navController here makes the click do nothing
                // instead of throwing.
                if (backNavController != null) {
                    backNavController.popBackStack();
                    return;
                }
                return;
        }
    }
}
