/*
 * Stand-in backend endpoints of the feed and My Life screens: the customer's feed cards
 * (getMyFeedCards, searchCard, paged), the My Life cards (getMyLifeCards: the card list and the
 * policy, loan, payment and scheme pagers), the customer's answers to a card (cardAction,
 * performCardAction: recorded; a card answered or put off leaves the feed, a bookmark moves it to
 * the "Both" tab, My Life's "Remove" back to the feed alone), the payment reference of a due
 * payment (createPaymentRefRecord) and a policy's PDF (downloadPolicyPdf, from the policies held).
 * Cards are kept per customer; tests and the start command publish them with publish(...).
 */
package standin.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class FeedEndpoints {

    /** A customer's answer to a card, as cardAction/performCardAction sent it. */
    public static final class CardAction {
        public final String path;
        public final String cardID;
        public final int cancelledFlag;
        public final String optionsSelected;
        public final String description;
        public final String interestedFlag;
        public final int bookMarkFlag;

        CardAction(String path, JsonObject d) {
            this.path = path;
            this.cardID = str(d, "cardID");
            this.cancelledFlag = d.has("cancelledFlag") ? d.get("cancelledFlag").getAsInt() : 0;
            this.optionsSelected = str(d, "optionsSelected");
            this.description = str(d, "description");
            this.interestedFlag = str(d, "interestedFlag");
            this.bookMarkFlag = d.has("bookMarkFlag") ? d.get("bookMarkFlag").getAsInt() : 0;
        }
    }

    /** Feed cards by custRefID (JSON members as the app reads them: CardID, CardType, CardTitle...). */
    public final Map<String, List<Map<String, Object>>> feeds = new ConcurrentHashMap<>();
    /** My Life pagers by custRefID, by the key the app reads (PaymentCards, InsuranceCards...). */
    public final Map<String, Map<String, List<Map<String, Object>>>> myLife = new ConcurrentHashMap<>();
    /** Every card action received, in order. */
    public final List<CardAction> actions = new ArrayList<>();
    /** Payment references issued, by reference number: the mobile number and gateway sent. */
    public final Map<String, String> paymentRefs = new ConcurrentHashMap<>();
    private final AtomicInteger nextRef = new AtomicInteger(5001);
    private final BackendStandIn server;

    private FeedEndpoints(BackendStandIn server) {
        this.server = server;
    }

    static FeedEndpoints register(BackendStandIn server) {
        FeedEndpoints feed = new FeedEndpoints(server);
        server.on("getMyFeedCards", feed::feedCards);
        server.on("getMyLifeCards", feed::myLifeCards);
        server.on("searchCard", feed::searchCard);
        server.on("cardAction", r -> feed.cardAction("cardAction", r));
        server.on("performCardAction", r -> feed.cardAction("performCardAction", r));
        server.on("createPaymentRefRecord", feed::createPaymentRefRecord);
        server.on("downloadPolicyPdf", feed::downloadPolicyPdf);
        return feed;
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** Puts a card on a customer's feed (CardTab "Feed" unless the card says otherwise). */
    public synchronized Map<String, Object> publish(String custRefID, Map<String, Object> card) {
        card.putIfAbsent("CardTab", "Feed");
        feed(custRefID).add(card);
        return card;
    }

    /** Puts a card on one of a customer's My Life pagers ("PaymentCards", "InsuranceCards"...). */
    public synchronized void publishMyLife(String custRefID, String pager, Map<String, Object> card) {
        myLife.computeIfAbsent(custRefID, k -> new LinkedHashMap<>()).computeIfAbsent(pager, k -> new ArrayList<>()).add(card);
    }

    public synchronized List<Map<String, Object>> feed(String custRefID) {
        return feeds.computeIfAbsent(custRefID, k -> new ArrayList<>());
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> cards, int pageNumber, int perPage) {
        // Pages count from 1; page 0 is read as the first page.
        int from = Math.max(0, (Math.max(pageNumber, 1) - 1) * perPage);
        if (perPage <= 0 || from >= cards.size()) return new ArrayList<>();
        return new ArrayList<>(cards.subList(from, Math.min(cards.size(), from + perPage)));
    }

    private static int num(JsonObject body, String name, int otherwise) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsInt();
    }

    private synchronized Reply feedCards(Request request) {
        JsonObject body = request.body();
        List<Map<String, Object>> cards = feed(request.customer.custRefID);
        Map<String, Object> data = new LinkedHashMap<>();
        int perPage = num(body, "ItemsPerPage", 10);
        data.put("ItemsShown", perPage);
        data.put("CardData", page(cards, num(body, "PageNumber", 1), perPage));
        return Reply.ok("Cards", data);
    }

    private synchronized Reply myLifeCards(Request request) {
        JsonObject body = request.body();
        int perPage = num(body, "ItemsPerPage", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ItemsShown", perPage);
        // The card list of My Life is the customer's bookmarked cards.
        List<Map<String, Object>> saved = new ArrayList<>();
        for (Map<String, Object> card : feed(request.customer.custRefID)) {
            if ("Both".equals(card.get("CardTab"))) saved.add(card);
        }
        data.put("CardData", page(saved, num(body, "PageNumber", 1), perPage));
        Map<String, List<Map<String, Object>>> pagers = myLife.get(request.customer.custRefID);
        if (pagers != null) data.putAll(pagers);
        Map<String, Object> jlg = server.privaVio.myLifeCard(request.customer.custRefID);
        if (jlg != null) data.put("PrivaVioCards", List.of(jlg));
        return Reply.ok("Cards", data);
    }

    private synchronized Reply searchCard(Request request) {
        JsonObject body = request.body();
        String text = str(body, "SearchText");
        String needle = text == null ? "" : text.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> card : feed(request.customer.custRefID)) {
            String hay = (card.get("CardTitle") + " " + card.get("CardDescription")).toLowerCase(Locale.ROOT);
            if (needle.isEmpty() || hay.contains(needle)) found.add(card);
        }
        int perPage = num(body, "ItemsPerPage", 10);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("CardData", page(found, num(body, "PageNumber", 1), perPage));
        data.put("ItemsShown", perPage);
        data.put("SourceRefID", str(body, "SourceRefID"));
        data.put("TotalItems", found.size());
        return Reply.ok(found.isEmpty() ? "No cards found" : "Cards", data);
    }

    private synchronized Reply cardAction(String path, Request request) {
        JsonObject body = request.body();
        if (!body.has("cardResponseDetails") || !body.get("cardResponseDetails").isJsonObject()) {
            return Reply.fail("Card details missing");
        }
        CardAction action = new CardAction(path, body.getAsJsonObject("cardResponseDetails"));
        List<Map<String, Object>> cards = feed(request.customer.custRefID);
        Map<String, Object> card = null;
        for (Map<String, Object> c : cards) {
            if (String.valueOf(c.get("CardID")).equals(action.cardID)) card = c;
        }
        boolean onMyLife = false;
        Map<String, List<Map<String, Object>>> pagers = myLife.get(request.customer.custRefID);
        if (pagers != null) {
            for (List<Map<String, Object>> list : pagers.values()) {
                for (Map<String, Object> c : list) {
                    if (String.valueOf(c.get("CardID")).equals(action.cardID)) onMyLife = true;
                }
            }
        }
        if (card == null && !onMyLife) return Reply.fail("Card not found");
        actions.add(action);
        if (card != null) {
            if ("Remove".equals(action.optionsSelected)) {
                // My Life's remove: the card leaves My Life and stays on the feed.
                card.put("CardTab", "Feed");
            } else if (action.cancelledFlag == 1) {
                // Answered, put off or removed: the card leaves the feed.
                cards.remove(card);
            } else {
                card.put("CardTab", action.bookMarkFlag == 1 ? "Both" : "Feed");
            }
        }
        return Reply.ok("Card updated", null);
    }

    private synchronized Reply createPaymentRefRecord(Request request) {
        String mobile = request.str("MobileNo");
        if (mobile == null || mobile.isEmpty()) return Reply.fail("Mobile number missing");
        String ref = "PAYREF" + nextRef.getAndIncrement();
        paymentRefs.put(ref, mobile + "|" + request.str("PaymentGateway"));
        return Reply.ok("Payment reference created", ref);
    }

    private synchronized Reply downloadPolicyPdf(Request request) {
        String policyNum = request.str("policyNum");
        Map<String, List<Map<String, Object>>> pagers = myLife.get(request.customer.custRefID);
        List<Map<String, Object>> policies = pagers == null ? null : pagers.get("InsuranceCards");
        if (policies != null) {
            for (Map<String, Object> policy : policies) {
                if (policyNum != null && policyNum.equals(String.valueOf(policy.get("PolicyNo")))) {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("PDFblobURL", "http://" + request.header("Host") + "/policies/" + policyNum + ".pdf");
                    server.onPublic("policies/" + policyNum + ".pdf", q -> Pdf.reply("Insurance policy " + policyNum,
                            String.valueOf(policy.get("CardTitle")), "Valid " + policy.get("InsuranceStartDate") + " to " + policy.get("InsuranceEndDate")));
                    return Reply.ok("Policy", data);
                }
            }
        }
        return Reply.fail("Policy not found");
    }
}
