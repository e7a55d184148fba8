/*
 * The backend stand-in's teleconsultation endpoints: a consultation the app saves (saveConsultation)
 * is kept for its customer with new booking ids, is listed page by page in my bookings
 * (getMyBookings) and answered by its ids in the booking's status (getBookedConsultationStatus).
 * A booking with a fee is saved unpaid; one without has its call room (VideoCallURL) at once.
 * The stand-in also holds the doctors (listed by speciality and language in getDoctorSpecialists,
 * with each one's booking status for the customer), quotes a consultation's fee for a doctor
 * (calculateTeleMedicineAmount: a registration charge on the first one) and keeps the documents
 * the customer uploads for a consultation (uploadConsultationDocuments). A payment asked again for
 * a saved booking (logTelePaymentRequestDetails) gets a new reference and the gateway type asked.
 */
package standin.backend;

import com.google.gson.JsonObject;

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

public final class TelemedicineEndpoints {

    /** One booked consultation, with the fields the app reads (Consultation). */
    public static final class Booking {
        public final Map<String, Object> fields = new LinkedHashMap<>();
    }

    /** A doctor of the consultation service. */
    public static final class Doctor {
        public final String id, name, speciality, languages, gender;
        public final long fee;

        public Doctor(String id, String name, String speciality, String languages, String gender, long fee) {
            this.id = id;
            this.name = name;
            this.speciality = speciality;
            this.languages = languages;
            this.gender = gender;
            this.fee = fee;
        }
    }

    /** A document uploaded for a consultation. */
    public static final class Document {
        public final String title, fileName, fileType;
        public final boolean forSelf;
        public final int size;

        Document(String title, String fileName, String fileType, boolean forSelf, int size) {
            this.title = title;
            this.fileName = fileName;
            this.fileType = fileType;
            this.forSelf = forSelf;
            this.size = size;
        }
    }

    /** A coupon: a share of the invoice off and/or a flat amount off, once per customer it is offered to. */
    public static final class Coupon {
        public final String code, title, description;
        public final int percentOff;
        public final long flatOff;
        public final java.util.Set<String> offeredTo = java.util.concurrent.ConcurrentHashMap.newKeySet();
        public final java.util.Set<String> usedBy = java.util.concurrent.ConcurrentHashMap.newKeySet();

        public Coupon(String code, String title, String description, int percentOff, long flatOff) {
            this.code = code;
            this.title = title;
            this.description = description;
            this.percentOff = percentOff;
            this.flatOff = flatOff;
        }

        long discount(long invoice) {
            return Math.min(invoice, flatOff + invoice * percentOff / 100);
        }
    }

    static final int DOCTORS_PER_PAGE = 10;
    /** The registration charge of a customer's first consultation. */
    static final long REGISTRATION_FEE = 50;

    /** The doctors, in the order they are listed. */
    public final List<Doctor> doctors = new ArrayList<>();
    /** Coupons by code. */
    public final Map<String, Coupon> coupons = new ConcurrentHashMap<>();
    /** Documents uploaded, by custRefID. */
    public final Map<String, List<Document>> documents = new ConcurrentHashMap<>();
    /** Bookings by custRefID, oldest first. */
    public final Map<String, List<Booking>> bookings = new ConcurrentHashMap<>();
    private final BackendStandIn server;

