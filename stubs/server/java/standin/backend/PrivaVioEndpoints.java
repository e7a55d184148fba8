/*
 * The backend stand-in's PrivaVio and loan endpoints (stand-in, not the real backend): the JLG
 * loans the stand-in holds for a customer, with the e-consultation fee and insurance premium due on
 * each; the EC and insurance details of the customer's loan; saving the questionnaire with the
 * payment (a booking with a payment reference the portal then takes); the status of that payment,
 * read from the portal; the stages of the customer's JLG loan; and the business loans held for a customer.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class PrivaVioEndpoints {

    /** A JLG loan of a customer: its amount, and what is due on it before disbursal. */
    public static final class JlgLoan {
        public final String loanReferenceNumber, bankCode;
        public final double amount, consultationFee, insurancePremium;

        public JlgLoan(String loanReferenceNumber, String bankCode, double amount, double consultationFee, double insurancePremium) {
            this.loanReferenceNumber = loanReferenceNumber;
            this.bankCode = bankCode;
            this.amount = amount;
            this.consultationFee = consultationFee;
            this.insurancePremium = insurancePremium;
        }
    }

    /** A saved JLG payment: its booking, order and payment references, amount and questionnaire. */
    public static final class JlgBooking {
        public final String bookingId, orderRefNo, paymentRefNo, custRefID, loanReferenceNumber, gatewayType;
        public final double amount;
        public final JsonObject questionnaire;

        JlgBooking(String bookingId, String orderRefNo, String paymentRefNo, String custRefID, String loanReferenceNumber,
                   String gatewayType, double amount, JsonObject questionnaire) {
            this.bookingId = bookingId;
            this.orderRefNo = orderRefNo;
            this.paymentRefNo = paymentRefNo;
            this.custRefID = custRefID;
            this.loanReferenceNumber = loanReferenceNumber;
            this.gatewayType = gatewayType;
            this.amount = amount;
            this.questionnaire = questionnaire;
        }
    }

    /** A business loan of a customer: its terms, what has been paid and what is overdue. */
    public static final class BusinessLoan {
        public final String loanId, bankName, status;
        public final double amount, emi;
        public final int tenureMonths;
        public final List<double[]> payments = new ArrayList<>();
        public final List<String> paymentDates = new ArrayList<>();
        public double overdue;

        public BusinessLoan(String loanId, String bankName, String status, double amount, double emi, int tenureMonths) {
            this.loanId = loanId;
            this.bankName = bankName;
            this.status = status;
            this.amount = amount;
            this.emi = emi;
            this.tenureMonths = tenureMonths;
        }

        /** Records a repayment made on a date (dd/MM/yyyy). */
        public void pay(String date, double paid) {
            payments.add(new double[]{paid});
            paymentDates.add(date);
        }

        double outstanding() {
            double paid = 0;
            for (double[] p : payments) paid += p[0];
            return Math.max(0, amount - paid);
        }
    }

    /** JLG loans by customer. */
    public final Map<String, JlgLoan> loans = new ConcurrentHashMap<>();
    /** Saved JLG payments by booking id. */
    public final Map<String, JlgBooking> bookings = new ConcurrentHashMap<>();
    /** Business loans by loan id, with the customer each belongs to. */
    public final Map<String, BusinessLoan> businessLoans = new ConcurrentHashMap<>();
    private final Map<String, String> businessLoanOwner = new ConcurrentHashMap<>();
    private final BackendStandIn server;

    private PrivaVioEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static PrivaVioEndpoints register(BackendStandIn server) {
        PrivaVioEndpoints e = new PrivaVioEndpoints(server);
        server.on("getEcAndInsuranceDetailsForJlg", e::ecDetails);
        server.on("saveJlgPaymentDetail", e::savePayment);
        server.on("tvamInsurancePaymentStatusCheck", e::statusCheck);
        server.on("getBusinessLoanStatusDetails", e::businessLoan);
        return e;
    }

    /** Gives a customer a business loan. */
    public void addBusinessLoan(String custRefID, BusinessLoan loan) {
        businessLoans.put(loan.loanId, loan);
        businessLoanOwner.put(loan.loanId, custRefID);
    }

    private static String amount(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private Reply ecDetails(Request r) {
        JlgLoan loan = loans.get(r.customer.custRefID);
        String asked = r.str("LoanReferenceNumber");
        if (loan == null || (asked != null && !asked.isEmpty() && !asked.equals(loan.loanReferenceNumber)))
            return Reply.fail("No JLG loan is pending payment");
        Map<String, Object> ec = new LinkedHashMap<>();
        ec.put("Title", "Online doctor consultation");
        ec.put("Description", "Unlimited doctor consultations for the loan's term");
        ec.put("Detail", List.of(Map.of("Title", "Talk to a doctor any time", "SortOrder", "1")));
        Map<String, Object> insurance = new LinkedHashMap<>();
        insurance.put("Title", "Accidental insurance");
        insurance.put("Description", "Cover for the borrower during the loan's term");
        insurance.put("Detail", List.of(Map.of("Title", "Accidental death and disability", "SortOrder", "1")));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ECConsultation", ec);
        data.put("Insurance", insurance);
        data.put("PaymentDetails", Map.of("InsurancePremium", amount(loan.insurancePremium),
                "OnlineDoctorConsultation", amount(loan.consultationFee),
                "TotalAmount", amount(loan.insurancePremium + loan.consultationFee)));
        data.put("TvamCustomerId", r.customer.custRefID);
        data.put("IsEConsultation", true);
        data.put("IsInsurance", true);
        data.put("BankCode", loan.bankCode);
        data.put("LoanReferenceNumber", loan.loanReferenceNumber);
        return Reply.ok("Success", data);
    }

    private Reply savePayment(Request r) {
        Customer c = r.customer;
        JsonObject b = r.body();
        if (!c.custRefID.equals(r.str("TvamCustomerId"))) return Reply.fail("Customer does not match the session");
        JlgLoan loan = loans.get(c.custRefID);
        if (loan == null || !loan.loanReferenceNumber.equals(r.str("LoanReferenceNumber"))) return Reply.fail("No such JLG loan");
        double due = loan.consultationFee + loan.insurancePremium;
        JsonObject pay = b.has("jlgPaymentDetails") && b.get("jlgPaymentDetails").isJsonObject() ? b.getAsJsonObject("jlgPaymentDetails") : new JsonObject();
        if (!pay.has("TotalAmount") || pay.get("TotalAmount").isJsonNull() || Double.parseDouble(pay.get("TotalAmount").getAsString()) != due)
            return Reply.fail("The amount does not match what is due");
        JsonObject payment = b.has("paymentDetails") && b.get("paymentDetails").isJsonObject() ? b.getAsJsonObject("paymentDetails") : new JsonObject();
        String gateway = payment.has("GatewayType") && !payment.get("GatewayType").isJsonNull() ? payment.get("GatewayType").getAsString() : "PayU";
        JsonObject questionnaire = b.has("saveJlgQuestionareRequest") && b.get("saveJlgQuestionareRequest").isJsonObject()
                ? b.getAsJsonObject("saveJlgQuestionareRequest") : null;
        JlgBooking booking = new JlgBooking("JLB" + server.digits(8), "ORD" + server.digits(8), "JLP" + server.digits(10),
                c.custRefID, loan.loanReferenceNumber, gateway, due, questionnaire);
        bookings.put(booking.bookingId, booking);
        String[] names = c.fullName == null ? new String[]{""} : c.fullName.split(" ", 2);
        Map<String, Object> paymentReply = new LinkedHashMap<>();
        paymentReply.put("PaymentRefNo", booking.paymentRefNo);
        paymentReply.put("PaymentStatus", PaymentPortal.PENDING);
        paymentReply.put("GatewayType", gateway);
        paymentReply.put("DoPayment", true);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BookingId", booking.bookingId);
        data.put("ServiceName", "JLGPayment");
        data.put("Amount", due);
        data.put("CustomerFirstName", names[0]);
        data.put("CustomerLastName", names.length > 1 ? names[1] : "");
        data.put("CustomerMobileNo", "+91" + c.mobileNumber);
        data.put("CustomerEmailID", c.emailId);
        data.put("TvamOrderRefno", booking.orderRefNo);
        data.put("paymentReponse", paymentReply);
        return Reply.ok("Payment details saved", data);
    }

    private Reply statusCheck(Request r) {
        String ref = r.str("paymentRefNo");
        JlgBooking booking = null;
        for (JlgBooking b : bookings.values()) if (b.paymentRefNo.equals(ref) && b.custRefID.equals(r.customer.custRefID)) booking = b;
        if (booking == null) return Reply.fail("No such payment");
        PaymentPortal.Payment paid = server.portal.payment(ref);
        String status = server.portal.status(ref);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("PaymentRefNo", ref);
        detail.put("GatewayType", booking.gatewayType);
        detail.put("PaymentGatewayID", paid == null ? null : paid.gatewayTxnId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("TvamOrderRefNo", booking.orderRefNo);
        data.put("CustomerId", booking.custRefID);
        data.put("PaymentRefNo", ref);
        data.put("BookingRefNo", booking.bookingId);
        data.put("Status", status);
        data.put("ErrorMessage", PaymentPortal.SUCCESS.equals(status) ? "Your EC and insurance are active"
                : PaymentPortal.PENDING.equals(status) ? "We are waiting for the bank to confirm the payment" : "The payment did not go through");
        data.put("Amount", amount(booking.amount));
        data.put("PaymentDetail", detail);
        // a pending payment is asked about again, three times a second apart
        data.put("APICallingCounter", 3);
        data.put("WaitInSeconds", 1);
        return Reply.ok(status, data);
    }

    private Reply businessLoan(Request r) {
        String loanId = r.str("loanRefNo");
        JlgLoan jlg = loans.get(r.customer.custRefID);
        if (jlg != null && jlg.loanReferenceNumber.equals(loanId)) return jlgStages(r.customer.custRefID, jlg);
        BusinessLoan loan = loanId == null ? null : businessLoans.get(loanId);
        if (loan == null || !r.customer.custRefID.equals(businessLoanOwner.get(loanId))) return Reply.fail("No such loan");
        Map<String, Object> details = new LinkedHashMap<>();
        details.put("Id", loan.loanId);
        details.put("LoanStage", "Disbursed");
        details.put("Date", loan.paymentDates.isEmpty() ? "" : loan.paymentDates.get(0));
        details.put("LoanStageStatus", loan.status);
        details.put("BankName", loan.bankName);
        details.put("BankIconURL", "");
        details.put("LoanId", loan.loanId);
        details.put("DisplayLoanId", loan.loanId);
        details.put("LoanAmount", amount(loan.amount));
        details.put("LoanTenure", loan.tenureMonths + " months");
        details.put("LoanStatus", loan.status);
        details.put("StatusColor", "#2E7D32");
        details.put("NextInstallment", "\u20b9 " + amount(Math.min(loan.emi, loan.outstanding())));
        List<Map<String, Object>> transactions = new ArrayList<>();
        for (int i = loan.payments.size() - 1; i >= 0; i--) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("TransactionDate", loan.paymentDates.get(i));
            t.put("TransactionAmount", amount(loan.payments.get(i)[0]));
            t.put("PaymentMode", "NACH");
            t.put("PaymentType", "EMI");
            t.put("TransactionId", loan.loanId + "-" + (i + 1));
            t.put("BankName", loan.bankName);
            transactions.add(t);
        }
        Map<String, Object> payment = new LinkedHashMap<>();
        payment.put("OutstandingBalance", amount(loan.outstanding()));
        payment.put("Overdue", loan.overdue > 0 ? amount(loan.overdue) : "");
        payment.put("OverdueAmount", loan.overdue);
        payment.put("LastPaymentAmount", transactions.isEmpty() ? "" : transactions.get(0).get("TransactionAmount"));
        payment.put("LastPaymentDate", loan.paymentDates.isEmpty() ? "" : loan.paymentDates.get(loan.paymentDates.size() - 1));
        payment.put("AsOnDate", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        Map<String, Object> data = new LinkedHashMap<>();
        if (loan.overdue > 0) data.put("OverdueCard", Map.of("CardText", "Your EMI of \u20b9 " + amount(loan.overdue) + " is overdue",
                "CardIcon", "", "CancelText", "", "Cancellable", "0"));
        data.put("PaymentDetails", payment);
        data.put("TransactionDetails", transactions);
        data.put("LoanHistory", List.of(Map.of("LoanStage", "Disbursed", "LoanStatus", loan.status, "Date",
                loan.paymentDates.isEmpty() ? "" : loan.paymentDates.get(0), "LoanStageIconURL", "", "IsIconDisabled", false, "StatusColor", "#2E7D32")));
        data.put("LoanDetails", details);
        return Reply.ok("Success", data);
    }

    /** My Life's card of the customer's JLG loan, in progress until disbursal, or null without one. */
    public Map<String, Object> myLifeCard(String custRefID) {
        JlgLoan loan = loans.get(custRefID);
        if (loan == null) return null;
        return Map.of("Id", loan.loanReferenceNumber, "ReferenceNo", loan.loanReferenceNumber, "LoanId", loan.loanReferenceNumber,
                "BankName", loan.bankCode, "LoanAmount", amount(loan.amount), "LoanStage", "EC and insurance payment", "LoanStageStatus", "In Progress");
    }

    /** A JLG loan's stages: sanctioned by its bank, then its EC and insurance payment as the portal has it. */
    private Reply jlgStages(String custRefID, JlgLoan loan) {
        String paid = "";
        for (JlgBooking b : bookings.values()) {
            if (b.custRefID.equals(custRefID) && b.loanReferenceNumber.equals(loan.loanReferenceNumber)
                    && !PaymentPortal.SUCCESS.equals(paid)) paid = server.portal.status(b.paymentRefNo);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("LoanHistory", List.of(
                Map.of("LoanStage", "Loan sanctioned by " + loan.bankCode, "LoanStatus", "Sanctioned", "Date", "",
                        "LoanStageIconURL", "", "IsIconDisabled", false, "StatusColor", "#2E7D32"),
                Map.of("LoanStage", "EC and insurance paid", "LoanStatus", paid, "Date", "", "LoanStageIconURL", "",
                        "IsIconDisabled", !PaymentPortal.SUCCESS.equals(paid), "StatusColor", PaymentPortal.SUCCESS.equals(paid) ? "#2E7D32" : "#FF9138")));
        return Reply.ok("Success", data);
    }
}
