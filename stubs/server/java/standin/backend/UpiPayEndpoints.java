/*
 * The backend stand-in's endpoints for paying by UPI from a scanned QR or from another app's
 * upi://pay intent: the payee's VPA is verified against the VPAs the backend knows (registered
 * customers' and merchants'), a payment is noted when the app starts it and answered when the app
 * logs the bank's result (then it joins the customer's history), and the intent's request and the
 * response handed back to the calling app are kept. Whether a customer is UPI registered comes from
 * the profile the UPI endpoints hold. A scanned payee's payment is started through the send-money
 * endpoint (initiateUpiTransaction, UpiSendEndpoints), whose record the log then reads. A VPA the
 * backend does not know is verified with the UPI bank (bankUrl, the bank stand-in), as a backend asks
 * its bank about any payee on the UPI network.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class UpiPayEndpoints {

    private static final Map<BackendStandIn, UpiPayEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    private final BackendStandIn server;
    private final UpiEndpoints upi;
    /** Merchants the backend knows: VPA -> {name, merchant category code}. */
    public final Map<String, String[]> merchants = new ConcurrentHashMap<>();
    /** Payments started by the app (scan and pay, intent), by the app's reference (TvamRefId). */
    public final Map<String, Map<String, String>> payments = new ConcurrentHashMap<>();
    /** The UPI bank the backend verifies unknown VPAs with (its base URL), or null for none. */
    public volatile String bankUrl;
    /** Requests other apps sent by intent, by TvamRefId; "Response" once the app answered the caller. */
    public final Map<String, Map<String, String>> intents = new ConcurrentHashMap<>();

    private UpiPayEndpoints(BackendStandIn server) {
        this.server = server;
        this.upi = UpiEndpoints.of(server);
        merchants.put(upi.merchantVpa, new String[]{"Tvam", "6012"});
    }

    static UpiPayEndpoints register(BackendStandIn server) {
        UpiPayEndpoints pay = new UpiPayEndpoints(server);
        BY_SERVER.put(server, pay);
        server.on("verifyVpa", pay::verifyVpa);
        server.on("getCustomerUpiInfo", pay::customerUpiInfo);
        server.on("executeTransaction", pay::paymentStarted);
        server.on("logUpiTransactionResponse", pay::paymentLogged);
        server.on("sendIntentListeningRequest", pay::intentRequest);
        server.on("logIntentListeningResponse", pay::intentResponse);
        return pay;
    }

    /** What the stand-in holds for UPI payments of this server. */
    public static UpiPayEndpoints of(BackendStandIn server) {
        return BY_SERVER.get(server);
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** The payee behind a VPA: {name, category, merchant "1"/"0"}, or null when nobody holds it. */
    private String[] payee(String vpa) {
        if (vpa == null || vpa.isEmpty()) return null;
        String[] merchant = merchants.get(vpa.toLowerCase());
        if (merchant != null) return new String[]{merchant[0], merchant[1], "1"};
        for (UpiEndpoints.Profile p : upi.profiles.values()) {
            if (vpa.equalsIgnoreCase(p.virtualAddress)) return new String[]{p.accHolderName, "0000", "0"};
        }
        return heldAtTheBank(vpa);
    }

    /** The bank's answer for a VPA (checkVirtualAddressME, sealed with the merchant's key): {holder, "0000", "0"}, or null. */
    private String[] heldAtTheBank(String vpa) {
        if (bankUrl == null) return null;
        try {
            com.belretec.api.utils.Cryptor cryptor = new com.belretec.api.utils.Cryptor();
            JsonObject body = new JsonObject();
            body.addProperty("requestMsg", cryptor.encrypt(upi.merchantId + "|VPA" + System.nanoTime() + "|" + vpa, upi.merchantKey));
            body.addProperty("pgMerchantId", upi.merchantId);
            java.net.http.HttpResponse<String> reply = java.net.http.HttpClient.newHttpClient().send(
                    java.net.http.HttpRequest.newBuilder(java.net.URI.create(bankUrl).resolve("upi/checkVirtualAddressME"))
                            .POST(java.net.http.HttpRequest.BodyPublishers.ofString(body.toString())).build(),
                    java.net.http.HttpResponse.BodyHandlers.ofString());
            String[] f = cryptor.decrypt(reply.body().trim(), upi.merchantKey).split("\\|", -1);
            return f.length > 3 && "VE".equals(f[3]) ? new String[]{f[2], "0000", "0"} : null;
        } catch (Exception e) {
            return null;
        }
    }

    private Reply verifyVpa(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustomerId"))) return Reply.fail("Unknown customer");
        String vpa = request.str("CustomerVPA");
        String[] payee = payee(vpa);
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("isCustomerVpaValid", payee != null);
        payload.put("customerVpa", vpa);
        payload.put("isMerchantVerified", payee != null && "1".equals(payee[2]));
        payload.put("isMerchant", payee != null && "1".equals(payee[2]));
        if (payee != null) {
            payload.put("customerName", payee[0]);
            payload.put("mcc", payee[1]);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", payee != null ? "SUCCESS" : "FAILURE");
        data.put("responseCode", payee != null ? "00" : "ZH");
        data.put("responseMessage", payee != null ? "VPA is valid" : "Invalid VPA");
        data.put("payload", payload);
        return payee != null ? Reply.ok("VPA verified", data)
                : BackendStandIn.Reply.envelope(200, true, "The UPI ID " + vpa + " does not exist", data);
    }

    /** Registered: the UPI endpoints hold a profile for the customer, with its accounts. */
    private Reply customerUpiInfo(Request request) {
        UpiEndpoints.Profile profile = upi.profiles.get(request.customer.custRefID);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("IsRegistered", profile != null);
        details.put("Status", profile != null ? "S" : "");
        details.put("AccHolderName", profile != null ? profile.accHolderName : "");
        details.put("AccList", profile != null ? profile.accounts : List.of());
        return Reply.ok("Customer UPI info", details);
    }

    /** A payment the app is about to make through the bank: the merchant, payer and payee must be right. */
    private Reply paymentStarted(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefid"))) return Reply.fail("Unknown customer");
        if (!upi.merchantId.equals(request.str("MId")) || !upi.merchantKey.equals(request.str("MerchantKey"))) {
            return Reply.fail("The merchant details are not valid");
        }
        String[] payee = payee(request.str("PayeePaymentAddress"));
        if (payee == null) return Reply.fail("The payee's UPI ID is not valid");
        String amount = orEmpty(request.str("Amount"));
        double value;
        try {
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            value = 0;
        }
        if (value <= 0) return Reply.fail("The amount is not valid");
        Map<String, String> p = new LinkedHashMap<>();
        p.put("Amount", amount);
        p.put("PayeeName", payee[0]);
        p.put("PayeePaymentAddress", request.str("PayeePaymentAddress"));
        p.put("MerchantTxnId", orEmpty(request.str("MerchanTrnxRefID")));
        p.put("Category", orEmpty(request.str("PaymentTypeCategory")));
        p.put("Path", request.path);
        payments.put(orEmpty(request.str("TvamRefId")), p);
        return Reply.ok("Initiated", request.str("TvamRefId"));
    }

    /** The bank's result of a started payment: joins the customer's history, answered as the transaction the app shows. */
    private Reply paymentLogged(Request request) {
        JsonArray list = request.body().getAsJsonArray("UpiTransactionResponseLoggerRequestList");
        List<Map<String, Object>> shown = new ArrayList<>();
        for (JsonElement e : list == null ? new JsonArray() : list) {
            JsonObject r = e.getAsJsonObject();
            String refId = text(r, "TvamRefId");
            Map<String, String> started = payments.get(refId);
            if (started == null) started = sentPayment(refId);
            if (started == null) return Reply.fail("No such payment");
            String status = text(r, "Status");
            Map<String, Object> t = upi.addTransaction(request.customer.custRefID, "Paid to", started.get("PayeeName"),
                    started.get("Amount"), "S".equalsIgnoreCase(status) ? "Success" : "Failed", System.currentTimeMillis());
            t.put("UTRNumber", text(r, "YblTrnxID"));
            t.put("OrderNo", started.get("MerchantTxnId"));
            started.put("Status", status);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("TvamRefId", refId);
            row.put("Status", status);
            row.put("StatusDescription", text(r, "StatusDescription"));
            row.put("Amount", started.get("Amount"));
            row.put("PayeeName", started.get("PayeeName"));
            row.put("PayeePaymentAddress", started.get("PayeePaymentAddress"));
            row.put("MerchantTxnID", started.get("MerchantTxnId"));
            row.put("UTRNumber", text(r, "YblTrnxID"));
            row.put("YblTrnxID", text(r, "YblTrnxID"));
            row.put("TransactionId", t.get("TransactionId"));
            row.put("ResponseCode", text(r, "ResponseCode"));
            row.put("ApprovalCode", text(r, "ApprovalNumber"));
            row.put("NPCITxnId", text(r, "NpciTxnID"));
            row.put("Date", t.get("TransactionDateTime"));
            shown.add(row);
        }
        return Reply.ok("Logged", Map.of("UPITransactionResposne", shown));
    }

    /** A payment started through the send-money endpoint, by its TvamRefId, or null. */
    private Map<String, String> sentPayment(String refId) {
        UpiSendEndpoints send = UpiSendEndpoints.of(server);
        if (send == null) return null;
        for (Map<String, String> f : send.initiated.values()) {
            if (refId.equals(f.get("TvamRefId"))) {
                Map<String, String> p = new LinkedHashMap<>();
                p.put("Amount", f.get("Amount"));
                p.put("PayeeName", f.get("PayeeName"));
                p.put("PayeePaymentAddress", f.get("PayeePaymentAddress"));
                p.put("MerchantTxnId", f.get("MerchanTrnxRefID"));
                payments.put(refId, p);
                return p;
            }
        }
        return null;
    }

    private Reply intentRequest(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefId"))) return Reply.fail("Unknown customer");
        Map<String, String> i = new LinkedHashMap<>();
        for (String key : new String[]{"URI", "PayeeVA", "PayeeName", "MerchantTxnID", "Currency", "Refurl"}) {
            i.put(key, orEmpty(request.str(key)));
        }
        intents.put(orEmpty(request.str("TvamRefId")), i);
        return Reply.ok("Logged", request.str("TvamRefId"));
    }

    private Reply intentResponse(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefId"))) return Reply.fail("Unknown customer");
        Map<String, String> answered = new LinkedHashMap<>();
        for (String key : new String[]{"TvamRefId", "TxnId", "Status", "TxnRef", "Response"}) {
            answered.put(key, orEmpty(request.str(key)));
        }
        intents.computeIfAbsent(answered.get("TvamRefId"), k -> new LinkedHashMap<>()).putAll(answered);
        return Reply.ok("Logged", request.str("TvamRefId"));
    }
}
