/*
 * The backend stand-in's help and support endpoints: the services help is offered for, their
 * categories and FAQs (reference data the stand-in holds), an FAQ's description, the feedback a
 * customer gives on an FAQ (recorded), and support tickets: logTicket (a multipart form with the
 * customer's details, the issue and an attached document) logs a ticket for the calling customer,
 * and getTicketDetails lists the customer's tickets (or the one whose reference it is given).
 */
package standin.backend;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class HelpEndpoints {

    /** Services: code, name, description, action code; then their categories: id, name; then FAQs: id, question. */
    static final String[][] SERVICES = {
            {"101", "UPI payments", "Sending money, collect requests and UPI PIN", "ACTUPIMT01"},
            {"102", "Mobile recharge", "Recharges that failed or are pending", "ACTBILLP01"},
            {"103", "Insurance", "Policies, claims and renewals", "ACTINSUR01"},
            {"104", "Loans", "Loan applications and repayments", "ACTLOAN01"},
            {"105", "Gift cards", "Sending and redeeming gifts", "ACTGFT01"},
    };
    static final String[][] CATEGORIES = {
            {"101", "1011", "Money debited but not received"}, {"101", "1012", "UPI PIN"},
            {"102", "1021", "Recharge failed"}, {"103", "1031", "Claims"}, {"104", "1041", "Repayments"},
            {"105", "1051", "Redeeming a gift"},
    };
    static final String[][] FAQS = {
            {"1011", "F1", "When will the money come back to my account?"},
            {"1011", "F2", "How do I raise a dispute for a payment?"},
            {"1012", "F3", "How do I reset my UPI PIN?"},
            {"1021", "F4", "My recharge failed. What happens to my money?"},
            {"1031", "F5", "How do I make a claim?"},
            {"1041", "F6", "How do I repay my loan early?"},
            {"1051", "F7", "Where do I find the gifts sent to me?"},
    };

    /** A logged ticket, with the fields the app reads. */
    public static final class Ticket {
        public final String custRefID;
        public final Map<String, Object> fields = new LinkedHashMap<>();
        public final String documentName;
        public final String document;

        Ticket(String custRefID, String documentName, String document) {
            this.custRefID = custRefID;
            this.documentName = documentName;
            this.document = document;
        }
    }

    /** Every ticket logged, oldest first. */
    public final List<Ticket> tickets = new ArrayList<>();
    /** The help home's nudge cards, by the key they are held under (the customer's mobile number). */
    public final Map<String, List<Map<String, Object>>> nudges = new LinkedHashMap<>();
    /** Every FAQ feedback: the request's fields, oldest first. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    private final BackendStandIn backend;

    private HelpEndpoints(BackendStandIn backend) {
        this.backend = backend;
    }

    static HelpEndpoints register(BackendStandIn backend) {
        HelpEndpoints help = new HelpEndpoints(backend);
        backend.on("getAllHSServices", help::services);
        backend.on("getHSCategories", help::categories);
        backend.on("getHSQuestions", help::questions);
        backend.on("getHSFAQDescription", help::description);
        backend.onPublic("faqPage", help::answerPage);
        backend.on("saveQueInfoFeedback", help::saveFeedback);
        backend.on("logTicket", help::logTicket);
        backend.on("getTicketDetails", help::ticketDetails);
        backend.on("getHSNudgeData", help::nudgeData);
        backend.on("getMasterData", help::masterData);
        return help;
    }

    /** Puts a nudge card (its JSON members) on the help home of the customer with this mobile number. */
    public synchronized void publishNudge(String mobileNo, Map<String, Object> card) {
        nudges.computeIfAbsent(mobileNo, k -> new ArrayList<>()).add(card);
    }

    private synchronized Reply nudgeData(Request request) {
        List<Map<String, Object>> cards = nudges.getOrDefault(request.query.get("nudgeKey"), new ArrayList<>());
        return Reply.ok("Success", Map.of("NudgeCards", new ArrayList<>(cards), "NudgePopUpCards", new ArrayList<>()));
    }

    /** The master lists by type: "Category" is what a ticket can be raised about, the services help covers. */
    private Reply masterData(Request request) {
        if (!"Category".equals(request.str("type"))) return Reply.fail("No such master data");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] s : SERVICES) list.add(Map.of("ID", s[0], "MasID", s[0], "Value", s[1], "MasDec", s[2], "Type", "Category"));
        return Reply.ok("Success", Map.of("generaldatalist", list));
    }

    private Reply services(Request request) {
        String search = request.str("searchCriteria");
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < SERVICES.length; i++) {
            String[] s = SERVICES[i];
            if (search != null && !search.isEmpty() && !s[1].toLowerCase().contains(search.toLowerCase())) continue;
            Map<String, Object> service = new LinkedHashMap<>();
            service.put("ServiceCode", s[0]);
            service.put("ServiceType", s[1]);
            service.put("ServiceDescription", s[2]);
            service.put("Icon", "");
            service.put("ActionCode", s[3]);
            service.put("SortOrder", i + 1);
            list.add(service);
        }
        return Reply.ok("Success", Map.of("servicelist", list));
    }

    private Reply categories(Request request) {
        String code = request.str("ServiceCode");
        String title = null;
        for (String[] s : SERVICES) if (s[0].equals(code)) title = s[1];
        if (title == null) return Reply.fail("No such service");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            if (!c[0].equals(code)) continue;
            list.add(Map.of("CategoryID", c[1], "CategoryType", c[2], "ServiceCode", c[0], "SortOrder", list.size() + 1));
        }
        return Reply.ok("Success", Map.of("categorylist", list, "ServiceTitle", title));
    }

    private Reply questions(Request request) {
        String category = request.str("categoryID");
        String name = null;
        for (String[] c : CATEGORIES) if (c[1].equals(category)) name = c[2];
        if (name == null) return Reply.fail("No such category");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] f : FAQS) {
            if (!f[0].equals(category)) continue;
            list.add(Map.of("FAQID", f[1], "FAQ", f[2], "Description", f[2], "SortOrder", list.size() + 1));
        }
        return Reply.ok("Success", Map.of("faqlist", list, "CategoryName", name));
    }

    /** An FAQ's description is the address of its answer's page (faqPage), which the app opens. */
    private Reply description(Request request) {
        String faqId = request.str("faqId");
        for (String[] f : FAQS) {
            if (f[1].equals(faqId)) return Reply.ok("Success", Map.of("FAQID", f[1], "Description",
                    "http://" + request.header("Host") + "/faqPage?faqId=" + f[1]));
        }
        return Reply.fail("No such FAQ");
    }

    private Reply answerPage(Request request) {
        for (String[] f : FAQS) {
            if (f[1].equals(request.query.get("faqId"))) return Reply.page("<html><head><title>" + f[2] + "</title></head><body><h1>"
                    + f[2] + "</h1><p>Open Help and support in the app and follow the steps for " + f[2].toLowerCase() + "</p></body></html>");
        }
        return Reply.page("<html><body>No such question.</body></html>");
    }

    private Reply saveFeedback(Request request) {
        Map<String, String> entry = new LinkedHashMap<>();
        for (String key : new String[]{"faqid", "tvamCustomerId", "isInfoUseful", "InfoNotUsefulReasonCode", "InfoNotUsefulReasonValue"}) {
            entry.put(key, request.str(key));
        }
        synchronized (this) {
            feedback.add(entry);
        }
        return Reply.ok("Thank you for your feedback", "");
    }

    /** The parts of a multipart/form-data body: name -> {filename or null, content}. */
    static Map<String, String[]> parts(Request request) {
        Map<String, String[]> parts = new LinkedHashMap<>();
        String type = request.header("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        for (String part : request.bodyText.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) parts.put(name.group(1), new String[]{file.find() ? file.group(1) : null, content});
        }
        return parts;
    }

    private Reply logTicket(Request request) {
        Map<String, String[]> parts = parts(request);
        String[] document = parts.get("Document");
        String description = parts.containsKey("IssueDescription") ? parts.get("IssueDescription")[1].trim() : "";
        if (description.isEmpty()) return Reply.fail("Please describe the issue");
        Ticket ticket = new Ticket(request.customer.custRefID, document == null ? null : document[0], document == null ? null : document[1]);
        String reference;
        synchronized (this) {
            reference = "TKT" + (1000 + tickets.size() + 1);
            tickets.add(ticket);
        }
        ticket.fields.put("ReferenceId", reference);
        ticket.fields.put("Category", "Contact Tvam");
        ticket.fields.put("TicketDescription", description);
        ticket.fields.put("Icon", "");
        ticket.fields.put("CreatedDate", new SimpleDateFormat("dd MMM yyyy").format(new Date(backend.now())));
        ticket.fields.put("Status", "Active");
        ticket.fields.put("Name", parts.containsKey("Name") ? parts.get("Name")[1] : "");
        ticket.fields.put("EmailId", parts.containsKey("EmailId") ? parts.get("EmailId")[1] : "");
        List<Map<String, String>> remarks = new ArrayList<>();
        remarks.add(Map.of("Title", "Ticket logged", "Remarks", "We have received your request", "ResolutiondDate", ""));
        ticket.fields.put("Remarks", remarks);
        return Reply.ok("Ticket logged", reference);
    }

    /** The calling customer's tickets; a ticket reference as ticketId gives just that ticket. */
    private Reply ticketDetails(Request request) {
        String ticketId = request.query.get("ticketId");
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (this) {
            for (Ticket t : tickets) {
                if (!t.custRefID.equals(request.customer.custRefID)) continue;
                if (ticketId == null || ticketId.equals(t.custRefID) || ticketId.equals(t.fields.get("ReferenceId"))) list.add(t.fields);
            }
        }
        return Reply.ok(list.isEmpty() ? "No tickets" : "Success", list);
    }
}
