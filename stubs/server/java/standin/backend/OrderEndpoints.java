/*
 * The backend stand-in's orders: logPaymentRequestDetails logs a payment request for an order (its
 * TvamOrderRefno; a new order when none is given) and answers with a new payment reference and the
 * gateway to pay through; getOrderHistory lists, newest first and a page at a time, the calling
 * customer's orders with the state of each one's latest payment at the payment portal (none yet:
 * to pay; pending: in process; success: paid; failed: to retry), and the portal's other payments
 * of the customer as orders of their own, one per client reference (an order paid again is one
 * order: paid when one of its payments is, else in process when one is).
 */
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class OrderEndpoints {

    /** An order of a customer, with the payment references logged for it, oldest first. */
    public static final class Order {
        public final String custRefID;
        public final String tvamOrderRefNo;
        public final String serviceName;
        public final double amount;
        public String firstName = "", lastName = "", mobileNo = "", email = "", vendorName = "";
        public final String createdDate;
        public final List<String> paymentRefNos = new ArrayList<>();

        public Order(String custRefID, String tvamOrderRefNo, String serviceName, double amount, String createdDate) {
            this.custRefID = custRefID;
            this.tvamOrderRefNo = tvamOrderRefNo;
            this.serviceName = serviceName;
            this.amount = amount;
            this.createdDate = createdDate;
        }
    }

    /** A payment's states, from the one that counts least for its order to the one that counts most. */
    private static final List<String> STATES = List.of(PaymentPortal.FAILED, PaymentPortal.PENDING, PaymentPortal.SUCCESS);

    /** Every order, oldest first. */
    public final List<Order> orders = new ArrayList<>();
    private final BackendStandIn backend;

    private OrderEndpoints(BackendStandIn backend) {
        this.backend = backend;
    }

    static OrderEndpoints register(BackendStandIn backend) {
        OrderEndpoints endpoints = new OrderEndpoints(backend);
        backend.on("getOrderHistory", endpoints::history);
        backend.on("logPaymentRequestDetails", endpoints::logPayment);
        return endpoints;
    }

    private String today() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(new Date(backend.now()));
    }

    private synchronized Order order(String custRefID, String ref) {
        for (Order o : orders) if (o.custRefID.equals(custRefID) && o.tvamOrderRefNo.equals(ref)) return o;
        return null;
    }

    private Reply logPayment(Request request) {
        String custRefID = request.customer.custRefID;
        String ref = request.str("TvamOrderRefno");
        Order order = ref == null || ref.isEmpty() ? null : order(custRefID, ref);
        if (order == null) {
            if (!request.body().has("amount") || request.body().get("amount").isJsonNull()) return Reply.fail("The amount is missing");
            order = new Order(custRefID, ref == null || ref.isEmpty() ? "TVO" + backend.digits(10) : ref,
                    request.str("serviceName"), request.body().get("amount").getAsDouble(), today());
            synchronized (this) {
                orders.add(order);
            }
        }
        order.firstName = String.valueOf(request.str("firstName"));
        order.lastName = String.valueOf(request.str("lastName"));
        order.mobileNo = String.valueOf(request.str("mobileNo"));
        order.email = String.valueOf(request.str("emailId"));
        String paymentRefNo = "PAY" + backend.digits(10);
        String gateway = request.str("GatewayType") == null || request.str("GatewayType").isEmpty() ? "PayU" : request.str("GatewayType");
        synchronized (this) {
            order.paymentRefNos.add(paymentRefNo);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BookingId", order.tvamOrderRefNo);
        data.put("ServiceName", order.serviceName);
        data.put("Amount", order.amount);
        data.put("CustomerFirstName", order.firstName);
        data.put("CustomerLastName", order.lastName);
        data.put("CustomerMobileNo", order.mobileNo);
        data.put("CustomerEmailID", order.email);
        data.put("TvamOrderRefno", order.tvamOrderRefNo);
        data.put("paymentReponse", Map.of("PaymentRefNo", paymentRefNo, "PaymentStatus", PaymentPortal.PENDING, "GatewayType", gateway));
        return Reply.ok("Payment request logged", data);
    }

    private Map<String, Object> transaction(Order o) {
        String paymentRefNo = o.paymentRefNos.isEmpty() ? null : o.paymentRefNos.get(o.paymentRefNos.size() - 1);
        PaymentPortal.Payment payment = backend.portal.payment(paymentRefNo);
        String status = payment == null ? "0" : PaymentPortal.SUCCESS.equals(payment.status) ? "1"
                : PaymentPortal.FAILED.equals(payment.status) ? "3" : "2";
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("BookingId", o.tvamOrderRefNo);
        t.put("CreatedDate", o.createdDate);
        t.put("Amount", o.amount);
        t.put("Image", "");
        t.put("VendorName", o.vendorName);
        t.put("Text", o.serviceName);
        t.put("Description", status.equals("1") ? "Paid" : status.equals("2") ? "Payment in process" : status.equals("3") ? "Payment failed" : "Payment due");
        t.put("PaymentStatus", status);
        t.put("PaymentStatusButtonText", status.equals("0") ? "Pay" : status.equals("2") ? "Track" : status.equals("3") ? "Retry" : "");
        t.put("ServiceName", o.serviceName);
        t.put("CustomerFirstName", o.firstName);
        t.put("CustomerLastName", o.lastName);
        t.put("Email", o.email);
        t.put("MobileNo", o.mobileNo);
        t.put("PaymentId", paymentRefNo == null ? "" : paymentRefNo);
        t.put("InvoiceNo", "");
        t.put("TvamOrderRefNo", o.tvamOrderRefNo);
        t.put("GatewayType", payment == null ? "PayU" : payment.paymentMode);
        return t;
    }

    private Reply history(Request request) {
        String custRefID = request.customer.custRefID;
        List<Order> mine = new ArrayList<>();
        Map<String, Order> fromPortal = new LinkedHashMap<>();
        synchronized (this) {
            for (Order o : orders) if (o.custRefID.equals(custRefID)) mine.add(o);
        }
        for (PaymentPortal.Payment p : backend.portal.payments.values()) {
            if (!custRefID.equals(p.custRefID)) continue;
            boolean known = false;
            for (Order o : mine) known |= o.paymentRefNos.contains(p.paymentRefNo);
            if (known) continue;
            String ref = p.clientRefNo == null ? p.paymentRefNo : p.clientRefNo;
            Order o = fromPortal.get(ref);
            if (o == null) {
                o = new Order(custRefID, ref, p.serviceName, p.amount, "");
                fromPortal.put(ref, o);
                mine.add(0, o);
            }
            // The order's state is its last payment's: the one that counts most goes last.
            int last = o.paymentRefNos.size() - 1;
            if (last < 0 || STATES.indexOf(p.status) >= STATES.indexOf(backend.portal.status(o.paymentRefNos.get(last)))) o.paymentRefNos.add(p.paymentRefNo);
            else o.paymentRefNos.add(last, p.paymentRefNo);
        }
        int page = Math.max(1, request.body().get("PageNumber").getAsInt());
        int size = Math.max(1, request.body().get("ItemsPerPage").getAsInt());
        List<Map<String, Object>> shown = new ArrayList<>();
        for (int i = mine.size() - 1 - (page - 1) * size; i >= 0 && shown.size() < size; i--) shown.add(transaction(mine.get(i)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ItemsShown", shown.size());
        data.put("TotalItems", mine.size());
        data.put("Transactions", shown);
        return Reply.ok(shown.isEmpty() ? "No orders yet" : "Success", data);
    }
}
