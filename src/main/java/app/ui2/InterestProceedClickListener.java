package app.ui2;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.wellevo.tvamapp.activity.TvamCustomerApplication;
import com.wellevo.tvamapp.mvvm.models.response.TellusScreenCustomerIntrestData;
import com.wellevo.tvamapp.mvvm.ui.fragment.InterestSelectionFragment;

import java.util.ArrayList;

import app.ui3.ProgressDialogHelper;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The interest screen's proceed button (ClickDispatcher's case 2): saves three or more interests. */
public final class InterestProceedClickListener implements View.OnClickListener {
    public final InterestSelectionFragment interestFragment;

    public InterestProceedClickListener(InterestSelectionFragment interestFragment) {
        this.interestFragment = interestFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = InterestSelectionFragment.REQUEST_CODE;
        ArrayList<TellusScreenCustomerIntrestData> selectedInterests = interestFragment.selectedInterests;
        // At least three interests are required; null or two or fewer shows the prompt
        // instead of saving.
        if (selectedInterests == null || selectedInterests.size() <= 2) {
            Toast.makeText(interestFragment.getContext(), "Please Select atleast 3 interests", Toast.LENGTH_SHORT).show();
        } else {
            try {
                ProgressDialogHelper progressDialogHelper = interestFragment.progressDialogHelper;
                FragmentActivity activity = interestFragment.requireActivity();
                progressDialogHelper.showProgress(activity);
                LifecycleOwner viewLifecycleOwner = interestFragment.getViewLifecycleOwner();
                // The progress dialog is shown before the save starts. The save runs in
                // the view lifecycle scope, so it is cancelled if the fragment's view is
                // destroyed.
                BuildersKt.async(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new SaveInterestContinuation(interestFragment).invoke(continuation));
            } catch (Exception e) {
                TvamCustomerApplication.logException(e);
            }
        }
    }
}