    private TelemedicineEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static TelemedicineEndpoints register(BackendStandIn server) {
        TelemedicineEndpoints tele = new TelemedicineEndpoints(server);
        server.on("saveConsultation", tele::saveConsultation);
        server.on("getMyBookings", tele::getMyBookings);
        server.on("getBookedConsultationStatus", tele::getBookedConsultationStatus);
        server.on("getDoctorSpecialists", tele::getDoctorSpecialists);
        server.on("calculateTeleMedicineAmount", tele::calculateAmount);
        server.on("uploadConsultationDocuments", tele::uploadDocument);
        tele.doctors.add(new Doctor("D101", "Dr. Meera Iyer", "General Physician", "English, Hindi", "Female", 199));
        tele.doctors.add(new Doctor("D102", "Dr. Arjun Das", "General Physician", "English, Bengali", "Male", 249));
        tele.doctors.add(new Doctor("D103", "Dr. Kavya Rao", "Paediatrician", "English, Kannada", "Female", 299));
        tele.doctors.add(new Doctor("D104", "Dr. Rohan Sen", "Dermatologist", "Hindi, Bengali", "Male", 349));
        tele.coupons.put("FIRSTFREE", new Coupon("FIRSTFREE", "First consultation free", "Your first consultation is on us", 100, 0));
        tele.coupons.put("SAVE100", new Coupon("SAVE100", "Save 100", "100 off a consultation", 0, 100));
        server.on("checkTvamPaymentStatus", tele::paymentStatus);
        server.on("teleconsultationStatusCheck", tele::consultationStatus);
        server.on("getCommonModuleWisePaymentDetail", tele::paymentDetail);
        server.on("logTelePaymentRequestDetails", tele::logTelePayment);
        return tele;
    }

    private List<Booking> of(String custRefID) {
        return bookings.computeIfAbsent(custRefID, k -> new ArrayList<>());
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /**
     * Saves the consultation with its payment. A coupon sent with it must be one the customer was
     * offered and has not used yet (it is used from then on); a booking with a fee waits for its
     * payment (PaymentRefNo, paid at the portal), one without is booked at once.
     */
    private Reply saveConsultation(Request request) {
        BackendStandIn.Customer customer = request.customer;
        JsonObject body = request.body();
        String doctorName = request.str("doctorName");
        if (doctorName == null || doctorName.isEmpty()) return Reply.fail("Please select a doctor");
        JsonObject payment = body.has("paymentDetails") && body.get("paymentDetails").isJsonObject()
                ? body.getAsJsonObject("paymentDetails") : new JsonObject();
        long amount = payment.has("totalAmount") && !payment.get("totalAmount").isJsonNull()
                ? payment.get("totalAmount").getAsLong() : 0L;
        String couponCode = str(payment, "couponCode");
        Coupon coupon = null;
        if (couponCode != null && !couponCode.isEmpty()) {
            synchronized (this) {
                coupon = coupons.get(couponCode);
                if (coupon == null || !coupon.offeredTo.contains(customer.custRefID) || coupon.usedBy.contains(customer.custRefID)) {
                    return Reply.fail("The coupon " + couponCode + " is no longer valid");
                }
                coupon.usedBy.add(customer.custRefID);
            }
        }
        Date now = new Date(server.now());
        Booking booking = new Booking();
        String consultationId = server.digits(8);
        String tvamConsultationId = "TC" + server.digits(10);
        String orderRef = request.str("TvamRefNo") != null ? request.str("TvamRefNo") : "TVAM" + server.digits(10);
        String paymentRef = "PAY" + server.digits(10);
        String patient = patient(request, "isPrimaryCustomer", "familyMemeberId");
        booking.fields.put("TvamCustId", customer.custRefID);
        booking.fields.put("ConsultationId", consultationId);
        booking.fields.put("TvamConsultationId", tvamConsultationId);
        booking.fields.put("TvamOrderRefno", orderRef);
        booking.fields.put("PaymentRefNo", paymentRef);
        booking.fields.put("UserName", patient);
        booking.fields.put("DoctorName", doctorName);
        booking.fields.put("Type", request.str("type"));
        booking.fields.put("ConsultationDate", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(now));
        booking.fields.put("ConsultationTime", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now));
        booking.fields.put("Requestdate", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(now));
        Map<String, Object> paid = new LinkedHashMap<>();
        paid.put("Amount", (double) amount);
        paid.put("ServiceName", "Teleconsultation");
        paid.put("CouponCode", couponCode);
        booking.fields.put("PaymentDetails", paid);
        settle(booking, amount > 0 ? PaymentPortal.PENDING : PaymentPortal.SUCCESS, request.header("Host"));
        synchronized (this) {
            of(customer.custRefID).add(booking);
        }
        String[] names = customer.fullName == null ? new String[]{""} : customer.fullName.split(" ", 2);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BookingId", tvamConsultationId);
        data.put("ServiceName", "Teleconsultation");
        data.put("Amount", (double) amount);
        data.put("CustomerFirstName", names[0]);
        data.put("CustomerLastName", names.length > 1 ? names[1] : "");
        data.put("CustomerMobileNo", "+91" + customer.mobileNumber);
        data.put("CustomerEmailID", customer.emailId);
        data.put("TvamOrderRefno", orderRef);
        Map<String, Object> paymentReply = new LinkedHashMap<>();
        paymentReply.put("PaymentRefNo", paymentRef);
        paymentReply.put("PaymentStatus", amount > 0 ? "Pending" : "Success");
        paymentReply.put("GatewayType", str(payment, "GatewayType"));
        data.put("paymentReponse", paymentReply);
        return Reply.ok("Consultation saved", data);
    }

