package com.google.firebase.crashlytics;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

/** Stand-in for Crashlytics' deferred analytics proxy: events go to the logger it was given, if any. */
public class AnalyticsDeferredProxy {
    private final AnalyticsEventLogger logger;

    public AnalyticsDeferredProxy(AnalyticsEventLogger logger) {
        this.logger = logger;
    }

    public static void b(AnalyticsDeferredProxy proxy, String name, Bundle params) {
        if (proxy.logger != null) {
            proxy.logger.logEvent(name, params);
        }
    }
}
