/*
 * Connects the CL service callbacks to NPCILib. On connect it publishes the service through the
 * static ViewUtils.clService, reads the stored token type and runs registration. On disconnect it
 * clears that static reference.
 */
package com.belretec.api.utils;

import android.widget.Toast;

import app.util.ViewUtils;

import org.npci.upi.security.services.CLServices;
import org.npci.upi.security.services.ServiceConnectionStatusNotifier;

public class CLServiceConnector implements ServiceConnectionStatusNotifier {

    /**
     * Owner whose context and registration state the callbacks use.
     */
    public final NPCILib lib;

    public CLServiceConnector(final NPCILib lib) {
        this.lib = lib;
    }

    @Override
    public void serviceConnected(CLServices clService) {
        final ViewUtils sdkService = this.lib.sdkService;
        // The reference is static, so it is shared process-wide until serviceDisconnected clears
        // it.
        ViewUtils.clService = clService;
        android.content.SharedPreferences sharedPreferences = lib.context.getSharedPreferences("Token", android.content.Context.MODE_PRIVATE);
        // Uses AppConstants.DEFAULT_TOKEN_TYPE when the Token preferences hold no type entry.
        String token = sharedPreferences.getString("type", AppConstants.DEFAULT_TOKEN_TYPE);

        try {
            this.lib.initAndRegister(token);
            // A false appRegistered after a normal return gets the same toast as a thrown
            // exception.
            if (!this.lib.appRegistered) {
                Toast.makeText(lib.context, "App not registered with CL", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // registration failures are reported to the user here
            Toast.makeText(lib.context, "App not registered with CL", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void serviceDisconnected() {
        final ViewUtils sdkService = this.lib.sdkService;
        ViewUtils.clService = null;
    }
}
