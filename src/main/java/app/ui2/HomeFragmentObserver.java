/*
 * Turns two home-screen LiveData streams into UI updates on a HomeFragment, choosing the stream by
 * kind. In the load-status path the status is mapped through statusCase; the success branch reads
 * the latest page response from the fragment's view model and shows or hides the insight and
 * question cards, and the shimmer and card progress are then hidden, also for a null or unmatched
 * status. In the scan-and-pay path the pending dialog is dismissed first, then the status ordinal
 * chooses between opening the result screen, a re-login prompt, a snackbar or nothing.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import app.home.Screens;
import com.wellevo.tvamapp.mvvm.models.response.HomeScreenResponse;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.wellevo.tvamapp.yblUpiApp.model.response.ScanandPayResponse;
import com.wellevo.tvamapp.yblUpiApp.model.response.UPITransactionResposne;

import app.api.ApiResponse;
import app.binding.ShimmerLoadingBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class HomeFragmentObserver implements Observer {
    // 0 observes the home screen load status, any other value observes scan-and-pay results
    public final int kind;
    public final HomeFragment homeFragment;

    public HomeFragmentObserver(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.homeFragment = homeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // obj must match kind: case 0 casts it to ApiResponse.Status and the default case to an
        // ApiResponse of ScanandPayResponse, and a mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                HomeFragment fragment = this.homeFragment;
                ApiResponse.Status status = (ApiResponse.Status) obj;
                // A null status becomes -1, matches no branch and goes straight to the shimmer
                // cleanup; for example SERVERERROR maps to 4 and takes the generic-error branch.
                int statusIndex = status == null ? -1 : statusCase(status);
                if (statusIndex == 1) {
                    try {
                        int requestCode = HomeFragment.requestCode;
                        // The status carries no body, so the data comes from the view model's
                        // current home-page response.
                        ApiResponse<HomeScreenResponse> apiResponse = fragment.getViewModel().getHomeScreenPage2();
                        HomeScreenResponse homeScreenResponse = apiResponse != null ? apiResponse.data : null;
                        Boolean success = homeScreenResponse != null ? homeScreenResponse.getSuccess() : null;
                        // A missing response or success flag throws here; the catch below swallows
                        // it, the cards stay as they were, and the shimmer cleanup still runs.
                        Intrinsics.checkNotNull(success);
                        if (success.booleanValue()) {
                            // Success with data reveals the bottom layout and question card and
                            // renders the data; success without data hides the insight and
                            // question cards.
                            if ((homeScreenResponse != null ? homeScreenResponse.getData() : null) != null) {
                                fragment.setHomeDataLoaded(true);
                                ShimmerLoadingBinding shimmerLoadingBinding = fragment.binding;
                                // binding behaves as a late-initialised property: a null value
                                // raises UninitializedPropertyAccessException, which inside this
                                // try is caught and ignored.
                                if (shimmerLoadingBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View parentLinearLayout = shimmerLoadingBinding.linearBottom;
                                Intrinsics.checkNotNullExpressionValue(parentLinearLayout, "binding.parentLinearLayout");
                                parentLinearLayout.setVisibility(View.VISIBLE);
                                ShimmerLoadingBinding shimmerLoadingBinding2 = fragment.binding;
                                if (shimmerLoadingBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View questionCardCl = shimmerLoadingBinding2.footerSection.questionCardCl;
                                Intrinsics.checkNotNullExpressionValue(questionCardCl, "binding.includeQuestionCard.questionCardCl");
                                questionCardCl.setVisibility(View.VISIBLE);
                                HomeFragment.showHomeData(fragment);
                            } else {
                                ShimmerLoadingBinding shimmerLoadingBinding3 = fragment.binding;
                                if (shimmerLoadingBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View parentInsightsItem = shimmerLoadingBinding3.emptyState.parentInsightsItem;
                                Intrinsics.checkNotNullExpressionValue(parentInsightsItem, "binding.insightCard.parentInsightsItem");
                                parentInsightsItem.setVisibility(View.GONE);
                                ShimmerLoadingBinding shimmerLoadingBinding4 = fragment.binding;
                                if (shimmerLoadingBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View questionCardCl2 = shimmerLoadingBinding4.footerSection.questionCardCl;
                                Intrinsics.checkNotNullExpressionValue(questionCardCl2, "binding.includeQuestionCard.questionCardCl");
                                questionCardCl2.setVisibility(View.GONE);
                            }
                        } else {
                            // homeScreenResponse cannot be null here, since a null would already
                            // have failed the success check.
                            String message = homeScreenResponse.getMessage();
                            // A null or empty server message shows no snackbar, but the cards are
                            // hidden either way.
                            if (!(message == null || message.length() == 0)) {
                                AppUtils appUtils = fragment.appUtils;
                                FragmentActivity requireActivity = fragment.requireActivity();
                                ShimmerLoadingBinding shimmerLoadingBinding5 = fragment.binding;
                                if (shimmerLoadingBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                appUtils.showSnackbarWithAnchor(requireActivity, shimmerLoadingBinding5.contentFrame, homeScreenResponse.getMessage(), R.id.fab);
                            }
                            ShimmerLoadingBinding shimmerLoadingBinding6 = fragment.binding;
                            if (shimmerLoadingBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View parentInsightsItem2 = shimmerLoadingBinding6.emptyState.parentInsightsItem;
                            Intrinsics.checkNotNullExpressionValue(parentInsightsItem2, "binding.insightCard.parentInsightsItem");
                            parentInsightsItem2.setVisibility(View.GONE);
                            ShimmerLoadingBinding shimmerLoadingBinding7 = fragment.binding;
                            if (shimmerLoadingBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View questionCardCl3 = shimmerLoadingBinding7.footerSection.questionCardCl;
                            Intrinsics.checkNotNullExpressionValue(questionCardCl3, "binding.includeQuestionCard.questionCardCl");
                            questionCardCl3.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {
                    }
                    // After the try, so the shimmer stops and the progress hides even when reading
                    // the response failed.
                    if (fragment.shimmerTop != null) {
                        fragment.shimmerTop.setVisibility(View.GONE);
                    }
                    ShimmerFrameLayout shimmerFrameLayout = fragment.shimmerTop;
                    if (shimmerFrameLayout != null) {
                        shimmerFrameLayout.stopShimmer();
                    }
                    fragment.hideCardProgress();
                    // Returns so the shared cleanup at the end of the case does not run a second
                    // time.
                    return;
                } else if (statusIndex == 2) {
                    try {
                        // Auth failure asks the user to log in again; an error while showing the
                        // dialog, such as no attached activity, is ignored and the cards are still
                        // hidden.
                        fragment.appUtils.showReLoginDialog(fragment.requireActivity());
                    } catch (Exception ignored) {
                    }
                    // Outside any try, so from here an unset binding throws to the caller and the
                    // shimmer cleanup is skipped.
                    ShimmerLoadingBinding shimmerLoadingBinding8 = fragment.binding;
                    if (shimmerLoadingBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View parentInsightsItem3 = shimmerLoadingBinding8.emptyState.parentInsightsItem;
                    Intrinsics.checkNotNullExpressionValue(parentInsightsItem3, "binding.insightCard.parentInsightsItem");
                    parentInsightsItem3.setVisibility(View.GONE);
                    ShimmerLoadingBinding shimmerLoadingBinding9 = fragment.binding;
                    if (shimmerLoadingBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View questionCardCl4 = shimmerLoadingBinding9.footerSection.questionCardCl;
                    Intrinsics.checkNotNullExpressionValue(questionCardCl4, "binding.includeQuestionCard.questionCardCl");
                    questionCardCl4.setVisibility(View.GONE);
                } else if (statusIndex == 3) {
                    // The connectivity snackbar appears only when the activity reports no
                    // connection; the cards are hidden in both cases.
                    if (!fragment.appUtils.isActivityNetworkConnected(fragment.activity)) {
                        AppUtils appUtils2 = fragment.appUtils;
                        AppCompatActivity appCompatActivity = fragment.activity;
                        // fragment.activity must be set here, or checkNotNull throws.
                        Intrinsics.checkNotNull(appCompatActivity);
                        appUtils2.showSnackbarWithAnchor(appCompatActivity, fragment.getView(), fragment.getString(R.string.please_check_your_internet_connection), R.id.fab);
                    }
                    ShimmerLoadingBinding shimmerLoadingBinding10 = fragment.binding;
                    if (shimmerLoadingBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View parentInsightsItem4 = shimmerLoadingBinding10.emptyState.parentInsightsItem;
                    Intrinsics.checkNotNullExpressionValue(parentInsightsItem4, "binding.insightCard.parentInsightsItem");
                    parentInsightsItem4.setVisibility(View.GONE);
                    ShimmerLoadingBinding shimmerLoadingBinding11 = fragment.binding;
                    if (shimmerLoadingBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View questionCardCl5 = shimmerLoadingBinding11.footerSection.questionCardCl;
                    Intrinsics.checkNotNullExpressionValue(questionCardCl5, "binding.includeQuestionCard.questionCardCl");
                    questionCardCl5.setVisibility(View.GONE);
                } else if (statusIndex == 4) {
                    // Server error shows a generic message; any failure while showing it is
                    // ignored.
                    try {
                        AppUtils appUtils3 = fragment.appUtils;
                        FragmentActivity requireActivity2 = fragment.requireActivity();
                        ShimmerLoadingBinding shimmerLoadingBinding12 = fragment.binding;
                        if (shimmerLoadingBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        appUtils3.showSnackbarWithAnchor(requireActivity2, shimmerLoadingBinding12.contentFrame, fragment.getString(R.string.something_went_wrong), R.id.fab);
                    } catch (Exception ignored) {
                    }
                    ShimmerLoadingBinding shimmerLoadingBinding13 = fragment.binding;
                    if (shimmerLoadingBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View parentInsightsItem5 = shimmerLoadingBinding13.emptyState.parentInsightsItem;
                    Intrinsics.checkNotNullExpressionValue(parentInsightsItem5, "binding.insightCard.parentInsightsItem");
                    parentInsightsItem5.setVisibility(View.GONE);
                    ShimmerLoadingBinding shimmerLoadingBinding14 = fragment.binding;
                    if (shimmerLoadingBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View questionCardCl6 = shimmerLoadingBinding14.footerSection.questionCardCl;
                    Intrinsics.checkNotNullExpressionValue(questionCardCl6, "binding.includeQuestionCard.questionCardCl");
                    questionCardCl6.setVisibility(View.GONE);
                }
                // Shared cleanup for statuses 2 to 4 and for a null or unmatched status.
                if (fragment.shimmerTop != null) {
                    fragment.shimmerTop.setVisibility(View.GONE);
                }
                ShimmerFrameLayout shimmerFrameLayout2 = fragment.shimmerTop;
                if (shimmerFrameLayout2 != null) {
                    shimmerFrameLayout2.stopShimmer();
                }
                fragment.hideCardProgress();
                return;
            default:
                HomeFragment scanFragment = this.homeFragment;
                ApiResponse<ScanandPayResponse> apiResponse2 = (ApiResponse) obj;
                // The dialog is closed before the status is read, so it is dismissed whatever the
                // outcome.
                Dialog dialog = scanFragment.dataHelper.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Branches on the ordinal, not on named constants, so reordering
                // ApiResponse.Status changes the branch each status takes: 0 reads the payment
                // result, 1 asks for re-login, 2 shows the generic error, 3 checks connectivity,
                // and any higher ordinal does nothing.
                int ordinal = apiResponse2.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        try {
                            scanFragment.appUtils.showReLoginDialog(scanFragment.requireActivity());
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    } else if (ordinal == 2) {
                        try {
                            AppUtils appUtils4 = scanFragment.appUtils;
                            FragmentActivity requireActivity3 = scanFragment.requireActivity();
                            ShimmerLoadingBinding shimmerLoadingBinding15 = scanFragment.binding;
                            if (shimmerLoadingBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            appUtils4.showSnackbarWithAnchor(requireActivity3, shimmerLoadingBinding15.contentFrame, scanFragment.getString(R.string.something_went_wrong), R.id.fab);
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    } else if (ordinal != 3) {
                        return;
                    } else {
                        // The snackbar appears only when offline; when connected, this status
                        // shows nothing.
                        if (!scanFragment.appUtils.isActivityNetworkConnected(scanFragment.activity)) {
                            AppUtils appUtils5 = scanFragment.appUtils;
                            AppCompatActivity appCompatActivity2 = scanFragment.activity;
                            // scanFragment.activity must be non-null, or checkNotNull throws.
                            Intrinsics.checkNotNull(appCompatActivity2);
                            appUtils5.showSnackbarWithAnchor(appCompatActivity2, scanFragment.getView(), scanFragment.getString(R.string.please_check_your_internet_connection), R.id.fab);
                            return;
                        }
                        return;
                    }
                } else {
                    try {
                        // A missing body or success flag throws inside this try and is swallowed,
                        // so nothing is shown.
                        ScanandPayResponse scanandPayResponse = apiResponse2.data;
                        Boolean paySuccess = scanandPayResponse != null ? scanandPayResponse.getSuccess() : null;
                        Intrinsics.checkNotNull(paySuccess);
                        // A failed payment shows the server message only when it is non-empty.
                        if (!paySuccess.booleanValue()) {
                            String message2 = apiResponse2.data.getMessage();
                            if (!(message2 == null || message2.length() == 0)) {
                                AppUtils appUtils6 = scanFragment.appUtils;
                                FragmentActivity requireActivity4 = scanFragment.requireActivity();
                                ShimmerLoadingBinding shimmerLoadingBinding16 = scanFragment.binding;
                                if (shimmerLoadingBinding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                appUtils6.showSnackbarWithAnchor(requireActivity4, shimmerLoadingBinding16.contentFrame, apiResponse2.data.getMessage(), R.id.fab);
                            }
                        } else {
                            UPITransactionResposne data = apiResponse2.data.getData();
                            // Only a successful response with transaction data opens the result
                            // screen; success with null data does nothing.
                            if (data != null) {
                                try {
                                    AppUtils appUtils7 = scanFragment.appUtils;
                                    FragmentActivity requireActivity5 = scanFragment.requireActivity();
                                    Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
                                    // The reference id is saved before navigating, and a failure
                                    // here still lets the result screen open.
                                    appUtils7.saveEntryAsync(requireActivity5, data.getTvamRefId());
                                } catch (Exception ignored) {
                                }
                                Intent intent = Screens.intent(scanFragment.activity, Screens.SCAN_PAY_RESULT_DISPLAY);
                                // The transaction goes under the key transaction_response; the
                                // result screen has to read that same key.
                                intent.putExtra("transaction_response", data);
                                scanFragment.startActivity(intent);
                            }
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
        }
    }
    /** The when-branch a status takes here, 1-based (SUCCESS, AUTHSERVERERROR, ERROR, SERVERERROR); -1 for any other. */
    private static int statusCase(ApiResponse.Status status) {
        // Linear search over four constants; for example AUTHSERVERERROR is at index 1 and yields
        // 2.
        ApiResponse.Status[] cases = {ApiResponse.Status.SUCCESS, ApiResponse.Status.AUTHSERVERERROR, ApiResponse.Status.ERROR, ApiResponse.Status.SERVERERROR};
        for (int i = 0; i < cases.length; i++) {
            if (cases[i] == status) return i + 1;
        }
        return -1;
    }
}
