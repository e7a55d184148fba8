/*
 * The backend stand-in's endpoints for sending and requesting money over UPI: the app logs each
 * payment or collect it is about to hand to the bank SDK (initiateUpiTransaction,
 * requestMoneyInitiated); the backend checks it names the customer, the merchant the app pays
 * through and a payee, and keeps it by its merchant transaction reference for later calls.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class UpiSendEndpoints {

    private static final Map<BackendStandIn, UpiSendEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    private final BackendStandIn server;
    /** The payments and collects logged, by merchant transaction reference: the fields sent. */
    public final Map<String, Map<String, String>> initiated = new ConcurrentHashMap<>();

    /** The banks an IFSC can name: its first four letters -> bank name. */
    static final String[][] IFSC_BANKS = {
            {"SBIN", "State Bank of India"}, {"HDFC", "HDFC Bank"}, {"ICIC", "ICICI Bank"},
            {"UTIB", "Axis Bank"}, {"CNRB", "Canara Bank"}, {"YESB", "Yes Bank"},
    };

    /** Each customer's beneficiaries for account + IFSC transfers, in the order added. */
    public final Map<String, List<Map<String, String>>> beneficiaries = new ConcurrentHashMap<>();

    private UpiSendEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static UpiSendEndpoints register(BackendStandIn server) {
        UpiSendEndpoints send = new UpiSendEndpoints(server);
        BY_SERVER.put(server, send);
        server.on("initiateUpiTransaction", request -> send.initiate(request, "PAY"));
        server.on("requestMoneyInitiated", request -> send.initiate(request, "COLLECT"));
        server.on("getBankDetailsFromIfsc", send::bankFromIfsc);
        server.on("addBankAccountToSendMoney", send::addBeneficiary);
        server.on("editBankAccountToSendMoney", send::editBeneficiary);
        server.on("getBankAccountsToSendMoney", send::beneficiaries);
        server.on("removeBankAccountToSendMoney", send::removeBeneficiary);
        server.on("getInviteAndReferralContent", send::inviteContent);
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
        // A payment names whom it pays, a collect (request) whom it asks.
        String vpa = String.valueOf(request.str("PAY".equals(type) ? "PayeePaymentAddress" : "PayerPaymentAddress"));
        boolean byAccount = "PAY".equals(type) && !String.valueOf(request.str("PayeeAccntNo")).isBlank() && !String.valueOf(request.str("PayeeIFSC")).isBlank();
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

    /** The bank and branch of an IFSC: four letters of the bank, a 0, six of the branch. */
    private Reply bankFromIfsc(Request request) {
        String ifsc = String.valueOf(request.str("IFSCCode")).toUpperCase();
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) return Reply.fail("Invalid IFSC code");
        for (String[] bank : IFSC_BANKS) {
            if (ifsc.startsWith(bank[0])) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("IFSC", ifsc);
                data.put("BankFullName", bank[1]);
                data.put("BankShortName", bank[0]);
                data.put("BankId", bank[0]);
                data.put("Branch", "Branch " + ifsc.substring(5));
                data.put("Logo", "");
                return Reply.ok("", data);
            }
        }
        return Reply.fail("No bank found for this IFSC code");
    }

    private static Map<String, String> fields(Request request) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String key : request.body().keySet()) {
            if (!request.body().get(key).isJsonNull()) fields.put(key, request.body().get(key).getAsString());
        }
        return fields;
    }

    private List<Map<String, String>> listOf(String custRefID) {
        return beneficiaries.computeIfAbsent(custRefID, k -> new ArrayList<>());
    }

    /** A new beneficiary, unless the customer already has this account at this IFSC. */
    private synchronized Reply addBeneficiary(Request request) {
        if (!request.customer.custRefID.equals(request.str("CustRefId"))) return Reply.fail("Unknown customer");
        Map<String, String> sent = fields(request);
        String account = sent.getOrDefault("AccountNumber", ""), ifsc = sent.getOrDefault("IfscCode", "");
        if (account.isBlank() || ifsc.isBlank() || sent.getOrDefault("BeneficiaryName", "").isBlank()) {
            return Reply.fail("The beneficiary details are incomplete");
        }
        List<Map<String, String>> list = listOf(request.customer.custRefID);
        for (Map<String, String> b : list) {
            if (account.equals(b.get("AccountNumber")) && ifsc.equals(b.get("IfscCode"))) return Reply.fail("This beneficiary is already added");
        }
        sent.put("Id", String.valueOf(list.size() + 1));
        sent.put("DisplayAccountNumber", "XXXX" + account.substring(Math.max(0, account.length() - 4)));
        sent.put("CreatedDateTime", new java.text.SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", java.util.Locale.US).format(new java.util.Date(server.now())));
        list.add(sent);
        return Reply.ok("Beneficiary added", List.of(sent));
    }

    /** Changes the beneficiary the app names by its reference (SourceRefid). */
    private synchronized Reply editBeneficiary(Request request) {
        if (!request.customer.custRefID.equals(request.str("CustRefId"))) return Reply.fail("Unknown customer");
        Map<String, String> sent = fields(request);
        for (Map<String, String> b : listOf(request.customer.custRefID)) {
            if (b.get("SourceRefid") != null && b.get("SourceRefid").equals(sent.get("SourceRefid"))) {
                for (String key : List.of("BeneficiaryName", "NickName", "AccountNumber", "IfscCode", "BranchName", "BankName")) {
                    if (sent.containsKey(key)) b.put(key, sent.get(key));
                }
                return Reply.ok("Beneficiary updated", List.of(b));
            }
        }
        return Reply.fail("Beneficiary not found");
    }

    /** Drops the beneficiary the app names by its reference and account number; answers the rest. */
    private synchronized Reply removeBeneficiary(Request request) {
        if (!request.customer.custRefID.equals(request.str("Custrefid"))) return Reply.fail("Unknown customer");
        List<Map<String, String>> list = listOf(request.customer.custRefID);
        boolean removed = list.removeIf(b -> b.get("SourceRefid") != null && b.get("SourceRefid").equals(request.str("SourceRefid"))
                && String.valueOf(b.get("AccountNumber")).equals(request.str("AccountNumber")));
        return removed ? Reply.ok("Beneficiary removed", list) : Reply.fail("Beneficiary not found");
    }

    private Reply beneficiaries(Request request) {
        return Reply.ok("", listOf(request.customer.custRefID));
    }

    /** The invitation to UPI a customer sends a contact: it carries the customer's referral code. */
    private Reply inviteContent(Request request) {
        String custRefID = request.customer.custRefID;
        if (!custRefID.equals(request.str("CustrefId"))) return Reply.fail("Unknown customer");
        String code = server.account.codes.computeIfAbsent(custRefID, k -> "REF" + server.digits(6));
        String name = request.customer.fullName == null ? "A friend" : request.customer.fullName;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ID", "2");
        data.put("Link", "tvam://invite?code=" + code);
        data.put("InviteContent", name + " wants to pay you over UPI. Set up UPI on Tvam with this link:");
        data.put("DisplayContent", "Invite your contact to UPI on Tvam with your code " + code + ".");
        data.put("Icon", "");
        data.put("Remarks", "");
        data.put("Score", 0);
        data.put("RefferalCode", code);
        data.put("CampaignId", "UPI1");
        data.put("Active", 1);
        data.put("CreatedDate", "");
        data.put("UpdatedDate", "");
        return Reply.ok("Success", data);
    }
}
