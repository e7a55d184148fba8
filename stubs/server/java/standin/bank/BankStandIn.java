/*
 * Stand-in for the UPI bank switch the SDK (com.belretec) calls at R.string.upiBankBaseUrl, for
 * tests on this machine. A small HTTP server with state: merchants and their keys, customers'
 * accounts (balance, debit card, UPI PIN), devices bound by SMS, VPAs, OTPs sent, PIN sessions.
 * Requests are JSON {requestMsg, pgMerchantId}: requestMsg is the pipe-joined message encrypted
 * with the merchant's key by the app's own Cryptor, and the reply is a pipe-joined message
 * encrypted the same way, its fields in the order the SDK reads them. Credentials come as the
 * NPCI stand-in's blocks and are opened with CLServices.openCredential.
 */
package standin.bank;

import com.belretec.api.utils.Cryptor;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.npci.upi.security.services.CLServices;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class BankStandIn {

    /** The long code the app's SMS goes to for device binding. */
    public static final String SMS_GATEWAY = "9223000000";

    public static final class Account {
        public final String id, mobile, bankCode, bankName, number, ifsc, holder, cardLastSix, cardExpiry;
        public long balancePaise;
        public boolean linked = true;
        String pinHash;

        Account(String id, String mobile, String bankCode, String bankName, String number, String ifsc, String holder,
                String cardLastSix, String cardExpiry, long balancePaise) {
            this.id = id; this.mobile = mobile; this.bankCode = bankCode; this.bankName = bankName; this.number = number;
            this.ifsc = ifsc; this.holder = holder; this.cardLastSix = cardLastSix; this.cardExpiry = cardExpiry;
            this.balancePaise = balancePaise;
        }

        public boolean hasPin() {
            return pinHash != null;
        }
    }

    static final class Device {
        final String androidId;
        String pendingToken;
        String mobile;
        Device(String androidId) { this.androidId = androidId; }
    }

    static final class Session {
        final String id, kind, androidId;
        final Account account;
        Session(String id, String kind, String androidId, Account account) {
            this.id = id; this.kind = kind; this.androidId = androidId; this.account = account;
        }
    }

    private final HttpServer server;
    private final Cryptor cryptor = new Cryptor();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> merchantKeys = new ConcurrentHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Device> devices = new ConcurrentHashMap<>();
    private final Map<String, String> vpas = new ConcurrentHashMap<>();
    private final Map<String, String> otps = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final List<Payment> payments = new ArrayList<>();
    private final Map<String, String[]> pendingPays = new ConcurrentHashMap<>();
    private final Map<String, String[]> secrets = new ConcurrentHashMap<>();
    private final List<CollectRequest> collects = new ArrayList<>();
    private final Map<String, String[]> spam = new LinkedHashMap<>();
    private final List<Dispute> disputes = new ArrayList<>();
    private int counter;

    public BankStandIn(int port) throws java.io.IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/upi/listKeysService", this::listKeys);
        on("/upi/deviceStatusMEService", this::deviceStatus);
        on("/upi/api/getMeBalanceReq", this::balanceStart);
        on("/upi/api/submitMeBalanceReq", this::balanceSubmit);
        on("/upi/mESetPINOtpService", this::setPinStart);
        on("/upi/mESetPINService", this::setPinSubmit);
        on("/upi/getListAccService", this::accountList);
        on("/upi/getBankListMEService", this::bankList);
        on("/upi/getSecQueListMEService", this::securityQuestions);
        on("/upi/getRegisterService", this::registerVpa);
        on("/upi/submitMultiAccount", this::linkAccounts);
        on("/upi/api/submitMeCollectMPINSvc", this::collectPinSubmit);
        on("/upi/api/getSecretQuestion", this::secretQuestion);
        on("/upi/api/deRegisterDevice", this::deregister);
        on("/upi/api/updateAccount", this::removeAccount);
        on("/upi/api/getMeCollectReqList", this::collectInbox);
        on("/upi/getSpamVPAList", this::spamList);
        on("/upi/intiateMeChangePINService", this::changePinStart);
        on("/upi/mEChangePINService", this::changePinSubmit);
        on("/upi/getUnspamVPA", this::unspam);
        on("/upi/api/apprMeCollectReq", this::collectAnswer);
        on("/upi/checkVirtualAddressME", this::checkVpa);
        on("/upi/getPayMEService", this::payStart);
        on("/upi/payTransReqMEService", this::paySubmit);
        on("/upi/meTransStatusSvc", this::transactionStatus);
        on("/upi/meRaiseDisputeSvc", this::raiseDispute);
        on("/upi/api/getDisputeList", this::disputeList);
    }

    public BankStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    // The bank's books, as a bank would have them before the app is used.

    public void addMerchant(String merchantId, String keyHex) {
        merchantKeys.put(merchantId, keyHex);
    }

    public synchronized Account openAccount(String mobile, String bankCode, String bankName, String number, String ifsc,
                                            String holder, String cardLastSix, String cardExpiry, long balancePaise) {
        Account account = new Account(String.valueOf(1000 + (++counter)), mobile, bankCode, bankName, number, ifsc, holder,
                cardLastSix, cardExpiry, balancePaise);
        accounts.put(account.id, account);
        return account;
    }

    /** An SMS that reached the bank's gateway from a phone number (device binding). */
    public void receiveSms(String fromMobile, String text) {
        for (Device device : devices.values()) {
            if (device.pendingToken != null && text.contains(device.pendingToken)) {
                device.mobile = fromMobile;
                device.pendingToken = null;
            }
        }
    }

    /** The customer's secret question and answer, as set when they first registered. */
    public void setSecret(String mobile, String questionId, String question, String answer) {
        secrets.put(mobile, new String[]{questionId, question, answer});
    }

    /** A VPA the bank already holds for an account (a payee, or a customer who has one). */
    public synchronized void addVpa(String vpa, Account account) {
        vpas.put(vpa, account.id);
    }

    /** A payee asks the holder of payerVpa for money; the request waits in the payer's collect inbox. */
    public synchronized CollectRequest requestCollect(String payeeVpa, String payerVpa, long amountPaise, String note) {
        CollectRequest request = new CollectRequest("UPI" + (++counter) + Long.toHexString(random.nextLong() & 0xffffff).toUpperCase(),
                payeeVpa, payerVpa, amountPaise, note);
        collects.add(request);
        return request;
    }

    public static final class CollectRequest {
        public final String ref, payeeVpa, payerVpa, note;
        public final long amountPaise;
        /** PENDING, DECLINED or APPROVED. */
        public String state = "PENDING";
        CollectRequest(String ref, String payeeVpa, String payerVpa, long amountPaise, String note) {
            this.ref = ref; this.payeeVpa = payeeVpa; this.payerVpa = payerVpa; this.amountPaise = amountPaise; this.note = note;
        }
    }

    /** The customer marked a VPA as spam: its requests no longer reach them. Returns the spam reference. */
    public synchronized String blockVpa(String mobile, String vpa) {
        String ref = "SP" + (++counter);
        spam.put(ref, new String[]{mobile, vpa});
        return ref;
    }

    public synchronized boolean isBlocked(String mobile, String vpa) {
        for (String[] entry : spam.values()) if (entry[0].equals(mobile) && entry[1].equals(vpa)) return true;
        return false;
    }

    /** Collect requests raised, oldest first. */
    public synchronized List<CollectRequest> collects() {
        return new ArrayList<>(collects);
    }

    /** Payments the bank made, oldest first. */
    public synchronized List<Payment> payments() {
        return new ArrayList<>(payments);
    }

    public static final class Payment {
        /** ref is the bank's reference; orderNo the merchant's transaction id the app sent with the payment. */
        public final String ref, orderNo, payerVpa, payeeVpa, note;
        public final long amountPaise;
        public final long paidAt = System.currentTimeMillis();
        Payment(String ref, String orderNo, String payerVpa, String payeeVpa, long amountPaise, String note) {
            this.ref = ref; this.orderNo = orderNo; this.payerVpa = payerVpa; this.payeeVpa = payeeVpa; this.amountPaise = amountPaise;
            this.note = note;
        }
    }

    /** Complaints raised against payments, oldest first. */
    public synchronized List<Dispute> disputes() {
        return new ArrayList<>(disputes);
    }

    public static final class Dispute {
        public final String ref, type, remark, resolveBy;
        public final Payment payment;
        Dispute(String ref, Payment payment, String type, String remark, String resolveBy) {
            this.ref = ref; this.payment = payment; this.type = type; this.remark = remark; this.resolveBy = resolveBy;
        }
    }

    /** The last OTP the bank sent to this mobile number. */
    public String lastOtp(String mobile) {
        return otps.get(mobile);
    }

    public boolean isBound(String androidId) {
        Device device = devices.get(androidId);
        return device != null && device.mobile != null;
    }

    public boolean pinMatches(Account account, String pin) {
        return account.pinHash != null && account.pinHash.equals(hash(pin));
    }

    // Transport

    private void on(String path, Function<String[], List<String>> handler) {
        server.createContext(path, exchange -> {
            try {
                JSONObject body = new JSONObject(read(exchange));
                String key = merchantKeys.get(body.optString("pgMerchantId"));
                String plain = key == null ? "0" : cryptor.decrypt(body.optString("requestMsg"), key);
                if (key == null || "0".equals(plain)) {
                    send(exchange, 400, "Unknown merchant or bad message");
                    return;
                }
                List<String> reply = handler.apply(plain.split("\\|", -1));
                send(exchange, 200, cryptor.encrypt(String.join("|", reply), key));
            } catch (Exception e) {
                send(exchange, 500, String.valueOf(e));
            }
        });
    }

    private static String read(HttpExchange exchange) throws java.io.IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int code, String text) throws java.io.IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Endpoints

    /** The CL key list: a fresh token for the device's challenge. */
    private void listKeys(HttpExchange exchange) throws java.io.IOException {
        try {
            JSONObject request = new JSONObject(read(exchange));
            boolean ok = "GET_TOKEN".equals(request.optString("txnType")) && !request.optString("credDataValue").isEmpty();
            byte[] token = new byte[32];
            random.nextBytes(token);
            JSONObject reply = new JSONObject().put("result", ok ? "SUCCESS" : "FAILURE")
                    .put("listKeys", new JSONArray().put(new JSONObject().put("keyValue", Base64.getEncoder().encodeToString(token))));
            send(exchange, 200, reply.toString());
        } catch (Exception e) {
            send(exchange, 500, String.valueOf(e));
        }
    }

    /** Device status: bound devices are DR/SNM with their mobile and VPA; others get an SMS to send. */
    private List<String> deviceStatus(String[] f) {
        String androidId = f[12];
        Device device = devices.computeIfAbsent(androidId, Device::new);
        List<String> r = new ArrayList<>();
        r.add(ref());
        r.add(f[1]);
        if (device.mobile != null && vpaOfMobile(device.mobile) == null) {
            r.addAll(List.of("DN", "SS", "SNN", "Mobile number verified", "91" + device.mobile, "NA", SMS_GATEWAY, "NA", "NA"));
        } else if (device.mobile != null) {
            String vpa = vpaOfMobile(device.mobile);
            r.addAll(List.of("DR", "SS", "SNM", "Device registered", "91" + device.mobile, vpa == null ? "NA" : vpa,
                    SMS_GATEWAY, "NA", "NA"));
        } else {
            device.pendingToken = "UPIREG " + Long.toHexString(random.nextLong()).toUpperCase();
            r.addAll(List.of("DN", "SN", "SNM", "Device not registered", "NA", "NA", SMS_GATEWAY, device.pendingToken, "NA"));
        }
        addFields(r, f, 15);
        r.addAll(List.of(androidId, "1", "S1", device.mobile == null ? "Verify your mobile number by SMS"
                : vpaOfMobile(device.mobile) == null ? "Your mobile number is verified. Create your UPI ID." : "Registered", "NA"));
        return r;
    }

    /** Balance, first step: the account must be the bound customer's and have a PIN; asks for it. */
    private List<String> balanceStart(String[] f) {
        Account account = accountOfDevice(f[13], f[3]);
        List<String> r = new ArrayList<>();
        if (account == null || !account.hasPin()) {
            r.addAll(List.of(f[1], "F", account == null ? "Device or account not registered" : "UPI PIN not set", "NA", "NA", "NA", "NA"));
            addFields(r, f, 16);
            return r;
        }
        Session session = newSession("BAL", f[13], account);
        r.addAll(List.of(f[1], session.id, session.id, "S", account.number, account.mobile, "NA", "NA",
                String.valueOf(System.currentTimeMillis()), account.id, "NUM", account.bankCode, "NPCI", "NA"));
        return r;
    }

    /** Balance, second step: the MPIN block is checked against the account's PIN. */
    private List<String> balanceSubmit(String[] f) {
        Session session = sessions.remove(f[2]);
        List<String> r = new ArrayList<>();
        r.add(f[1]);
        if (session == null || !session.kind.equals("BAL")) {
            r.addAll(List.of("F", "Unknown request", "NA", "NA", "NA", "NA"));
        } else if (!pinMatches(session.account, credential(f[5], f[6], f[7]))) {
            r.addAll(List.of("F", "Incorrect UPI PIN", "NA", "NA", "NA", "NA"));
        } else {
            Account a = session.account;
            r.addAll(List.of("S", "Balance enquiry successful", a.holder, mask(a.number), a.ifsc,
                    String.format("%d.%02d", a.balancePaise / 100, a.balancePaise % 100)));
        }
        addFields(r, f, 20);
        return r;
    }

    /** Set PIN, first step: the debit card's last six digits and expiry must match; an OTP is sent. */
    private List<String> setPinStart(String[] f) {
        Account account = accountOfDevice(f[7], f[4]);
        List<String> r = new ArrayList<>();
        if (account == null || !account.cardLastSix.equals(f[2]) || !account.cardExpiry.equals(f[3])) {
            r.addAll(List.of(ref(), "NA", f[1], "F", account == null ? "Device or account not registered" : "Card details do not match"));
            addFields(r, f, 19);
            return r;
        }
        String otp = String.format("%06d", random.nextInt(1_000_000));
        otps.put(account.mobile, otp);
        Session session = newSession("PIN", f[7], account);
        sessions.put("PIN:" + f[7], session);
        r.addAll(List.of(ref(), session.id, session.id, "PIN", "S", "OTP sent", "MPIN", "NUM", "6", "NPCI", account.mobile,
                f[1], "NA", "NA", account.holder, account.ifsc, "NA", "NA", "NA", "NA", "NA"));
        return r;
    }

    /** Set PIN, second step: the OTP block must carry the OTP sent; the MPIN block becomes the PIN. */
    private List<String> setPinSubmit(String[] f) {
        Session session = sessions.remove("PIN:" + f[23]);
        List<String> r = new ArrayList<>();
        r.add(ref());
        r.add(session == null ? "NA" : session.id);
        r.add("NA");
        if (session == null) {
            r.addAll(List.of("F", "No PIN request pending"));
        } else {
            sessions.remove(session.id);
            String otp = credential(f[6], f[4], f[5]);
            if (otp == null || !otp.equals(otps.get(session.account.mobile))) {
                r.addAll(List.of("F", "Incorrect OTP"));
            } else {
                otps.remove(session.account.mobile);
                session.account.pinHash = hash(credential(f[11], f[9], f[10]));
                r.addAll(List.of("S", "UPI PIN set successfully"));
            }
        }
        addFields(r, f, 26);
        return r;
    }


    /** The accounts the bound customer holds (at one bank when a bank code is given), as JSON. */
    private synchronized List<String> accountList(String[] f) {
        Device device = devices.get(f[13]);
        List<String> r = new ArrayList<>(List.of(ref(), "REG" + f[1]));
        JSONArray list = new JSONArray();
        String holder = "NA";
        if (device != null && device.mobile != null) {
            for (Account a : accounts.values()) {
                if (!a.linked && !"R".equals(f[16]) || !a.mobile.equals(device.mobile) || (!f[3].isEmpty() && !f[3].equals(a.bankCode))) continue;
                holder = a.holder;
                list.put(json("accId", a.id, "accountId", Long.parseLong(a.id), "accNo", mask(a.number),
                        "accountNumber", mask(a.number), "bankCode", a.bankCode, "bankName", a.bankName,
                        "ifscCode", a.ifsc, "accountType", "SAVINGS", "crdLength", "6",
                        "defAccFlag", a.id.equals(defaultAccountId(a.mobile)) ? "T" : "C"));
            }
        }
        if (device == null || device.mobile == null) r.addAll(List.of("F", "Device not registered", "[]", "NA"));
        else if (list.length() == 0) r.addAll(List.of("ML01", "No account found for this mobile number", "[]", "NA"));
        else r.addAll(List.of("S", "Account list fetched", list.toString(), holder));
        addFields(r, f, 17);
        return r;
    }

    /** The bound customer's secret question. */
    private List<String> secretQuestion(String[] f) {
        Device device = devices.get(f[12]);
        String[] secret = device == null || device.mobile == null ? null : secrets.get(device.mobile);
        List<String> r = new ArrayList<>(List.of(ref(), f[1]));
        if (secret == null) r.addAll(List.of("F", "Device not registered", "NA"));
        else r.addAll(List.of("S", "Secret question", new JSONArray().put(json("secQid", secret[0], "quesdtls", secret[1])).toString()));
        addFields(r, f, 15);
        return r;
    }

    /** Deregistration: with the right secret answer the device is no longer bound. */
    private List<String> deregister(String[] f) {
        Device device = devices.get(f[13]);
        String[] secret = device == null || device.mobile == null ? null : secrets.get(device.mobile);
        List<String> r = new ArrayList<>(List.of(f[1], ref()));
        if (secret == null) {
            r.addAll(List.of("F", "Device not registered"));
        } else if (!secret[0].equals(f[2]) || !secret[2].equalsIgnoreCase(f[3].trim())) {
            r.addAll(List.of("F", "Incorrect answer to the secret question"));
        } else {
            device.mobile = null;
            r.addAll(List.of("S", "Deregistered successfully"));
        }
        addFields(r, f, 16);
        return r;
    }

    /** The account each customer (by mobile) made their default; until then the one their VPA is on. */
    private final Map<String, String> defaultAccounts = new ConcurrentHashMap<>();

    public String defaultAccountId(String mobile) {
        String vpa = vpaOfMobile(mobile);
        return defaultAccounts.getOrDefault(mobile, vpa == null ? "" : vpas.get(vpa));
    }

    /** Updating one of the bound customer's linked accounts: mid|txn|accountId|RegType|..; "T" makes it the default, "RA" removes it. */
    private synchronized List<String> removeAccount(String[] f) {
        Account account = accountOfDevice(f[13], f[2]);
        List<String> r = new ArrayList<>(List.of(ref()));
        if (account == null || !account.linked) {
            r.addAll(List.of("F", "Account not linked to this device"));
        } else if ("T".equals(f[3])) {
            defaultAccounts.put(account.mobile, account.id);
            r.addAll(List.of("S", "Default account set"));
        } else {
            account.linked = false;
            if (account.id.equals(defaultAccountId(account.mobile))) for (Account a : accounts.values())
                if (a.linked && a.mobile.equals(account.mobile)) { defaultAccounts.put(a.mobile, a.id); break; }
            r.addAll(List.of("S", "Account removed"));
        }
        addFields(r, f, 16);
        return r;
    }

    /** The bound customer's pending collect requests, as JSON. */
    private synchronized List<String> collectInbox(String[] f) {
        Device device = devices.get(f[12]);
        List<String> r = new ArrayList<>(List.of(ref()));
        if (device == null || device.mobile == null) {
            r.addAll(List.of("F", "Device not registered", "[]", "NA"));
        } else {
            JSONArray list = new JSONArray();
            for (CollectRequest c : collects) {
                Account payer = accounts.get(vpas.get(c.payerVpa));
                Account payee = accounts.get(vpas.get(c.payeeVpa));
                if (!c.state.equals("PENDING") || payer == null || !payer.mobile.equals(device.mobile)) continue;
                list.put(json("payeeName", payee == null ? c.payeeVpa : payee.holder, "payeeVa", c.payeeVpa, "upiTrnRefNo", c.ref,
                        "txnId", c.ref, "txnNote", c.note, "txnAmount", String.format("%d.%02d", c.amountPaise / 100, c.amountPaise % 100),
                        "custRefNo", c.ref));
            }
            r.addAll(List.of("S", list.length() + " pending collect requests", list.toString(), "NA"));
        }
        addFields(r, f, 15);
        return r;
    }

    /** The payer's answer to a collect request: "R" declines it; an approval from one of the payer's accounts asks for the UPI PIN. */
    private synchronized List<String> collectAnswer(String[] f) {
        Device device = devices.get(f[6]);
        CollectRequest request = null;
        for (CollectRequest c : collects) if (c.ref.equals(f[4])) request = c;
        Account payer = request == null ? null : accounts.get(vpas.get(request.payerVpa));
        List<String> r = new ArrayList<>(List.of(ref(), f[1], request == null ? "NA" : request.ref,
                request == null ? "NA" : String.format("%d.%02d", request.amountPaise / 100, request.amountPaise % 100),
                String.valueOf(System.currentTimeMillis())));
        String problem = device == null || device.mobile == null ? "Device not registered"
                : request == null || payer == null || !payer.mobile.equals(device.mobile) ? "Unknown collect request"
                : !request.state.equals("PENDING") ? "Collect request already answered" : null;
        if (problem == null && !f[5].equals("R")) return collectApproveStart(f, request, device, r);
        if (problem == null) request.state = "DECLINED";
        r.addAll(List.of(problem == null ? "S" : "F", problem == null ? "Collect request declined" : problem,
                problem == null ? "00" : "U69", "NA", request == null ? "NA" : request.payerVpa, f[1], request == null ? "NA" : request.ref,
                "NA", "NA", "NA"));
        addFields(r, f, 18);
        return r;
    }

    // Registration of a new customer's VPA, adding accounts, approving collect requests

    /** The questions the bank asks a customer to pick a secret from: id, question. */
    static final String[][] SECURITY_QUESTIONS = {
            {"1", "What is the name of your first school?"},
            {"2", "What is your mother's maiden name?"},
            {"3", "What was the name of your first pet?"},
    };

    /** Collect requests waiting for the payer's UPI PIN, by PIN session. */
    private final Map<String, CollectRequest> pendingCollects = new ConcurrentHashMap<>();

    /** The banks whose accounts the switch holds: mid|txn|...|add1..add10 from 14. */
    private synchronized List<String> bankList(String[] f) {
        Map<String, String> banks = new LinkedHashMap<>();
        for (Account a : accounts.values()) banks.putIfAbsent(a.bankCode, a.bankName);
        JSONArray list = new JSONArray();
        banks.forEach((code, name) -> list.put(json("bankCode", code, "bankName", name)));
        List<String> r = new ArrayList<>(List.of(ref(), f[1], list.toString(), "S", list.length() + " banks"));
        addFields(r, f, 14);
        return r;
    }

    /** The secret questions a customer registering may choose from. */
    private List<String> securityQuestions(String[] f) {
        JSONArray list = new JSONArray();
        for (String[] q : SECURITY_QUESTIONS) list.put(json("quesId", q[0], "quesName", q[1]));
        List<String> r = new ArrayList<>(List.of(ref(), "S", "Security questions", list.toString()));
        addFields(r, f, 14);
        return r;
    }

    /**
     * A new customer's VPA: mid|txn|regRefId|gcmId|vpa|accId|prFname|questionId|answer|...|androidId (18)|..|add1..add10 from 21.
     * The bound device's account gets the VPA the customer chose, if no one holds it; the secret is kept.
     */
    private synchronized List<String> registerVpa(String[] f) {
        Account account = accountOfDevice(f[18], f[5]);
        String vpa = f[4].trim().toLowerCase();
        String question = null;
        for (String[] q : SECURITY_QUESTIONS) if (q[0].equals(f[7])) question = q[1];
        String problem = account == null ? "Device or account not registered" : !vpa.matches("[a-z0-9.]+@[a-z]+") ? "Invalid VPA"
                : vpas.containsKey(vpa) ? "This VPA is taken" : question == null || f[8].trim().isEmpty() ? "Choose a secret question and answer" : null;
        List<String> r = new ArrayList<>(List.of(ref(), ref(), problem == null ? vpa : "NA", problem == null ? "S" : "F",
                problem == null ? "Registered successfully" : problem, String.valueOf(System.currentTimeMillis()), "REG" + f[1],
                account == null ? "NA" : "91" + account.mobile, "NA"));
        if (problem == null) {
            vpas.put(vpa, account.id);
            account.linked = true;
            secrets.put(account.mobile, new String[]{f[7], question, f[8].trim()});
        }
        // add2: the account the VPA is on, as accId!accNo!bankCode!bankName; then add3..add10 echoed
        r.add(problem == null ? account.id + "!" + mask(account.number) + "!" + account.bankCode + "!" + account.bankName : "NA");
        addFields(r, f, 23);
        return r;
    }

    /** Adding accounts: mid|txn|reqRefId|vpa|accList|...|androidId (14)|..; each listed account of the bound customer is linked. */
    private synchronized List<String> linkAccounts(String[] f) {
        List<Account> chosen = new ArrayList<>();
        try {
            JSONArray list = new JSONArray(f[4]);
            for (int i = 0; i < list.length(); i++) {
                Account a = accountOfDevice(f[14], list.getJSONObject(i).optString("accountId"));
                if (a == null) throw new IllegalArgumentException();
                chosen.add(a);
            }
        } catch (Exception e) {
            chosen.clear();
        }
        for (Account a : chosen) a.linked = true;
        List<String> r = new ArrayList<>(List.of(f[1], ref(), f[3], chosen.isEmpty() ? "F" : "S",
                chosen.isEmpty() ? "Account not found for this mobile number" : "Account added successfully"));
        addFields(r, f, 17);
        return r;
    }

    /** Approving a collect request, first step: the chosen account must be the payer's with a PIN; asks for it. */
    private List<String> collectApproveStart(String[] f, CollectRequest request, Device device, List<String> r) {
        Account account = accounts.get(f[3]);
        String amount = String.format("%d.%02d", request.amountPaise / 100, request.amountPaise % 100);
        if (account == null || !account.linked || !account.mobile.equals(device.mobile) || !account.hasPin()) {
            r.addAll(List.of("F", account == null || !account.linked || !account.mobile.equals(device.mobile) ? "Choose one of your accounts"
                    : "UPI PIN not set", "U30",
                    "NA", request.payerVpa, f[1], request.ref, "NA", "NA", "NA"));
            addFields(r, f, 18);
            return r;
        }
        Session session = newSession("COLLECT", device.androidId, account);
        pendingCollects.put(session.id, request);
        Account payee = accounts.get(vpas.get(request.payeeVpa));
        return List.of(session.id, request.payerVpa, session.id, payee == null ? request.payeeVpa : payee.holder, "S",
                "Enter your UPI PIN", request.note.isEmpty() ? "NA" : request.note, amount, account.mobile, mask(account.number),
                request.ref, "NA", "NA", "NA", "NA", "NA", "NA");
    }

    /** Approving a collect request, second step: the MPIN block must match; the payer's chosen account pays the requester. */
    private synchronized List<String> collectPinSubmit(String[] f) {
        Session session = sessions.remove(f[1]);
        CollectRequest request = session == null ? null : pendingCollects.remove(session.id);
        List<String> r = new ArrayList<>();
        if (request == null || !session.kind.equals("COLLECT") || !request.state.equals("PENDING")) {
            r.addAll(List.of(ref(), "NA", "NA", "NA", "NA", "F", "Unknown request", "U16", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
        } else {
            Account payer = session.account;
            Account payee = accounts.get(vpas.get(request.payeeVpa));
            String status, desc, code;
            if (!pinMatches(payer, credential(f[6], f[7], f[8]))) {
                status = "F"; desc = "Incorrect UPI PIN"; code = "ZM";
            } else if (payer.balancePaise < request.amountPaise) {
                status = "F"; desc = "Insufficient funds"; code = "Z9";
            } else {
                payer.balancePaise -= request.amountPaise;
                if (payee != null) payee.balancePaise += request.amountPaise;
                request.state = "APPROVED";
                payments.add(new Payment(session.id, request.ref, request.payerVpa, request.payeeVpa, request.amountPaise, request.note));
                status = "S"; desc = "Collect request paid"; code = "00";
            }
            r.addAll(List.of(ref(), session.id, request.ref, String.format("%d.%02d", request.amountPaise / 100, request.amountPaise % 100),
                    String.valueOf(System.currentTimeMillis()), status, desc, code, status.equals("S") ? "AP" + session.id.substring(1, 7) : "NA",
                    request.payerVpa, request.ref, request.ref, mask(payer.number), payer.ifsc, payer.holder));
        }
        addFields(r, f, 22);
        return r;
    }

    /** The VPAs the bound customer blocked as spam, as JSON. */
    private synchronized List<String> spamList(String[] f) {
        Device device = devices.get(f[12]);
        List<String> r = new ArrayList<>(List.of(ref()));
        if (device == null || device.mobile == null) {
            r.addAll(List.of("F", "Device not registered", "[]"));
        } else {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, String[]> e : spam.entrySet()) {
                if (e.getValue()[0].equals(device.mobile)) list.put(json("pyFvaddr", e.getValue()[1], "spamRefNo", e.getKey()));
            }
            r.addAll(List.of("S", list.length() + " blocked VPAs", list.toString()));
        }
        addFields(r, f, 14);
        return r;
    }

    /** Unblocking a VPA the bound customer had blocked. */
    private synchronized List<String> unspam(String[] f) {
        Device device = devices.get(f[12]);
        String[] entry = spam.get(f[14]);
        List<String> r = new ArrayList<>(List.of(ref(), f[14]));
        if (device == null || device.mobile == null || entry == null || !entry[0].equals(device.mobile)) {
            r.addAll(List.of("F", "Unknown spam reference"));
        } else {
            spam.remove(f[14]);
            r.addAll(List.of("S", entry[1] + " unblocked"));
        }
        addFields(r, f, 15);
        return r;
    }

    /** Change PIN, first step: the account must be the bound customer's with a PIN; asks for the old and new PIN. */
    private List<String> changePinStart(String[] f) {
        Account account = accountOfDevice(f[12], f[2]);
        if (account == null || !account.hasPin()) {
            List<String> r = new ArrayList<>(List.of(ref(), "NA", f[1], "F", account == null ? "Device or account not registered" : "UPI PIN not set"));
            addFields(r, f, 15);
            return r;
        }
        Session session = newSession("CHPIN", f[12], account);
        return List.of(f[1], session.id, account.bankCode, "S", "Enter your UPI PINs", account.holder, "Change UPI PIN",
                account.mobile, account.id, "NA", String.valueOf(System.currentTimeMillis()), account.bankCode, "NA", "NA");
    }

    /** Change PIN, second step: the old PIN block must match; the new PIN block becomes the PIN. */
    private List<String> changePinSubmit(String[] f) {
        Session session = sessions.remove(f[1]);
        List<String> r = new ArrayList<>(List.of(ref(), session == null ? "NA" : session.id, "NA"));
        if (session == null || !session.kind.equals("CHPIN")) {
            r.addAll(List.of("F", "Unknown request"));
        } else if (!pinMatches(session.account, credential(f[6], f[4], f[5]))) {
            r.addAll(List.of("F", "Incorrect UPI PIN"));
        } else {
            session.account.pinHash = hash(credential(f[9], f[11], f[10]));
            r.addAll(List.of("S", "UPI PIN changed successfully"));
        }
        addFields(r, f, 25);
        return r;
    }

    /** Whether a VPA is held by the bank, and its holder's name. */
    private synchronized List<String> checkVpa(String[] f) {
        Account a = accounts.get(vpas.get(f[2]));
        List<String> r = new ArrayList<>(List.of(ref(), f[2]));
        r.addAll(a == null ? List.of("NA", "F", "Invalid VPA") : List.of(a.holder, "VE", "VPA is valid"));
        addFields(r, f, 16);
        return r;
    }

    /**
     * Pay, first step: the payer's account must be the bound customer's with a PIN, the payee (VPA, the customer's own
     * account by the id the bank issued in add4 (field 41) for a self transfer, or account and IFSC) known; asks for the PIN.
     */
    private synchronized List<String> payStart(String[] f) {
        if ("COLLECT".equals(f[7])) return collectRaised(f);
        Account payer = accountOfDevice(f[28], f[36]);
        Account payee = !f[8].isEmpty() ? accounts.get(vpas.get(f[8])) : f[41].isEmpty() ? accountAt(f[9], f[10]) : accountOfDevice(f[28], f[41]);
        long amount = paise(f[4]);
        String problem = payer == null ? "Device or account not registered" : !payer.hasPin() ? "UPI PIN not set"
                : payee == null ? "Invalid payee VPA" : amount <= 0 ? "Invalid amount" : null;
        if (problem != null) {
            List<String> r = new ArrayList<>(List.of(ref(), "NA", f[4], "NA", "F", problem, "U30", "NA", "NA", "NA", f[2], "NA", "NA", "NA"));
            addFields(r, f, 38);
            return r;
        }
        Session session = newSession("PAY", f[28], payer);
        pendingPays.put(session.id, new String[]{f[8], f[2], f[4], f[3], payee.id});
        String payerVpa = vpaOf(payer);
        return List.of(ref(), session.id, session.id, "SUCCESS", payee.holder, f[3], f[4],
                String.valueOf(System.currentTimeMillis()), payer.mobile, payer.id, "NA", f[8],
                f[13].isEmpty() ? "0000" : f[13], payerVpa == null ? "NA" : payerVpa, "NA", "NA", "NA");
    }

    /** Pay, second step: the MPIN block must match; the payer is debited, the payee credited and the payment kept. */
    private synchronized List<String> paySubmit(String[] f) {
        Session session = sessions.remove(f[2]);
        // payee VPA, order number, amount, note, payee account
        String[] order = session == null ? null : pendingPays.remove(session.id);
        List<String> r = new ArrayList<>();
        if (session == null || order == null || !session.kind.equals("PAY")) {
            r.addAll(List.of(ref(), "NA", "NA", "NA", "F", "Unknown request", "U16", "NA", "NA", "NA", "NA", "NA", "NA", "NA"));
        } else {
            long amount = paise(order[2]);
            Account payee = accounts.get(order[4]);
            Account payer = session.account;
            String payerVpa = vpaOf(payer);
            String status, desc, code;
            // The pay request wraps the MPIN block in Base64 once more than the other requests.
            String block = new String(Base64.getMimeDecoder().decode(f[7]), StandardCharsets.UTF_8);
            if (!pinMatches(payer, credential(block, f[8], f[9]))) {
                status = "F"; desc = "Incorrect UPI PIN"; code = "ZM";
            } else if (payer.balancePaise < amount) {
                status = "F"; desc = "Insufficient funds"; code = "Z9";
            } else {
                payer.balancePaise -= amount;
                payee.balancePaise += amount;
                payments.add(new Payment(session.id, order[1], payerVpa, order[0], amount, order[3]));
                status = "S"; desc = "Transaction successful"; code = "00";
            }
            r.addAll(List.of(ref(), session.id, order[2], String.valueOf(System.currentTimeMillis()), status, desc, code,
                    status.equals("S") ? "AP" + session.id.substring(1, 7) : "NA", payerVpa == null ? "NA" : payerVpa,
                    session.id, order[1], mask(payer.number), payer.holder, payer.ifsc));
        }
        addFields(r, f, 21);
        return r;
    }

    /** A payment the bank made, named by its reference or by the merchant's transaction id; null when there is none. */
    private synchronized Payment findPayment(String ref, String orderNo) {
        for (Payment p : payments) {
            if (!ref.isEmpty() && p.ref.equals(ref) || !orderNo.isEmpty() && orderNo.equals(p.orderNo)) return p;
        }
        return null;
    }

    /** Status enquiry: mid|orderNo|bank ref|refId|device|add1..add10; a payment the bank made is reported successful. */
    private List<String> transactionStatus(String[] f) {
        Payment p = findPayment(f[2], f[1]);
        List<String> r = new ArrayList<>();
        if (p == null) {
            r.addAll(List.of("NA", f[1].isEmpty() ? "NA" : f[1], "NA", "NA", "F", "Transaction not found", "U16", "NA", "NA", "NA",
                    f[3].isEmpty() ? "NA" : f[3]));
        } else {
            r.addAll(List.of(p.ref, p.orderNo, String.format("%d.%02d", p.amountPaise / 100, p.amountPaise % 100),
                    String.valueOf(p.paidAt), "S", "Transaction successful", "00", "AP" + p.ref.substring(1, 7),
                    p.payerVpa == null ? "NA" : p.payerVpa, p.ref, f[3].isEmpty() ? "NA" : f[3]));
        }
        addFields(r, f, 5);
        return r;
    }

    /** Dispute: mid|orderNo|bank ref|type|remark|device|add1..add10; recorded against a payment the bank made, else refused. */
    private synchronized List<String> raiseDispute(String[] f) {
        Payment p = findPayment(f[2], f[1]);
        List<String> r = new ArrayList<>(List.of(f[1].isEmpty() ? "NA" : f[1]));
        if (p == null) {
            r.addAll(List.of("NA", f[2].isEmpty() ? "NA" : f[2], "F", "NA"));
        } else {
            Dispute d = new Dispute("DS" + (++counter), p, f[3], f[4], java.time.LocalDate.now().plusDays(30).toString());
            disputes.add(d);
            r.addAll(List.of(d.ref, p.ref, "S", d.resolveBy));
        }
        addFields(r, f, 6);
        return r;
    }

    /**
     * Pay of type COLLECT (request money): the bound customer asks the payer VPA (field 19) for the
     * amount; the request waits in the payer's collect inbox. Answered as a final pay result.
     */
    private synchronized List<String> collectRaised(String[] f) {
        Account requester = accountOfDevice(f[28], f[36]);
        long amount = paise(f[4]);
        String problem = requester == null ? "Device or account not registered" : !vpas.containsKey(f[19]) ? "Invalid payer VPA"
                : amount <= 0 ? "Invalid amount" : null;
        List<String> r = new ArrayList<>();
        if (problem != null) {
            r.addAll(List.of(ref(), "NA", f[4], "NA", "F", problem, "U30", "NA", "NA", "NA", f[2], "NA", "NA", "NA"));
        } else {
            CollectRequest c = requestCollect(f[8].isEmpty() ? vpaOf(requester) : f[8], f[19], amount, f[3]);
            r.addAll(List.of(c.ref, c.ref, f[4], String.valueOf(System.currentTimeMillis()), "S", "Collect request sent", "00", "NA",
                    f[19], c.ref, f[2], "NA", "NA", "NA"));
        }
        addFields(r, f, 38);
        return r;
    }

    /** Dispute list: mid|txn id|VPA|...|device at 12|...|add1..add10 from 15; the disputes raised on the bound customer's payments, as JSON. */
    private synchronized List<String> disputeList(String[] f) {
        Device device = devices.get(f[12]);
        List<String> r = new ArrayList<>(List.of(ref(), f[1]));
        if (device == null || device.mobile == null) {
            r.addAll(List.of("F", "Device not registered", "[]"));
        } else {
            JSONArray list = new JSONArray();
            for (Dispute d : disputes) {
                Account payer = d.payment.payerVpa == null ? null : accounts.get(vpas.get(d.payment.payerVpa));
                if (payer == null || !payer.mobile.equals(device.mobile)) continue;
                list.put(json("disputeRefNo", d.ref, "trnRefNo", d.payment.ref, "orderNo", d.payment.orderNo, "disputeType", d.type,
                        "remark", d.remark, "status", "RAISED", "resolveBy", d.resolveBy, "payeeVa", d.payment.payeeVpa,
                        "txnAmount", String.format("%d.%02d", d.payment.amountPaise / 100, d.payment.amountPaise % 100)));
            }
            r.addAll(List.of("S", list.length() + " disputes", list.toString()));
        }
        addFields(r, f, 15);
        return r;
    }

    // Helpers

    /** The account the bank holds under this number at this IFSC, or null. */
    private synchronized Account accountAt(String number, String ifsc) {
        for (Account a : accounts.values()) if (a.number.equals(number) && a.ifsc.equalsIgnoreCase(ifsc)) return a;
        return null;
    }

    private static JSONObject json(Object... pairs) {
        try {
            JSONObject o = new JSONObject();
            for (int i = 0; i < pairs.length; i += 2) o.put((String) pairs[i], pairs[i + 1]);
            return o;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String vpaOf(Account account) {
        for (Map.Entry<String, String> e : vpas.entrySet()) if (e.getValue().equals(account.id)) return e.getKey();
        return null;
    }

    /** "250", "250.5" or "250.50" rupees in paise; 0 for anything else. */
    private static long paise(String amount) {
        try {
            return new java.math.BigDecimal(amount.trim()).movePointRight(2).longValueExact();
        } catch (Exception e) {
            return 0;
        }
    }

    private synchronized Account accountOfDevice(String androidId, String accountId) {
        Device device = devices.get(androidId);
        Account account = accounts.get(accountId);
        if (device == null || device.mobile == null || account == null || !account.mobile.equals(device.mobile)) return null;
        return account;
    }

    private String vpaOfMobile(String mobile) {
        for (Map.Entry<String, String> e : vpas.entrySet()) {
            Account a = accounts.get(e.getValue());
            if (a != null && a.mobile.equals(mobile)) return e.getKey();
        }
        return null;
    }

    private Session newSession(String kind, String androidId, Account account) {
        Session session = new Session("T" + Long.toHexString(random.nextLong()).toUpperCase(), kind, androidId, account);
        sessions.put(session.id, session);
        return session;
    }

    /** The value inside a credential block as the SDK sends it (Base64 of the pad's Base64 block). */
    private static String credential(String doubleEncoded, String code, String ki) {
        try {
            String block = new String(Base64.getMimeDecoder().decode(doubleEncoded), StandardCharsets.UTF_8);
            return new JSONObject(CLServices.openCredential(code, ki, block)).getString("credential");
        } catch (Exception e) {
            return null;
        }
    }

    /** add1..add10 of the request echoed back, "NA" for an empty one so that no field is dropped. */
    private static void addFields(List<String> reply, String[] f, int from) {
        for (int i = from; i < from + 10; i++) {
            String v = i < f.length ? f[i] : "";
            reply.add(v == null || v.isEmpty() ? "NA" : v);
        }
    }

    private String ref() {
        return "YBL" + Math.abs(random.nextLong() % 1_000_000_000L);
    }

    private static String mask(String number) {
        return "XXXX" + number.substring(Math.max(0, number.length() - 4));
    }

    private static String hash(String pin) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(String.valueOf(pin).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
