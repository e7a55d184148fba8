/*
 * Handles the status of saving a question-card answer on the home screen: it closes the pending
 * dialog, reads the save result from the view model and, on success, removes the answered card at
 * the captured position, shows the server message and removes the observers on the captured
 * LiveData. Other outcomes show a re-login prompt or a snackbar, picked through statusCase. The
 * fragment, the card position and a Ref.ObjectRef holding the LiveData are captured when the
 * observer is built.
 */
package app.ui2;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.R;
import com.wellevo.tvamapp.mvvm.ui.fragment.HomeFragment;
import com.wellevo.tvamapp.yblUpiApp.model.response.ResponseSuccessData;

import app.api.ApiResponse;
import app.binding.ShimmerLoadingBinding;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import app.home2.QuestionCardAdapter;
import app.util.AppUtils;

public final class QuestionRemoveObserver implements Observer {
    /**
     * The holder's element is cast to MutableLiveData only on success, so it must hold one by
     * then.
     */
    public QuestionRemoveObserver(HomeFragment $this, int position, Ref.ObjectRef holder) {
         $fragy = $this;
         $changePos = position;
         $liveDataHolder = holder;
    }
    public final HomeFragment $fragy;
    public final int $changePos;
    public final Ref.ObjectRef $liveDataHolder;

    @Override
    public final void onChanged(Object obj) {
        ApiResponse.Status status = (ApiResponse.Status) obj;
        // Dismissed for every status, before any branch is chosen.
        Dialog dialog = $fragy.dataHelper.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        int requestCode = HomeFragment.requestCode;
        // The status carries no body; the result is read from the view model's current save
        // response.
        ApiResponse<ResponseSuccessData> response = $fragy.getViewModel().getSaveQuestionCardResult();
        int statusIndex = status == null ? -1 : statusCase(status);
        if (statusIndex == 1) {
            boolean succeeded = false;
            if (response != null) {
                ResponseSuccessData successData = response.data;
                // A missing response or body counts as failure and falls through to the message
                // branch below.
                if (successData!=null && successData.getSuccess()) {
                    succeeded = true;
                }
            }

            if (succeeded) {
                QuestionCardAdapter questionAdapter = $fragy.qAdapter;
                if (questionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("qAdapter");
                    throw null;
                } else{
                    int answeredQuestion = $changePos;
                    try {
                        // $changePos is an int, so this removes by index; an out-of-range index
                        // throws, is swallowed, and the snackbar and observer removal still run.
                        questionAdapter.getQuestionCards().remove(answeredQuestion);
                        questionAdapter.notifyDataSetChanged();
                    } catch (Exception ignored) {
                    }
                    String message = response.data.getMessage();
                    AppUtils appUtils = $fragy.appUtils;
                    FragmentActivity requireActivity = $fragy.requireActivity();
                    ShimmerLoadingBinding binding= $fragy.binding;
                    if (binding != null) {
                        // After the message, every observer on the captured LiveData tied to the
                        // view lifecycle owner is removed, this one included, so later values do
                        // not reach it.
                        appUtils.showSnackbarWithAnchor(requireActivity, binding.contentFrame, message, R.id.fab);
                        ((MutableLiveData)($liveDataHolder).element).removeObservers($fragy.getViewLifecycleOwner());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                return;
            }

            // Success status but a failed save: the server message is shown if present, and a null
            // message shows nothing.
            if (response != null) {
                ResponseSuccessData data = response.data;
                String message = data != null ? data.getMessage() : null;
                if (message != null) {
                    AppUtils appUtils2 = $fragy.appUtils;
                    FragmentActivity requireActivity2 = $fragy.requireActivity();
                    ShimmerLoadingBinding shimmerLoadingBinding4 = $fragy.binding;
                    if (shimmerLoadingBinding4 != null) {
                        appUtils2.showSnackbarWithAnchor(requireActivity2, shimmerLoadingBinding4.contentFrame, message, R.id.fab);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        } else {
            // Here 3 is SERVERERROR and 4 is ERROR, the reverse of the order in
            // HomeFragmentObserver; a null or unmatched status only dismisses the dialog.
            if (statusIndex == 2) {
                try {
                    $fragy.appUtils.showReLoginDialog($fragy.requireActivity());
                } catch (Exception ignored) {
                }
            } else if (statusIndex == 3) {
                // An unset binding throws inside this try and is swallowed, so no snackbar
                // appears.
                try {
                    AppUtils appUtils2 = $fragy.appUtils;
                    FragmentActivity requireActivity3 = $fragy.requireActivity();
                    ShimmerLoadingBinding shimmerLoadingBinding5 = $fragy.binding;
                    if (shimmerLoadingBinding5!=null) {
                        appUtils2.showSnackbarWithAnchor(requireActivity3, shimmerLoadingBinding5.contentFrame, $fragy.getString(R.string.something_went_wrong), R.id.fab);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception ignored) {
                }
            } else if (statusIndex == 4 && response != null) {
                ResponseSuccessData data = response.data;
                if (data != null) {
                    String message = data.getMessage();
                    if (message != null) {
                        AppUtils appUtils3 = $fragy.appUtils;
                        FragmentActivity requireActivity4 = $fragy.requireActivity();
                        ShimmerLoadingBinding shimmerLoadingBinding6 = $fragy.binding;
                        if (shimmerLoadingBinding6 != null) {
                            appUtils3.showSnackbarWithAnchor(requireActivity4, shimmerLoadingBinding6.contentFrame, message, R.id.fab);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
    }
    /** The when-branch a status takes here, 1-based (SUCCESS, AUTHSERVERERROR, SERVERERROR, ERROR); -1 for any other. */
    private static int statusCase(ApiResponse.Status status) {
        // For example, ERROR sits at index 3 here and yields 4.
        ApiResponse.Status[] cases = {ApiResponse.Status.SUCCESS, ApiResponse.Status.AUTHSERVERERROR, ApiResponse.Status.SERVERERROR, ApiResponse.Status.ERROR};
        for (int i = 0; i < cases.length; i++) {
            if (cases[i] == status) return i + 1;
        }
        return -1;
    }
}
