/*
 * Stand-in for Play services' SafetyNetClient (com.google.android.gms:play-services-safetynet, not
 * served by Maven Central). The app's repository layer holds one and calls nothing on it.
 */
package com.google.android.gms.safetynet;

import android.content.Context;

public class SafetyNetClient {
    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }
}
