/*
 * The backend stand-in's agent insurance endpoints (stand-in, not the real backend): an agent's
 * garraNia application (saveGarraNiaDetails), kept one per agent and policy, and an agent's family
 * insurance (saveFamilyInsuranceDetails), saved with a booking and the payment reference the
 * payment portal then takes. What is saved is kept here for later calls and tests to read.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class GarraNiaEndpoints {

    /** At most this many family members on one family cover. */
    static final int MAX_MEMBERS = 4;

    /** garraNia applications by agent ID and policy ("agentID|policyID"), as sent. */
    public final Map<String, JsonObject> applications = new ConcurrentHashMap<>();
    /** Family covers by booking id, as sent. */
    public final Map<String, JsonObject> familyCovers = new ConcurrentHashMap<>();
    private final BackendStandIn server;

    private GarraNiaEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static GarraNiaEndpoints register(BackendStandIn server) {
        GarraNiaEndpoints e = new GarraNiaEndpoints(server);
        server.on("saveGarraNiaDetails", e::saveApplication);
        server.on("saveFamilyInsuranceDetails", e::saveFamilyCover);
        return e;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private Reply saveApplication(Request r) {
        JsonObject insurance = obj(r.body(), "insuranceRequest");
        if (insurance == null) return Reply.fail("The application is empty");
        if (!r.customer.custRefID.equals(str(insurance, "custRefID"))) return Reply.fail("Customer does not match the session");
        String agentID = str(insurance, "agentID");
        String policyID = str(r.body(), "policyID");
        JsonObject basic = obj(insurance, "basicDetails");
        JsonObject nominee = obj(insurance, "nomineeDetails");
        if (agentID.isEmpty()) return Reply.fail("Agent ID is required");
        if (str(basic, "fullName").isEmpty() || str(basic, "emailID").isEmpty() || str(basic, "dob").isEmpty())
            return Reply.fail("Name, email and date of birth are required");
        if (str(nominee, "nomineeName").isEmpty()) return Reply.fail("Nominee details are required");
        String key = agentID + "|" + policyID;
        if (applications.putIfAbsent(key, r.body()) != null) return Reply.fail("An application is already registered for agent " + agentID);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ApplicationID", "GNA" + server.digits(8));
        data.put("AgentID", agentID);
        return Reply.ok("Application submitted", data);
    }

    private Reply saveFamilyCover(Request r) {
        JsonObject b = r.body();
        Customer c = r.customer;
        if (!c.custRefID.equals(str(b, "custRefID"))) return Reply.fail("Customer does not match the session");
        JsonArray members = b.has("basicDetails") && b.get("basicDetails").isJsonArray() ? b.getAsJsonArray("basicDetails") : new JsonArray();
        if (members.isEmpty()) return Reply.fail("Select the members to insure");
        if (members.size() > MAX_MEMBERS) return Reply.fail("At most " + MAX_MEMBERS + " members can be insured");
        if (str(obj(b, "nomineeDetails"), "nomineeName").isEmpty()) return Reply.fail("Nominee details are required");
        double amount = b.has("totalAmount") ? b.get("totalAmount").getAsDouble() : 0;
        if (amount <= 0) return Reply.fail("The premium is missing");
        String bookingId = "AFB" + server.digits(8);
        familyCovers.put(bookingId, b);
        JsonObject agent = obj(b, "agentDetails");
        String[] names = str(agent, "agentFullName").split(" ", 2);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BookingId", bookingId);
        data.put("ServiceName", "AgentFamilyInsurance");
        data.put("Amount", amount);
        data.put("CustomerFirstName", names[0]);
        data.put("CustomerLastName", names.length > 1 ? names[1] : "");
        data.put("CustomerEmailID", str(agent, "agentEmailID"));
        data.put("CustomerMobileNo", "+91" + c.mobileNumber);
        data.put("PaymentRefNo", "AFP" + server.digits(10));
        return Reply.ok("Family insurance saved", data);
    }
}
