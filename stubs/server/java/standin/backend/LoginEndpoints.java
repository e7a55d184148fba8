/*
 * The backend stand-in's login endpoints: mobile validation (it sends the OTP by SMS, into the
 * stand-in's outbox), OTP verification, enrolment of a new customer, the customer's interests and
 * the token refresh.
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Notification;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

final class LoginEndpoints {

    /** The interests a customer can choose: code -> {display text, description}. */
    static final Map<String, String[]> INTERESTS = new LinkedHashMap<>();

    static {
        INTERESTS.put("INT01", new String[]{"Loans", "Loans for you and your business"});
        INTERESTS.put("INT02", new String[]{"Insurance", "Health insurance for your family"});
        INTERESTS.put("INT03", new String[]{"Doctor consultation", "Talk to a doctor from home"});
        INTERESTS.put("INT04", new String[]{"Health checkup", "Lab tests and checkups"});
        INTERESTS.put("INT05", new String[]{"UPI payments", "Send and receive money"});
        INTERESTS.put("INT06", new String[]{"Recharge and bills", "Mobile recharge and bill payments"});
    }

    /** A login between mobile validation and OTP verification. */
    private static final class PendingLogin {
        final String mobileNumber;
        final String otp;

        PendingLogin(String mobileNumber, String otp) {
            this.mobileNumber = mobileNumber;
            this.otp = otp;
        }
    }

    private final BackendStandIn server;
    private final Map<String, PendingLogin> pending = new ConcurrentHashMap<>();

    private LoginEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static void register(BackendStandIn server) {
        LoginEndpoints login = new LoginEndpoints(server);
        server.onPublic("ValidateMobileV4", login::validateMobile);
        server.onPublic("VerifyOTPV3", login::verifyOtp);
        server.onPublic("EnrollCustomerV3", login::enrol);
        server.onPublic("generateRefreshToken", login::refreshToken);
        server.on("saveCustomerInterest", login::saveInterests);
        // The general master data the post-login sync keeps for the consultation screens.
        server.masterData.put("ECLanguage", List.of("English", "Hindi", "Bengali", "Kannada"));
        server.masterData.put("DoctorSpeciality",
                List.of("General Physician", "Paediatrician", "Dermatologist", "Gynaecologist"));
        server.on("getGeneralMasterData", login::generalMasterData);
    }

    private Reply validateMobile(Request request) {
        String mobile = mobile(request.str("mobileNumber"));
        if (mobile == null || !mobile.matches("[6-9][0-9]{9}")) {
            return Reply.fail("Please enter a valid mobile number");
        }
        String sourceRefID = server.newId();
        String otp = server.digits(6);
        pending.put(sourceRefID, new PendingLogin(mobile, otp));
        server.sendSms(mobile, otp + " is your OTP to log in to Tvam. Do not share it with anyone.");
        Customer customer = server.customerByMobile(mobile);
        boolean registered = customer != null && customer.registered;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("SourceRefID", sourceRefID);
        data.put("IsCreateProfile", !registered);
        data.put("SmsSenderInfo", BackendStandIn.SMS_SENDER);
        data.put("IsRegistered", registered);
        return Reply.ok("OTP sent to " + mobile, data);
    }

    private Reply verifyOtp(Request request) {
        // The validation's sourceRefID names the number the OTP went to.
        PendingLogin login = pending.get(String.valueOf(request.str("sourceRefID")));
        if (login == null) {
            return Reply.fail("This OTP has expired. Please request a new one");
        }
        String mobile = login.mobileNumber;
        // The app sends the typed OTP hashed under the "message" it sends with it (the number).
        if (!otpHash(login.otp, request.str("message")).equals(request.str("otp"))) {
            return Reply.fail("Incorrect OTP. Please try again");
        }
        pending.remove(request.str("sourceRefID"));
        Customer customer = server.customerByMobile(mobile);
        if (customer == null) {
            customer = new Customer(server.newId(), mobile);
            server.customers.put(customer.custRefID, customer);
        }
        customer.otpVerified = true;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accesstoken", customer.registered ? server.issueTokens(customer) : null);
        data.put("custRefID", customer.custRefID);
        data.put("custFullName", customer.fullName);
        data.put("mobileNo", customer.mobileNumber);
        data.put("IsCreateProfile", !customer.registered);
        data.put("Gender", customer.gender);
        data.put("CustomerDOB", customer.dob);
        data.put("IsLoanCustomer", false);
        data.put("surveyResponse", new ArrayList<>());
        data.put("IsInterestedOpted", !customer.interests.isEmpty());
        data.put("customerInterest", interestsOf(customer));
        return Reply.ok("OTP verified", data);
    }

    /** Enrolment ("tell us about you"): only for a number whose OTP was just verified. */
    private Reply enrol(Request request) {
        Customer customer = server.customers.get(String.valueOf(request.str("custRefID")));
        if (customer == null || !customer.otpVerified
                || !customer.mobileNumber.equals(mobile(request.str("mobileNumber")))) {
            return Reply.fail("Please verify your mobile number first");
        }
        String name = request.str("customerFullName");
        if (name == null || name.isBlank()) {
            return Reply.fail("Please enter your name");
        }
        boolean newCustomer = !customer.registered;
        customer.fullName = name.trim();
        customer.gender = request.str("gender");
        customer.dob = request.str("dob");
        customer.emailId = request.str("emailId");
        customer.language = request.str("language");
        customer.registered = true;
        if (newCustomer) {
            customer.notifications.add(new Notification("Welcome to Tvam",
                    "Hello " + customer.fullName + ", your Tvam account is ready."));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("CustRefID", customer.custRefID);
        data.put("customerInterests", interestsOf(customer));
        data.put("CustomerName", customer.fullName);
        data.put("accesstoken", server.issueTokens(customer));
        return Reply.ok("Profile created", data);
    }

    private Reply saveInterests(Request request) {
        Customer customer = request.customer;
        JsonObject body = request.body();
        String custRefId = body.has("custRefId") ? body.get("custRefId").getAsString() : null;
        if (!customer.custRefID.equals(custRefId)) {
            return Reply.fail("Customer does not match the signed-in customer");
        }
        List<Map<String, String>> chosen = new ArrayList<>();
        if (body.has("interestDetails") && body.get("interestDetails").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("interestDetails")) {
                JsonObject item = e.getAsJsonObject();
                String code = item.has("interestCode") ? item.get("interestCode").getAsString() : null;
                if (code == null || !INTERESTS.containsKey(code)) {
                    return Reply.fail("Unknown interest " + code);
                }
                Map<String, String> interest = new LinkedHashMap<>();
                interest.put("interestCode", code);
                interest.put("displayText", INTERESTS.get(code)[0]);
                interest.put("priority", item.has("priority") && !item.get("priority").isJsonNull()
                        ? item.get("priority").getAsString() : String.valueOf(chosen.size() + 1));
                chosen.add(interest);
            }
        }
        customer.interests.clear();
        customer.interests.addAll(chosen);
        return Reply.envelope(200, true, chosen.size() + " interests saved", null);
    }

    /** The rows of the master data types asked for (LanguageType, DoctorType), one per value. */
    private Reply generalMasterData(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String type : new String[]{request.str("LanguageType"), request.str("DoctorType")}) {
            List<String> values = type == null ? null : server.masterData.get(type);
            if (values == null) continue;
            for (int i = 0; i < values.size(); i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("ID", type + "-" + (i + 1));
                row.put("Type", type);
                row.put("MasID", String.valueOf(i + 1));
                row.put("Value", values.get(i));
                row.put("MasDec", values.get(i));
                row.put("IsActive", "1");
                row.put("CreatedDate", "2024-01-01");
                rows.add(row);
            }
        }
        return Reply.ok(rows.size() + " rows", rows);
    }

    private Reply refreshToken(Request request) {
        String refresh = request.str("refreshToken");
        Customer customer = server.holder(server.refreshTokens, refresh);
        if (customer == null) {
            return Reply.envelope(401, false, "Session expired. Please log in again", null);
        }
        server.refreshTokens.remove(refresh);
        return Reply.ok("Token refreshed", server.issueTokens(customer));
    }

    /** The 10-digit number of what the app sent ("9876543210", "+91 98765 43210"...), or null. */
    static String mobile(String sent) {
        if (sent == null) return null;
        String digits = sent.replaceAll("[^0-9]", "");
        if (digits.length() == 12 && digits.startsWith("91")) digits = digits.substring(2);
        return digits;
    }

    /** Lowercase hex of HMAC-SHA256(otp) under key, or of SHA-256(otp) when the key is empty. */
    static String otpHash(String otp, String key) {
        try {
            byte[] data = otp.getBytes(StandardCharsets.UTF_8);
            byte[] digest;
            if (key == null || key.isEmpty()) {
                digest = MessageDigest.getInstance("SHA-256").digest(data);
            } else {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
                digest = mac.doFinal(data);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The interest list as the app shows it: every interest, Active where the customer chose it. */
    private static List<Map<String, Object>> interestsOf(Customer customer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, String[]> e : INTERESTS.entrySet()) {
            boolean active = false;
            for (Map<String, String> chosen : customer.interests) {
                if (chosen.get("interestCode").equals(e.getKey())) active = true;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("DisplayText", e.getValue()[0]);
            item.put("InterestCode", e.getKey());
            item.put("Active", active);
            item.put("Discription", e.getValue()[1]);
            list.add(item);
        }
        return list;
    }
}
