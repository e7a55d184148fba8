package analytics;

import android.content.Context;
import android.util.Log;

/**
 * Records the UPI screens' user events (VPA validated, balance viewed, paid through another app, ...).
 * No analytics service is wired into this build, so events go to the log under "Analytics".
 */
public final class AnalyticsTracker {

    private static AnalyticsTracker instance;

    private AnalyticsTracker() {
    }

    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) instance = new AnalyticsTracker();
        return instance;
    }

    public void logEvent(String event) {
        Log.i("Analytics", event);
    }

    public void trackEvent(String event) {
        logEvent(event);
    }
}
