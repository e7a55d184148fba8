/*
 * The backend stand-in's endpoints for the UPI screens and for adding a bank account from SMS.
 * Banks from SMS: the banks the backend knows (with the number each bank answers with a balance
 * SMS when called), popular ones first, and the banks a customer has added, each of which becomes a
 * bank card on the customer's home screen. UPI: the steps the app logs around each bank SDK call
 * (registration, profile fetch, balance, transactions, collect requests, disputes), kept per
 * customer so that later calls (the customer's UPI info, the transaction history) answer from them.
 */
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class UpiEndpoints {

    private static final Map<BackendStandIn, UpiEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    /** Banks: ref id, name, short name, missed call number, popular. */
    static final String[][] BANKS = {
            {"B001", "State Bank of India", "SBI", "09223766666", "1"},
            {"B002", "HDFC Bank", "HDFC", "18002703333", "1"},
            {"B003", "ICICI Bank", "ICICI", "9594612612", "1"},
            {"B004", "Axis Bank", "AXIS", "18004195959", "0"},
            {"B005", "Canara Bank", "CANARA", "09015483483", "0"},
    };

    private final BackendStandIn server;
    /** The banks each customer added from SMS: custRefID -> bank ref ids. */
    public final Map<String, List<String>> addedBanks = new ConcurrentHashMap<>();
    /** The merchant the app registers and pays through at the bank (master data MID, MerchantKey, ...). */
    public final String merchantId = "TVAMUPI001";
    public final String merchantKey;
    public final String merchantVpa = "tvam@bank";
    /** The support contacts the master data carries: type -> id -> value. */
    public final Map<String, Map<String, String>> supportContacts = new LinkedHashMap<>();
    /** Each customer's UPI steps as logged, oldest first: "upiRegistrationInitiated", ... */
    public final Map<String, List<String>> steps = new ConcurrentHashMap<>();
    /** Each registered customer's UPI profile: virtual address, account holder and accounts. */
    public final Map<String, Profile> profiles = new ConcurrentHashMap<>();

    /** A customer's UPI profile as the app last fetched it from the bank. */
    public static final class Profile {
        public String virtualAddress;
        public String accHolderName;
        public final List<Map<String, Object>> accounts = new ArrayList<>();
    }

    /** Disputes by the app's reference (tvamRefId): topic, type, transaction; "DisputeId" once the bank raised it. */
    public final Map<String, Map<String, String>> disputes = new ConcurrentHashMap<>();

    /** The dispute topics: id, topic, description, NPCI dispute type, the categories they fit ("" = any). */
    static final String[][] DISPUTE_TOPICS = {
            {"D1", "Money debited but the payee did not get it", "The amount left your account but did not reach the payee.", "U010", "Paid to"},
            {"D2", "Paid twice for one payment", "The same payment was debited more than once.", "U008", "Paid to"},
            {"D3", "Amount debited for a failed transaction", "The transaction failed but your account was debited.", "U005", ""},
    };

    /** The purposes a customer may give a payment on its result screen: id, words. */
    static final String[][] PAYMENT_PURPOSES = {
            {"PP1", "Rent"}, {"PP2", "Groceries"}, {"PP3", "Bills and utilities"}, {"PP4", "Food and dining"}, {"PP5", "Family and friends"},
    };

    /** The categories and statuses the history's rows carry (addTransaction) and its filter matches. */
    static final String[] HISTORY_CATEGORIES = {"Paid to", "Received from", "Requested money from"};
    static final String[] HISTORY_STATUSES = {"Success", "Pending", "Failed"};

    /** Each customer's UPI transactions, newest first, with the fields the history reads. */
    public final Map<String, List<Map<String, Object>>> transactions = new ConcurrentHashMap<>();

    private UpiEndpoints(BackendStandIn server) {
        this.server = server;
        byte[] key = new byte[16];
        new java.security.SecureRandom().nextBytes(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) hex.append(String.format("%02X", b));
        merchantKey = hex.toString();
        supportContacts.put("tvamSupport", new LinkedHashMap<>(Map.of("CustomerCare1", "18001234567", "EmailID", "care@tvam.example")));
        supportContacts.put("YesBankSupport", new LinkedHashMap<>(Map.of("CustomerCare1", "18002000", "EmailID", "upi@bank.example")));
    }

    static UpiEndpoints register(BackendStandIn server) {
        UpiEndpoints upi = new UpiEndpoints(server);
        BY_SERVER.put(server, upi);
        server.on("getBankDetailsForSms", upi::bankDetailsForSms);
        server.on("saveBank", upi::saveBank);
        server.on("getUpiTransactions", upi::upiTransactions);
        server.on("getUpiMasterData", upi::upiMasterData);
        server.on("getUpiMasterDataV2", upi::upiMasterData);
        server.on("addAccountInitiated", request -> upi.merchantStep(request, "Mid", "MerchantKey"));
        server.on("upiRegistrationInitiated", request -> upi.merchantStep(request, "Mid", "MerchantKey"));
        server.on("upiFetchProfileInitiated", request -> upi.merchantStep(request, "MerchantId", null));
        server.on("upiFetchProfileResponse", upi::fetchProfileResponse);
        server.on("upiAddAccountFetchProfileResponse", upi::addAccountFetchProfileResponse);
        server.on("upiCheckBalance", request -> upi.merchantStep(request, "MerchantId", "EncryptionKey"));
        server.on("addAccountResponse", upi::addAccountResponse);
        server.on("getUpiDisputeTopics", upi::disputeTopics);
        server.on("raiseUpiDisputeInitiated", upi::disputeInitiated);
        server.on("raiseUpiDisputeResponse", upi::disputeResponse);
        server.on("logUpiPaymentInitiateTransaction", upi::tvamPaymentInitiated);
        server.on("tvamYblcLogTransaction", upi::tvamPaymentLogged);
        server.on("manageAccount", upi::manageAccount);
        server.on("collectInboxInitiated", upi::collectInboxInitiated);
        server.on("uploadContacts", upi::uploadContacts);
        server.on("registerCustomerSmsConsent", upi::registerSmsConsent);
        server.on("uploadSmsV2", upi::uploadSms);
        server.on("getSmsConsentDetails", upi::smsConsentDetails);
        server.on("collectInboxResponse", upi::collectInboxResponse);
        server.on("logUpiPaymentResponse", upi::upiPaymentResponses);
        server.on("logRequestMoneyResponse", upi::pendingTransactionLogs);
        server.on("logTransaction", upi::pendingTransactionLogs);
        server.on("upiTransactionResponseWithPurpose", upi::paymentPurpose);
        server.on("setUpiPinRequest", request -> upi.pinRequest(request, "Mid", "MerchantKey"));
        server.on("changeUpiPinRequest", request -> upi.pinRequest(request, "MerchantId", "EncryptionKey"));
        server.on("setUpiPinResponse", request -> upi.pinResponse(request, "setUpiPinRequest", "Your UPI PIN is set"));
        server.on("changeUpiPinResponse", request -> upi.pinResponse(request, "changeUpiPinRequest", "Your UPI PIN is changed"));
        return upi;
    }

    /** What the stand-in holds for the UPI screens of this server. */
    public static UpiEndpoints of(BackendStandIn server) {
        return BY_SERVER.get(server);
    }

    private static Map<String, Object> bank(String[] b) {
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("BankIcon", "");
        bank.put("BankRefId", b[0]);
        bank.put("BankName", b[1]);
        bank.put("BankShortName", b[2]);
        bank.put("Icon", "");
        bank.put("MissingCallNo", b[3]);
        return bank;
    }

    private static String[] findBank(String refId) {
        for (String[] b : BANKS) if (b[0].equals(refId)) return b;
        return null;
    }

    /** The popular banks and all banks, less those the customer has already added. */
    private Reply bankDetailsForSms(Request request) {
        List<String> added = addedBanks.getOrDefault(request.customer.custRefID, List.of());
        List<Object> popular = new ArrayList<>();
        List<Object> all = new ArrayList<>();
        for (String[] b : BANKS) {
            if (added.contains(b[0])) continue;
            all.add(bank(b));
            if ("1".equals(b[4])) popular.add(bank(b));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("PreferedBanks", Map.of("BankDetails", popular));
        data.put("AllBanks", Map.of("BankDetails", all));
        return Reply.ok("Banks", data);
    }

    /** Adds the bank for the customer: its card shows on the home screen until the balance SMS comes. */
    private Reply saveBank(Request request) {
        String custRefID = request.customer.custRefID;
        if (!custRefID.equals(request.str("custRefId"))) return Reply.fail("Unknown customer");
        String[] b = findBank(request.str("bankRefId"));
        if (b == null) return Reply.fail("This bank is not available");
        List<String> added = addedBanks.computeIfAbsent(custRefID, id -> new ArrayList<>());
        synchronized (added) {
            if (added.contains(b[0])) return Reply.fail(b[1] + " is already added");
            added.add(b[0]);
        }
        server.home.addBankCard(custRefID, "BANK-" + b[0], b[1], "", "", b[3]);
        return Reply.ok(b[1] + " added", b[0]);
    }

    /**
     * Records a transaction of the customer (the UPI flows' logs do, and tests may): category
     * "Paid to" / "Received from" / "Requested money from", status "Success" / "Failed" / "Pending".
     */
    public synchronized Map<String, Object> addTransaction(String custRefID, String category, String name,
                                                           String amount, String status, long timeMillis) {
        String id = "TVT" + (1000 + transactions.values().stream().mapToInt(List::size).sum());
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("PaymentTypeCategoryUrl", "");
        t.put("PaymentTypeCategoryDescription", category);
        t.put("TransactionDateTime", new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH).format(new Date(timeMillis)));
        t.put("Name", name);
        t.put("Currency", "INR");
        t.put("PaymentFrom", "");
        t.put("PayerBankName", "");
        t.put("PayerBankAccount", "");
        t.put("PayerBankIconUrl", "");
        t.put("PayerBankId", "");
        t.put("TransactionAmount", amount);
        t.put("TransactionDescription", "");
        t.put("IsDisputeRaised", false);
        t.put("TransactionId", id);
        t.put("OrderNo", "ORD" + id);
        t.put("UTRNumber", "");
        t.put("TransactionStatusText", status);
        t.put("TvamTransactionId", id);
        t.put("TransactionStatus", status);
        t.put("PaymentTypeCategory", category);
        t.put("PayeeBankIconUrl", "");
        t.put("IsStatusEnquiryRequired", "Pending".equals(status));
        t.put("month", new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).format(new Date(timeMillis)));
        transactions.computeIfAbsent(custRefID, c -> new ArrayList<>()).add(0, t);
        return t;
    }

    /** The named array of a request body, or an empty one when the body has none. */
    private static com.google.gson.JsonArray array(com.google.gson.JsonObject o, String name) {
        return o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new com.google.gson.JsonArray();
    }

    private static List<String> strings(com.google.gson.JsonObject o, String name) {
        List<String> out = new ArrayList<>();
        if (o != null && o.has(name) && o.get(name).isJsonArray()) o.getAsJsonArray(name).forEach(e -> out.add(e.getAsString()));
        return out;
    }

    /** One page of the customer's transactions that match the chosen months, categories and statuses. */
    private Reply upiTransactions(Request request) {
        com.google.gson.JsonObject body = request.body();
        if (!request.customer.custRefID.equals(request.str("tvamCustRefId"))) return Reply.fail("Unknown customer");
        com.google.gson.JsonObject criteria = body.has("criteria") && body.get("criteria").isJsonObject() ? body.getAsJsonObject("criteria") : null;
        List<String> months = strings(criteria, "month"), categories = strings(criteria, "category"), statuses = strings(criteria, "status");
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> t : transactions.getOrDefault(request.customer.custRefID, List.of())) {
            if (!months.isEmpty() && !months.contains((String) t.get("month"))) continue;
            if (!categories.isEmpty() && !categories.contains((String) t.get("PaymentTypeCategory"))) continue;
            if (!statuses.isEmpty() && !statuses.contains((String) t.get("TransactionStatus"))) continue;
            Map<String, Object> row = new LinkedHashMap<>(t);
            row.remove("month");
            matching.add(row);
        }
        int page = Math.max(1, body.get("pageNumber").getAsInt()), size = Math.max(1, body.get("itemsPerPage").getAsInt());
        List<Map<String, Object>> shown = matching.subList(Math.min(matching.size(), (page - 1) * size), Math.min(matching.size(), page * size));
        if (shown.isEmpty() && page == 1) return Reply.ok("No transactions", null);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("TotalItems", matching.size());
        data.put("ItemsShown", size);
        data.put("RecentTransactions", new ArrayList<>(shown));
        return Reply.ok("Transactions", data);
    }

    /** In-app payments the app started, by its reference (TvamRefId): order, service, amount and the payee's name. */
    public final Map<String, Map<String, String>> inAppPayments = new ConcurrentHashMap<>();

    /** An in-app payment started for a merchant transaction id (a booking's or policy's payment reference): paid or failed once the app logged the bank's result. */
    public String inAppStatus(String merchantTxnId) {
        for (Map<String, String> u : inAppPayments.values()) {
            if (merchantTxnId.equals(u.get("MerchantTxnId")) && u.containsKey("Status")) {
                return "S".equals(u.get("Status")) ? PaymentPortal.SUCCESS : PaymentPortal.FAILED;
            }
        }
        return PaymentPortal.PENDING;
    }

    /** An in-app payment for a TVAM order starts: the merchant must be the one the master data gives. */
    private Reply tvamPaymentInitiated(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefid"))) return Reply.fail("Unknown customer");
        if (!merchantId.equals(request.str("MId")) || !merchantKey.equals(request.str("MerchantKey"))
                || !merchantVpa.equals(request.str("PayeePaymentAddress"))) {
            return Reply.fail("The merchant details are not valid");
        }
        if (request.str("TvamOrderRefNo").isEmpty() || request.str("Amount").isEmpty()) return Reply.fail("The order is not valid");
        inAppPayments.put(request.str("TvamRefId"), new LinkedHashMap<>(Map.of("TvamOrderRefNo", request.str("TvamOrderRefNo"),
                "ServiceName", request.str("ServiceName"), "Amount", request.str("Amount"), "PayeeName", request.str("PayeeName"),
                "MerchantTxnId", request.str("MerchanTrnxRefID"))));
        step(request, request.path);
        return Reply.ok("Logged", request.str("TvamRefId"));
    }

    /** The bank's result of an in-app payment: kept in the customer's history and answered as the transaction the app shows. */
    private Reply tvamPaymentLogged(Request request) {
        com.google.gson.JsonArray list = request.body().getAsJsonArray("UpiTransactionResponseLoggerRequestList");
        List<Map<String, Object>> shown = new ArrayList<>();
        for (com.google.gson.JsonElement e : list == null ? new com.google.gson.JsonArray() : list) {
            com.google.gson.JsonObject r = e.getAsJsonObject();
            String refId = text(r, "TvamRefId");
            Map<String, String> started = inAppPayments.get(refId);
            if (started == null) return Reply.fail("No such payment");
            String status = "S".equals(text(r, "Status")) ? "Success" : "Failed";
            Map<String, Object> t = addTransaction(request.customer.custRefID, "Paid to", started.get("PayeeName"),
                    started.get("Amount"), status, System.currentTimeMillis());
            t.put("UTRNumber", text(r, "YblTrnxID"));
            t.put("OrderNo", started.get("MerchantTxnId"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("TvamRefId", refId);
            row.put("Status", text(r, "Status"));
            row.put("StatusDescription", text(r, "StatusDescription"));
            row.put("Amount", started.get("Amount"));
            row.put("PayeeName", started.get("PayeeName"));
            row.put("PayeePaymentAddress", merchantVpa);
            row.put("MerchantTxnID", started.get("MerchantTxnId"));
            row.put("UTRNumber", text(r, "YblTrnxID"));
            row.put("TransactionId", t.get("TransactionId"));
            row.put("ServiceName", started.get("ServiceName"));
            row.put("BookingRefNo", text(r, "BookingRefNo"));
            row.put("NPCITxnId", text(r, "NpciTxnID"));
            started.put("Status", text(r, "Status"));
            shown.add(row);
        }
        step(request, request.path);
        return Reply.ok("Logged", Map.of("UPITransactionResposne", shown));
    }

    private static String text(com.google.gson.JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private void step(Request request, String name) {
        steps.computeIfAbsent(request.customer.custRefID, c -> new ArrayList<>()).add(name);
    }

    /** The UPI master data: the merchant's values and the support contacts, and whether UPI is on. */
    private Reply upiMasterData(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefId"))) return Reply.fail("Unknown customer");
        step(request, request.path);
        List<Object> master = new ArrayList<>();
        Map<String, Map<String, String>> values = new LinkedHashMap<>();
        values.put("Merchant", new LinkedHashMap<>(Map.of("MID", merchantId, "MerchantKey", merchantKey, "MerchantVPA", merchantVpa, "MCC", "6012")));
        values.putAll(supportContacts);
        Map<String, String> purposes = new LinkedHashMap<>(), categories = new LinkedHashMap<>(), statuses = new LinkedHashMap<>();
        for (String[] p : PAYMENT_PURPOSES) purposes.put(p[0], p[1]);
        for (String c : HISTORY_CATEGORIES) categories.put(c, c);
        for (String st : HISTORY_STATUSES) statuses.put(st, st);
        values.put("PaymentPurpose", purposes);
        values.put("TransactionHistoryCategory", categories);
        values.put("TransactionHistoryStatus", statuses);
        values.forEach((type, byId) -> byId.forEach((id, value) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ID", type + "-" + id);
            row.put("Type", type);
            row.put("MasID", id);
            row.put("Value", value);
            row.put("IsActive", "1");
            row.put("CreatedDate", "");
            master.add(row);
        }));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("MasterData", master);
        data.put("TvamCustrefid", request.customer.custRefID);
        data.put("IsUPIEnabled", true);
        return Reply.ok("Master data", data);
    }

    /** A logged step that names the merchant: accepted only for this backend's merchant (and key). */
    private Reply merchantStep(Request request, String idField, String keyField) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefId"))) return Reply.fail("Unknown customer");
        if (!merchantId.equals(request.str(idField)) || (keyField != null && !merchantKey.equals(request.str(keyField)))) {
            return Reply.fail("The merchant details are not valid");
        }
        step(request, request.path);
        return Reply.ok("Logged", request.str("MerchantTxnId"));
    }

    /** The bank's answer to adding an account, logged and handed back with its status. */
    private Reply addAccountResponse(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefId"))) return Reply.fail("Unknown customer");
        step(request, "addAccountResponse");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Status", request.str("Status"));
        data.put("StatusDescription", request.str("StatusDesc"));
        return Reply.ok("Logged", data);
    }

    /** The profile the bank gave the app: with a success status and accounts the customer is registered. */
    private Reply fetchProfileResponse(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefId"))) return Reply.fail("Unknown customer");
        step(request, "upiFetchProfileResponse");
        com.google.gson.JsonObject body = request.body();
        String status = request.str("Status");
        com.google.gson.JsonArray accList = array(body, "AccList");
        boolean ok = ("S".equalsIgnoreCase(status) || "Success".equalsIgnoreCase(status)) && accList.size() > 0;
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("IsRegistered", ok);
        details.put("Status", status);
        details.put("StatusDesc", request.str("StatusDesc"));
        details.put("AccHolderName", request.str("AccHolderName"));
        List<Map<String, Object>> accounts = new ArrayList<>();
        if (ok) {
            Profile profile = new Profile();
            profile.virtualAddress = request.str("VirtualAddress");
            profile.accHolderName = request.str("AccHolderName");
            for (com.google.gson.JsonElement e : accList) {
                com.google.gson.JsonObject a = e.getAsJsonObject();
                Map<String, Object> acc = new LinkedHashMap<>();
                acc.put("YblRefNo", request.str("YblRefNo"));
                acc.put("RegRefId", request.str("RegRefId"));
                acc.put("UpiCustomerId", str(a, "customerId"));
                acc.put("MerchantTxnId", request.str("MerchantTxnId"));
                acc.put("IsPrimaryAccount", "T".equals(str(a, "defAccFlag")));
                acc.put("AccountId", str(a, "accountId"));
                acc.put("AccountNumber", str(a, "accountNumber"));
                acc.put("IfscCode", str(a, "ifscCode"));
                acc.put("AccountName", str(a, "accountName"));
                acc.put("AccountType", str(a, "accountType"));
                acc.put("StatusCode", str(a, "statusCode"));
                acc.put("CurrStatusCode", str(a, "currStatusCode"));
                acc.put("BankName", str(a, "bankName"));
                acc.put("DefAccFlag", str(a, "defAccFlag"));
                acc.put("BankCode", str(a, "bankCode"));
                String fvaddr = str(a, "fvaddr");
                acc.put("Fvaddr", fvaddr.isEmpty() ? profile.virtualAddress : fvaddr);
                acc.put("CrdType", str(a, "crdType"));
                acc.put("CrdLength", str(a, "crdLength"));
                acc.put("DMobile", str(a, "dMobile"));
                acc.put("MpinStatus", str(a, "mpinStatus"));
                acc.put("OtpdLength", str(a, "otpdLength"));
                acc.put("AtmCrdLength", str(a, "atmCrdLength"));
                acc.put("BankIcon", "");
                acc.put("BankBranch", "");
                accounts.add(acc);
            }
            profile.accounts.addAll(accounts);
            profiles.put(request.customer.custRefID, profile);
        }
        details.put("AccList", accounts);
        return Reply.ok(ok ? "You are registered for UPI" : "UPI registration is not complete", details);
    }

    /** The profile the bank gave after an account was added: kept as the profile, with the account new to it as "Account". */
    private Reply addAccountFetchProfileResponse(Request request) {
        Profile before = profiles.get(request.customer.custRefID);
        Reply reply = fetchProfileResponse(request);
        if (!reply.json.getAsJsonObject().get("Data").isJsonObject()) return reply;
        com.google.gson.JsonObject data = reply.json.getAsJsonObject().getAsJsonObject("Data");
        if (!data.get("IsRegistered").getAsBoolean()) return Reply.fail(request.str("StatusDesc"));
        data.add("CustomerAccounts", data.get("AccList"));
        data.addProperty("CreatedDateTime", java.time.LocalDateTime.now().withNano(0).toString());
        for (com.google.gson.JsonElement e : data.getAsJsonArray("AccList")) {
            String id = str(e.getAsJsonObject(), "AccountId");
            if (before == null || before.accounts.stream().noneMatch(a -> id.equals(String.valueOf(a.get("AccountId"))))) data.add("Account", e);
        }
        return reply;
    }

    private static String str(com.google.gson.JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    /** The topics a dispute about a transaction of this category may have. */
    private Reply disputeTopics(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefId"))) return Reply.fail("Unknown customer");
        String category = request.str("TransactionId");
        List<Object> topics = new ArrayList<>();
        for (String[] t : DISPUTE_TOPICS) {
            if (!t[4].isEmpty() && !t[4].equalsIgnoreCase(category)) continue;
            Map<String, Object> topic = new LinkedHashMap<>();
            topic.put("DisputeMasId", t[0]);
            topic.put("TvamDisputeTopic", t[1]);
            topic.put("TvamDisputeDescription", t[2]);
            topic.put("NPCITopic", t[1]);
            topic.put("NPCITxnStatus", "");
            topic.put("NPCITxnType", "");
            topic.put("NPCIDisputeType", t[3]);
            topic.put("IsRaiseDisputeAllowed", true);
            topic.put("CreatedDate", "");
            topics.add(topic);
        }
        return Reply.ok("Dispute topics", topics);
    }

    /** The app is about to raise a dispute at the bank: kept under its reference until the bank answers. */
    private Reply disputeInitiated(Request request) {
        if (!request.customer.custRefID.equals(request.str("tvamCustRefId"))) return Reply.fail("Unknown customer");
        if (!merchantId.equals(request.str("mid")) || !merchantKey.equals(request.str("merchantKey"))) return Reply.fail("The merchant details are not valid");
        String ref = request.str("tvamRefId");
        if (ref == null || ref.isEmpty() || disputes.containsKey(ref)) return Reply.fail("A new dispute needs a new reference");
        Map<String, String> dispute = new LinkedHashMap<>();
        dispute.put("custRefID", request.customer.custRefID);
        dispute.put("topic", request.str("disputeRemark"));
        dispute.put("type", request.str("disputeType"));
        dispute.put("trnRefNo", request.str("trnRefNo"));
        dispute.put("merchantTxnID", request.str("merchantTxnID"));
        disputes.put(ref, dispute);
        step(request, "raiseUpiDisputeInitiated");
        return Reply.ok("Logged", null);
    }

    /** The bank's answer: "S" raises the dispute (an id, and the transaction marked); any other status refuses it. */
    private Reply disputeResponse(Request request) {
        Map<String, String> dispute = disputes.get(String.valueOf(request.str("tvamRefId")));
        if (dispute == null || !request.customer.custRefID.equals(dispute.get("custRefID"))) return Reply.fail("No such dispute");
        step(request, "raiseUpiDisputeResponse");
        String status = request.str("status");
        Map<String, Object> data = new LinkedHashMap<>();
        if (!"S".equalsIgnoreCase(status) && !"SUCCESS".equalsIgnoreCase(status)) {
            data.put("DisputeId", "");
            data.put("Status", status);
            return Reply.envelope(200, false, "The bank did not raise the dispute", data);
        }
        String id = "DSP" + (100 + disputes.values().stream().filter(d -> d.containsKey("DisputeId")).count());
        dispute.put("DisputeId", id);
        for (Map<String, Object> t : transactions.getOrDefault(dispute.get("custRefID"), List.of())) {
            if (t.get("TransactionId").equals(request.str("TransactionId"))) t.put("IsDisputeRaised", true);
        }
        data.put("DisputeId", id);
        data.put("Status", "Raised");
        return Reply.ok("Your dispute is raised", data);
    }

    /** UPI PIN set / change requests the app logged before opening the bank's PIN screen: TvamRefId -> custRefID, step. */
    public final Map<String, String[]> pinRequests = new ConcurrentHashMap<>();

    /** The customer opens the bank's account management (primary account, removal) for this merchant. */
    private Reply manageAccount(Request request) {
        if (!request.customer.custRefID.equals(request.str("tvamCustRefId"))) return Reply.fail("Unknown customer");
        if (!merchantId.equals(request.str("mid")) || !merchantKey.equals(request.str("merchantKey"))) return Reply.fail("The merchant details are not valid");
        step(request, "manageAccount");
        return Reply.ok("Logged", null);
    }

    /** A UPI PIN set or change is about to start at the bank: kept under the app's reference until the bank answers. */
    private Reply pinRequest(Request request, String idField, String keyField) {
        Reply reply = merchantStep(request, idField, keyField);
        String ref = request.str("TvamRefId");
        if (ref == null || ref.isEmpty()) return Reply.fail("A PIN request needs a reference");
        if (request.str("AccountID") == null || request.str("AccountID").isEmpty()) return Reply.fail("Choose an account");
        if (steps.getOrDefault(request.customer.custRefID, List.of()).contains(request.path)) {
            pinRequests.put(ref, new String[]{request.customer.custRefID, request.path});
        }
        return reply;
    }

    /** The bank's answer to a logged PIN request: "S" is a success the app shows, any other status is shown as the bank gave it. */
    private Reply pinResponse(Request request, String requestStep, String done) {
        String[] started = pinRequests.remove(String.valueOf(request.str("TvamRefId")));
        if (started == null || !started[0].equals(request.customer.custRefID) || !started[1].equals(requestStep)) {
            return Reply.fail("No such PIN request");
        }
        step(request, request.path);
        if (!"S".equalsIgnoreCase(request.str("Status"))) {
            String desc = request.str("StatusDesc");
            return Reply.fail(desc == null || desc.isEmpty() ? "The bank did not change the UPI PIN" : desc);
        }
        return Reply.ok(done, null);
    }

    /** The customer opens the bank's collect inbox (approve to pay) for this merchant. */
    private Reply collectInboxInitiated(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefid"))) return Reply.fail("Unknown customer");
        if (!merchantId.equals(request.str("Mid")) || !merchantKey.equals(request.str("MerchantKey"))) return Reply.fail("The merchant details are not valid");
        step(request, "collectInboxInitiated");
        return Reply.ok("Logged", request.str("MerchantTxnId"));
    }

    /** Each customer's phone contacts as uploaded: mobile number -> name. */
    public final Map<String, Map<String, String>> contacts = new ConcurrentHashMap<>();
    /** Each customer's SMS consent ("Y"/"N") and the messages uploaded under it: sender, text, date. */
    public final Map<String, String> smsConsent = new ConcurrentHashMap<>();
    public final Map<String, List<String[]>> smsUploaded = new ConcurrentHashMap<>();

    /** A page of the customer's phone contacts: kept by mobile number, a later page adds to the earlier ones. */
    private Reply uploadContacts(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefId"))) return Reply.fail("Unknown customer");
        Map<String, String> held = contacts.computeIfAbsent(request.customer.custRefID, c -> new ConcurrentHashMap<>());
        com.google.gson.JsonArray list = request.body().has("Contacts") ? request.body().getAsJsonArray("Contacts") : new com.google.gson.JsonArray();
        for (com.google.gson.JsonElement e : list) {
            String mobile = str(e.getAsJsonObject(), "ContactMobileNo");
            if (!mobile.matches("\\d{10}")) return Reply.fail("Not a mobile number: " + mobile);
            held.put(mobile, str(e.getAsJsonObject(), "ContactName"));
        }
        step(request, "uploadContacts");
        return Reply.ok(list.size() + " contacts saved", null);
    }

    /** The customer's SMS consent: kept, and answered with the consent and the last time the inbox was read. */
    private Reply registerSmsConsent(Request request) {
        if (!request.customer.custRefID.equals(request.str("CustomerID"))) return Reply.fail("Unknown customer");
        String flag = "Y".equalsIgnoreCase(request.str("ConsentFlag")) ? "Y" : "N";
        smsConsent.put(request.customer.custRefID, flag);
        List<String[]> held = smsUploaded.getOrDefault(request.customer.custRefID, List.of());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ConsentFlag", flag);
        data.put("LastSMSScubDateTime", held.isEmpty() ? "" : held.get(held.size() - 1)[2]);
        return Reply.ok("Consent saved", data);
    }

    /** One SMS of the customer's inbox: taken only under the customer's consent. */
    private Reply uploadSms(Request request) {
        if (!request.customer.custRefID.equals(request.str("customerID"))) return Reply.fail("Unknown customer");
        if (!"Y".equals(smsConsent.get(request.customer.custRefID))) return Reply.fail("No consent to read SMS");
        smsUploaded.computeIfAbsent(request.customer.custRefID, c -> new java.util.concurrent.CopyOnWriteArrayList<>())
                .add(new String[]{request.str("senderID"), request.str("smsText"), request.str("smsDate")});
        return Reply.ok("SMS saved", null);
    }

    /** The customer's SMS consent as kept ("N" until given) and the date of the last message uploaded under it. */
    private Reply smsConsentDetails(Request request) {
        if (!request.customer.custRefID.equals(request.query.get("custRefID"))) return Reply.fail("Unknown customer");
        List<String[]> held = smsUploaded.getOrDefault(request.customer.custRefID, List.of());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ConsentFlag", smsConsent.getOrDefault(request.customer.custRefID, "N"));
        data.put("LastSMSScubDateTime", held.isEmpty() ? "" : held.get(held.size() - 1)[2]);
        return Reply.ok("Consent details", data);
    }

    /** The bank's answers to collect requests the customer acted on in the collect inbox, by the app's reference (TvamRefId). */
    public final Map<String, Map<String, String>> collectInboxAnswers = new ConcurrentHashMap<>();

    /** The collect inbox answers the app logs (at once or later from its Room): each kept, and echoed back with its UTR once paid. */
    private Reply collectInboxResponse(Request request) {
        com.google.gson.JsonObject body = request.body();
        com.google.gson.JsonArray list = array(body, "CollectInboxResponseDatas");
        List<Map<String, Object>> taken = new ArrayList<>();
        for (com.google.gson.JsonElement e : list) {
            com.google.gson.JsonObject r = e.getAsJsonObject();
            if (text(r, "TvamRefId").isEmpty() || !request.customer.custRefID.equals(text(r, "TvamCustRefid"))) continue;
            Map<String, String> answer = new LinkedHashMap<>();
            for (String field : new String[]{"StatusCode", "StatusDesc", "Amount", "PayerVirtualAddress", "PayerAccName", "OrderNo", "RefId", "TransactionAuthDate"}) {
                answer.put(field, text(r, field));
            }
            answer.put("UTRNumber", "S".equals(text(r, "StatusCode")) ? text(r, "NpciTxnID") : "");
            collectInboxAnswers.put(text(r, "TvamRefId"), answer);
            Map<String, Object> row = new LinkedHashMap<>(answer);
            row.put("TvamRefId", text(r, "TvamRefId"));
            row.put("Date", answer.get("TransactionAuthDate"));
            taken.add(row);
        }
        step(request, request.path);
        return Reply.ok(taken.size() + " logged", Map.of("CollectInboxResponses", taken));
    }

    /**
     * The in-app payment results the app kept in its Room until sent (the late form of tvamYblcLogTransaction):
     * one not logged yet goes into the customer's history; each known payment is echoed back as taken.
     */
    private Reply upiPaymentResponses(Request request) {
        com.google.gson.JsonObject body = request.body();
        com.google.gson.JsonArray list = array(body, "UpiTransactionResponseLoggerRequestList");
        List<Map<String, Object>> taken = new ArrayList<>();
        for (com.google.gson.JsonElement e : list) {
            com.google.gson.JsonObject r = e.getAsJsonObject();
            Map<String, String> started = inAppPayments.get(text(r, "TvamRefId"));
            if (started == null) continue;
            if (!started.containsKey("Status")) {
                Map<String, Object> t = addTransaction(request.customer.custRefID, "Paid to", started.get("PayeeName"),
                        started.get("Amount"), "S".equals(text(r, "Status")) ? "Success" : "Failed", System.currentTimeMillis());
                t.put("UTRNumber", text(r, "YblTrnxID"));
                started.put("Status", text(r, "Status"));
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("TvamRefId", text(r, "TvamRefId"));
            row.put("Status", started.get("Status"));
            taken.add(row);
        }
        step(request, request.path);
        return Reply.ok(taken.size() + " logged", Map.of("UPITransactionResposne", taken));
    }

    /** The transaction logs the app sent late (kept in its Room until sent), by the app's reference: customer, type, status and order. */
    public final Map<String, String[]> lateLogs = new ConcurrentHashMap<>();

    /** A batch of the app's transaction logs: each one with a reference is kept, and echoed back as taken. */
    private Reply pendingTransactionLogs(Request request) {
        com.google.gson.JsonObject body = request.body();
        com.google.gson.JsonArray list = array(body, "UpiTransactionResponseLoggerRequestList");
        List<Map<String, Object>> taken = new ArrayList<>();
        for (com.google.gson.JsonElement e : list) {
            com.google.gson.JsonObject log = e.getAsJsonObject();
            String ref = str(log, "TvamRefId");
            if (ref.isEmpty()) continue;
            boolean first = !lateLogs.containsKey(ref);
            lateLogs.put(ref, new String[]{request.customer.custRefID, str(log, "TransactionType"), str(log, "Status"), str(log, "MerchanTrnxRefID")});
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("TvamRefId", ref);
            row.put("Status", str(log, "Status"));
            asInitiated(request.customer.custRefID, log, row, first);
            taken.add(row);
        }
        step(request, request.path);
        return Reply.ok(taken.size() + " logged", Map.of("UPITransactionResposne", taken));
    }

    /**
     * The purpose the customer chose on a payment's result screen: kept, in its words, on the payment
     * that the app's reference names (its logged result, or the status enquiry that settled it), for
     * the payment's details.
     */
    private Reply paymentPurpose(Request request) {
        String custRefID = request.customer.custRefID;
        if (!custRefID.equals(request.str("TvamCustRefId"))) return Reply.fail("Unknown customer");
        String words = null;
        for (String[] p : PAYMENT_PURPOSES) if (p[0].equals(request.str("paymentPurpose"))) words = p[1];
        if (words == null) return Reply.fail("Choose a purpose");
        String ref = String.valueOf(request.str("tvamRefId"));
        String[] logged = lateLogs.get(ref);
        Map<String, String> enquiry = UpiStatusEndpoints.of(server).enquiries.get(ref);
        String order = logged != null && custRefID.equals(logged[0]) ? logged[3]
                : enquiry != null && custRefID.equals(enquiry.get("custRefID")) ? enquiry.get("MerchanTrnxRefID") : null;
        for (Map<String, Object> t : transactions.getOrDefault(custRefID, List.of())) {
            if (order != null && order.equals(t.get("OrderNo"))) {
                t.put("PaymentPurpose", words);
                return Reply.ok("Purpose saved", null);
            }
        }
        return Reply.fail("No such payment");
    }

    // Send money and request money logs (logTransaction, logRequestMoneyResponse)

    /**
     * A logged result of a payment or collect the app initiated (UpiSendEndpoints, by its merchant
     * transaction reference): answered with the transaction as the app initiated it, and, the first
     * time, kept in the customer's history under the references the app logged.
     */
    private void asInitiated(String custRefID, com.google.gson.JsonObject log, Map<String, Object> row, boolean first) {
        Map<String, String> sent = UpiSendEndpoints.of(server).initiated.get(str(log, "MerchanTrnxRefID"));
        if (sent == null || !custRefID.equals(sent.get("TvamCustRefid"))) return;
        boolean pay = "PAY".equals(sent.get("TransactionType"));
        String account = sent.getOrDefault("PayeeAccntNo", "");
        String amount = str(log, "Amount").isEmpty() ? sent.get("Amount") : str(log, "Amount");
        String status = "S".equalsIgnoreCase(str(log, "Status")) ? "Success" : "P".equalsIgnoreCase(str(log, "Status")) ? "Pending" : "Failed";
        Map<String, Object> t = null;
        for (Map<String, Object> known : transactions.getOrDefault(custRefID, List.of())) {
            if (str(log, "MerchanTrnxRefID").equals(known.get("OrderNo"))) t = known;
        }
        if (t == null && first) {
            t = addTransaction(custRefID, pay ? "Paid to" : "Requested money from", pay ? sent.get("PayeeName") : sent.get("PayerName"),
                    amount, status, System.currentTimeMillis());
            t.put("OrderNo", str(log, "MerchanTrnxRefID"));
            t.put("UTRNumber", str(log, "YblTrnxID"));
            t.put("PayeePaymentAddress", pay ? sent.getOrDefault("PayeePaymentAddress", "") : sent.getOrDefault("PayerPaymentAddress", ""));
            t.put("PayeeMobileNo", sent.getOrDefault("PayeeMobileNo", ""));
        }
        row.put("StatusDescription", str(log, "StatusDescription"));
        row.put("Amount", amount);
        row.put("PayeeName", pay ? sent.get("PayeeName") : sent.get("PayerName"));
        row.put("PayeePaymentAddress", pay ? sent.getOrDefault("PayeePaymentAddress", "") : sent.getOrDefault("PayerPaymentAddress", ""));
        row.put("PayeeMobileNo", sent.getOrDefault("PayeeMobileNo", ""));
        row.put("PayeeAccntNo", account);
        row.put("PayeeMaskedAccNo", account.isEmpty() ? "" : "XXXX" + account.substring(Math.max(0, account.length() - 4)));
        row.put("PayerName", sent.getOrDefault("PayerName", ""));
        row.put("Remarks", sent.getOrDefault("Remarks", ""));
        row.put("MerchantTxnID", str(log, "MerchanTrnxRefID"));
        row.put("YblTrnxID", str(log, "YblTrnxID"));
        row.put("UTRNumber", str(log, "YblTrnxID"));
        row.put("NPCITxnId", str(log, "NpciTxnID"));
        row.put("ResponseCode", str(log, "ResponseCode"));
        row.put("ApprovalCode", str(log, "ApprovalNumber"));
        row.put("RefId", str(log, "RefId"));
        if (t != null) {
            row.put("TransactionId", t.get("TransactionId"));
            row.put("TvamTransactionId", t.get("TvamTransactionId"));
            row.put("Date", t.get("TransactionDateTime"));
        }
    }
}
