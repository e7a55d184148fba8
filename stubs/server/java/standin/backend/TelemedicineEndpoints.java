/*
 * The backend stand-in's teleconsultation endpoints: a consultation the app saves (saveConsultation)
 * is kept for its customer with new booking ids, is listed page by page in my bookings
 * (getMyBookings) and answered by its ids in the booking's status (getBookedConsultationStatus).
 * A booking with a fee is saved unpaid; one without has its call room (VideoCallURL) at once.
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
        String patient = "0".equals(request.str("isPrimaryCustomer")) && request.str("familyMemeberId") != null
                ? request.str("familyMemeberId") : customer.fullName;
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