    /** A booking's state once its payment is known: booked (with its call room), failed or waiting. */
    private void settle(Booking booking, String paymentStatus, String host) {
        boolean done = PaymentPortal.SUCCESS.equals(paymentStatus);
        booking.fields.put("Status", done ? "Booked" : PaymentPortal.FAILED.equals(paymentStatus) ? "Payment Failed" : "Payment Pending");
        booking.fields.put("StatusMessage", done ? "The doctor will call you shortly"
                : PaymentPortal.FAILED.equals(paymentStatus) ? "The payment did not go through" : "Your booking is confirmed once the fee is paid");
        booking.fields.put("PaymentDone", done);
        // A paid booking has its call room: the page the app's video call screen opens.
        booking.fields.put("VideoCallURL", done ? "http://" + host + "/videocall/" + booking.fields.get("TvamConsultationId") : null);
        @SuppressWarnings("unchecked")
        Map<String, Object> paid = (Map<String, Object>) booking.fields.get("PaymentDetails");
        paid.put("PaymentStatus", done ? "Success" : paymentStatus);
    }

    private static String speciality(JsonObject body) {
        JsonObject s = body.has("doctorSpeciality") && body.get("doctorSpeciality").isJsonObject()
                ? body.getAsJsonObject("doctorSpeciality") : null;
        return s == null || !s.has("tvamDisplayName") || s.get("tvamDisplayName").isJsonNull()
                ? null : s.get("tvamDisplayName").getAsString();
    }

    /** Offers the customer a coupon (as a campaign would), to use once. */
    public void offer(String custRefID, String couponCode) {
        coupons.get(couponCode).offeredTo.add(custRefID);
    }

    /** The coupons offered to the customer and not used yet. */
    synchronized List<Coupon> open(String custRefID) {
        List<Coupon> open = new ArrayList<>();
        for (Coupon c : coupons.values()) {
            if (c.offeredTo.contains(custRefID) && !c.usedBy.contains(custRefID)) open.add(c);
        }
        open.sort(java.util.Comparator.comparing(c -> c.code));
        return open;
    }

    public Doctor doctor(String id) {
        for (Doctor d : doctors) if (d.id.equals(id)) return d;
        return null;
    }

    /** The customer's latest booking with this doctor for this patient, or null. */
    private Booking latest(String custRefID, String doctorName, String patient) {
        List<Booking> all = of(custRefID);
        for (int i = all.size() - 1; i >= 0; i--) {
            Booking b = all.get(i);
            if (doctorName.equals(b.fields.get("DoctorName")) && patient.equals(b.fields.get("UserName"))) return b;
        }
        return null;
    }

    /** The patient's name: the customer's, or the family member's (ProfileEndpoints) the id names. */
    private String patient(Request request, String primaryFlag, String memberIdKey) {
        String memberId = request.str(memberIdKey);
        if ("1".equals(request.str(primaryFlag)) || memberId == null || memberId.isEmpty()) return request.customer.fullName;
        for (ProfileEndpoints.Member m : server.profile.family(request.customer.custRefID)) {
            if (m.memberId.equals(memberId)) return m.fullName;
        }
        return memberId;
    }

