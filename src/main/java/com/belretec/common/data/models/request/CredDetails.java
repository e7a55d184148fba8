package com.belretec.common.data.models.request;

/**
 * The credential block of a transaction; nothing in the app reads into it.
 */
public class CredDetails {

    public CredDetails() {
    }
}
