package com.google.android.gms.safetynet;

/**
 * Stand-in for Play services' SafetyNet client (play-services-safetynet, which no registry serves).
 * The app only hands one to its repository layer (ApiRepositoryImpl, TvamRepository) and calls
 * nothing on it; SafetyNet.getClient makes one.
 */
public class SafetyNetClient {
    SafetyNetClient() {
    }
}
