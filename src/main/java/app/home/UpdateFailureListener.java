/*
 * One shared, stateless instance serves as the update check's failure callback, so a failed check
 * leaves the screen unchanged.
 */
package app.home;

import com.google.android.gms.tasks.OnFailureListener;

public final class UpdateFailureListener implements OnFailureListener {
    public static final UpdateFailureListener INSTANCE = new UpdateFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        // Failures are ignored.
    }
}
