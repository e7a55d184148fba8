package org.npci.upi.security.services;

import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Stand-in for the NPCI common library's result channel (the library is not served): wraps the
 * app's ResultReceiver, through which CLServices.getCredential answers.
 */
public class CLRemoteResultReceiver {
    private final ResultReceiver receiver;

    public CLRemoteResultReceiver(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    void send(int resultCode, Bundle resultData) {
        receiver.send(resultCode, resultData);
    }
}
