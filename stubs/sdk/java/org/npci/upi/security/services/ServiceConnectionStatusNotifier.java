package org.npci.upi.security.services;

/**
 * Stand-in for the NPCI common library's connection callback (org.npci.upi.security.services; the
 * library is proprietary and no registry serves it): told when CLServices is ready or gone.
 */
public interface ServiceConnectionStatusNotifier {
    void serviceConnected(CLServices clServices);

    void serviceDisconnected();
}
