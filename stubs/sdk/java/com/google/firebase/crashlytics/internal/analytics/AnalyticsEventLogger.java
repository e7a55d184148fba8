package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' analytics event sink (no registry serves Crashlytics). */
public interface AnalyticsEventLogger {
    void logEvent(String name, Bundle params);
}
