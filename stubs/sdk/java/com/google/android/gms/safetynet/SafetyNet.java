package com.google.android.gms.safetynet;

import android.content.Context;

/** Stand-in for SafetyNet's entry point (play-services-safetynet is not served): makes the client. */
public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
