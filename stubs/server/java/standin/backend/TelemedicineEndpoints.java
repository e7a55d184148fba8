/*
 * The backend stand-in's teleconsultation endpoints: a consultation the app saves (saveConsultation)
 * is kept for its customer with new booking ids, is listed page by page in my bookings
 * (getMyBookings) and answered by its ids in the booking's status (getBookedConsultationStatus).
 * A booking with a fee is saved unpaid; one without has its call room (VideoCallURL) at once.
 * The stand-in also holds the doctors (listed by speciality and language in getDoctorSpecialists,
 * with each one's booking status for the customer), quotes a consultation's fee for a doctor
 * (calculateTeleMedicineAmount: a registration charge on the first one) and keeps the documents
 * the customer uploads for a consultation (uploadConsultationDocuments).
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

    static final int DOCTORS_PER_PAGE = 10;
    /** The registration charge of a customer's first consultation. */
    static final long REGISTRATION_FEE = 50;

    /** The doctors, in the order they are listed. */
    public final List<Doctor> doctors = new ArrayList<>();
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
        return tele;
    }

    private List<Booking> of(String custRefID) {
        return bookings.computeIfAbsent(custRefID, k -> new ArrayList<>());
    }

    private Reply saveConsultation(Request request) {
        BackendStandIn.Customer customer = request.customer;
        JsonObject body = request.body();
        String doctorName = request.str("doctorName");
        if (doctorName == null || doctorName.isEmpty()) return Reply.fail("Please select a doctor");
        JsonObject payment = body.has("paymentDetails") && body.get("paymentDetails").isJsonObject()
                ? body.getAsJsonObject("paymentDetails") : new JsonObject();
        long amount = payment.has("totalAmount") && !payment.get("totalAmount").isJsonNull()
                ? payment.get("totalAmount").getAsLong() : 0L;
        Date now = new Date(server.now());
        Booking booking = new Booking();
        String consultationId = server.digits(8);
        String tvamConsultationId = "TC" + server.digits(10);
        String patient = patient(request, "isPrimaryCustomer", "familyMemeberId");
        booking.fields.put("TvamCustId", customer.custRefID);
        booking.fields.put("ConsultationId", consultationId);
        booking.fields.put("TvamConsultationId", tvamConsultationId);
        booking.fields.put("UserName", patient);
        booking.fields.put("DoctorName", doctorName);
        booking.fields.put("Type", request.str("type"));
        booking.fields.put("Status", amount > 0 ? "Payment Pending" : "Booked");
        booking.fields.put("StatusMessage", amount > 0 ? "Your booking is confirmed once the fee is paid"
                : "The doctor will call you shortly");
        booking.fields.put("ConsultationDate", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(now));
        booking.fields.put("ConsultationTime", new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(now));
        booking.fields.put("Requestdate", new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(now));
        booking.fields.put("PaymentDone", amount == 0);
        // A paid booking has its call room: the page the app's video call screen opens.
        booking.fields.put("VideoCallURL", amount == 0 ? "http://" + request.header("Host") + "/videocall/" + tvamConsultationId : null);
        Map<String, Object> paid = new LinkedHashMap<>();
        paid.put("Amount", (double) amount);
        paid.put("ServiceName", "Teleconsultation");
        paid.put("PaymentStatus", amount > 0 ? "Pending" : "Success");
        booking.fields.put("PaymentDetails", paid);
        synchronized (this) {
            of(customer.custRefID).add(booking);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BookingId", tvamConsultationId);
        data.put("ServiceName", "Teleconsultation");
        data.put("Amount", (double) amount);
        data.put("CustomerFirstName", customer.fullName == null ? "" : customer.fullName.split(" ")[0]);
        data.put("CustomerMobileNo", customer.mobileNumber);
        data.put("CustomerEmailID", customer.emailId);
        data.put("TvamOrderRefno", request.str("TvamRefNo") != null ? request.str("TvamRefNo") : "TVAM" + server.digits(10));
        Map<String, Object> paymentReply = new LinkedHashMap<>();
        paymentReply.put("PaymentRefNo", "PAY" + server.digits(10));
        paymentReply.put("PaymentStatus", amount > 0 ? "Pending" : "Success");
        data.put("paymentReponse", paymentReply);
        return Reply.ok("Consultation saved", data);
    }

    private static String speciality(JsonObject body) {
        JsonObject s = body.has("doctorSpeciality") && body.get("doctorSpeciality").isJsonObject()
                ? body.getAsJsonObject("doctorSpeciality") : null;
        return s == null || !s.has("tvamDisplayName") || s.get("tvamDisplayName").isJsonNull()
                ? null : s.get("tvamDisplayName").getAsString();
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
        data.put("CouponDetails", new ArrayList<>());
        data.put("IsCouponApplied", false);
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
