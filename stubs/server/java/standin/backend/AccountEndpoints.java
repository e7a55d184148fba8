/*
 * The backend stand-in's referral content and the app's policy pages: getReferralDetails gives the
 * calling customer's referral code (made on the first ask and kept), the link that carries it,
 * and the invite and display texts the app shows and shares; PrivacyPolicy and
 * TermsAndConditions are the pages the app's settings open; getTvamCustomers tells which of the
 * sent contacts are enrolled customers (by mobile number), and sendSchemeNotification adds the
 * scheme's notification to each chosen customer's list.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Notification;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class AccountEndpoints {

    /** Each customer's referral code, by custRefID. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    private final BackendStandIn backend;

    private AccountEndpoints(BackendStandIn backend) {
        this.backend = backend;
    }

    static AccountEndpoints register(BackendStandIn backend) {
        AccountEndpoints account = new AccountEndpoints(backend);
        backend.on("getReferralDetails", account::details);
        backend.on("getTvamCustomers", account::customers);
        backend.on("sendSchemeNotification", account::notifyScheme);
        backend.onPublic("PrivacyPolicy", r -> Reply.page("<html><head><title>Privacy policy</title></head><body><h1>Privacy policy</h1>"
                + "<p>Tvam keeps your details only to provide its services and shares them only with your consent.</p></body></html>"));
        backend.onPublic("TermsAndConditions", r -> Reply.page("<html><head><title>Terms and conditions</title></head><body><h1>Terms and conditions</h1>"
                + "<p>Using Tvam means you agree to use its services lawfully and keep your PIN secret.</p></body></html>"));
        return account;
    }

    private Reply details(Request request) {
        String custRefID = request.customer.custRefID;
        String code = codes.computeIfAbsent(custRefID, k -> "REF" + backend.digits(6));
        String name = request.customer.fullName == null ? "A friend" : request.customer.fullName;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ID", "1");
        data.put("Link", "tvam://invite?code=" + code);
        data.put("InviteContent", name + " invites you to Tvam. Join with this link: ");
        data.put("DisplayContent", "Invite your friends to Tvam with your code " + code + ".");
        data.put("Icon", "");
        data.put("Remarks", "");
        data.put("Score", 0);
        data.put("RefferalCode", code);
        data.put("CampaignId", "C1");
        data.put("Active", 1);
        data.put("CreatedDate", "");
        data.put("UpdatedDate", "");
        return Reply.ok("Success", data);
    }

    /** Each sent contact, flagged as a customer (with the customer's name and id) when one enrolled under its number. */
    private Reply customers(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JsonElement sent : request.body().getAsJsonArray("Customers")) {
            JsonObject contact = sent.getAsJsonObject();
            String mobile = contact.get("MobileNo").getAsString();
            Customer found = backend.customerByMobile(LoginEndpoints.mobile(mobile));
            boolean customer = found != null && found.registered;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("CustRefID", customer ? found.custRefID : "");
            row.put("CustFullName", customer && found.fullName != null ? found.fullName : contact.get("CustFullName").getAsString());
            row.put("MobileNo", mobile);
            row.put("customerImage", "");
            row.put("IsTvamCustomer", customer);
            row.put("isChecked", false);
            rows.add(row);
        }
        return Reply.ok("Success", rows);
    }

    /** The scheme's notification, from the sender, to each chosen contact who is a customer. */
    private Reply notifyScheme(Request request) {
        JsonObject body = request.body();
        int sent = 0;
        for (JsonElement chosen : body.getAsJsonArray("Customers")) {
            Customer to = backend.customers.get(chosen.getAsJsonObject().get("CustRefID").getAsString());
            if (to == null || !to.registered) continue;
            synchronized (to.notifications) {
                to.notifications.add(new Notification(body.get("SchemeText").getAsString(), body.get("SchemeData").getAsString()));
            }
            sent++;
        }
        if (sent == 0) return Reply.fail("None of the chosen contacts uses Tvam");
        return Reply.ok("The scheme was shared with " + sent + (sent == 1 ? " contact" : " contacts"), new ArrayList<>());
    }
}
