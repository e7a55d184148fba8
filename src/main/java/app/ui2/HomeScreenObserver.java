/*
 * Observer that renders the home screen from an ApiResponse holding a HomeScreenResponse, showing
 * or hiding the nudge-card and bank-card sections by response status. On a successful response
 * with data it reveals the sections, renders nudge cards when there are any, passes the data and
 * the isFromCache flag to setupBankCards, and shows quick links. Error, auth-server and
 * server-error statuses show a snackbar or a re-login dialog and hide both sections. Whatever the
 * status, including null or an unhandled one, it then stops and hides the shimmers, the dot loader
 * and both progress views, so loading indicators end after each emission.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.models.response.DataX;
import com.wellevo.tvamapp.mvvm.models.response.HomeScreenResponse;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.api.ApiResponse;
import app.api.ApiResponse.Status;
import app.util.ViewUtils;

public final class HomeScreenObserver implements Observer {

    public final HomeFragment homeFragment;

    public final boolean isFromCache;

    public HomeScreenObserver(final HomeFragment homeFragment, final boolean isFromCache) {
        this.homeFragment = homeFragment;
        this.isFromCache = isFromCache;
    }

    @Override
    public final void onChanged(final Object o8) {
        final ApiResponse apiResponse = (ApiResponse) o8;
        // A null response leaves status null, which matches no branch, so only the loader cleanup
        // at the end runs.
        final Status status = (apiResponse != null) ? apiResponse.status : null;

        if (status == Status.SUCCESS) {
            try {
                final HomeScreenResponse homeScreenResponse = (HomeScreenResponse) apiResponse.data;
                if (homeScreenResponse != null && homeScreenResponse.getSuccess()) {
                    final DataX data = homeScreenResponse.getData();
                    if (data != null) {
                        ViewUtils.show(homeFragment.binding.parentLinearLayout);
                        ViewUtils.show(homeFragment.binding.nudgeCard.clNudgeparent);
                        ViewUtils.show(homeFragment.binding.idBankCard.bankCardParentCl);

                        // The nudge section was just shown; it is hidden again when the list is
                        // null or empty, and includeHomeBankCard follows the same list.
                        boolean hasNudgeCards = data.getNudgeCards() != null && !data.getNudgeCards().isEmpty();
                        if (hasNudgeCards) {
                            ViewUtils.show(homeFragment.binding.nudgeCard.clNudgeparent);
                            ViewUtils.show(homeFragment.binding.includeHomeBankCard.parentCl);

                            HomeFragment.renderNudgeCards(homeFragment, data);
                        } else {
                            ViewUtils.hide(homeFragment.binding.nudgeCard.clNudgeparent);
                            ViewUtils.hide(homeFragment.binding.includeHomeBankCard.parentCl);
                        }

                        // Runs whether or not there are nudge cards, and passes on the isFromCache
                        // value given to the constructor.
                        homeFragment.setupBankCards(data, isFromCache);

                        boolean hasQuickLinks = data.getQuickLinks() != null && !data.getQuickLinks().isEmpty();
                        if (hasQuickLinks) {
                            // Quick links render only for a non-empty list; an empty or null list
                            // leaves that area as it was.
                            HomeFragment.showBankCards(homeFragment, data.getQuickLinks(), false);
                        }
                    }
                } else {
                    // Reached when success is false or the payload is null; the snackbar appears
                    // only for a non-empty server message, but the sections are hidden either way.
                    boolean hasMessage = homeScreenResponse != null && homeScreenResponse.getMessage() != null
                            && homeScreenResponse.getMessage().length() != 0;
                    if (hasMessage) {
                        homeFragment.appUtils.showSnackbarWithAnchor(homeFragment.requireActivity(), homeFragment.binding.contentFrame, homeScreenResponse != null ? homeScreenResponse.getMessage() : null, R.id.fab);
                    }
                    ViewUtils.hide(homeFragment.binding.nudgeCard.clNudgeparent);
                    ViewUtils.hide(homeFragment.binding.idBankCard.bankCardParentCl);
                }
            } catch (Exception e) {
                // Only logs; the loader cleanup below still runs, so a rendering failure does not
                // leave shimmers spinning.
                Log.e("HomeScreenObserver", "Failed to render home screen response", e);
            }

        } else if (status == Status.ERROR) {
            // The snackbar appears only when the device is offline; other errors just hide the
            // sections.
            if (!homeFragment.appUtils.isActivityNetworkConnected(homeFragment.activity)) {
                homeFragment.appUtils.showSnackbarWithAnchor(homeFragment.activity, homeFragment.getView(), homeFragment.getString(R.string.please_check_your_internet_connection), R.id.fab);
            }
            ViewUtils.hide(homeFragment.binding.nudgeCard.clNudgeparent);
            ViewUtils.hide(homeFragment.binding.idBankCard.bankCardParentCl);

        } else if (status == Status.AUTHSERVERERROR) {
            try {
                // requireActivity throws when the fragment is detached, so the dialog is skipped
                // and the sections are still hidden.
                homeFragment.appUtils.showReLoginDialog(homeFragment.requireActivity());
            } catch (Exception ignored) {
            }
            ViewUtils.hide(homeFragment.binding.nudgeCard.clNudgeparent);
            ViewUtils.hide(homeFragment.binding.idBankCard.bankCardParentCl);

        } else if (status == Status.SERVERERROR) {
            try {
                homeFragment.appUtils.showSnackbarWithAnchor(homeFragment.requireActivity(), homeFragment.binding.contentFrame, homeFragment.getString(R.string.something_went_wrong), R.id.fab);
            } catch (Exception ignored) {
            }
            ViewUtils.hide(homeFragment.binding.nudgeCard.clNudgeparent);
            ViewUtils.hide(homeFragment.binding.idBankCard.bankCardParentCl);
        }

        // Stop shimmers and dot loaders
        try {
            // Kept in its own try so an exception here does not stop the lower and bottom shimmers
            // from being stopped below.
            homeFragment.binding.shimmerOne.setVisibility(View.GONE);
            homeFragment.binding.shimmerOne.stopShimmer();
            homeFragment.binding.shimmerTwo.setVisibility(View.GONE);
            homeFragment.binding.shimmerTwo.stopShimmer();
            homeFragment.binding.dotProgress1.setVisibility(View.GONE);
            homeFragment.binding.dotProgress1.stopAnimation();
        } catch (Exception ignored) {
        }
        // getShimmerLower may return null, so each use is null-checked.
        ShimmerFrameLayout shimmerFrame = homeFragment.getShimmerLower();
        if (shimmerFrame != null) {
            shimmerFrame.setVisibility(View.GONE);
        }
        ShimmerFrameLayout shimmerFrame2 = homeFragment.getShimmerLower();
        if (shimmerFrame2 != null) {
            shimmerFrame2.stopShimmer();
        }
        ShimmerFrameLayout extraShimmerFrame = homeFragment.getShimmerBottom();
        if (extraShimmerFrame != null) {
            extraShimmerFrame.setVisibility(View.GONE);
        }
        ShimmerFrameLayout extraShimmerFrame2 = homeFragment.getShimmerBottom();
        if (extraShimmerFrame2 != null) {
            extraShimmerFrame2.stopShimmer();
        }
        // The nudge and bank-card progress views are hidden last, after every status path.
        ViewUtils.hide(homeFragment.binding.progressNudgeCard);
        ViewUtils.hide(homeFragment.binding.progressBankCard);
    }


}
