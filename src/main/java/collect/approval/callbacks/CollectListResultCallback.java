/*
 * Receives the collect request list from a launched activity. On status "S" it parses the JSON in
 * collReqList into CollectRequest objects, using CollectRequestListType for the generic type, and
 * hands them to the presenter, which fills the recycler view. On any other status it passes the
 * same extras and result code back to its own caller and finishes.
 */
package collect.approval.callbacks;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.gson.Gson;
import com.belretec.common.data.models.CollectRequest;
import com.belretec.modules.collect.approval.CollectApprovalActivity;

import java.lang.reflect.Type;
import java.util.List;

public class CollectListResultCallback
        implements ActivityResultCallback {

    public final CollectApprovalActivity activity;

    public CollectListResultCallback(CollectApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        activity.dismissProgressDialog();
        // The data, its extras and the status are all read without null checks, so each must be
        // present.
        Bundle bundle = activityResult.getData().getExtras();
        bundle.getString("status");
        bundle.getString("statusDesc");
        if (bundle.getString("status").equals("S")) {
            Type listType = new CollectRequestListType().getType();
            List<CollectRequest> collectRequestList = new Gson().fromJson(bundle.getString("collReqList"), listType);
            activity.presenter.showRequests(collectRequestList);
            bundle.getString("collReqList");
        } else {
            // The extras are copied into a new intent, so the caller gets the original status and
            // statusDesc together with the original result code.
            Intent intent = new Intent();
            intent.putExtras(bundle);
            activity.setResult(activityResult.getResultCode(), intent);
            activity.finish();
        }
    }
}
