package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

/** Stand-in for Crashlytics' deferred native component: holds the component once its provider arrives. */
public class CrashlyticsNativeComponentDeferredProxy {
    private volatile Object component;

    public static void a(CrashlyticsNativeComponentDeferredProxy proxy, Provider provider) {
        proxy.component = provider.get();
    }

    public boolean hasComponent() {
        return component != null;
    }
}
