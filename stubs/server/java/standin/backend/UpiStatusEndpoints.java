/*
 * The backend stand-in's endpoints for UPI status enquiries and a transaction's details. Before it
 * asks the bank SDK for a payment's status the app logs the enquiry (logUpiStatusEnquiryRequest from
 * the history, initiateStatusEnquiry from the failed-payment screen, logPaymentStatusEnquiryRequest
 * for insurance/booking payments); the backend checks it names the customer and the merchant and keeps
 * it under the app's reference. The bank's answer is then logged against that enquiry
 * (logTransactionStatusEnquiryResponse, logPaymentStatusEnquiryResponse): the customer's transaction
 * with that order number takes the bank's status, and is answered as the transaction the app shows.
 * getUpiTransactionDetails answers one transaction of the history as the details screen reads it.
 */
package standin.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class UpiStatusEndpoints {

    private static final Map<BackendStandIn, UpiStatusEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    private final BackendStandIn server;
    /** The enquiries logged, by the app's reference (TvamRefId): customer, step, order and, once answered, "Status". */
    public final Map<String, Map<String, String>> enquiries = new ConcurrentHashMap<>();

    private UpiStatusEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static UpiStatusEndpoints register(BackendStandIn server) {
        UpiStatusEndpoints status = new UpiStatusEndpoints(server);
        BY_SERVER.put(server, status);
        server.on("logUpiStatusEnquiryRequest", status::enquiry);
        server.on("initiateStatusEnquiry", status::enquiry);
        server.on("logPaymentStatusEnquiryRequest", status::enquiry);
        server.on("logTransactionStatusEnquiryResponse", status::answer);
        server.on("logPaymentStatusEnquiryResponse", status::answer);
        server.on("getUpiTransactionDetails", status::details);
        return status;
    }

    /** What the stand-in holds for the status screens of this server. */
    public static UpiStatusEndpoints of(BackendStandIn server) {
        return BY_SERVER.get(server);
    }

    private static String text(Request request, String name) {
        String value = request.str(name);
        return value == null ? "" : value;
    }

    /** The app is about to ask the bank for a payment's status: kept under its reference. */
    private Reply enquiry(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefid"))) return Reply.fail("Unknown customer");
        UpiEndpoints upi = UpiEndpoints.of(server);
        if (!upi.merchantId.equals(request.str("MId")) || !upi.merchantKey.equals(request.str("MerchantKey"))) {
            return Reply.fail("The merchant details are not valid");
        }
        String ref = text(request, "TvamRefId");
        if (ref.isEmpty() || enquiries.containsKey(ref)) return Reply.fail("A new enquiry needs a new reference");
        if (text(request, "MerchanTrnxRefID").isEmpty()) return Reply.fail("Which payment? The order number is missing");
        Map<String, String> enquiry = new LinkedHashMap<>();
        enquiry.put("custRefID", request.customer.custRefID);
        enquiry.put("step", request.path);
        enquiry.put("MerchanTrnxRefID", text(request, "MerchanTrnxRefID"));
        enquiry.put("ServiceName", text(request, "ServiceName"));
        enquiry.put("BookingRefNo", text(request, "BookingRefNo"));
        enquiry.put("TvamOrderRefNo", text(request, "TvamOrderRefNo"));
        enquiries.put(ref, enquiry);
        return Reply.ok("Logged", ref);
    }

    /** The history's word for the bank's status code. */
    static String statusOf(String bankStatus) {
        if ("S".equalsIgnoreCase(bankStatus) || "Success".equalsIgnoreCase(bankStatus)) return "Success";
        if ("P".equalsIgnoreCase(bankStatus) || "Pending".equalsIgnoreCase(bankStatus)) return "Pending";
        return "Failed";
    }

    private Map<String, Object> transaction(String custRefID, String key, String value) {
        for (Map<String, Object> t : UpiEndpoints.of(server).transactions.getOrDefault(custRefID, List.of())) {
            if (value != null && value.equals(t.get(key))) return t;
        }
        return null;
    }

    private static String field(Map<String, Object> t, String name) {
        Object value = t == null ? null : t.get(name);
        return value == null ? "" : String.valueOf(value);
    }

    /** The bank's answer to a logged enquiry: the transaction takes its status and is answered as shown. */
    private Reply answer(Request request) {
        Map<String, String> enquiry = enquiries.get(text(request, "TvamRefId"));
        if (enquiry == null || !request.customer.custRefID.equals(enquiry.get("custRefID"))) return Reply.fail("No such enquiry");
        String order = text(request, "MerchanTrnxRefID").isEmpty() ? enquiry.get("MerchanTrnxRefID") : text(request, "MerchanTrnxRefID");
        String status = statusOf(text(request, "Status"));
        enquiry.put("Status", status);
        Map<String, Object> t = transaction(request.customer.custRefID, "OrderNo", order);
        if (t != null) {
            t.put("TransactionStatus", status);
            t.put("TransactionStatusText", status);
            t.put("IsStatusEnquiryRequired", "Pending".equals(status));
            if (!text(request, "NpciTxnID").isEmpty()) t.put("UTRNumber", text(request, "NpciTxnID"));
            t.put("TransactionFailureDescription", "Failed".equals(status) ? text(request, "StatusDescription") : "");
        }
        Map<String, Object> shown = new LinkedHashMap<>();
        shown.put("Status", "Success".equals(status) ? "S" : "Pending".equals(status) ? "P" : "F");
        shown.put("StatusDescription", text(request, "StatusDescription"));
        shown.put("TvamRefId", text(request, "TvamRefId"));
        shown.put("UTRNumber", t == null ? text(request, "NpciTxnID") : field(t, "UTRNumber"));
        shown.put("PayeeName", field(t, "Name"));
        shown.put("PayeePaymentAddress", field(t, "PayeePaymentAddress"));
        shown.put("TransactionId", field(t, "TransactionId"));
        shown.put("TvamTransactionId", field(t, "TvamTransactionId"));
        shown.put("Amount", t == null ? text(request, "Amount") : field(t, "TransactionAmount"));
        shown.put("Date", field(t, "TransactionDateTime"));
        shown.put("MerchantTxnID", order);
        shown.put("YblTrnxID", text(request, "YblTxnID"));
        shown.put("NPCITxnId", text(request, "NpciTxnID"));
        shown.put("ServiceName", enquiry.get("ServiceName"));
        shown.put("BookingRefNo", enquiry.get("BookingRefNo"));
        return Reply.ok("Status logged", shown);
    }

    /** One transaction of the customer's history with its payee and any dispute raised on it. */
    private Reply details(Request request) {
        if (!request.customer.custRefID.equals(request.str("tvamCustRefId"))) return Reply.fail("Unknown customer");
        Map<String, Object> t = transaction(request.customer.custRefID, "TvamTransactionId", request.str("tvamTransactionId"));
        if (t == null) return Reply.fail("No such transaction");
        String status = field(t, "TransactionStatus");
        String phrase = "Success".equals(status) ? "Transaction successful"
                : "Pending".equals(status) ? "Transaction pending" : "Transaction failed";
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"PaymentTypeCategoryDescription", "Name", "PaymentFrom", "PayerBankId", "PayerBankName",
                "PayerBankAccount", "PayerBankIconUrl", "TransactionId", "OrderNo", "UTRNumber", "TransactionDateTime",
                "TransactionAmount", "TvamTransactionId", "PaymentTypeCategory", "PayeeBankIconUrl", "TransactionFailureDescription"}) {
            data.put(key, field(t, key));
        }
        data.put("TransactionStatus", phrase);
        data.put("TransactionStatusText", phrase);
        data.put("PaymentPurpose", field(t, "PaymentPurpose"));
        data.put("PaymentText", field(t, "PaymentTypeCategoryDescription") + " " + field(t, "Name"));
        data.put("YBLTrnxID", field(t, "UTRNumber"));
        data.put("TransactionType", "Received from".equals(field(t, "PaymentTypeCategoryDescription")) ? "PAYMENT_RECV" : "PAY");
        data.put("IsBankNameRequired", "false");
        Map<String, Object> payee = new LinkedHashMap<>();
        payee.put("PayeeName", field(t, "Name"));
        payee.put("PayeePaymentAddress", field(t, "PayeePaymentAddress"));
        payee.put("PayeeMobileNo", field(t, "PayeeMobileNo"));
        payee.put("PayeeAccountNo", "");
        payee.put("PayeeAccountId", "");
        payee.put("PayeeIFSC", "");
        payee.put("PayeeBankLogo", "");
        payee.put("DisputeStatusText", "");
        payee.put("PayeeMaskedAccountNo", "");
        data.put("PayeeDetails", payee);
        for (Map<String, String> d : UpiEndpoints.of(server).disputes.values()) {
            if (d.containsKey("DisputeId") && field(t, "OrderNo").equals(d.get("merchantTxnID"))) {
                data.put("dispute", Map.of("RaisedDisputeId", d.get("DisputeId"), "DisputeStatus", "Raised",
                        "DisputeDescription", "", "DisputeTopic", d.getOrDefault("topic", ""), "DisputeComments", "", "DisputeStatusText", "Raised"));
            }
        }
        return Reply.ok("Transaction", data);
    }
}
