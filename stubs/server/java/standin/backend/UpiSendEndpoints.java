/*
 * The backend stand-in's endpoints for sending and requesting money over UPI: the app logs each
 * payment or collect it is about to hand to the bank SDK (initiateUpiTransaction,
 * requestMoneyInitiated); the backend checks it names the customer, the merchant the app pays
 * through and a payee, and keeps it by its merchant transaction reference for later calls.
 */
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class UpiSendEndpoints {

    private static final Map<BackendStandIn, UpiSendEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    private final BackendStandIn server;
    /** The payments and collects logged, by merchant transaction reference: the fields sent. */
    public final Map<String, Map<String, String>> initiated = new ConcurrentHashMap<>();

    private UpiSendEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static UpiSendEndpoints register(BackendStandIn server) {
        UpiSendEndpoints send = new UpiSendEndpoints(server);
        BY_SERVER.put(server, send);
        server.on("initiateUpiTransaction", request -> send.initiate(request, "PAY"));
        server.on("requestMoneyInitiated", request -> send.initiate(request, "COLLECT"));
        return send;
    }

    /** What the stand-in holds for the send/request money screens of this server. */
    public static UpiSendEndpoints of(BackendStandIn server) {
        return BY_SERVER.get(server);
    }

    Reply initiate(Request request, String type) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefid"))) return Reply.fail("Unknown customer");
        UpiEndpoints upi = UpiEndpoints.of(server);
        if (!upi.merchantId.equals(request.str("MId")) || !upi.merchantKey.equals(request.str("MerchantKey"))) {
            return Reply.fail("The merchant details are not valid");
        }
        if (!type.equals(request.str("TransactionType"))) return Reply.fail("Unexpected transaction type");
        double amount;
        try {
            amount = Double.parseDouble(String.valueOf(request.str("Amount")).replace(",", ""));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) return Reply.fail("Enter a valid amount");
        String vpa = String.valueOf(request.str("PayeePaymentAddress"));
        boolean byAccount = !String.valueOf(request.str("PayeeAccntNo")).isBlank() && !String.valueOf(request.str("PayeeIFSC")).isBlank();
        if (!vpa.contains("@") && !byAccount) return Reply.fail("The payee is not valid");
        String ref = request.str("MerchanTrnxRefID");
        if (ref == null || ref.isBlank()) return Reply.fail("The transaction reference is missing");
        if (initiated.containsKey(ref)) return Reply.fail("This transaction was already initiated");
        Map<String, String> fields = new LinkedHashMap<>();
        for (String key : request.body().keySet()) {
            if (!request.body().get(key).isJsonNull()) fields.put(key, request.body().get(key).getAsString());
        }
        initiated.put(ref, fields);
        return Reply.ok("Transaction initiated", null);
    }
}
