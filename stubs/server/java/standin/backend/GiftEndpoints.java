/*
 * Stand-in for the backend's gift service (GiftApiService, paths under gift/v1/): greetings that
 * a customer saves and sends to a mobile number, read by the recipient by the gift's alias;
 * messages marked read; thank-you messages; the gift terms by type;
 * and the logs the app writes. State lives here: what one call saves, a later call reads.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class GiftEndpoints {

    /** One greeting, from its first save on. */
    public static final class Gift {
        public final String giftID;
        public final String giftIdAlias;
        public final String senderRefID;
        public String senderName;
        public String recipientName;
        public String recipientPhone;
        public String textMessage;
        public Integer imageID;
        public Integer occasionID;
        public Integer festivalID;
        public int giftAmount;
        public String voiceNoteID;
        public boolean sent;
        public boolean recipientRead;
        public String thankYouMessage;
        public boolean thankYouRead;
        public final String createdDate;

        Gift(String giftID, String alias, String senderRefID, String createdDate) {
            this.giftID = giftID;
            this.giftIdAlias = alias;
            this.senderRefID = senderRefID;
            this.createdDate = createdDate;
        }
    }

    private final BackendStandIn backend;
    public final Map<String, Gift> gifts = new LinkedHashMap<>();
    /** The terms text by terms type (1 for gifting, 2 for the gift menu's terms). */
    public final Map<Integer, String> terms = new LinkedHashMap<>();
    /** Every log entry the app wrote (WriteLog bodies). */
    public final List<JsonObject> logs = new ArrayList<>();
    private int nextAlias = 1000;

    private GiftEndpoints(BackendStandIn backend) {
        this.backend = backend;
        terms.put(1, "Gifts are sent to a mobile number and opened from the link sent to it.");
        terms.put(2, "Gift money is paid to the recipient's UPI ID or bank account within 3 working days.");
    }

    public static GiftEndpoints register(BackendStandIn b) {
        GiftEndpoints g = new GiftEndpoints(b);
        b.on("gift/v1/SaveInitialGreetings", g::saveInitialGreetings);
        b.on("gift/v1/SendGift", g::sendGift);
        b.on("gift/v1/GetGiftDetailByUserID", g::giftsOfUser);
        b.on("gift/v1/GetGiftDetailByAlias", g::giftByAlias);
        b.on("gift/v1/ReadMessage", g::readMessage);
        b.on("gift/v1/SendThankYouMessage", g::thankYou);
        b.on("gift/v1/WriteLog", g::writeLog);
        b.on("gift/v1/GetTermAndCondition", g::termsOf);
        b.on("gift/v1/ValidateMobileNumber", g::validateMobile);
        return g;
    }

    // ---- what a customer does, also used by the endpoints ----

    /** Saves a new greeting of the customer, or updates the one with this id. */
    public synchronized Gift save(Customer sender, JsonObject body) {
        String id = str(body, "giftID");
        Gift gift = id == null ? null : gifts.get(id);
        if (gift == null) {
            gift = new Gift(backend.newId(), "G" + (nextAlias++), sender.custRefID,
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(backend.now())));
            gifts.put(gift.giftID, gift);
        } else if (!gift.senderRefID.equals(sender.custRefID)) {
            return null;
        }
        gift.senderName = orElse(str(body, "senderName"), orElse(gift.senderName, sender.fullName));
        gift.recipientName = orElse(str(body, "recepientName"), gift.recipientName);
        gift.recipientPhone = orElse(str(body, "recepientPhone"), gift.recipientPhone);
        gift.textMessage = orElse(str(body, "textMessage"), gift.textMessage);
        gift.voiceNoteID = orElse(str(body, "voiceNoteID"), gift.voiceNoteID);
        if (body.has("imageID") && !body.get("imageID").isJsonNull()) gift.imageID = body.get("imageID").getAsInt();
        if (body.has("occasionID") && !body.get("occasionID").isJsonNull()) gift.occasionID = body.get("occasionID").getAsInt();
        if (body.has("festivalID") && !body.get("festivalID").isJsonNull()) gift.festivalID = body.get("festivalID").getAsInt();
        if (body.has("giftAmount") && !body.get("giftAmount").isJsonNull()) gift.giftAmount = body.get("giftAmount").getAsInt();
        return gift;
    }

    /** Sends the saved greeting: the recipient gets an SMS with its alias and sees it in their gifts. */
    public synchronized Gift send(Customer sender, String giftIdOrAlias) {
        Gift gift = find(giftIdOrAlias);
        if (gift == null || !gift.senderRefID.equals(sender.custRefID) || gift.recipientPhone == null) return null;
        gift.sent = true;
        backend.sendSms(gift.recipientPhone, gift.senderName + " sent you a greeting: open gift " + gift.giftIdAlias);
        return gift;
    }

    public synchronized Gift find(String giftIdOrAlias) {
        if (giftIdOrAlias == null) return null;
        Gift gift = gifts.get(giftIdOrAlias);
        if (gift != null) return gift;
        for (Gift g : gifts.values()) {
            if (g.giftIdAlias.equals(giftIdOrAlias)) return g;
        }
        return null;
    }

    // ---- endpoints ----

    private Reply saveInitialGreetings(Request r) {
        Gift gift = save(r.customer, r.body());
        if (gift == null) return answer(false, "This gift belongs to someone else", null);
        JsonObject data = new JsonObject();
        data.addProperty("giftID", gift.giftID);
        data.addProperty("giftIdAlias", gift.giftIdAlias);
        data.addProperty("userID", gift.senderRefID);
        data.addProperty("senderName", gift.senderName);
        data.addProperty("recepientName", gift.recipientName);
        data.addProperty("recepientPhone", gift.recipientPhone);
        data.addProperty("textMessage", gift.textMessage);
        return answer(true, "Saved", data);
    }

    private Reply sendGift(Request r) {
        String key = orElse(r.str("giftID"), r.str("giftIdAlias"));
        Gift gift = send(r.customer, key);
        if (gift == null) return answer(false, "No such gift to send", null);
        return answer(true, "Gift sent", model(gift, true));
    }

    private synchronized Reply giftsOfUser(Request r) {
        Customer c = r.customer;
        JsonArray sent = new JsonArray();
        JsonArray received = new JsonArray();
        for (Gift g : gifts.values()) {
            if (!g.sent) continue;
            if (g.senderRefID.equals(c.custRefID)) sent.add(model(g, true));
            if (c.mobileNumber.equals(g.recipientPhone)) received.add(model(g, false));
        }
        JsonObject data = new JsonObject();
        data.add("giftSend", sent);
        data.add("giftReceived", received);
        return answer(true, "Gifts", data);
    }

    private synchronized Reply giftByAlias(Request r) {
        Gift gift = find(r.str("giftIdAlias"));
        if (gift == null || !gift.sent) return answer(false, "No gift with this link", null);
        JsonObject data = new JsonObject();
        JsonArray received = new JsonArray();
        received.add(model(gift, false));
        data.add("giftReceived", received);
        data.add("giftSend", new JsonArray());
        return answer(true, "Gift", data);
    }

    /** The reader marks what they read: the recipient the greeting, the sender the thank-you. */
    private synchronized Reply readMessage(Request r) {
        Gift gift = find(orElse(r.str("giftID"), r.str("giftIdAlias")));
        if (gift == null) return answer(false, "No such gift", null);
        if (gift.senderRefID.equals(r.customer.custRefID)) gift.thankYouRead = true;
        else if (r.customer.mobileNumber.equals(gift.recipientPhone)) gift.recipientRead = true;
        else return answer(false, "Not your gift", null);
        return answer(true, "Marked read", null);
    }

    private synchronized Reply thankYou(Request r) {
        Gift gift = find(orElse(r.str("giftID"), r.str("giftIdAlias")));
        String message = orElse(r.str("message"), r.str("thankYouMessage"));
        if (gift == null || !gift.sent) return answer(false, "No such gift", null);
        if (!r.customer.mobileNumber.equals(gift.recipientPhone)) return answer(false, "Only the recipient can say thanks", null);
        if (message == null || message.isBlank()) return answer(false, "Write a message", null);
        gift.thankYouMessage = message;
        gift.thankYouRead = false;
        return answer(true, "Your thank you was sent", null);
    }

    private synchronized Reply writeLog(Request r) {
        logs.add(r.body());
        return answer(true, "Logged", null);
    }

    private Reply termsOf(Request r) {
        JsonElement type = r.body().get("termType");
        String text = terms.get(type == null ? 1 : type.getAsInt());
        if (text == null) return answer(false, "No terms of this type", null);
        JsonArray data = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("termsCondition", text);
        data.add(item);
        return answer(true, "Terms", data);
    }

    private Reply validateMobile(Request r) {
        String number = r.query.get("mobileNumber");
        boolean valid = number != null && number.matches("[6-9]\\d{9}");
        JsonObject data = new JsonObject();
        data.addProperty("isValid", valid);
        return answer(true, valid ? "Valid number" : "Invalid number", data);
    }

    // ---- JSON ----

    /** A gift as GiftModel reads it; read status is the sender's (thank-you) or recipient's view. */
    private JsonObject model(Gift g, boolean asSender) {
        JsonObject o = new JsonObject();
        o.addProperty("giftID", g.giftID);
        o.addProperty("userID", g.senderRefID);
        o.addProperty("createdDate", g.createdDate);
        o.addProperty("recepientName", g.recipientName);
        o.addProperty("giftAmount", g.giftAmount);
        o.addProperty("paymentStatus", g.giftAmount > 0 ? "Done" : null);
        o.addProperty("giftIdAlias", g.giftIdAlias);
        o.addProperty("messageReadStatus", asSender ? g.thankYouRead : g.recipientRead);
        o.addProperty("thankYouMessage", g.thankYouMessage);
        o.addProperty("voiceNoteURL", g.voiceNoteID == null ? null : "gift/v1/VoiceNote/" + g.voiceNoteID);
        o.addProperty("textMessage", g.textMessage);
        o.addProperty("senderName", g.senderName);
        return o;
    }

    private static Reply answer(boolean success, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return new Reply(200, o);
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String orElse(String a, String b) {
        return a == null || a.isEmpty() ? b : a;
    }
}
