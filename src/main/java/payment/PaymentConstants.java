package payment;

/**
 * Values the UPI screens compare the launch data with, and the cached app generated id.
 *
 * paymentType is "P2P" or the merchant type below. isShowIntent (the launch extra add2) says
 * whether a payment may go through another UPI app: the SHOW values offer that option unchecked,
 * the HIDE values hide it and pay through the other app.
 */
public final class PaymentConstants {

    public static final String MERCHANT_PAYMENT_TYPE = "P2M";
    public static final String merchantPaymentType = MERCHANT_PAYMENT_TYPE;
    public static final String PAYMENT_TYPE_ALT = MERCHANT_PAYMENT_TYPE;
    public static final String ALTERNATE_PAYMENT_TYPE = MERCHANT_PAYMENT_TYPE;
    public static final String M2M = MERCHANT_PAYMENT_TYPE;

    public static final String P2P_SHOW_INTENT = "P2P_SHOW_INTENT";
    public static final String P2P_HIDE_INTENT = "P2P_HIDE_INTENT";
    public static final String SHOW_INTENT_P2P = P2P_SHOW_INTENT;
    public static final String P2P_UNCHECK_INTENT = P2P_SHOW_INTENT;
    public static final String SHOW_INTENT_P2P_ALT = P2P_HIDE_INTENT;
    public static final String P2P_KEEP_INTENT = P2P_HIDE_INTENT;

    public static final String MERCHANT_SHOW_INTENT = "P2M_SHOW_INTENT";
    public static final String MERCHANT_HIDE_INTENT = "P2M_HIDE_INTENT";
    public static final String SHOW_INTENT_ALT = MERCHANT_SHOW_INTENT;
    public static final String M2M_UNCHECK_INTENT = MERCHANT_SHOW_INTENT;
    public static final String SHOW_INTENT_ALT2 = MERCHANT_HIDE_INTENT;
    public static final String M2M_KEEP_INTENT = MERCHANT_HIDE_INTENT;

    /** add2 of a payment this app was opened for by another app's UPI intent: no other-app option. */
    public static final String add2Value = P2P_HIDE_INTENT;

    /** vaReqtype of a payee address check ("R" is the registration of an own address). */
    public static final String VA_REQ_TYPE = "T";
    public static final String vaRequestType = VA_REQ_TYPE;

    /** The url of a UPI intent whose launch data has no refurl ("NA", as other absent values). */
    public static final String DEFAULT_REF_URL = "NA";
    public static final String defaultRefUrl = DEFAULT_REF_URL;

    public static final String VERIFY_NOTE = "An SMS will be sent from the selected SIM to verify your mobile number. "
            + "Standard SMS charges may apply.";

    public static final String tag = "PaymentConstants";
    public static final String defaultValue = "";

    /**
     * App generated id of the current registration. Null means "not known in this run": requests
     * then use the one stored for the merchant; it is cleared whenever a new one is stored or a
     * device check starts.
     */
    public static String appGenId;

    private PaymentConstants() {
    }
}
