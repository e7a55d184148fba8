package app.upi.async;

import com.wellevo.tvamapp.yblUpiApp.activity.UpiRegistrationTransparentActivity;

/**
 * Represents an operation that is performed on a registration activity.
 */
public interface ActivityAction {
    /**
     * Perform the operation.
     *
     * @param activity the activity on which the operation is going to be handled
     */
    void perform(UpiRegistrationTransparentActivity activity);
}
