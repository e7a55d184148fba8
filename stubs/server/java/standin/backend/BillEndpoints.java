/*
 * The backend stand-in's bill payment (BBPS) endpoints: the biller catalogue it holds (groups,
 * categories and billers, which a test may add to with addBiller), the categories grouped for
 * the home, and each category's billers a page at a time, filtered by the search text sent; the
 * parameters a biller asks its customers for (getOnDemandData), the complaint reasons by type, and the complaints customers register (one per payment or biller);
 * the bills each biller holds for its consumers (addBill), fetched by the entered consumer number (billFetch)
 * and paid against that fetch (payBill): a bill is paid once, for at most the amount due.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class BillEndpoints {

    /** A biller the catalogue holds. */
    public static final class Biller {
        public final String billerId, billerName, categoryId;
        /** A quick-pay biller takes a payment for the entered parameters without a bill to fetch. */
        public boolean quickPay;
        /** The customer parameters the biller asks for: [code, name shown]. */
        public final List<String[]> parameters = new ArrayList<>();

        Biller(String billerId, String billerName, String categoryId) {
            this.billerId = billerId;
            this.billerName = billerName;
            this.categoryId = categoryId;
        }
    }

    /** Category id -> [group name, category name], in display order. */
    public final Map<String, String[]> categories = new LinkedHashMap<>();
    public final List<Biller> billers = new ArrayList<>();
    /** A bill a biller holds for one consumer; amounts are in paise. */
    public static final class Bill {
        public final String billerId, consumerNumber, customerName, billNumber, dueDate;
        public final long amountPaise;
        /** The payment's transaction id once paid, else null. */
        public String paidTxnId;
        public long paidPaise;

        Bill(String billerId, String consumerNumber, String customerName, String billNumber, String dueDate, long amountPaise) {
            this.billerId = billerId;
            this.consumerNumber = consumerNumber;
            this.customerName = customerName;
            this.billNumber = billNumber;
            this.dueDate = dueDate;
            this.amountPaise = amountPaise;
        }
    }

    /** Bills by biller id + "|" + consumer number. */
    public final Map<String, Bill> bills = new LinkedHashMap<>();
    /** Quick payments, in the order they were made (a bill each, paid as it is made). */
    public final List<Bill> quickPayments = new ArrayList<>();
    /** Fetches by the RefId handed back, each naming the bill it found. */
    public final Map<String, Bill> fetches = new LinkedHashMap<>();
    /** Complaint reasons: [type ("Service"/"Transaction"), reason]. */
    public final List<String[]> complaintReasons = new ArrayList<>();
    /** Registered complaints by id: the request the app sent, with the customer who sent it. */
    public final Map<String, JsonObject> complaints = new LinkedHashMap<>();
    private BackendStandIn server;

    static BillEndpoints register(BackendStandIn server) {
        BillEndpoints bills = new BillEndpoints();
        bills.addCategory("ELEC", "Utilities", "Electricity");
        bills.addCategory("WATR", "Utilities", "Water");
        bills.addCategory("DTH", "Recharges", "DTH");
        bills.addBiller("ELEC001", "City Power Distribution", "ELEC");
        bills.addBiller("ELEC002", "State Electricity Board", "ELEC");
        bills.addBiller("WATR001", "Municipal Water Supply", "WATR");
        bills.addBiller("DTH001", "Sky Vision DTH", "DTH");
        bills.biller("DTH001").quickPay = true;
        server.on("getBillPaymentCategories", bills::categories);
        server.on("getBillersByCategory", bills::billersByCategory);
        server.on("getOnDemandData", bills::onDemandData);
        server.on("billFetch", bills::billFetch);
        server.on("payBill", bills::payBill);
        bills.server = server;
        bills.complaintReasons.add(new String[]{"Transaction", "Amount deducted but bill not paid"});
        bills.complaintReasons.add(new String[]{"Transaction", "Paid twice for the same bill"});
        bills.complaintReasons.add(new String[]{"Service", "Biller not reachable"});
        server.on("getComplaintMasterData", bills::complaintMaster);
        server.on("registerComplaint", bills::registerComplaint);
        return bills;
    }

    public synchronized void addCategory(String categoryId, String group, String name) {
        categories.put(categoryId, new String[]{group, name});
    }

    public synchronized void addBiller(String billerId, String billerName, String categoryId) {
        Biller biller = new Biller(billerId, billerName, categoryId);
        biller.parameters.add(new String[]{"ConsumerNumber", "Consumer Number"});
        billers.add(biller);
    }

    public synchronized Bill addBill(String billerId, String consumerNumber, String customerName, long amountPaise, String dueDate) {
        Bill bill = new Bill(billerId, consumerNumber, customerName, "BN" + (bills.size() + 1001), dueDate, amountPaise);
        bills.put(billerId + "|" + consumerNumber, bill);
        return bill;
    }

    private Biller biller(String billerId) {
        for (Biller b : billers) if (b.billerId.equals(billerId)) return b;
        return null;
    }

    /** A quick payment's bill: the consumer is the value sent under the biller's first parameter's name. */
    private Bill quickBill(Request request) {
        Biller biller = biller(request.str("BillerId"));
        JsonObject body = request.body();
        if (biller == null || !biller.quickPay || !body.has("BillerReferences") || !body.get("BillerReferences").isJsonArray()) return null;
        long paise;
        try {
            paise = Long.parseLong(request.str("TotalAmount"));
        } catch (RuntimeException e) {
            return null;
        }
        for (var r : body.getAsJsonArray("BillerReferences")) {
            JsonObject ref = r.getAsJsonObject();
            if (ref.has("Name") && biller.parameters.get(0)[1].equals(ref.get("Name").getAsString()) && ref.has("Value") && !ref.get("Value").isJsonNull()
                    && !ref.get("Value").getAsString().isBlank()) {
                return new Bill(biller.billerId, ref.get("Value").getAsString().trim(), "", "QP" + (quickPayments.size() + 1001), "", paise);
            }
        }
        return null;
    }

    /** The bill of the consumer number entered for the biller's first parameter. */
    private synchronized Reply billFetch(Request request) {
        JsonObject body = request.body();
        Biller biller = biller(request.str("BlrId"));
        if (biller == null) return Reply.fail("Unknown biller");
        String consumer = null;
        if (body.has("Parameters") && body.get("Parameters").isJsonArray()) {
            for (var p : body.getAsJsonArray("Parameters")) {
                JsonObject tag = p.getAsJsonObject();
                if (tag.has("ParamCode") && biller.parameters.get(0)[0].equals(tag.get("ParamCode").getAsString())
                        && tag.has("Value") && !tag.get("Value").isJsonNull()) consumer = tag.get("Value").getAsString().trim();
            }
        }
        if (consumer == null || consumer.isEmpty()) return Reply.fail("Please enter " + biller.parameters.get(0)[1]);
        Bill bill = bills.get(biller.billerId + "|" + consumer);
        if (bill == null) return Reply.fail("No bill found for " + consumer);
        if (bill.paidTxnId != null) return Reply.fail("This bill is already paid");
        String refId = "BF" + server.digits(12);
        fetches.put(refId, bill);
        Map<String, Object> billerResponse = new LinkedHashMap<>();
        billerResponse.put("CustomerName", bill.customerName);
        billerResponse.put("Amount", String.valueOf(bill.amountPaise));
        billerResponse.put("DueDate", bill.dueDate);
        billerResponse.put("BillNumber", bill.billNumber);
        billerResponse.put("ConsumerNumber", bill.consumerNumber);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("RefId", refId);
        data.put("BillerResponse", billerResponse);
        return Reply.ok("", data);
    }

    /**
     * Pays the bill a fetch found (BillFetchId): the total must be a whole amount in paise, more than
     * nothing and at most what is due. A refused payment comes back unsuccessful with its reason. A
     * quick payment (IsQuickPay, to a quick-pay biller) pays the amount sent for the consumer named in
     * the BillerReferences.
     */
    private synchronized Reply payBill(Request request) {
        JsonObject body = request.body();
        boolean quick = body.has("IsQuickPay") && body.get("IsQuickPay").getAsBoolean();
        Bill bill = quick ? quickBill(request) : fetches.get(request.str("BillFetchId"));
        if (bill == null || !bill.billerId.equals(request.str("BillerId"))) return Reply.fail(quick ? "Please enter the consumer details" : "Please fetch the bill first");
        long paise;
        try {
            paise = Long.parseLong(request.str("TotalAmount"));
        } catch (RuntimeException e) {
            return Reply.fail("Invalid amount");
        }
        String reason = bill.paidTxnId != null ? "This bill is already paid"
                : paise <= 0 || paise > bill.amountPaise ? "Amount must be more than 0 and at most the amount due" : null;
        String txnId = "BP" + server.digits(12);
        Biller biller = biller(bill.billerId);
        Map<String, Object> txn = new LinkedHashMap<>();
        txn.put("TxnReferenceId", txnId);
        txn.put("TxnStatus", reason == null ? "Success" : "Failure");
        txn.put("TxnAmount", String.valueOf(paise));
        txn.put("BillPayTransactionId", txnId);
        txn.put("TxnDateTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        txn.put("PaymentMode", request.str("PayMode"));
        txn.put("BillerId", bill.billerId);
        txn.put("BillerName", biller.billerName);
        txn.put("BillerCategoryName", categories.get(biller.categoryId)[1]);
        Map<String, Object> billerResponse = new LinkedHashMap<>();
        billerResponse.put("CustomerName", bill.customerName);
        billerResponse.put("Amount", String.valueOf(paise));
        billerResponse.put("DueDate", bill.dueDate);
        billerResponse.put("BillNumber", bill.billNumber);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BillerResponse", billerResponse);
        data.put("Txn", txn);
        if (reason != null) {
            data.put("Reason", Map.of("ResponseCode", "200", "ResponseReason", reason));
            return Reply.envelope(200, false, reason, data);
        }
        bill.paidTxnId = txnId;
        bill.paidPaise = paise;
        if (quick) quickPayments.add(bill);
        return Reply.ok("Bill paid", data);
    }

    private synchronized Reply categories(Request request) {
        Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
        int order = 0;
        for (Map.Entry<String, String[]> c : categories.entrySet()) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("CategoryName", c.getValue()[1]);
            category.put("CategoryId", c.getKey());
            category.put("CategorySortOrder", ++order);
            category.put("CategoryIconURL", "");
            category.put("IsActive", true);
            groups.computeIfAbsent(c.getValue()[0], g -> new ArrayList<>()).add(category);
        }
        List<Map<String, Object>> groupList = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> g : groups.entrySet()) {
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("GroupId", "G" + (groupList.size() + 1));
            group.put("GroupName", g.getKey());
            group.put("DisplayName", g.getKey());
            group.put("SortOrder", groupList.size() + 1);
            group.put("GroupIconUrl", "");
            group.put("IsActive", true);
            group.put("Categories", g.getValue());
            groupList.add(group);
        }
        return Reply.ok("", Map.of("CategoryGroup", groupList));
    }

    private synchronized Reply billersByCategory(Request request) {
        JsonObject body = request.body();
        String categoryId = request.str("CategoryId");
        if (categoryId == null || !categories.containsKey(categoryId)) return Reply.fail("Unknown category");
        String search = request.str("SearchCriteria");
        String query = search == null ? "" : search.trim().toLowerCase(Locale.ROOT);
        int perPage = body.has("ItemsPerPage") ? Math.max(1, body.get("ItemsPerPage").getAsInt()) : 10;
        int page = body.has("Pagenumber") ? Math.max(1, body.get("Pagenumber").getAsInt()) : 1;
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Biller b : billers) {
            if (!b.categoryId.equals(categoryId) || !b.billerName.toLowerCase(Locale.ROOT).contains(query)) continue;
            Map<String, Object> biller = new LinkedHashMap<>();
            biller.put("BillerId", b.billerId);
            biller.put("BillerName", b.billerName);
            biller.put("BillerIconURL", "");
            matching.add(biller);
        }
        int from = Math.min((page - 1) * perPage, matching.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ItemsPerPage", perPage);
        data.put("TotalCount", matching.size());
        data.put("AllBillers", new ArrayList<>(matching.subList(from, Math.min(from + perPage, matching.size()))));
        return Reply.ok("", data);
    }

    private synchronized Reply onDemandData(Request request) {
        String billerId = request.query.get("billerId");
        for (Biller b : billers) {
            if (!b.billerId.equals(billerId)) continue;
            List<Map<String, Object>> params = new ArrayList<>();
            for (String[] p : b.parameters) {
                Map<String, Object> param = new LinkedHashMap<>();
                param.put("ParamCode", p[0]);
                param.put("DisplayParamName", p[1]);
                param.put("Hint", p[1]);
                param.put("DataType", "ALPHANUMERIC");
                param.put("Optional", "0");
                param.put("MinLength", "1");
                param.put("MaxLength", "20");
                params.add(param);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("BillerId", b.billerId);
            data.put("BillerName", b.billerName);
            data.put("CategoryId", b.categoryId);
            data.put("CategoryName", categories.get(b.categoryId)[1]);
            data.put("AdhocPayment", "1");
            data.put("PaymentAmtExactness", "Exact and below");
            data.put("IsBillFetch", !b.quickPay);
            data.put("IsBillValidation", false);
            data.put("IsQuickPay", b.quickPay);
            data.put("BillerParameters", params);
            return Reply.ok("", data);
        }
        return Reply.fail("Unknown biller");
    }

    private synchronized Reply complaintMaster(Request request) {
        Map<String, List<Map<String, Object>>> byType = new LinkedHashMap<>();
        byType.put("ComplaintDispositionServiceType", new ArrayList<>());
        byType.put("ComplaintDispositionTxnType", new ArrayList<>());
        int id = 0;
        for (String[] r : complaintReasons) {
            Map<String, Object> reason = new LinkedHashMap<>();
            reason.put("ID", String.valueOf(++id));
            reason.put("ComplaintType", r[0]);
            reason.put("ComplaintServiceReason", r[1]);
            reason.put("ComplaintDispositionReason", r[1]);
            byType.get("Service".equals(r[0]) ? "ComplaintDispositionServiceType" : "ComplaintDispositionTxnType").add(reason);
        }
        return Reply.ok("", byType);
    }

    private synchronized Reply registerComplaint(Request request) {
        JsonObject body = request.body();
        String description = request.str("Description");
        if (description == null || description.isBlank()) return Reply.fail("Please describe the problem");
        boolean service = "Service".equalsIgnoreCase(request.str("ComplaintType"));
        JsonObject detail = body.has(service ? "RegisterServiceTypeComplaint" : "RegisterTransactionTypeComplaint")
                && body.get(service ? "RegisterServiceTypeComplaint" : "RegisterTransactionTypeComplaint").isJsonObject()
                ? body.getAsJsonObject(service ? "RegisterServiceTypeComplaint" : "RegisterTransactionTypeComplaint") : null;
        String reason = detail == null ? null : detail.has(service ? "ServReason" : "Disposition")
                && !detail.get(service ? "ServReason" : "Disposition").isJsonNull()
                ? detail.get(service ? "ServReason" : "Disposition").getAsString() : null;
        if (reason == null) return Reply.fail("Please choose a reason");
        String subject = service ? (detail.has("BlrId") && !detail.get("BlrId").isJsonNull() ? detail.get("BlrId").getAsString() : "")
                : request.str("XchangeId");
        for (JsonObject c : complaints.values()) {
            if (c.get("custRefID").getAsString().equals(request.customer.custRefID) && subject != null
                    && subject.equals(c.get("subject").getAsString())) return Reply.fail("A complaint for this is already open");
        }
        String id = "CMP" + server.digits(10);
        JsonObject saved = body.deepCopy();
        saved.addProperty("custRefID", request.customer.custRefID);
        saved.addProperty("subject", subject == null ? "" : subject);
        saved.addProperty("reason", reason);
        complaints.put(id, saved);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("RefId", request.str("SourceRefID"));
        data.put("ComplaintId", id);
        data.put("Assigned", "BBPS customer care");
        return Reply.ok("Complaint registered", data);
    }
}
