/*
 * Stand-in for the backend's gift service (GiftApiService, paths under gift/v1/): greetings that
 * a customer saves and sends to a mobile number, read by the recipient by the gift's alias;
 * messages marked read; thank-you messages; the gift terms by type; the greeting catalogue
 * (occasions, festivals, relations, greeting images searched, filtered, sorted and paged) and the
 * gift money options the wizard reads from the configuration; a gift's money paid at the payment
 * portal (PaymentPortal), which sends the gift once settled as paid;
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
        public Integer relationID;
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

    /** One greeting image of the catalogue. */
    public static final class Image {
        public final int id;
        public final Integer occasionID;
        public final Integer festivalID;
        /** H, V or S (horizontal, vertical, square). */
        public final String orientation;
        public final String keywords;
        public final int addedOrder;

        Image(int id, Integer occasionID, Integer festivalID, String orientation, String keywords) {
            this.id = id;
            this.occasionID = occasionID;
            this.festivalID = festivalID;
            this.orientation = orientation;
            this.keywords = keywords;
            this.addedOrder = id;
        }
    }

    /** Occasions, festivals and relations by id. */
    public final Map<Integer, String> occasions = new LinkedHashMap<>();
    public final Map<Integer, String> festivals = new LinkedHashMap<>();
    public final Map<Integer, String> relations = new LinkedHashMap<>();
    public final List<Image> images = new ArrayList<>();
    /**
     * The gift money options the wizard reads (GetMasterConfigData, in this order): paying to the
     * recipient's UPI ID, letting the recipient decide, a gift card. With none on, a greeting is
     * sent without money.
     */
    public final Map<String, Boolean> moneyOptions = new LinkedHashMap<>();

    private final BackendStandIn backend;
    public final Map<String, Gift> gifts = new LinkedHashMap<>();
    /** The terms text by terms type (1 for gifting, 2 for the gift menu's terms). */
    public final Map<Integer, String> terms = new LinkedHashMap<>();
    /** Every log entry the app wrote (WriteLog bodies). */
    public final List<JsonObject> logs = new ArrayList<>();
    private int nextAlias = 1000;
    /** The size of each voice note saved, by its id. */
    public final Map<String, Integer> voiceNotes = new LinkedHashMap<>();

    private GiftEndpoints(BackendStandIn backend) {
        this.backend = backend;
        terms.put(1, "Gifts are sent to a mobile number and opened from the link sent to it.");
        occasions.put(1, "Birthday");
        occasions.put(2, "Anniversary");
        occasions.put(3, "Thank you");
        festivals.put(1, "Diwali");
        festivals.put(2, "Holi");
        relations.put(1, "Friend");
        relations.put(2, "Mother");
        relations.put(3, "Father");
        images.add(new Image(1, 1, null, "V", "birthday cake candles"));
        images.add(new Image(2, 1, null, "H", "birthday balloons party"));
        images.add(new Image(3, 2, null, "S", "anniversary flowers love"));
        images.add(new Image(4, 3, null, "V", "thank you flowers"));
        images.add(new Image(5, null, 1, "H", "diwali lamps lights"));
        images.add(new Image(6, null, 2, "S", "holi colours"));
        moneyOptions.put("GiftToUPIID", true);
        moneyOptions.put("GiftLetRecipientDecide", true);
        moneyOptions.put("GiftCard", true);
        terms.put(2, "Gift money is paid to the recipient's UPI ID or bank account within 3 working days.");
    }

    public static GiftEndpoints register(BackendStandIn b) {
        GiftEndpoints g = new GiftEndpoints(b);
        b.on("gift/v1/SaveInitialGreetings", g::saveInitialGreetings);
        b.on("gift/v1/SendGift", g::sendGift);
        b.on("gift/v1/SaveVoiceNote", g::saveVoiceNote);
        b.on("gift/v1/GetGiftDetailByUserID", g::giftsOfUser);
        b.on("gift/v1/GetGiftDetailByAlias", g::giftByAlias);
        b.on("gift/v1/ReadMessage", g::readMessage);
        b.on("gift/v1/SendThankYouMessage", g::thankYou);
        b.on("gift/v1/WriteLog", g::writeLog);
        b.on("gift/v1/GetTermAndCondition", g::termsOf);
        b.on("gift/v1/ValidateMobileNumber", g::validateMobile);
        b.on("gift/v1/GetMasterConfigData", g::masterConfig);
        b.on("gift/v1/GetMasterDataForSearch", g::masterData);
        b.on("gift/v1/GetGreetingImages", g::greetingImages);
        b.on("gift/v1/GetSimilarGreetingImages", g::similarImages);
        b.onPublic("gift/v1/Image", g::image);
        return g;
    }

    // ---- what a customer does, also used by the endpoints ----

    /** Saves a new greeting of the customer, or updates the one with this id. */
    public synchronized Gift save(Customer sender, JsonObject body) {
        String id = str(body, "giftID");
        Gift gift = id == null ? null : gifts.get(id);
        if (gift == null) {
            // The app makes the gift's id (giftID) itself; the first save keeps it.
            gift = new Gift(id != null ? id : backend.newId(), "G" + (nextAlias++), sender.custRefID,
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
        if (body.has("relationID") && !body.get("relationID").isJsonNull()) gift.relationID = body.get("relationID").getAsInt();
        if (body.has("giftAmount") && !body.get("giftAmount").isJsonNull()) gift.giftAmount = body.get("giftAmount").getAsInt();
        // The money step sends the amount inside the payment detail.
        JsonElement payment = body.get("paymentDetail");
        if (payment != null && payment.isJsonObject() && payment.getAsJsonObject().has("giftAmount")
                && !payment.getAsJsonObject().get("giftAmount").isJsonNull()) gift.giftAmount = payment.getAsJsonObject().get("giftAmount").getAsInt();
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

    /** The portal settled a payment: a gift's money paid (ClientRefno, the gift's id) sends the gift. */
    public synchronized void settled(PaymentPortal.Payment payment) {
        Gift gift = payment.clientRefNo == null ? null : gifts.get(payment.clientRefNo);
        if (gift != null && PaymentPortal.SUCCESS.equals(payment.status) && !gift.sent) send(backend.customers.get(gift.senderRefID), gift.giftID);
    }

    /** A gift's payment state as the portal settled it: Done once paid, InProcess while a payment is open, else Failed; null before any. */
    private String paymentStatus(Gift g) {
        java.util.Set<String> states = new java.util.HashSet<>();
        for (PaymentPortal.Payment p : backend.portal.payments.values()) if (g.giftID.equals(p.clientRefNo)) states.add(p.status);
        if (states.isEmpty()) return null;
        return states.contains(PaymentPortal.SUCCESS) ? "Done" : states.contains(PaymentPortal.PENDING) ? "InProcess" : "Failed";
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

    /** Whether the customer's login number is the gift's recipient, sent as given or as +91XXXXXXXXXX (as the app sends it). */
    private static boolean isRecipient(Customer c, Gift g) {
        return c.mobileNumber.equals(g.recipientPhone) || ("+91" + c.mobileNumber).equals(g.recipientPhone);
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

    /** Keeps a recorded voice note (AudioFile, with its VoiceNoteID) on the customer's gift. */
    private synchronized Reply saveVoiceNote(Request r) {
        Map<String, String[]> form = TelemedicineEndpoints.parts(r);
        String[] audio = form.get("AudioFile");
        String id = form.containsKey("VoiceNoteID") ? form.get("VoiceNoteID")[1] : null;
        Gift gift = form.containsKey("GiftID") ? gifts.get(form.get("GiftID")[1]) : null;
        if (gift == null || !gift.senderRefID.equals(r.customer.custRefID)) return answer(false, "No such gift", null);
        if (audio == null || audio[1].isEmpty() || id == null || id.isEmpty()) return answer(false, "Record a voice note", null);
        voiceNotes.put(id, audio[1].length());
        gift.voiceNoteID = id;
        return answer(true, "Voice note saved", null);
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
            if (isRecipient(c, g)) received.add(model(g, false));
        }
        JsonObject data = new JsonObject();
        data.add("giftSend", sent);
        data.add("giftReceived", received);
        return answer(true, "Gifts", data);
    }

    private synchronized Reply giftByAlias(Request r) {
        // A link's alias comes as giftAliasID (the preview opened from a link reads the first of giftSend).
        Gift gift = find(orElse(r.str("giftAliasID"), r.str("giftIdAlias")));
        if (gift == null || !gift.sent) return answer(false, "No gift with this link", null);
        JsonObject data = new JsonObject();
        JsonArray received = new JsonArray();
        received.add(model(gift, false));
        data.add("giftReceived", received);
        data.add("giftSend", received.deepCopy());
        return answer(true, "Gift", data);
    }

    /** The reader marks what they read: the recipient the greeting, the sender the thank-you. */
    private synchronized Reply readMessage(Request r) {
        Gift gift = find(orElse(r.str("giftID"), r.str("giftIdAlias")));
        if (gift == null) return answer(false, "No such gift", null);
        if (gift.senderRefID.equals(r.customer.custRefID)) gift.thankYouRead = true;
        else if (isRecipient(r.customer, gift)) gift.recipientRead = true;
        else return answer(false, "Not your gift", null);
        return answer(true, "Marked read", null);
    }

    private synchronized Reply thankYou(Request r) {
        Gift gift = find(orElse(r.str("giftID"), r.str("giftIdAlias")));
        String message = orElse(r.str("message"), r.str("thankYouMessage"));
        if (gift == null || !gift.sent) return answer(false, "No such gift", null);
        if (!isRecipient(r.customer, gift)) return answer(false, "Only the recipient can say thanks", null);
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
        if (number != null && number.startsWith("+91")) number = number.substring(3);  // the app sends "+91XXXXXXXXXX"
        boolean valid = number != null && number.matches("[6-9]\\d{9}");
        JsonObject data = new JsonObject();
        data.addProperty("isValid", valid);
        return answer(true, valid ? "Valid number" : "Invalid number", data);
    }

    private Reply masterConfig(Request r) {
        JsonArray data = new JsonArray();
        int id = 1;
        for (Map.Entry<String, Boolean> e : moneyOptions.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("configrationMasterID", id++);
            o.addProperty("key", e.getKey());
            o.addProperty("status", e.getValue());
            o.addProperty("value", String.valueOf(e.getValue()));
            data.add(o);
        }
        return answer(true, "Configuration", data);
    }

    private Reply masterData(Request r) {
        JsonObject data = new JsonObject();
        data.add("occasions", named(occasions, "occasionID", "occasionName"));
        data.add("festivals", named(festivals, "festivalID", "festivalName"));
        data.add("relations", named(relations, "relationID", "relationName"));
        return answer(true, "Master data", data);
    }

    private static JsonArray named(Map<Integer, String> items, String idKey, String nameKey) {
        JsonArray a = new JsonArray();
        for (Map.Entry<Integer, String> e : items.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty(idKey, e.getKey());
            o.addProperty(nameKey, e.getValue());
            a.add(o);
        }
        return a;
    }

    /** How many saved greetings use each image: the popularity order. */
    private synchronized int uses(Image image) {
        int n = 0;
        for (Gift g : gifts.values()) if (g.imageID != null && g.imageID == image.id) n++;
        return n;
    }

    /** The catalogue searched by words, filtered by occasion, festival and orientation, sorted, one page. */
    private synchronized Reply greetingImages(Request r) {
        JsonObject body = r.body();
        List<Image> found = search(body, str(body, "searchString"));
        return answer(true, "Greetings", page(found, r));
    }

    /** Images like the chosen greeting's: the same occasion or festival as the gift saved so far. */
    private synchronized Reply similarImages(Request r) {
        JsonObject body = r.body();
        Gift gift = find(orElse(str(body, "giftID"), str(body, "giftIdAlias")));
        List<Image> found = new ArrayList<>();
        // Before the gift holds a card, the words of the card being looked at choose.
        if (gift != null && gift.occasionID == null && gift.festivalID == null) {
            return answer(true, "Similar greetings", page(search(body, str(body, "searchString")), r));
        }
        for (Image i : search(body, null)) {
            boolean same = gift == null
                    || (gift.occasionID != null && gift.occasionID.equals(i.occasionID))
                    || (gift.festivalID != null && gift.festivalID.equals(i.festivalID));
            if (same && (gift == null || gift.imageID == null || gift.imageID != i.id)) found.add(i);
        }
        return answer(true, "Similar greetings", page(found, r));
    }

    private List<Image> search(JsonObject body, String words) {
        JsonObject filter = body.has("filterOptions") && body.get("filterOptions").isJsonObject()
                ? body.getAsJsonObject("filterOptions") : new JsonObject();
        List<Integer> occ = ints(filter.get("ocassion"));
        List<Integer> fest = ints(filter.get("festival"));
        List<String> orient = new ArrayList<>();
        if (filter.get("orientation") != null && filter.get("orientation").isJsonArray()) {
            for (JsonElement e : filter.getAsJsonArray("orientation")) orient.add(e.getAsString());
        }
        List<Image> found = new ArrayList<>();
        for (Image i : images) {
            if (words != null && !words.isBlank()) {
                String w = words.trim().toLowerCase(Locale.ROOT);
                String name = (i.occasionID != null ? occasions.get(i.occasionID) : festivals.get(i.festivalID));
                if (!i.keywords.contains(w) && (name == null || !name.toLowerCase(Locale.ROOT).contains(w))) continue;
            }
            boolean byCategory = occ.isEmpty() && fest.isEmpty()
                    || (i.occasionID != null && occ.contains(i.occasionID))
                    || (i.festivalID != null && fest.contains(i.festivalID));
            if (!byCategory) continue;
            if (!orient.isEmpty() && !orient.contains(i.orientation)) continue;
            found.add(i);
        }
        JsonObject sort = body.has("sortOptions") && body.get("sortOptions").isJsonObject()
                ? body.getAsJsonObject("sortOptions") : new JsonObject();
        boolean newest = sort.get("newestFirst") != null && sort.get("newestFirst").getAsBoolean();
        boolean popular = sort.get("popularity") != null && sort.get("popularity").getAsBoolean();
        java.util.Comparator<Image> order = java.util.Comparator.comparingInt(i -> 0);
        if (popular) order = order.thenComparing(java.util.Comparator.comparingInt(this::uses).reversed());
        if (newest) order = order.thenComparing(java.util.Comparator.comparingInt((Image i) -> i.addedOrder).reversed());
        found.sort(order);
        return found;
    }

    private static List<Integer> ints(JsonElement e) {
        List<Integer> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt());
        return out;
    }

    /** One page (pageNo from 1, pageSize) of the images, as Data reads them. */
    private JsonArray page(List<Image> found, Request r) {
        int pageNo = Integer.parseInt(r.query.getOrDefault("pageNo", "1"));
        int pageSize = Integer.parseInt(r.query.getOrDefault("pageSize", "20"));
        JsonArray a = new JsonArray();
        for (int k = (pageNo - 1) * pageSize; k < found.size() && k < pageNo * pageSize; k++) {
            Image i = found.get(k);
            JsonObject o = new JsonObject();
            o.addProperty("imgID", String.valueOf(i.id));
            o.addProperty("greetingImageDataID", String.valueOf(i.id));
            o.addProperty("imgThumbURL", "http://" + r.header("Host") + "/gift/v1/Image?imgID=" + i.id + "&size=thumb");
            o.addProperty("imgLargeURL", "http://" + r.header("Host") + "/gift/v1/Image?imgID=" + i.id);
            o.addProperty("imgOrientation", i.orientation);
            if (i.occasionID != null) o.addProperty("occasionID", i.occasionID);
            if (i.festivalID != null) o.addProperty("festivalID", i.festivalID);
            if (i.occasionID != null) o.addProperty("occasion", occasions.get(i.occasionID));
            if (i.festivalID != null) o.addProperty("festival", festivals.get(i.festivalID));
            o.addProperty("searchKeywords", i.keywords);
            o.addProperty("buttonText", "Select");
            a.add(o);
        }
        return a;
    }

    /** An image of the catalogue as a plain PNG, one colour of its own, in its orientation's shape (the thumbnail at half size): it holds no art. */
    private Reply image(Request r) {
        Image i = images.stream().filter(x -> String.valueOf(x.id).equals(r.query.get("imgID"))).findFirst().orElse(null);
        if (i == null) return Reply.envelope(404, false, "No image " + r.query.get("imgID"), null);
        int scale = "thumb".equals(r.query.get("size")) ? 1 : 2;
        java.awt.image.BufferedImage png = new java.awt.image.BufferedImage(("H".equals(i.orientation) ? 400 : 300) * scale,
                ("V".equals(i.orientation) ? 400 : 300) * scale, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.util.Arrays.fill(((java.awt.image.DataBufferInt) png.getRaster().getDataBuffer()).getData(), java.awt.Color.HSBtoRGB(i.id / 7f, 0.45f, 0.95f));
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(png, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return Reply.file("image/png", out.toByteArray());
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
        o.addProperty("paymentStatus", g.giftAmount > 0 ? paymentStatus(g) : null);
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
