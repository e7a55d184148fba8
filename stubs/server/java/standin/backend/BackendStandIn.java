/*
 * Stand-in for the app's backend (the server behind R.string.baseUrl), for tests and the start
 * command on this machine. It is a small HTTP server with state: customers, pending logins, the
 * SMS it "sends" (kept in an outbox that tests read), tokens, and the reference data a backend
 * holds. Each endpoint answers from what it was sent and what the server holds.
 *
 * Endpoints are registered by path (the Retrofit path, e.g. "ValidateMobileV4") with on(...) for
 * calls that need the bearer token and onPublic(...) for those that do not. LoginEndpoints and
 * HomeEndpoints register theirs; a module adds its endpoints the same way, in a class of its own
 * called from the constructor.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    /** One registered endpoint. */
    public interface Handler {
        Reply handle(Request request);
    }

    /** What the app sent: method, path, query, headers, JSON body and the customer its token names. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String bodyText;
        /** The customer whose access token came with the call (null on public endpoints). */
        public final Customer customer;
        private final HttpExchange exchange;

        Request(HttpExchange exchange, String path, Map<String, String> query, String bodyText, Customer customer) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = query;
            this.bodyText = bodyText;
            this.customer = customer;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The JSON object sent as the body (empty when there was none). */
        public JsonObject body() {
            if (bodyText.isBlank()) return new JsonObject();
            return JsonParser.parseString(bodyText).getAsJsonObject();
        }

        /** A string member of the body, or null. */
        public String str(String name) {
            JsonElement e = body().get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    /** An HTTP status and a JSON body. */
    public static final class Reply {
        public final int status;
        public final JsonElement json;
        /** A web page served instead of JSON (the payment portal's pages), or null. */
        public final String html;
        /** Bytes served as they are (an image) and their content type, or null. */
        public byte[] bytes;
        public String type;

        public Reply(int status, JsonElement json) {
            this(status, json, null);
        }

        Reply(int status, JsonElement json, String html) {
            this.status = status;
            this.json = json;
            this.html = html;
        }

        public static Reply page(String html) {
            return new Reply(200, null, html);
        }

        public static Reply file(String type, byte[] bytes) {
            Reply reply = new Reply(200, null, null);
            reply.bytes = bytes;
            reply.type = type;
            return reply;
        }

        /** The backend's envelope: {"Success":true,"Message":...,"Data":...}. */
        public static Reply ok(String message, Object data) {
            return envelope(200, true, message, data);
        }

        /** A refusal the app shows: {"Success":false,"Message":...}. */
        public static Reply fail(String message) {
            return envelope(200, false, message, null);
        }

        public static Reply envelope(int status, boolean success, String message, Object data) {
            JsonObject o = new JsonObject();
            o.addProperty("Success", success);
            o.addProperty("Message", message);
            o.add("Data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
            return new Reply(status, o);
        }
    }

    /** A customer the backend knows, from the first OTP check on. */
    public static final class Customer {
        public final String custRefID;
        public final String mobileNumber;
        public boolean otpVerified;
        public boolean registered;
        public String fullName;
        public String gender;
        public String dob;
        public String emailId;
        public String language;
        /** Interest codes the customer chose, in their order. */
        public final List<Map<String, String>> interests = new ArrayList<>();
        public final List<Notification> notifications = new ArrayList<>();

        Customer(String custRefID, String mobileNumber) {
            this.custRefID = custRefID;
            this.mobileNumber = mobileNumber;
        }
    }

    public static final class Notification {
        public final String title;
        public final String body;
        public boolean read;
        /** When it was sent (milliseconds). */
        public final long sent = System.currentTimeMillis();

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }
    }

    /** An SMS the backend sent. */
    public static final class Sms {
        public final String sender;
        public final String to;
        public final String text;

        Sms(String sender, String to, String text) {
            this.sender = sender;
            this.to = to;
            this.text = text;
        }
    }

    static final Gson GSON = new Gson();
    static final String SMS_SENDER = "TVAMIN";
    static final int ACCESS_TOKEN_SECONDS = 3600;
    static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 3600;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, Handler> publicEndpoints = new ConcurrentHashMap<>();
    private final Map<String, Handler> endpoints = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long clockOffsetMillis;

    /** Customers by custRefID. */
    public final Map<String, Customer> customers = new ConcurrentHashMap<>();
    /** Every SMS sent, oldest first. */
    public final List<Sms> outbox = new ArrayList<>();
    /** Every call received, as "METHOD path", oldest first. */
    public final List<String> calls = new ArrayList<>();
    /** Access and refresh tokens: token -> [custRefID, expiry in ms]. */
    final Map<String, Object[]> accessTokens = new ConcurrentHashMap<>();
    final Map<String, Object[]> refreshTokens = new ConcurrentHashMap<>();
    /** Reference data by master type (getCustomerMaster): type -> values. */
    public final Map<String, List<String>> masterData = new LinkedHashMap<>();
    /** The home screen's cards and answers, and the app versions (HomeEndpoints). */
    public final HomeEndpoints home;
    /** Gifts and greetings (GiftEndpoints). */
    public final GiftEndpoints gift;
    /** Each customer's family members (ProfileEndpoints). */
    public final ProfileEndpoints profile;
    /** Teleconsultation: doctors, documents, bookings (TelemedicineEndpoints). */
    public final TelemedicineEndpoints telemedicine;
    /** The payment portal's page and the payments made through it (PaymentPortal). */
    public final PaymentPortal portal;
    /** The bill payment catalogue and bills (BillEndpoints). */
    public final BillEndpoints bills;
    /** The mobile recharge operators, plans and recharges (RechargeEndpoints). */
    public final RechargeEndpoints recharge;
    /** Help and support: tickets logged and FAQ feedback (HelpEndpoints). */
    public final HelpEndpoints help;
    /** The feed and My Life cards and the answers to them (FeedEndpoints). */
    public final FeedEndpoints feed;
    /** Orders and the payment requests logged for them (OrderEndpoints). */
    public final OrderEndpoints orders;
    /** Each customer's referral code, the policy pages (AccountEndpoints). */
    public final AccountEndpoints account;
    /** Health insurance, PrivaVio and loans (InsuranceEndpoints). */
    public final InsuranceEndpoints insurance;
    /** JLG loans and their EC/insurance payments, business loans (PrivaVioEndpoints). */
    public final PrivaVioEndpoints privaVio;
    /** Agent family insurance and garraNia applications (GarraNiaEndpoints). */
    public final GarraNiaEndpoints garraNia;
    /** The loan portal's pages and the KYC documents sent from them (LoanPortal). */
    public final LoanPortal loanPortal;

    private BackendStandIn(String host, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        LoginEndpoints.register(this);
        home = HomeEndpoints.register(this);
        gift = GiftEndpoints.register(this);
        profile = ProfileEndpoints.register(this);
        telemedicine = TelemedicineEndpoints.register(this);
        UpiEndpoints.register(this);
        UpiSendEndpoints.register(this);
        UpiPayEndpoints.register(this);
        UpiContactsEndpoints.register(this);
        UpiStatusEndpoints.register(this);
        portal = PaymentPortal.register(this);
        bills = BillEndpoints.register(this);
        recharge = RechargeEndpoints.register(this);
        help = HelpEndpoints.register(this);
        feed = FeedEndpoints.register(this);
        NotificationEndpoints.register(this);
        orders = OrderEndpoints.register(this);
        account = AccountEndpoints.register(this);
        insurance = InsuranceEndpoints.register(this);
        privaVio = PrivaVioEndpoints.register(this);
        garraNia = GarraNiaEndpoints.register(this);
        loanPortal = LoanPortal.register(this);
        ShopPortal.register(this);
    }

    /** Starts the stand-in at the host and port of baseUrl (e.g. the app's R.string.baseUrl). */
    public static BackendStandIn start(String baseUrl) throws IOException {
        URI uri = URI.create(baseUrl);
        BackendStandIn standIn = new BackendStandIn(uri.getHost(), uri.getPort());
        standIn.server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Registers an endpoint that needs a valid access token (a 401 without one). */
    public void on(String path, Handler handler) {
        endpoints.put(path, handler);
    }

    /** Registers an endpoint that is called without a token. */
    public void onPublic(String path, Handler handler) {
        publicEndpoints.put(path, handler);
    }

    // ---- state helpers the endpoints share ----

    public long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    /** Moves the server's clock on, so that tokens it issued expire as they would in time. */
    public void passTime(long seconds) {
        clockOffsetMillis += seconds * 1000;
    }

    public synchronized void sendSms(String to, String text) {
        outbox.add(new Sms(SMS_SENDER, to, text));
    }

    /** The text of the last SMS sent to this number, or null. */
    public synchronized String lastSmsTo(String mobileNumber) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to.equals(mobileNumber)) return outbox.get(i).text;
        }
        return null;
    }

    /** A customer who has already enrolled (as one who signed up earlier would be). */
    public synchronized Customer addCustomer(String mobileNumber, String fullName) {
        Customer customer = new Customer(newId(), mobileNumber);
        customer.fullName = fullName;
        customer.registered = true;
        customers.put(customer.custRefID, customer);
        return customer;
    }

    public Customer customerByMobile(String mobileNumber) {
        for (Customer c : customers.values()) {
            if (c.mobileNumber.equals(mobileNumber)) return c;
        }
        return null;
    }

    String newId() {
        return UUID.randomUUID().toString();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    /** Issues a new access and refresh token for the customer: {access_token, refresh_token, expires_in}. */
    Map<String, Object> issueTokens(Customer customer) {
        String access = newId().replace("-", "") + digits(8);
        String refresh = newId().replace("-", "");
        accessTokens.put(access, new Object[]{customer.custRefID, now() + ACCESS_TOKEN_SECONDS * 1000L});
        refreshTokens.put(refresh, new Object[]{customer.custRefID, now() + REFRESH_TOKEN_SECONDS * 1000L});
        Map<String, Object> token = new LinkedHashMap<>();
        token.put("access_token", access);
        token.put("refresh_token", refresh);
        token.put("token_type", "Bearer");
        token.put("expires_in", ACCESS_TOKEN_SECONDS);
        return token;
    }

    /** The customer a live token of this table names, or null when unknown or expired. */
    Customer holder(Map<String, Object[]> tokens, String token) {
        Object[] entry = token == null ? null : tokens.get(token);
        if (entry == null || (long) entry[1] <= now()) return null;
        return customers.get((String) entry[0]);
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath().replaceFirst("^/+", "");
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            synchronized (this) {
                calls.add(exchange.getRequestMethod() + " " + path);
            }
            Map<String, String> query = parseQuery(uri.getRawQuery());
            Handler open = publicEndpoints.get(path);
            Handler guarded = endpoints.get(path);
            if (open != null) {
                reply = open.handle(new Request(exchange, path, query, body, null));
            } else if (guarded != null) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
                Customer customer = holder(accessTokens, token);
                reply = customer == null
                        ? Reply.envelope(401, false, "Unauthorized", null)
                        : guarded.handle(new Request(exchange, path, query, body, customer));
            } else {
                reply = Reply.envelope(404, false, "No endpoint " + path, null);
            }
        } catch (RuntimeException e) {
            reply = Reply.envelope(400, false, "Bad request: " + e.getMessage(), null);
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : (reply.html != null ? reply.html : GSON.toJson(reply.json)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", reply.html != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        if (reply.html != null && reply.html.startsWith("%PDF-")) exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        if (reply.bytes != null) exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** Runs the stand-in on its own: java standin.backend.BackendStandIn http://127.0.0.1:18091/ */
    public static void main(String[] args) throws IOException {
        BackendStandIn standIn = start(args.length > 0 ? args[0] : "http://127.0.0.1:18091/");
        System.out.println("Backend stand-in listening on " + standIn.server.getAddress());
    }
}
