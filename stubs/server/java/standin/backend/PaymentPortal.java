/*
 * Stand-in for the payment portal (R.string.tvamPaymentPortalBaseUrl, "pay/" on the backend
 * stand-in) that PayuPaymentActivity opens in its WebView. ProcessPayment takes the form the app
 * posts (PaymentData JSON, ServiceName, ClientRefno, PaymentMode, RedirectURL, AuthToken), records
 * the payment as pending and shows a page to pay or cancel; PayUPaymentStatus settles it and
 * sends the page back to the app's RedirectURL (Payment/Dashboard), where the app returns to its
 * caller. Each module's status endpoint reads the payment here by its PaymentRefno; the gift
 * service hears of each payment settled for a gift (ClientRefno, the gift's id).
 */
package standin.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class PaymentPortal {

    public static final String PENDING = "Pending", SUCCESS = "Success", FAILED = "Failed";

    /** One payment the portal took, by PaymentRefno. */
    public static final class Payment {
        public final String paymentRefNo;
        public final String custRefID;
        public final double amount;
        public final String serviceName;
        public final String clientRefNo;
        public final String paymentMode;
        final String redirectUrl;
        public String status = PENDING;
        public String gatewayTxnId;

        public Payment(String paymentRefNo, String custRefID, double amount, String serviceName, String clientRefNo,
                String paymentMode, String redirectUrl) {
            this.paymentRefNo = paymentRefNo;
            this.custRefID = custRefID;
            this.amount = amount;
            this.serviceName = serviceName;
            this.clientRefNo = clientRefNo;
            this.paymentMode = paymentMode;
            this.redirectUrl = redirectUrl;
        }
    }

    public final Map<String, Payment> payments = new ConcurrentHashMap<>();
    private final BackendStandIn server;

    private PaymentPortal(BackendStandIn server) {
        this.server = server;
    }

    static PaymentPortal register(BackendStandIn server) {
        PaymentPortal portal = new PaymentPortal(server);
        server.onPublic("pay/Payment/ProcessPayment", portal::processPayment);
        server.onPublic("pay/Payment/PayUPaymentStatus", portal::settle);
        server.onPublic("pay/Payment/Dashboard", r -> page("Payment", "Returning to the app."));
        server.onPublic("pay/Payment/Dashboard/Success", r -> page("Payment successful", "Returning to the app."));
        server.onPublic("pay/Payment/Dashboard/Failed", r -> page("Payment failed", "Returning to the app."));
        return portal;
    }

    /** The payment with this reference, or null when the portal never took it. */
    public Payment payment(String paymentRefNo) {
        return paymentRefNo == null ? null : payments.get(paymentRefNo);
    }

    /** The status of the payment with this reference, as a module's status call reports it. */
    public String status(String paymentRefNo) {
        Payment p = payment(paymentRefNo);
        return p == null ? PENDING : p.status;
    }

    private Reply processPayment(Request request) {
        Map<String, String> form = BackendStandIn.parseQuery(request.bodyText);
        Customer customer = server.holder(server.accessTokens, form.get("AuthToken"));
        if (customer == null) return page("Session expired", "Please sign in again.");
        JsonObject data = JsonParser.parseString(form.getOrDefault("PaymentData", "{}")).getAsJsonObject();
        // The gift's pay screen names PaymentData's fields from a small letter (paymentRefno, totalAmount).
        for (String key : new String[] {"PaymentRefno", "TotalAmount"}) {
            String lower = Character.toLowerCase(key.charAt(0)) + key.substring(1);
            if (!data.has(key) && data.has(lower)) data.add(key, data.get(lower));
        }
        String ref = data.has("PaymentRefno") && !data.get("PaymentRefno").isJsonNull()
                ? data.get("PaymentRefno").getAsString() : null;
        if (ref == null || ref.isEmpty() || !data.has("TotalAmount")) return page("Payment error", "The payment request is incomplete.");
        Payment payment = payments.computeIfAbsent(ref, k -> new Payment(ref, customer.custRefID,
                data.get("TotalAmount").getAsDouble(), form.get("ServiceName"), form.get("ClientRefno"),
                form.get("PaymentMode"), form.get("RedirectURL")));
        if (!PENDING.equals(payment.status)) return page("Payment error", "This payment has already been made.");
        String settle = "/pay/Payment/PayUPaymentStatus?ref=" + ref + "&result=";
        return page("Pay " + String.format(java.util.Locale.ROOT, "%.2f", payment.amount),
                "<a id=\"pay\" href=\"" + settle + SUCCESS + "\">Pay</a> <a id=\"cancel\" href=\"" + settle + FAILED + "\">Cancel</a>");
    }

    private Reply settle(Request request) {
        Payment payment = payment(request.query.get("ref"));
        if (payment == null) return page("Payment error", "No such payment.");
        if (PENDING.equals(payment.status)) {
            payment.status = SUCCESS.equals(request.query.get("result")) ? SUCCESS : FAILED;
            payment.gatewayTxnId = SUCCESS.equals(payment.status) ? "PG" + server.digits(12) : null;
            server.gift.settled(payment);
        }
        String back = payment.redirectUrl + "/" + payment.status + "?PaymentRefno=" + payment.paymentRefNo;
        return Reply.page("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"></head><body>"
                + "<a href=\"" + back + "\">Payment " + payment.status + "</a></body></html>");
    }

    private static Reply page(String title, String body) {
        return Reply.page("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>");
    }
}
