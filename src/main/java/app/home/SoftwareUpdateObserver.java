package app.home;

import androidx.lifecycle.Observer;

import com.wellevo.tvamapp.model.response.SoftwareUpdateDataResponse;
import com.wellevo.tvamapp.model.response.SoftwareUpdateResponse;
import com.wellevo.tvamapp.mvvm.ui.HomeActivity;

import app.api.ApiResponse;

/**
 * The software-update status (UpiHomeObserver's case 0): a successful answer hands its update data
 * to the home screen, which offers Play's update flow.
 */
public final class SoftwareUpdateObserver implements Observer<ApiResponse.Status> {
    public final HomeActivity homeActivity;

    public SoftwareUpdateObserver(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onChanged(ApiResponse.Status status) {
        HomeActivity this$0 = this.homeActivity;
        // Only ordinal 0 acts, and a null status or any other ordinal is ignored. The
        // payload is read again from the view model, not from the observed value.
        if (status != null && status.ordinal() == 0) {
            int i10 = HomeActivity.DEFAULT_INT;
            boolean isSuccess = false;
            ApiResponse updateResult = this$0.getViewModel().getSoftwareUpdateResult();
            if (updateResult != null) {
                SoftwareUpdateResponse softwareUpdateResponse = (SoftwareUpdateResponse) updateResult.data;
                if (softwareUpdateResponse != null && softwareUpdateResponse.getSuccess()) {
                    isSuccess = true;
                }
            }
            // The update handler runs only when the response reports success, and the data
            // it receives can still be null.
            if (isSuccess) {
                SoftwareUpdateDataResponse dataResponse = null;
                ApiResponse updateResult2 = this$0.getViewModel().getSoftwareUpdateResult();
                if (updateResult2 != null) {
                    SoftwareUpdateResponse softwareUpdateResponse2 = (SoftwareUpdateResponse) updateResult2.data;
                    if (softwareUpdateResponse2 != null) {
                        dataResponse = softwareUpdateResponse2.getSoftwareUpdateDataResponse();
                    }
                }
                this$0.handleSoftwareUpdate(dataResponse);
            }
        }
    }
}
