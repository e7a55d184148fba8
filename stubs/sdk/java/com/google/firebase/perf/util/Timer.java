package com.google.firebase.perf.util;

/** Stand-in for Firebase Performance's timer (no registry serves it): the wall-clock time it was made at. */
public class Timer {
    private final long startMicros = System.currentTimeMillis() * 1000L;

    public long getMicros() {
        return startMicros;
    }
}
