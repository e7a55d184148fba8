/*
 * The backend stand-in's mobile recharge endpoints: the operators and circles it knows, which
 * operator and circle each number belongs to (a test may add numbers with addNumber), the plans of
 * each operator and circle (addPlan), the recharges customers save, their payment as the payment
 * portal recorded it (PaymentPortal, read by the order's PaymentRefNo; each payment logged for an
 * order is a new attempt with a new reference), the recharge's outcome once paid (and its invoice), the order's
 * payment details (to pay it again), the customer's recent recharges and the nudge cards of the
 * recharge screens (by the tab sub-section they ask for; a test may add cards).
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class RechargeEndpoints {

    /** A recharge plan the stand-in offers. */
    public static final class Plan {
        public final String rechargeId, operator, circle, category, validity, data, description;
        public final int amount;

        Plan(String rechargeId, String operator, String circle, String category, int amount, String validity,
             String data, String description) {
            this.rechargeId = rechargeId;
            this.operator = operator;
            this.circle = circle;
            this.category = category;
            this.amount = amount;
            this.validity = validity;
            this.data = data;
            this.description = description;
        }
    }

    /** A recharge a customer saved, with the payment it waits for. */
    public static final class Recharge {
        public final String bookingId, orderRefNo, custRefID, mobileNo, name;
        public String paymentRefNo;
        public final Plan plan;
        public String status = "Pending";
        /** When the recharge was made (its payment seen paid), as the status shows it. */
        public String madeAt;

        Recharge(String bookingId, String orderRefNo, String paymentRefNo, String custRefID, String mobileNo, String name, Plan plan) {
            this.bookingId = bookingId;
            this.orderRefNo = orderRefNo;
            this.paymentRefNo = paymentRefNo;
            this.custRefID = custRefID;
            this.mobileNo = mobileNo;
            this.name = name;
            this.plan = plan;
        }
    }

    /** Operator id -> name, circle id -> name. */
    public final Map<String, String> operators = new LinkedHashMap<>(), circles = new LinkedHashMap<>();
    /** Number (10 digits) -> [operator name, circle name]. */
    public final Map<String, String[]> numbers = new ConcurrentHashMap<>();
    public final List<Plan> plans = new ArrayList<>();
    /** Saved recharges by booking id, in the order they were saved. */
    public final Map<String, Recharge> recharges = new LinkedHashMap<>();
    /** Nudge cards by tab sub-section ("Recharge"). */
    public final Map<String, List<HomeEndpoints.Card>> nudgeCards = new ConcurrentHashMap<>();
    private final BackendStandIn server;

    private RechargeEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static RechargeEndpoints register(BackendStandIn server) {
        RechargeEndpoints r = new RechargeEndpoints(server);
        r.operators.put("OP1", "Airtel");
        r.operators.put("OP2", "Jio");
        r.circles.put("C1", "Karnataka");
        r.circles.put("C2", "Maharashtra");
        r.addPlan("P199", "Airtel", "Karnataka", "Unlimited", 199, "28 days", "1.5 GB/day", "Unlimited calls and 1.5 GB a day");
        r.addPlan("P299", "Airtel", "Karnataka", "Unlimited", 299, "28 days", "2 GB/day", "Unlimited calls and 2 GB a day");
        r.addPlan("P49", "Airtel", "Karnataka", "Data", 49, "1 day", "6 GB", "6 GB data pack");
        r.addPlan("J239", "Jio", "Maharashtra", "Unlimited", 239, "28 days", "1.5 GB/day", "Unlimited calls and 1.5 GB a day");
        server.on("getOperators", r::operatorList);
        server.on("getCircles", r::circleList);
        server.on("getOperatorCircle", r::operatorCircle);
        server.on("getPlanDetails", r::planDetails);
        server.on("saveMobileRecharge", r::save);
        server.on("logRechargePaymentDetails", r::logPayment);
        server.on("mobileRechargePaymentStatusCheck", r::paymentStatus);
        server.on("mobileRechargeStatus", r::rechargeStatus);
        server.on("getRecentRecharges", r::recent);
        server.on("getModuleWisePaymentDetail", r::paymentDetail);
        server.on("getNudgeCard", r::nudges);
        server.onPublic("recharge/Invoice", r::invoice);
        r.nudgeCards.put("Recharge", new ArrayList<>(List.of(new HomeEndpoints.Card("RNUD1", "ScrollableCard",
                "Pay your bills here too", "Electricity, water and gas bills in a few taps", "BILL01").with("CardBackgroundColor", "#E3F2FD"))));
        return r;
    }

    public synchronized void addNumber(String mobileNo, String operator, String circle) {
        numbers.put(mobileNo, new String[]{operator, circle});
    }

    public synchronized void addPlan(String id, String operator, String circle, String category, int amount, String validity,
                                     String data, String description) {
        plans.add(new Plan(id, operator, circle, category, amount, validity, data, description));
    }

    private static String digits(String number) {
        String d = number == null ? "" : number.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    private Reply operatorList(Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        operators.forEach((id, name) -> list.add(Map.of("OperatorID", id, "OperatorName", name + " Prepaid", "Icon", "")));
        return Reply.ok("", Map.of("operatorDetails", list));
    }

    private Reply circleList(Request request) {
        List<Map<String, Object>> list = new ArrayList<>();
        circles.forEach((id, name) -> list.add(Map.of("CircleID", id, "CircleName", name)));
        return Reply.ok("", Map.of("circleDetails", list));
    }

    private synchronized Reply operatorCircle(Request request) {
        String[] found = numbers.get(digits(request.str("mobileNumber")));
        if (found == null) return Reply.fail("We could not find the operator of this number");
        return Reply.ok("", Map.of("operator", found[0], "circle", found[1]));
    }

    private synchronized Reply planDetails(Request request) {
        String operator = request.str("operator"), circle = request.str("circle");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Plan p : plans) {
            if (operator == null || circle == null || !operator.startsWith(p.operator) || !p.circle.equals(circle)) continue;
            list.add(planJson(p));
        }
        if (list.isEmpty()) return Reply.fail("No plans for this operator and circle");
        return Reply.ok("", Map.of("plans", list, "MobileNo", digits(request.str("mobileNo"))));
    }

    private static Map<String, Object> planJson(Plan p) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("RechargeId", p.rechargeId);
        m.put("Operator", p.operator);
        m.put("Circle", p.circle);
        m.put("Amount", p.amount);
        m.put("RechargeValidity", p.validity);
        m.put("RechargeShortDesc", p.description);
        m.put("RechargeLongDesc", p.description);
        m.put("Data", p.data);
        m.put("Category", p.category);
        m.put("RechargeType", "Prepaid");
        return m;
    }

    private synchronized Reply save(Request request) {
        Customer customer = request.customer;
        Plan plan = null;
        for (Plan p : plans) if (p.rechargeId.equals(request.str("RechargePlanId"))) plan = p;
        if (plan == null) return Reply.fail("This plan is no longer available");
        String mobileNo = digits(request.str("MobileNo"));
        if (mobileNo.length() != 10) return Reply.fail("Enter a valid mobile number");
        String booking = "MR" + server.digits(10);
        Recharge recharge = new Recharge(booking, "ORD" + server.digits(10), "PAY" + server.digits(12), customer.custRefID,
                mobileNo, request.str("name"), plan);
        recharges.put(booking, recharge);
        return Reply.ok("", orderJson(recharge, customer));
    }

    private static Map<String, Object> orderJson(Recharge r, Customer customer) {
        String name = customer.fullName == null || customer.fullName.isBlank() ? "Customer" : customer.fullName.trim();
        int space = name.indexOf(' ');
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("PaymentRefNo", r.paymentRefNo);
        payment.put("PaymentStatus", "Pending");
        payment.put("GatewayType", "PayU");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("BookingId", r.bookingId);
        m.put("ServiceName", "MobilePrepaidRecharge");
        m.put("Amount", r.plan.amount);
        m.put("CustomerFirstName", space < 0 ? name : name.substring(0, space));
        m.put("CustomerLastName", space < 0 ? "" : name.substring(space + 1));
        m.put("CustomerMobileNo", "+91" + digits(customer.mobileNumber));
        m.put("CustomerEmailID", customer.emailId == null ? "" : customer.emailId);
        m.put("TvamOrderRefno", r.orderRefNo);
        m.put("paymentReponse", payment);
        return m;
    }

    private Recharge byBooking(String bookingId, Customer customer) {
        Recharge r = bookingId == null ? null : recharges.get(bookingId);
        return r != null && r.custRefID.equals(customer.custRefID) ? r : null;
    }

    private Reply nudges(Request request) {
        List<Map<String, Object>> cards = new ArrayList<>();
        for (HomeEndpoints.Card card : nudgeCards.getOrDefault(String.valueOf(request.str("tabSubSection")), List.of())) cards.add(card.fields);
        return Reply.ok("", Map.of("NudgeCards", cards));
    }

    /** A new payment attempt for an unpaid recharge: a new reference for the portal. */
    private synchronized Reply logPayment(Request request) {
        Recharge r = byBooking(request.str("BookingId"), request.customer);
        if (r == null) return Reply.fail("No such recharge");
        if ("Success".equals(r.status)) return Reply.fail("This recharge is already paid");
        r.paymentRefNo = "PAY" + server.digits(12);
        r.status = "Pending";
        return Reply.ok("", orderJson(r, request.customer));
    }

    /** The order (by its TvamRefNumber) as it is paid again: the number, the plan and the amount. */
    private synchronized Reply paymentDetail(Request request) {
        Recharge r = null;
        for (Recharge each : recharges.values())
            if (each.orderRefNo.equals(request.str("TvamRefNumber")) && each.custRefID.equals(request.customer.custRefID)) r = each;
        if (r == null) return Reply.fail("No such order");
        Map<String, Object> order = orderJson(r, request.customer);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("BookingId", r.bookingId);
        m.put("TvamOrderRefNo", r.orderRefNo);
        m.put("PaymentRefNo", r.paymentRefNo);
        m.put("FirstName", order.get("CustomerFirstName"));
        m.put("MobileNo", r.mobileNo);
        m.put("Email", order.get("CustomerEmailID"));
        m.put("TotalAmount", r.plan.amount);
        m.put("ServiceName", order.get("ServiceName"));
        m.put("GatewayType", "PayU");
        m.put("ChannelCode", "7");
        m.put("Image", "");
        m.put("Operator", r.plan.operator);
        m.put("Circle", r.plan.circle);
        m.put("RechargeValidity", r.plan.validity);
        m.put("RechargeData", r.plan.data);
        m.put("RechargeLongDescription", r.plan.description);
        return Reply.ok("", m);
    }

    /** The payment as the portal recorded it; a paid recharge is then made (its status Success). */
    private synchronized Reply paymentStatus(Request request) {
        Recharge r = byBooking(request.str("bookingRefNo"), request.customer);
        if (r == null || !r.paymentRefNo.equals(request.str("paymentRefNo"))) return Reply.fail("No such payment");
        String status = server.portal.status(r.paymentRefNo);
        if (PaymentPortal.SUCCESS.equals(status) && "Pending".equals(r.status)) {
            r.status = "Success";
            r.madeAt = new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm a", java.util.Locale.ENGLISH).format(new java.util.Date(server.now()));
        }
        if (PaymentPortal.FAILED.equals(status)) r.status = "Failed";
        Map<String, Object> m = paymentOf(r);
        m.put("TvamOrderRefNo", r.orderRefNo);
        m.put("PaymentRefNo", r.paymentRefNo);
        m.put("BookingRefNo", r.bookingId);
        m.put("Status", status);
        m.put("ErrorMessage", PaymentPortal.FAILED.equals(status) ? "The payment was not completed" : null);
        m.put("Amount", String.valueOf(r.plan.amount));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("PaymentRefNo", r.paymentRefNo);
        detail.put("GatewayType", "PayU");
        detail.put("PaymentMode", m.get("PaymentMode"));
        m.put("PaymentDetail", detail);
        return Reply.ok("", m);
    }

    /** The payment of a recharge as the portal recorded it: its gateway id and mode, once paid. */
    private Map<String, Object> paymentOf(Recharge r) {
        PaymentPortal.Payment paid = server.portal.payment(r.paymentRefNo);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("PaymentGatewayID", paid == null ? null : paid.gatewayTxnId);
        m.put("PaymentMode", paid == null ? null : paid.paymentMode);
        return m;
    }

    private synchronized Reply rechargeStatus(Request request) {
        Recharge r = null;
        for (Recharge each : recharges.values())
            if (each.orderRefNo.equals(request.str("transactionID")) && each.custRefID.equals(request.customer.custRefID)) r = each;
        if (r == null) return Reply.fail("No such recharge");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("TransactionID", r.bookingId);
        m.put("Amount", r.plan.amount);
        m.put("MobileRechargeStatus", r.status);
        m.put("MobileNo", r.mobileNo);
        m.put("CustomerName", r.name);
        m.put("OrderId", r.orderRefNo);
        m.put("DateTime", r.madeAt);
        m.put("GetMPRPaymentDetailsResponse", paymentOf(r));
        if ("Success".equals(r.status)) m.put("InvoiceURL", "http://" + request.header("Host") + "/recharge/Invoice?order=" + r.orderRefNo);
        m.put("APICallingCounter", 0);
        m.put("WaitInSeconds", 0);
        return Reply.ok("Success".equals(r.status) ? "Your recharge is done" : "Your recharge is " + r.status.toLowerCase(), m);
    }

    /** The invoice of a recharge made (by its order reference), as the recharge status links it. */
    private synchronized Reply invoice(Request request) {
        for (Recharge r : recharges.values())
            if (r.orderRefNo.equals(request.query.get("order")) && "Success".equals(r.status))
                return Reply.page("<html><head><title>Invoice " + r.orderRefNo + "</title></head><body><h1>Invoice " + r.orderRefNo
                        + "</h1><p>Recharge of " + r.mobileNo + " (" + r.plan.operator + ", " + r.plan.circle + "): " + r.plan.description
                        + ", valid " + r.plan.validity + "</p><p>Amount: " + r.plan.amount + "</p><p>Made " + r.madeAt + "</p></body></html>");
        return Reply.envelope(404, false, "No such invoice", null);
    }

    /** The customer's own number (its last paid recharge, if any) and paid recharges, newest first, one per number. */
    private synchronized Reply recent(Request request) {
        List<Recharge> mine = new ArrayList<>();
        for (Recharge r : recharges.values()) if (r.custRefID.equals(request.customer.custRefID) && "Success".equals(r.status)) mine.add(0, r);
        List<Map<String, Object>> top = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Recharge r : mine) {
            if (seen.contains(r.mobileNo)) continue;
            seen.add(r.mobileNo);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("DescriptionText", "Last recharge ₹" + r.plan.amount);
            m.put("RechargeMobileNumber", r.mobileNo);
            m.put("Name", r.name == null || r.name.isEmpty() ? "New Number" : r.name);
            m.put("Operator", r.plan.operator);
            m.put("CustomerId", r.custRefID);
            m.put("PlanAmount", r.plan.amount);
            m.put("CustomerMobileNo", r.mobileNo);
            m.put("TransactionID", r.bookingId);
            m.put("OperatorLogo", "");
            m.put("Circle", r.plan.circle);
            m.put("RechargeLongDesc", r.plan.description);
            m.put("RechargeType", "Prepaid");
            m.put("RechargeValidity", r.plan.validity);
            m.put("RechargeData", r.plan.data);
            top.add(m);
        }
        // The customer's own number, in the same fields, with its last paid recharge when there is one.
        String own = digits(request.customer.mobileNumber);
        Map<String, Object> self = new LinkedHashMap<>();
        for (String key : List.of("DescriptionText", "Operator", "TransactionID", "OperatorLogo", "Circle", "RechargeLongDesc",
                "RechargeType", "RechargeValidity", "RechargeData")) self.put(key, "");
        self.put("PlanAmount", 0);
        for (Map<String, Object> m : top) if (own.equals(m.get("RechargeMobileNumber"))) self.putAll(m);
        self.put("RechargeMobileNumber", own);
        self.put("CustomerMobileNo", own);
        self.put("CustomerId", request.customer.custRefID);
        self.put("Name", request.customer.fullName == null ? "" : request.customer.fullName);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("RecentRecharges", self);
        data.put("topRecentRecharges", top);
        data.put("TotalItems", top.size());
        data.put("ItemsShown", top.size());
        return Reply.ok("", data);
    }
}
