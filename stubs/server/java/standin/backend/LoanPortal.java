/*
 * Stand-in for the loan portal (R.string.tvamLoanPortalBaseUrl, "loan/" on the backend stand-in)
 * that ApplyLoanActivity opens in its WebView with the customerid and token cookies. It serves a
 * plain page at each path the app opens (Loan/NewLoans, Loan/GoldHome ... Loan/BusinessLoanStatus).
 * The business loan page asks for a KYC document through the app's file chooser; the page's script
 * has the app read it (ApplyLoanActivity.processDoc: 111 Aadhaar, 222 PAN) and posts the document
 * with the number read to Loan/Kyc, which keeps it for the customer; the page then shows it.
 */
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class LoanPortal {

    /** A KYC document a customer sent from the business loan page. */
    public static final class Kyc {
        public final String type, number, fileName;
        public final int size;

        Kyc(String type, String number, String fileName, int size) {
            this.type = type;
            this.number = number;
            this.fileName = fileName;
            this.size = size;
        }
    }

    /** The pages the app opens, by path, with their titles. */
    static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        PAGES.put("Loan/NewLoans", "New loans");
        PAGES.put("Loan/GoldHome", "Gold loan");
        PAGES.put("Loan/SelfEmployedHome", "Loans for the self-employed");
        PAGES.put("Loan/PersonalLoan", "Personal loan");
        PAGES.put("Loan/PersonalHome", "Personal loans");
        PAGES.put("Loan/PersonalLoanStatus", "Personal loan status");
        PAGES.put("Loan/GoldLoanStatus", "Gold loan status");
        PAGES.put("Loan/BusinessLoanStatus", "Business loan");
    }

    /** KYC documents received, by custRefID. */
    public final Map<String, Kyc> kyc = new ConcurrentHashMap<>();
    private final BackendStandIn server;

    private LoanPortal(BackendStandIn server) {
        this.server = server;
    }

    static LoanPortal register(BackendStandIn server) {
        LoanPortal portal = new LoanPortal(server);
        for (String path : PAGES.keySet()) server.onPublic("loan/" + path, r -> portal.page(r, path));
        server.onPublic("loan/Loan/Kyc", portal::saveKyc);
        return portal;
    }

    /** The customer whose token cookie came with the page's request, or null. */
    private Customer customer(Request r) {
        String cookies = r.header("Cookie");
        if (cookies == null) return null;
        for (String cookie : cookies.split(";")) {
            String[] kv = cookie.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals("token")) return server.holder(server.accessTokens, kv[1]);
        }
        return null;
    }

    private Reply page(Request r, String path) {
        Customer c = customer(r);
        if (c == null) return page("Session expired", "<a href=\"/loan/Loan/ReissueToken\">Sign in again</a>");
        String body = "<p>Hello " + c.fullName + ".</p>";
        if (path.equals("Loan/BusinessLoanStatus")) {
            Kyc k = kyc.get(c.custRefID);
            body += "<p id=\"kycStatus\">" + (k == null ? "KYC document: not received"
                    : "KYC document received: " + ("222".equals(k.type) ? "PAN " : "Aadhaar ") + k.number) + "</p>"
                    + "<form id=\"kyc\" method=\"post\" action=\"/loan/Loan/Kyc\" enctype=\"multipart/form-data\">"
                    + "<select id=\"type\" name=\"type\"><option value=\"111\">Aadhaar</option><option value=\"222\">PAN</option></select>"
                    + "<input type=\"file\" id=\"document\" name=\"document\" accept=\"image/*,application/pdf\" onchange=\"readDocument()\">"
                    + "<input type=\"hidden\" id=\"number\" name=\"number\"></form>"
                    + "<script>function readDocument() {"
                    + " document.getElementById('number').value = ApplyLoanActivity.processDoc(document.getElementById('type').value);"
                    + " document.getElementById('kyc').submit(); }</script>";
        }
        return page(PAGES.get(path), body + "<a href=\"/loan/Loan/ExitLoanApp\">Close</a>");
    }

    /** The KYC form: multipart parts type, number (as the app read it) and document. */
    private Reply saveKyc(Request r) {
        Customer c = customer(r);
        if (c == null) return page("Session expired", "<a href=\"/loan/Loan/ReissueToken\">Sign in again</a>");
        String contentType = r.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return page("KYC document", "The form is incomplete.");
        Map<String, String> values = new LinkedHashMap<>();
        String fileName = null;
        for (String part : r.bodyText.split("--" + contentType.substring(at + 9))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String name = attribute(headers, "name");
            if (name == null) continue;
            if (name.equals("document")) fileName = attribute(headers, "filename");
            values.put(name, part.substring(split + 4).replaceFirst("\r\n$", ""));
        }
        String document = values.get("document"), number = values.get("number");
        if (document == null || document.isEmpty() || fileName == null) return page("KYC document", "Choose a document.");
        if (number == null || number.isBlank()) return page("KYC document", "The document could not be read. Choose a clearer copy."
                + " <a href=\"/loan/Loan/BusinessLoanStatus\">Back</a>");
        kyc.put(c.custRefID, new Kyc(values.getOrDefault("type", "111"), number.trim(), fileName, document.length()));
        String back = "/loan/Loan/BusinessLoanStatus";
        return Reply.page("<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + back + "\"></head><body>"
                + "<a href=\"" + back + "\">KYC document received</a></body></html>");
    }

    private static String attribute(String headers, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static Reply page(String title, String body) {
        return Reply.page("<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>");
    }
}