    /**
     * The doctors of the speciality asked for who speak the language (any when none is given),
     * page "batch" (from 0) of DOCTORS_PER_PAGE. BookingStatus: 1 while a booking with the doctor
     * for this patient waits for its payment, 3 once one is booked, 0 otherwise.
     */
    private synchronized Reply getDoctorSpecialists(Request request) {
        JsonObject body = request.body();
        String speciality = speciality(body);
        if (speciality == null) return Reply.fail("Please choose a speciality");
        String language = request.str("language");
        String patient = patient(request, "IsPrimaryCustomer", "FamilyMemeberId");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Doctor d : doctors) {
            if (!d.speciality.equalsIgnoreCase(speciality)) continue;
            if (language != null && !language.isEmpty() && !d.languages.toLowerCase(Locale.ROOT).contains(language.toLowerCase(Locale.ROOT))) continue;
            Booking last = latest(request.customer.custRefID, d.name, patient);
            int status = last == null ? 0 : "Payment Pending".equals(last.fields.get("Status")) ? 1 : 3;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("doctorId", d.id);
            row.put("doctorName", d.name);
            row.put("vertical", d.speciality);
            row.put("knownLanguages", d.languages);
            row.put("gender", d.gender);
            row.put("BookingStatus", status);
            row.put("Message", status == 1 ? "Your booking with " + d.name + " is waiting for its payment. Book again?"
                    : status == 3 ? "You already have a consultation booked with " + d.name + ". See it in your orders?" : null);
            row.put("ConsultationID", last == null ? null : last.fields.get("ConsultationId"));
            found.add(row);
        }
        int batch = body.has("batch") ? Math.max(0, body.get("batch").getAsInt()) : 0;
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = batch * DOCTORS_PER_PAGE; i < Math.min(found.size(), (batch + 1) * DOCTORS_PER_PAGE); i++) page.add(found.get(i));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Data", page);
        data.put("HasMore", String.valueOf(found.size() > (batch + 1) * DOCTORS_PER_PAGE));
        if (found.isEmpty()) {
            return Reply.ok("No " + speciality + " is available just now\nTry another language or speciality", data);
        }
        return Reply.ok("", data);
    }

    /** Whether the customer has had a paid or free consultation before (so is registered). */
    synchronized boolean registered(String custRefID) {
        for (Booking b : of(custRefID)) if (!"Payment Pending".equals(b.fields.get("Status"))) return true;
        return false;
    }

    static Map<String, Object> amounts(long fee, long discount, long charges) {
        Map<String, Object> m = new LinkedHashMap<>();
        long invoice = fee + charges;
        m.put("ConsultationFee", fee);
        m.put("Discount", discount);
        m.put("AdditionalCharges", charges);
        m.put("AdditionalTaxes", 0);
        m.put("InvoiceAmount", invoice);
        m.put("tvamAdvance", 0);
        m.put("TotalAmount", Math.max(0, invoice - discount));
        m.put("TvamAdvanceUsed", 0);
        return m;
    }

    /**
     * The fee of a consultation with the doctor: the doctor's fee, the registration charge on a
     * customer's first consultation, nothing when the earlier booking was cancelled by the
     * service (IsCancelledByWellevo).
     */
    private Reply calculateAmount(Request request) {
        Doctor d = doctor(request.str("doctorId"));
        if (d == null) return Reply.fail("This doctor is not available just now");
        boolean registered = registered(request.customer.custRefID);
        JsonObject body = request.body();
        boolean free = body.has("IsCancelledByWellevo") && !body.get("IsCancelledByWellevo").isJsonNull()
                && body.get("IsCancelledByWellevo").getAsBoolean();
        long charges = registered ? 0 : REGISTRATION_FEE;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("PaymentDetail", amounts(d.fee, free ? d.fee + charges : 0, charges));
        // The customer's open coupons are offered, and the first one is applied to a fee to pay.
        List<Map<String, Object>> offered = new ArrayList<>();
        List<Coupon> open = open(request.customer.custRefID);
        for (Coupon c : open) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Title", c.title);
            m.put("CouponCode", c.code);
            m.put("Description", c.description);
            m.put("Image", "");
            m.put("ButtonText", "Apply");
            Map<String, Object> term = new LinkedHashMap<>();
            term.put("Message", "Valid once per customer");
            term.put("SortOrder", "1");
            m.put("termAndConditions", List.of(term));
            offered.add(m);
        }
        data.put("CouponDetails", offered);
        boolean applied = !free && !open.isEmpty();
        if (applied) {
            Map<String, Object> withCoupon = amounts(d.fee, open.get(0).discount(d.fee + charges), charges);
            withCoupon.put("CouponCode", open.get(0).code);
            data.put("AppliedCoupoPaymentDetail", withCoupon);
        }
        data.put("IsCouponApplied", applied);
        data.put("IsRegistratered", registered);
        data.put("IsAlertRequired", !registered);
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("DoctorName", d.name);
        details.put("ConsultationDate", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(server.now())));
        details.put("PatientName", patient(request, "isPrimaryCustomer", "familyMemeberId"));
        details.put("ConsultationMode", request.str("Type"));
        data.put("consultationDetails", details);
        data.put("ConsultationId", request.str("ConsultationId"));
        return Reply.ok("", data);
    }

    /** A multipart form: part name -> [filename or null, content]. */
    static Map<String, String[]> parts(Request request) {
        Map<String, String[]> parts = new LinkedHashMap<>();
        String type = request.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = "--" + type.substring(at + 9).trim();
        for (String part : request.bodyText.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(name.group(1), new String[]{file.find() ? file.group(1) : null, content});
        }
        return parts;
    }

    /** Keeps an uploaded document (jpg, jpeg, png or pdf) under its title for the customer. */
    private synchronized Reply uploadDocument(Request request) {
        Map<String, String[]> form = parts(request);
        String[] file = form.get("ImageData");
        String custRefId = form.containsKey("CustRefId") ? form.get("CustRefId")[1] : null;
        if (!request.customer.custRefID.equals(custRefId)) return Reply.fail("Customer not found");
        if (file == null || file[1].isEmpty()) return Reply.fail("Please attach a document");
        String fileType = form.containsKey("FileType") ? form.get("FileType")[1].toLowerCase(Locale.ROOT) : "";
        if (!fileType.matches("jpe?g|png|pdf")) return Reply.fail("Only photos and PDF documents can be uploaded");
        String title = form.containsKey("DocumentTitle") ? form.get("DocumentTitle")[1] : "";
        documents.computeIfAbsent(custRefId, k -> new ArrayList<>()).add(new Document(title,
                form.containsKey("FileName") ? form.get("FileName")[1] : file[0], fileType,
                form.containsKey("IsSelf") && "1".equals(form.get("IsSelf")[1]), file[1].length()));
        return Reply.ok("Document uploaded", title);
    }

    private synchronized Booking find(String custRefID, String key, String value) {
        for (Booking b : of(custRefID)) if (value != null && value.equals(b.fields.get(key))) return b;
        return null;
    }

    private static Map<String, Object> customerFields(BackendStandIn.Customer c, Map<String, Object> m) {
        String[] names = c.fullName == null ? new String[]{""} : c.fullName.split(" ", 2);
        m.put("CustomerId", c.custRefID);
        m.put("CustomerFirstName", names[0]);
        m.put("CustomerLastName", names.length > 1 ? names[1] : "");
        m.put("CustomerMobileNo", c.mobileNumber);
        return m;
    }

    private Map<String, Object> paymentFields(Booking b, PaymentPortal.Payment p) {
        @SuppressWarnings("unchecked")
        Map<String, Object> paid = (Map<String, Object>) b.fields.get("PaymentDetails");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("PaymentRefNo", b.fields.get("PaymentRefNo"));
        m.put("GatewayType", p == null ? null : p.paymentMode);
        m.put("PaymentMode", p == null ? null : "Card");
        m.put("PaymentGatewayID", p == null ? null : p.gatewayTxnId);
        m.put("CardNumber", p == null ? null : "XXXX XXXX XXXX 1111");
        m.put("TotalAmount", paid.get("Amount"));
        m.put("CouponCode", paid.get("CouponCode"));
        return m;
    }

    /**
     * The payment of a booking (by its PaymentRefNo) as the portal holds it, or the in-app UPI
     * payment the app logged for it; a booking without a fee has nothing to pay. Once it is
     * settled, the booking is booked or failed.
     */
    private Reply paymentStatus(Request request) {
        Booking b = find(request.customer.custRefID, "PaymentRefNo", request.str("paymentRefNo"));
        if (b == null) return Reply.fail("No such payment");
        @SuppressWarnings("unchecked")
        double amount = (double) ((Map<String, Object>) b.fields.get("PaymentDetails")).get("Amount");
        PaymentPortal.Payment p = server.portal.payment((String) b.fields.get("PaymentRefNo"));
        String status = amount == 0 ? PaymentPortal.SUCCESS : p == null ? UpiEndpoints.of(server).inAppStatus((String) b.fields.get("PaymentRefNo")) : p.status;
        synchronized (this) {
            if (!PaymentPortal.PENDING.equals(status)) settle(b, status, request.header("Host"));
        }
        Map<String, Object> data = customerFields(request.customer, new LinkedHashMap<>());
        data.put("TvamOrderRefNo", b.fields.get("TvamOrderRefno"));
        data.put("PaymentRefNo", b.fields.get("PaymentRefNo"));
        data.put("BookingRefNo", b.fields.get("TvamConsultationId"));
        data.put("Status", status);
        data.put("ServiceName", "Teleconsultation");
        data.put("Amount", String.valueOf(amount));
        data.put("PaymentDetail", paymentFields(b, p));
        // While it is pending the app asks again: up to 5 times, a second apart.
        data.put("APICallingCounter", 5);
        data.put("WaitInSeconds", 1);
        return Reply.ok(PaymentPortal.PENDING.equals(status) ? "Your payment is being processed" : "", data);
    }

    /** The booking's state (by its booking id): success once booked, failed, or initiated while its payment waits. */
    private Reply consultationStatus(Request request) {
        BackendStandIn.Customer c = request.customer;
        Booking b = find(c.custRefID, "TvamConsultationId", request.str("bookingRefNo"));
        if (b == null) return Reply.fail("No such booking");
        Object state = b.fields.get("Status");
        String status = "Booked".equals(state) ? "Success" : "Payment Failed".equals(state) ? "Failed" : "INITIATED";
        @SuppressWarnings("unchecked")
        double amount = (double) ((Map<String, Object>) b.fields.get("PaymentDetails")).get("Amount");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Name", c.fullName);
        data.put("PhoneNumber", c.mobileNumber);
        data.put("Amount", (long) amount);
        data.put("CustomerId", c.custRefID);
        data.put("PaymentRefNo", b.fields.get("PaymentRefNo"));
        data.put("Status", status);
        data.put("TvamOrderRefNo", b.fields.get("TvamOrderRefno"));
        data.put("BookingRefNo", b.fields.get("TvamConsultationId"));
        data.put("ServiceName", "Teleconsultation");
        data.put("APICallingCounter", 5);
        data.put("WaitInSeconds", 1);
        data.put("PaymentDetail", paymentFields(b, server.portal.payment((String) b.fields.get("PaymentRefNo"))));
        data.put("ConsultationId", b.fields.get("ConsultationId"));
        Map<String, Object> support = new LinkedHashMap<>();
        support.put("PhoneNumber", "1800 555 0199");
        support.put("Availibility", "(MON - FRI, 10:00 - 18:00)");
        data.put("contactSupportDetail", support);
        return Reply.ok("Success".equals(status) ? "Your consultation is booked" : "Failed".equals(status)
                ? "Your booking could not be completed" : "Your booking is being processed", data);
    }

    /** A booking's payment details by the reference the app saved it under (TvamRefNo), to pay it later. */
    private Reply paymentDetail(Request request) {
        BackendStandIn.Customer c = request.customer;
        Booking b = find(c.custRefID, "TvamOrderRefno", request.str("tvamRefNumber"));
        if (b == null) return Reply.fail("No such booking");
        @SuppressWarnings("unchecked")
        double amount = (double) ((Map<String, Object>) b.fields.get("PaymentDetails")).get("Amount");
        String[] names = c.fullName == null ? new String[]{""} : c.fullName.split(" ", 2);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("CustomerID", c.custRefID);
        data.put("FirstName", names[0]);
        data.put("LastName", names.length > 1 ? names[1] : "");
        data.put("MobileNo", c.mobileNumber);
        data.put("EmailId", c.emailId);
        data.put("BookingId", b.fields.get("TvamConsultationId"));
        data.put("Amount", String.valueOf(amount));
        data.put("ServiceName", "Teleconsultation");
        data.put("TvamOrderRefno", b.fields.get("TvamOrderRefno"));
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("PaymentDetail", amounts((long) amount, 0, 0));
        details.put("IsCouponApplied", false);
        details.put("IsRegistratered", true);
        details.put("IsAlertRequired", false);
        Map<String, Object> consultation = new LinkedHashMap<>();
        consultation.put("DoctorName", b.fields.get("DoctorName"));
        consultation.put("ConsultationDate", b.fields.get("ConsultationDate"));
        consultation.put("PatientName", b.fields.get("UserName"));
        consultation.put("ConsultationMode", b.fields.get("Type"));
        details.put("consultationDetails", consultation);
        details.put("ConsultationId", b.fields.get("ConsultationId"));
        data.put("TeleMedicineDetails", details);
        data.put("IsBookConsultationAllowed", "Booked".equals(b.fields.get("Status")) ? "NotAllowed" : "Allowed");
        return Reply.ok("", data);
    }

    /**
     * A payment asked for a saved booking (by its tvamOrderRefno): a new payment reference, to be
     * paid by the gateway type asked for (UPI for in-app UPI).
     */
    private Reply logTelePayment(Request request) {
        Booking b = find(request.customer.custRefID, "TvamOrderRefno", request.str("tvamOrderRefno"));
        if (b == null) return Reply.fail("No such booking");
        if ("Booked".equals(b.fields.get("Status"))) return Reply.fail("This consultation is already paid");
        String paymentRef = "PAY" + server.digits(10);
        b.fields.put("PaymentRefNo", paymentRef);
        @SuppressWarnings("unchecked")
        Map<String, Object> paid = (Map<String, Object>) b.fields.get("PaymentDetails");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BookingId", b.fields.get("TvamConsultationId"));
        data.put("ServiceName", "Teleconsultation");
        data.put("Amount", paid.get("Amount"));
        data.put("TvamOrderRefno", b.fields.get("TvamOrderRefno"));
        Map<String, Object> paymentReply = new LinkedHashMap<>();
        paymentReply.put("PaymentRefNo", paymentRef);
        paymentReply.put("PaymentStatus", "Pending");
        paymentReply.put("GatewayType", request.str("gatewayType"));
        data.put("paymentReponse", paymentReply);
        return Reply.ok("Payment logged", data);
    }

    /** Newest first, itemsPerPage at a time (pageNumber from 1). */
    private synchronized Reply getMyBookings(Request request) {
        List<Booking> all = new ArrayList<>(of(request.customer.custRefID));
        java.util.Collections.reverse(all);
        JsonObject body = request.body();
        int page = body.has("pageNumber") ? Math.max(1, body.get("pageNumber").getAsInt()) : 1;
        int size = body.has("itemsPerPage") ? Math.max(1, body.get("itemsPerPage").getAsInt()) : 10;
        List<Map<String, Object>> shown = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) shown.add(all.get(i).fields);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Consultations", shown);
        data.put("TotalItems", all.size());
        data.put("ItemsShown", shown.size());
        if (all.isEmpty()) return Reply.ok("You have no bookings yet", data);
        return Reply.ok("", data);
    }

    private synchronized Reply getBookedConsultationStatus(Request request) {
        String consultationId = request.str("ConsultationId");
        String tvamConsultationId = request.str("TvamConsultationId");
        for (Booking booking : of(request.customer.custRefID)) {
            if (booking.fields.get("ConsultationId").equals(consultationId)
                    || booking.fields.get("TvamConsultationId").equals(tvamConsultationId)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("Consultation", booking.fields);
                return Reply.ok("", data);
            }
        }
        return Reply.fail("No such booking");
    }
}
