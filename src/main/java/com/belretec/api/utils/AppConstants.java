package com.belretec.api.utils;

/**
 * Fixed values of the UPI SDK: how it names itself to the bank switch, and the kinds of CL token
 * (the list-keys "type"/"subtype" kept in the Token preferences).
 */
public final class AppConstants {

    /** The SDK's id and name, sent in every request to the bank switch. */
    public static final String APP_ID = "UPISDK";
    public static final String APP_NAME = "UPISDK_1.0";
    public static final String APP_VERSION = "1.0";
    public static final String PACKAGE_NAME = "com.wellevo.tvamapp";
    public static final String CAPABILITY = "5200000200010004000639292929292";
    public static final String PLATFORM = "ANDROID";

    public static String appId = APP_ID;
    public static String appName = APP_NAME;

    /** CL token kinds: initial, rotate and reset, as the device check's lkeysFlag IN/RT/RS asks. */
    public static final String TYPE_IN = "initial";
    public static final String TYPE_RT = "rotate";
    public static final String TYPE_RS = "reset";
    public static final String SUBTYPE_STANDARD = "initial";
    public static final String SUBTYPE_RT = "rotate";
    public static final String defaultType = TYPE_IN;
    public static final String defaultSubType = SUBTYPE_STANDARD;
    public static final String DEFAULT_TOKEN_TYPE = TYPE_IN;

    /** The credential kind asked of the CL PIN pad. */
    public static final String credType = "PIN";

    /** Prefix of the transaction id of a list-keys request. */
    public static final String txnIdPrefix = "YBL";

    private AppConstants() {
    }
}
