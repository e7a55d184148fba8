package util;

/**
 * State shared by the UPI screens across a trip out of the app: set when the user is sent away to
 * grant the SMS / phone permissions, so the screen runs its permission and device check again in
 * onResume. Each screen clears it when it starts the check.
 */
public final class ApplicationState {

    public static boolean verifyOnResume;

    private ApplicationState() {
    }
}
