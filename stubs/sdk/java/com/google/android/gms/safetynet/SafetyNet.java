/*
 * Stand-in for Play services' SafetyNet entry point (com.google.android.gms:play-services-safetynet,
 * not served by Maven Central): hands out the client the repository layer holds.
 */
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
