/*
 * The backend stand-in's insurance endpoints (stand-in, not the real backend): the health
 * insurance master data (the customer and the family the stand-in holds, sum insured choices,
 * banner, declarations), the plans quoted for a sum insured and member count, the state and cities
 * of a pin code, saving a policy (priced from the plan quoted to that customer) with its payment
 * reference, and the network hospitals searched from the held list. The family is the one the
 * profile endpoints keep.
 * Status checks read the payment the portal recorded for the policy's payment reference, or for a
 * policy paid by in-app UPI, the bank's result the app logged for it.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class InsuranceEndpoints {

    /** Sum insured choices by insurance type ("1" health, "2" accidental). */
    static final Map<String, long[]> SUMS = Map.of("1", new long[]{300000, 500000, 1000000}, "2", new long[]{100000, 200000});

    /** Plans: vendor, policy id, yearly premium (18% GST included) per member per lakh of cover, allowed combinations. */
    static final String[][] PLANS = {
            {"Suraksha Health", "POL-SH-01", "450", "1A,2A,1A1C,2A1C,2A2C"},
            {"Aarogya Shield", "POL-AS-02", "520", "1A,2A,2A1C,2A2C,2A3C"},
    };

    /** Pin codes the stand-in knows: state, then cities. */
    static final Map<String, String[]> PIN_CODES = Map.of(
            "560001", new String[]{"Karnataka", "Bengaluru"},
            "781001", new String[]{"Assam", "Guwahati", "Dispur"});

    /** Network hospitals: state, district, name, address. */
    static final String[][] HOSPITALS = {
            {"Karnataka", "Bengaluru", "City Care Hospital", "12 MG Road, Bengaluru"},
            {"Karnataka", "Bengaluru", "Lakeside Clinic", "4 Lake View, Bengaluru"},
            {"Karnataka", "Mysuru", "Palace Hospital", "1 Palace Road, Mysuru"},
            {"Assam", "Kamrup", "Brahmaputra Hospital", "8 GS Road, Guwahati"},
            {"Assam", "Kamrup", "Dispur Care Hospital", "21 Dispur Road, near Assam Secretariat, Dispur, Guwahati, Assam 781006"},
            {"Assam", "Kamrup", "Kamakhya Medical Centre", "3 Nilachal Hill Road, Kamakhya, Maligaon, Guwahati, Assam 781010"},
            {"Assam", "Kamrup", "Beltola Nursing Home", "14 Beltola Road, Survey Bus Stop, Beltola, Guwahati, Assam 781028"},
            {"Assam", "Kamrup", "Zoo Road Hospital", "9 Zoo Road, opposite Zoo Road Tiniali, Sundarpur, Guwahati, Assam 781024"},
            {"Assam", "Kamrup", "Paltan Bazar Clinic", "5 AT Road, near Paltan Bazar Bus Stand, Paltan Bazar, Guwahati, Assam 781008"},
            {"Assam", "Kamrup", "Ganeshguri Hospital", "17 RG Baruah Road, Ganeshguri Chariali, Ganeshguri, Guwahati, Assam 781005"},
            {"Assam", "Kamrup", "Chandmari Health Centre", "2 Chandmari Flyover Road, near Gandhi Basti, Chandmari, Guwahati, Assam 781003"},
            {"Assam", "Kamrup", "Jalukbari Hospital", "30 NH 17, near Gauhati University Gate, Jalukbari, Guwahati, Assam 781014"},
            {"Assam", "Kamrup", "Uzan Bazar Clinic", "6 MG Road, near Uzan Bazar Ghat, Uzan Bazar, Guwahati, Assam 781001"},
            {"Assam", "Kamrup", "Six Mile Hospital", "11 GS Road, Six Mile Chariali, Khanapara, Guwahati, Assam 781022"},
            {"Assam", "Kamrup", "Bhangagarh Medical Centre", "4 GS Road, near Bhangagarh Flyover, Bhangagarh, Guwahati, Assam 781005"},
    };

    /** A policy a customer saved, with its payment reference. */
    public static final class Policy {
        public final String bookingId, custRefID, policyID, paymentRefNo, gatewayType;
        public final double amount;
        public final JsonObject request;

        public Policy(String bookingId, String custRefID, String policyID, String paymentRefNo, String gatewayType, double amount, JsonObject request) {
            this.bookingId = bookingId;
            this.custRefID = custRefID;
            this.policyID = policyID;
            this.paymentRefNo = paymentRefNo;
            this.gatewayType = gatewayType;
            this.amount = amount;
            this.request = request;
        }
    }

    /** The last premium quoted to each customer for each policy id. */
    final Map<String, Map<String, Double>> quotes = new ConcurrentHashMap<>();
    /** Saved policies by booking id. */
    public final Map<String, Policy> policies = new ConcurrentHashMap<>();
    /** Policy numbers issued, by booking id: a policy is issued once its payment succeeded. */
    public final Map<String, String> issued = new ConcurrentHashMap<>();
    private final BackendStandIn server;

    private InsuranceEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static InsuranceEndpoints register(BackendStandIn server) {
        InsuranceEndpoints e = new InsuranceEndpoints(server);
        server.on("getInsuranceMasterDetails", e::masterDetails);
        server.on("getInsuranceVendorPolicyMaster", e::vendorPolicies);
        server.on("getStateAndCityFromPincode", InsuranceEndpoints::stateAndCity);
        server.on("saveCustomerPolicy", e::savePolicy);
        server.on("getAllStates", r -> list(states()));
        server.on("getAllDistrictsByState", r -> list(districts(r.str("state"))));
        server.on("searchNetworkHospitals", InsuranceEndpoints::searchHospitals);
        server.on("payUPaymentInsuranceStatusCheck", e::statusCheck);
        server.on("customerInsuranceStatusCheck", e::insuranceStatus);
        return e;
    }

    /** Adds a family member to the customer's family (the one the profile keeps); dob as dd/MM/yyyy. */
    public void addFamilyMember(String custRefID, String fullName, String relation, String gender, String dob) {
        ProfileEndpoints.Member m = new ProfileEndpoints.Member("MEM" + server.digits(6), relation);
        m.fullName = fullName;
        m.gender = gender;
        m.dob = dob;
        m.mobileNo = "";
        server.profile.family(custRefID).add(m);
    }

    /** The customer's family as the insurance screens read it. */
    private List<Map<String, Object>> family(String custRefID) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (ProfileEndpoints.Member f : server.profile.family(custRefID)) {
            out.add(f.json(custRefID));
        }
        return out;
    }

    private Reply masterDetails(Request r) {
        Customer c = r.customer;
        String type = r.str("InsuranceType");
        long[] sums = SUMS.get(type);
        if (sums == null) return Reply.fail("Unknown insurance type");
        Map<String, Object> self = new LinkedHashMap<>();
        self.put("CustRefID", c.custRefID);
        self.put("DOB", displayDob(c.dob));
        self.put("FullName", c.fullName);
        self.put("Gender", c.gender);
        self.put("MemberID", "");
        self.put("MobileNo", c.mobileNumber);
        self.put("RelationShipType", "Self");
        self.put("EmailID", c.emailId);
        self.put("isSelected", false);
        List<Map<String, Object>> amounts = new ArrayList<>();
        for (long s : sums) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("InsuranceType", type);
            a.put("SumInsured", String.valueOf(s));
            a.put("DisplayText", String.format(Locale.ROOT, "%d Lakh", s / 100000));
            amounts.add(a);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("customerDetail", self);
        data.put("familyDetail", family(c.custRefID));
        data.put("CustomerInsuranceAmount", amounts);
        data.put("questionaireDetail", "1".equals(type) ? questions() : new ArrayList<>());
        data.put("PolicyBannerDetail", Map.of("CardTitle", "1".equals(type) ? "Cover your whole family" : "Accident cover",
                "CardDescription", "One premium, the whole family covered", "CardImage", ""));
        data.put("TermsAndConditions", "The policy is issued once the premium is paid.");
        return Reply.ok("Success", data);
    }

    private static List<Map<String, Object>> questions() {
        List<Map<String, Object>> q = new ArrayList<>();
        String[][] text = {{"Q1", "Do any of the members have a pre-existing illness?"}, {"Q2", "Has any member been hospitalised in the last 2 years?"}};
        for (String[] t : text) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("QuestionID", t[0]);
            m.put("QuestionCode", t[0]);
            m.put("QuestionTitle", t[1]);
            m.put("QuestionLongDescription", t[1]);
            m.put("NoAnswer", "No");
            m.put("YesAnswer", "Yes");
            m.put("isResponseYes", false);
            m.put("isResponse", "0");
            q.add(m);
        }
        return q;
    }

    private Reply vendorPolicies(Request r) {
        String type = r.str("insuranceType");
        JsonElement sumEl = r.body().get("sumInsured"), countEl = r.body().get("totalMemberCountForPolicy");
        if (sumEl == null || sumEl.isJsonNull() || countEl == null || countEl.isJsonNull()) return Reply.fail("Sum insured and members are required");
        double sum = Double.parseDouble(sumEl.getAsString());
        int members = countEl.getAsInt();
        if (members < 1) return Reply.fail("Select at least one member");
        Map<String, Double> quoted = quotes.computeIfAbsent(r.customer.custRefID, k -> new ConcurrentHashMap<>());
        List<Map<String, Object>> vendors = new ArrayList<>();
        for (String[] p : PLANS) {
            double premium = Math.round(Double.parseDouble(p[2]) * (sum / 100000) * members);
            quoted.put(p[1], premium);
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("VendorID", p[1].substring(4, 6));
            v.put("InsuranceType", type);
            v.put("VendorName", p[0]);
            v.put("PolicyID", p[1]);
            v.put("PolicyName", p[0] + " Family Floater");
            v.put("SumInsured", String.valueOf((long) sum));
            v.put("Features", Map.of("Feature1", "Cashless at network hospitals", "Feature2", "No claim bonus",
                    "Feature3", "Day care procedures", "Feature4", ""));
            v.put("VendorLogo", "");
            v.put("BenefitURL", "");
            v.put("PremiumAmount", premium);
            v.put("GST", "18");
            v.put("PolicyTenureType", "Year");
            v.put("PolicyTenureValue", "1");
            v.put("InsuranceTag", vendors.isEmpty() ? "Recommended" : "");
            v.put("PolicyBrochurURL", "");
            v.put("AllowedCombinations", p[3]);
            v.put("AdultMinAge", 18);
            v.put("AdultMaxAge", 65);
            v.put("MinAgeParent", 40);
            v.put("MaxAgeParent", 80);
            v.put("ChildrenMinAge", 0);
            v.put("ChildrenMaxAge", 25);
            v.put("PolicyRegion", "IN");
            v.put("isPublishedBenefitURL", false);
            vendors.add(v);
        }
        return Reply.ok("Success", Map.of("Vendors", vendors));
    }

    private static Reply stateAndCity(Request r) {
        String[] place = PIN_CODES.get(r.query.get("pinCode"));
        if (place == null) return Reply.fail("Pin code not serviceable");
        List<String> cities = new ArrayList<>(List.of(place).subList(1, place.length));
        return Reply.ok("Success", Map.of("State", place[0], "City", cities));
    }

    private Reply savePolicy(Request r) {
        JsonObject b = r.body();
        Customer c = r.customer;
        if (!c.custRefID.equals(r.str("CustRefID"))) return Reply.fail("Customer does not match the session");
        String policyID = r.str("PolicyID");
        Double premium = quotes.getOrDefault(c.custRefID, Map.of()).get(policyID);
        if (premium == null) return Reply.fail("No plan was quoted for this policy");
        JsonArray family = b.has("familyDetails") && b.get("familyDetails").isJsonArray() ? b.getAsJsonArray("familyDetails") : new JsonArray();
        // a SELF policy insures the customer alone, who is no family member: no list comes with it
        if (family.isEmpty() && !"SELF".equalsIgnoreCase(r.str("PolicyFor"))) return Reply.fail("Select the members to insure");
        if (!b.has("AdditionalDetails") || b.get("AdditionalDetails").isJsonNull()) return Reply.fail("Address details are required");
        JsonObject payment = b.has("paymentDetails") && b.get("paymentDetails").isJsonObject() ? b.getAsJsonObject("paymentDetails") : new JsonObject();
        String gateway = payment.has("GatewayType") && !payment.get("GatewayType").isJsonNull() ? payment.get("GatewayType").getAsString() : "PayU";
        // the premium as quoted and shown on the plans, GST included
        double amount = premium;
        String bookingId = "HIB" + server.digits(8);
        String paymentRef = "HIP" + server.digits(10);
        policies.put(bookingId, new Policy(bookingId, c.custRefID, policyID, paymentRef, gateway, amount, b));
        String[] names = c.fullName == null ? new String[]{""} : c.fullName.split(" ", 2);
        Map<String, Object> pay = new LinkedHashMap<>();
        pay.put("PaymentRefNo", paymentRef);
        pay.put("PaymentStatus", PaymentPortal.PENDING);
        pay.put("GatewayType", gateway);
        pay.put("UPIPaymentDetail", Map.of("PayerVPA", c.mobileNumber + "@tvam"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BookingId", bookingId);
        data.put("ServiceName", "HealthInsurance");
        data.put("Amount", amount);
        data.put("CustomerFirstName", names[0]);
        data.put("CustomerLastName", names.length > 1 ? names[1] : "");
        data.put("CustomerMobileNo", "+91" + c.mobileNumber);
        data.put("CustomerEmailID", c.emailId);
        data.put("TvamOrderRefno", "ORD" + server.digits(8));
        data.put("paymentReponse", pay);
        return Reply.ok("Policy saved", data);
    }

    private Reply statusCheck(Request r) {
        String ref = r.str("PaymentRefNo") != null ? r.str("PaymentRefNo") : r.str("paymentRefNo");
        Policy policy = null;
        for (Policy p : policies.values()) if (p.paymentRefNo.equals(ref) && p.custRefID.equals(r.customer.custRefID)) policy = p;
        if (policy == null) return Reply.fail("No such payment");
        String status = "UPI".equalsIgnoreCase(policy.gatewayType) ? UpiEndpoints.of(server).inAppStatus(ref) : server.portal.status(ref);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BookingId", policy.bookingId);
        data.put("PaymentStatus", status);
        data.put("Amount", policy.amount);
        data.put("Message", PaymentPortal.SUCCESS.equals(status) ? "Your policy is issued" : "Payment " + status.toLowerCase(Locale.ROOT));
        // The app reads Status: success, INITIATED while the payment is open (polled on this schedule), else failed.
        data.put("Status", PaymentPortal.SUCCESS.equals(status) ? "success" : PaymentPortal.PENDING.equals(status) ? "INITIATED" : "failed");
        data.put("PaymentRefNo", policy.paymentRefNo);
        data.put("APICallingCounter", 3);
        data.put("WaitInSeconds", 2);
        return Reply.ok(status, data);
    }

    /** The insurance stage: a paid policy is issued (once) and its number and document link returned. */
    private Reply insuranceStatus(Request r) {
        Reply paid = statusCheck(r);
        JsonObject data = paid.json.getAsJsonObject().get("Data").isJsonObject() ? paid.json.getAsJsonObject().getAsJsonObject("Data") : null;
        if (data == null || !"success".equals(data.get("Status").getAsString())) return paid;
        Policy policy = policies.get(data.get("BookingId").getAsString());
        String number = issued.computeIfAbsent(policy.bookingId, k -> issue(policy));
        data.addProperty("PolicyNumber", number);
        data.addProperty("PolicyDownloadURL", "http://127.0.0.1:18091/policy/" + number + ".pdf");
        server.onPublic("policy/" + number + ".pdf", q -> Pdf.reply("Health insurance policy " + number,
                "Plan " + policy.policyID, String.format(Locale.ROOT, "Premium paid Rs %.2f", policy.amount)));
        return Reply.ok("Your policy " + number + " is issued", data);
    }

    /** Issues a paid policy: a new number, and its card on the customer's My Life, active for a year from today. */
    private String issue(Policy policy) {
        String number = "HIPOL" + server.digits(8);
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd-MM-yyyy");
        LocalDate from = LocalDate.now();
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("CardTitle", "Health insurance");
        card.put("CardImg", "");
        card.put("InsuranceStartDate", from.format(day));
        card.put("InsuranceEndDate", from.plusYears(1).minusDays(1).format(day));
        card.put("PolicyNo", number);
        card.put("PolicyType", "Health");
        card.put("Status", "Active");
        card.put("IsPolicyDownload", true);
        card.put("PolicyPDFURL", "");
        card.put("InsuranceFor", policy.request.has("PolicyFor") && !policy.request.get("PolicyFor").isJsonNull() ? policy.request.get("PolicyFor").getAsString() : "");
        card.put("Amount", String.format(Locale.ROOT, "%.0f", policy.amount));
        server.feed.publishMyLife(policy.custRefID, "InsuranceCards", card);
        return number;
    }

    private static List<String> states() {
        List<String> out = new ArrayList<>();
        for (String[] h : HOSPITALS) if (!out.contains(h[0])) out.add(h[0]);
        return out;
    }

    private static List<String> districts(String state) {
        List<String> out = new ArrayList<>();
        for (String[] h : HOSPITALS) if (h[0].equalsIgnoreCase(state) && !out.contains(h[1])) out.add(h[1]);
        return out;
    }

    private static Reply list(List<String> values) {
        return values.isEmpty() ? Reply.fail("Nothing found") : Reply.ok("Success", values);
    }

    private static Reply searchHospitals(Request r) {
        String state = r.str("StateName"), district = r.str("DistrictName"), name = r.str("HospitalName");
        JsonElement pageEl = r.body().get("PageNumber"), sizeEl = r.body().get("ItemsPerPage");
        int page = pageEl == null || pageEl.isJsonNull() ? 1 : pageEl.getAsInt();
        int size = sizeEl == null || sizeEl.isJsonNull() ? 10 : sizeEl.getAsInt();
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] h : HOSPITALS) {
            if (state != null && !h[0].equalsIgnoreCase(state)) continue;
            if (district != null && !h[1].equalsIgnoreCase(district)) continue;
            if (name != null && !name.isEmpty() && !h[2].toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            found.add(Map.of("HospitalName", h[2], "HospitalAddress", h[3], "HospitalIcon", ""));
        }
        int from = Math.min(found.size(), (page - 1) * size), to = Math.min(found.size(), from + size);
        if (found.isEmpty()) return Reply.fail("No network hospitals found");
        return Reply.ok("Success", Map.of("NetworkHospitals", found.subList(from, to), "TotalItems", found.size(), "ItemsShown", to - from));
    }

    /** The customer's date of birth as the insurance screens read it (dd/MM/yyyy). */
    static String displayDob(String dob) {
        if (dob == null || dob.isEmpty()) return dob;
        try {
            return LocalDate.parse(dob).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        } catch (Exception e) {
            return dob;
        }
    }
}
