/*
 * The backend stand-in's endpoints behind the send and request money contact lists: getContacts pages
 * through the phone contacts the app uploaded (uploadContacts, UpiEndpoints), flagging those whose
 * number belongs to a Tvam customer and, when that customer has a UPI profile, giving their VPA;
 * getRecentlyPaidContacts lists whom the customer recently paid or asked, read from the payments and
 * collects logged with the send endpoints; checkVirtualAddressResponse records the bank's check of a
 * UPI id and answers it against the VPAs the backend knows.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class UpiContactsEndpoints {

    private static final Map<BackendStandIn, UpiContactsEndpoints> BY_SERVER = new ConcurrentHashMap<>();

    private final BackendStandIn server;
    /** The bank's UPI id checks the app logged, by TvamRefId. */
    public final Map<String, Map<String, String>> vpaChecks = new ConcurrentHashMap<>();

    private UpiContactsEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static UpiContactsEndpoints register(BackendStandIn server) {
        UpiContactsEndpoints c = new UpiContactsEndpoints(server);
        BY_SERVER.put(server, c);
        server.on("getContacts", c::contacts);
        server.on("getRecentlyPaidContacts", c::recent);
        server.on("checkVirtualAddressResponse", c::vpaChecked);
        return c;
    }

    /** What the stand-in holds for the contact lists of this server. */
    public static UpiContactsEndpoints of(BackendStandIn server) {
        return BY_SERVER.get(server);
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int number(Request request, String name, int otherwise) {
        try {
            return Integer.parseInt(request.str(name));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** A page of the customer's contacts whose name or number holds the search text, UPI users first, by name. */
    private Reply contacts(Request request) {
        if (!request.customer.custRefID.equals(request.str("CustRefId"))) return Reply.fail("Unknown customer");
        String search = "";
        if (request.body().has("SearchCriteria") && request.body().get("SearchCriteria").isJsonObject()) {
            search = text(request.body().getAsJsonObject("SearchCriteria"), "searchParameter").trim().toLowerCase();
        }
        UpiEndpoints upi = UpiEndpoints.of(server);
        List<Map<String, Object>> upiUsers = new ArrayList<>(), others = new ArrayList<>();
        Map<String, String> uploaded = new java.util.TreeMap<>();
        upi.contacts.getOrDefault(request.customer.custRefID, Map.of()).forEach((mobile, name) -> uploaded.put(name + "\n" + mobile, mobile));
        for (Map.Entry<String, String> c : uploaded.entrySet()) {
            String mobile = c.getValue(), name = c.getKey().substring(0, c.getKey().indexOf('\n'));
            if (!search.isEmpty() && !name.toLowerCase().contains(search) && !mobile.contains(search)) continue;
            BackendStandIn.Customer customer = server.customerByMobile(mobile);
            UpiEndpoints.Profile profile = customer == null ? null : upi.profiles.get(customer.custRefID);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("ContactName", name);
            row.put("ContactMobileNo", mobile);
            row.put("ContactPhotoBlobId", "");
            row.put("IsTvamRegistered", customer != null && customer.registered);
            row.put("IsTvamUPIRegistered", profile != null);
            row.put("VPA", profile != null ? profile.virtualAddress : null);
            (profile != null ? upiUsers : others).add(row);
        }
        upiUsers.addAll(others);
        int page = Math.max(1, number(request, "PageNumber", 1)), size = Math.max(1, number(request, "ItemsPerPage", 20));
        List<Map<String, Object>> shown = upiUsers.subList(Math.min(upiUsers.size(), (page - 1) * size), Math.min(upiUsers.size(), page * size));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Contacts", new ArrayList<>(shown));
        data.put("ItemsShown", size);
        data.put("TotalItems", upiUsers.size());
        return Reply.ok("", data);
    }

    /**
     * Whom the customer recently paid (PAY) or asked for money (COLLECT) in one category (CONTACTS,
     * UPI), newest first and each counterpart once, from what the send endpoints logged.
     */
    private Reply recent(Request request) {
        if (!request.customer.custRefID.equals(request.str("CustRefId"))) return Reply.fail("Unknown customer");
        String type = String.valueOf(request.str("TransactionType")), category = String.valueOf(request.str("PaymentTypeCategory"));
        boolean collect = "COLLECT".equals(type);
        List<Map<String, String>> logged = new ArrayList<>(UpiSendEndpoints.of(server).initiated.values());
        java.util.Collections.reverse(logged);
        Map<String, Map<String, Object>> byVpa = new LinkedHashMap<>();
        for (Map<String, String> t : logged) {
            if (!request.customer.custRefID.equals(t.get("TvamCustRefid")) || !type.equals(t.get("TransactionType"))) continue;
            if (!category.equalsIgnoreCase(t.getOrDefault("PaymentTypeCategory", ""))) continue;
            String other = collect ? t.getOrDefault("PayerPaymentAddress", "") : t.getOrDefault("PayeePaymentAddress", "");
            if (other.isBlank() || byVpa.containsKey(other.toLowerCase())) continue;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("PayeeName", t.getOrDefault("PayeeName", ""));
            row.put("PayeeVPA", t.getOrDefault("PayeePaymentAddress", ""));
            row.put("PayerName", t.getOrDefault("PayerName", ""));
            row.put("PayerVPA", t.getOrDefault("PayerPaymentAddress", ""));
            row.put("PayerVA", t.getOrDefault("PayerPaymentAddress", ""));
            row.put("PayeeContactNumber", t.getOrDefault("PayeeMobileNo", ""));
            row.put("PayerMobileNumber", t.getOrDefault("PayerMobileNo", ""));
            row.put("NickName", t.getOrDefault("NickName", ""));
            row.put("IsTvamCustomer", true);
            byVpa.put(other.toLowerCase(), row);
        }
        int size = Math.max(1, number(request, "ItemsPerPage", 10));
        List<Map<String, Object>> shown = new ArrayList<>(byVpa.values()).subList(0, Math.min(size, byVpa.size()));
        boolean contactsCategory = "CONTACTS".equalsIgnoreCase(category);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ItemsShown", shown.size());
        data.put("RecentlyPaidContacts", contactsCategory ? shown : List.of());
        data.put("RecentlyPaidIFSCs", List.of());
        data.put("RecentlyPaidUPIs", contactsCategory ? List.of() : shown);
        data.put("TotalItems", byVpa.size());
        return Reply.ok("", data);
    }

    /** The bank's check of a UPI id: verified ("VE") when the bank said so, named as the backend knows the VPA, else as the bank masked it. */
    private Reply vpaChecked(Request request) {
        if (!request.customer.custRefID.equals(request.str("TvamCustRefid"))) return Reply.fail("Unknown customer");
        String vpa = String.valueOf(request.str("VirtualAddress"));
        Map<String, String> check = new LinkedHashMap<>();
        for (String key : request.body().keySet()) check.put(key, text(request.body(), key));
        vpaChecks.put(String.valueOf(request.str("TvamRefId")), check);
        String name = request.str("MaskName");
        for (UpiEndpoints.Profile p : UpiEndpoints.of(server).profiles.values()) {
            if (vpa.equalsIgnoreCase(p.virtualAddress)) name = p.accHolderName;
        }
        boolean valid = "VE".equalsIgnoreCase(request.str("Status"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Status", valid ? "VE" : "VN");
        data.put("StatusDescription", valid ? "The UPI ID is verified" : "The UPI ID " + vpa + " is not valid");
        data.put("VirtualAddress", vpa);
        data.put("MaskName", valid ? name : "");
        return Reply.ok("", data);
    }
}
