/*
 * The backend stand-in's home endpoints: the home screen in three pages (page 1 quick links, bank
 * and nudge cards, page 2 modules with the insight, question and nudge cards, page 3 feature cards that
 * follow the customer's interests), the answers to those cards (question card answers, insight
 * and nudge card responses, the address an insight asks for; pop-up cards a customer holds, each answered
 * once; the card preparations the app asks for), the unread notification count, the
 * customer master data (reference values by type) and the software update check. The cards a
 * customer has answered are not offered again; what the stand-in holds for each customer lives in
 * its Home record.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Notification;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class HomeEndpoints {

    /** Quick links: action code and name. */
    static final String[][] QUICK_LINKS = {
            {"UPI01", "Scan and pay"}, {"M15", "Send money"}, {"M40", "Check balance"}, {"MOB01", "Recharge"},
    };

    /** Modules (the home screen has three sections): name, then action code and name of each entry. */
    static final String[][] MODULES = {
            {"Payments", "UPI01", "UPI", "MOB01", "Mobile recharge", "BILL01", "Bill payments", "M18", "Send a gift"},
            {"Health", "INT03", "Doctor consultation", "M04", "Health insurance"},
            {"Loans", "M01", "Apply for a loan"},
    };

    /** The feature card that each interest brings to the home screen: action code and colour. */
    static final Map<String, String[]> FEATURE_OF_INTEREST = new LinkedHashMap<>();

    /** The home screen's feature card slots, in order. */
    static final int[] FEATURE_SLOTS = {1, 2, 4, 5};

    static {
        FEATURE_OF_INTEREST.put("INT01", new String[]{"M01", "#1E88E5"});
        FEATURE_OF_INTEREST.put("INT02", new String[]{"M04", "#43A047"});
        FEATURE_OF_INTEREST.put("INT03", new String[]{"INT03", "#8E24AA"});
        FEATURE_OF_INTEREST.put("INT04", new String[]{"INT04", "#F4511E"});
        FEATURE_OF_INTEREST.put("INT05", new String[]{"UPI01", "#3949AB"});
        FEATURE_OF_INTEREST.put("INT06", new String[]{"MOB01", "#00897B"});
    }

    /** A card the backend offers (insight, question or nudge), with the fields the app reads. */
    public static final class Card {
        public final Map<String, Object> fields = new LinkedHashMap<>();

        public Card(String cardId, String cardType, String title, String description, String action) {
            fields.put("CardID", cardId);
            fields.put("EventID", "EVT-" + cardId);
            fields.put("CardType", cardType);
            fields.put("CardTitle", title);
            fields.put("CardDescription", description);
            fields.put("CardAction", action);
            fields.put("NudgeStage", "Action");
            fields.put("ButtonText", "");
            fields.put("CancelText", "");
            fields.put("OptionList", "");
            fields.put("OptionsListCount", 0);
            fields.put("TemplateCode", "");
            fields.put("CardIcon", "");
        }

        public Card with(String field, Object value) {
            fields.put(field, value);
            return this;
        }

        public String id() {
            return (String) fields.get("CardID");
        }
    }

    /** What the stand-in holds for one customer's home screen. */
    public static final class Home {
        /** The customer's bank cards (AccountBalanceCard), in their order. */
        public final List<Map<String, Object>> bankCards = new ArrayList<>();
        /** Question card answers: card id -> the answer given. */
        public final Map<String, String> answers = new LinkedHashMap<>();
        /** Insight card responses: card id -> the answer sent ("Yes", or the location). */
        public final Map<String, String> insightResponses = new LinkedHashMap<>();
        /** Pop-up cards (NudgePopUpCards, CardType "PopUpCard") held for this customer, each offered until answered. */
        public final List<Card> popUpCards = new ArrayList<>();
        /** The card preparations the app asked for (prepareSortCard, prepareNudgeCards, prepareAndSortCards) -> the locale sent. */
        public final Map<String, String> prepared = new LinkedHashMap<>();
        /** Nudge card responses: card id -> "accepted" or "cancelled". */
        public final Map<String, String> nudgeResponses = new LinkedHashMap<>();
        /** The address the customer shared (saveAddressDetails), or null. */
        public String address;
    }

    private final Map<String, Home> homes = new ConcurrentHashMap<>();

    /** The cards the backend offers every customer, until each answers them. */
    public final List<Card> insightCards = new ArrayList<>();
    public final List<Card> questionCards = new ArrayList<>();
    public final List<Card> nudgeCards = new ArrayList<>();

    /** The app's latest version, and the version below which updating is forced (null: never). */
    public String latestVersion = "2.1.15";
    public String forcedBelowVersion = null;

    private HomeEndpoints() {
        insightCards.add(new Card("INS1", "InsightCard", "Your yearly health check-up is due",
                "Book a consultation with a doctor", "M10"));
        insightCards.add(new Card("INS2", "InsightCard", "Share your location to see doctors near you",
                "", "M37").with("ButtonText", "Share location").with("CardBackgroundColor", "#E3F2FD"));
        questionCards.add(new Card("QUE1", "InputCard", "What is your email address?", "", "")
                .with("Regex", "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").with("QuestionType", "Text"));
        questionCards.add(new Card("QUE2", "MultiInputOptionCard", "Do you have health insurance?", "", "")
                .with("SelectionType", "Radio Button").with("OptionList", "Yes,No").with("OptionsListCount", 2)
                .with("QuestionType", "Choice"));
        nudgeCards.add(new Card("NUD1", "ScrollableCard", "Recharge your mobile", "Recharge in a few taps", "MOB01")
                .with("CardBackgroundColor", "#FFF3E0"));
        nudgeCards.add(new Card("NUD2", "ScrollableCard", "Grow your business", "Apply for a business loan", "M01")
                .with("CardBackgroundColor", "#E8F5E9"));
    }

    static HomeEndpoints register(BackendStandIn server) {
        HomeEndpoints home = new HomeEndpoints();
        server.masterData.put("RelationShipType",
                new ArrayList<>(Arrays.asList("Self", "Spouse", "Son", "Daughter", "Father", "Mother")));
        server.on("getHomeScreen", home::homeScreen);
        server.on("getNotificationCount", HomeEndpoints::notificationCount);
        server.on("getCustomerMaster", request -> customerMaster(server, request));
        server.on("saveQuestionCardResponse", home::saveQuestionCardResponse);
        server.on("saveInsightCardResponse", home::saveInsightCardResponse);
        server.on("saveAddressDetails", home::saveAddressDetails);
        server.on("setCardResponse", home::setCardResponse);
        server.on("softwareUpdate", home::softwareUpdate);
        server.on("prepareSortCard", request -> home.prepareCards(request, true, false));
        server.on("prepareNudgeCards", request -> home.prepareCards(request, false, true));
        server.on("prepareAndSortCards", request -> home.prepareCards(request, true, true));
        return home;
    }

    /** What the stand-in holds for this customer's home screen. */
    public Home home(String custRefID) {
        return homes.computeIfAbsent(custRefID, id -> new Home());
    }

    /** Adds a bank card (AccountBalanceCard) to the customer's home screen. */
    public void addBankCard(String custRefID, String cardId, String bankName, String accountNumber,
                            String balance, String missedCallNumber) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("AccountBalance", balance);
        card.put("AccountBalanceAsOnDate", "");
        card.put("AccountNumber", accountNumber);
        card.put("BankIcon", "");
        card.put("BankName", bankName);
        card.put("CardColor", "#1E88E5");
        card.put("CardBackgroundColor", "#E3F2FD");
        card.put("CardID", cardId);
        card.put("CardIcon", "");
        card.put("CardType", "AccountBalanceCard");
        card.put("ConsumerId", null);
        card.put("DueAmount", "");
        card.put("DueDate", "");
        card.put("MissingCallNo", missedCallNumber);
        home(custRefID).bankCards.add(card);
    }

    private Reply homeScreen(Request request) {
        Customer customer = request.customer;
        Home home = home(customer.custRefID);
        int page = request.body().has("pageNumber") ? request.body().get("pageNumber").getAsInt() : 1;
        List<Object> quickLinks = new ArrayList<>();
        List<Object> modules = new ArrayList<>();
        List<Object> features = new ArrayList<>();
        List<Object> bankCards = new ArrayList<>();
        List<Object> insights = new ArrayList<>();
        List<Object> questions = new ArrayList<>();
        List<Object> nudges = new ArrayList<>();
        List<Object> popUps = new ArrayList<>();
        if (page == 1) {
            for (int i = 0; i < QUICK_LINKS.length; i++) {
                Map<String, Object> link = new LinkedHashMap<>();
                link.put("ActionCode", QUICK_LINKS[i][0]);
                link.put("DisplayName", QUICK_LINKS[i][1]);
                link.put("SortOrder", String.valueOf(i + 1));
                quickLinks.add(link);
            }
            bankCards.addAll(home.bankCards);
            for (Card card : nudgeCards) {
                if (!home.nudgeResponses.containsKey(card.id())) nudges.add(card.fields);
            }
            for (Card card : home.popUpCards) {
                if (!home.nudgeResponses.containsKey(card.id())) popUps.add(card.fields);
            }
        } else if (page == 2) {
            for (int i = 0; i < MODULES.length; i++) {
                List<Object> entries = new ArrayList<>();
                for (int j = 1; j + 1 < MODULES[i].length; j += 2) {
                    Map<String, Object> entry = new LinkedHashMap<>();
                    entry.put("ActionCode", MODULES[i][j]);
                    entry.put("SortOrder", entries.size() + 1);
                    entry.put("SubModuleName", MODULES[i][j + 1]);
                    entries.add(entry);
                }
                Map<String, Object> module = new LinkedHashMap<>();
                module.put("ModuleName", MODULES[i][0]);
                module.put("SortOrder", i + 1);
                module.put("SubPriorityData", entries);
                modules.add(module);
            }
            for (Card card : insightCards) {
                if (!home.insightResponses.containsKey(card.id())) insights.add(card.fields);
            }
            for (Card card : questionCards) {
                if (!home.answers.containsKey(card.id())) questions.add(card.fields);
            }
            for (Card card : nudgeCards) {
                if (!home.nudgeResponses.containsKey(card.id())) nudges.add(card.fields);
            }
        } else if (page == 3) {
            List<String> codes = new ArrayList<>();
            for (Map<String, String> interest : customer.interests) codes.add(interest.get("interestCode"));
            if (codes.isEmpty()) codes.addAll(FEATURE_OF_INTEREST.keySet());
            for (String code : codes) {
                if (features.size() == FEATURE_SLOTS.length) break;
                String[] feature = FEATURE_OF_INTEREST.get(code);
                String[] interest = LoginEndpoints.INTERESTS.get(code);
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("DisplayName", interest[1]);
                line.put("Value", null);
                Map<String, Object> card = new LinkedHashMap<>();
                card.put("ActionCode", feature[0]);
                card.put("ColorCode", feature[1]);
                card.put("DisplayName", interest[0]);
                card.put("FeatureData", List.of(line));
                card.put("SortOrder", FEATURE_SLOTS[features.size()]);
                card.put("Count", null);
                features.add(card);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BankCards", bankCards);
        data.put("CustomerID", customer.custRefID);
        data.put("Features", features);
        data.put("InSightCards", insights);
        data.put("NudgeCards", nudges);
        data.put("QuestionCards", questions);
        data.put("QuickLinks", quickLinks);
        data.put("TvamModules", modules);
        data.put("NudgePopUpCards", popUps);
        return Reply.ok("Home screen page " + page, data);
    }

    private static Card find(List<Card> cards, String cardId) {
        for (Card card : cards) {
            if (card.id().equals(cardId)) return card;
        }
        return null;
    }

    private Reply saveQuestionCardResponse(Request request) {
        Home home = home(request.customer.custRefID);
        String cardId = request.str("cardId");
        String answer = request.str("description");
        if (find(questionCards, cardId) == null) return Reply.fail("No question " + cardId);
        if (home.answers.containsKey(cardId)) return Reply.fail("This question is already answered");
        if (answer == null || answer.isEmpty()) return Reply.fail("Please answer the question");
        home.answers.put(cardId, answer);
        return Reply.ok("Thank you for your answer", null);
    }

    private Reply saveInsightCardResponse(Request request) {
        Home home = home(request.customer.custRefID);
        String cardId = request.str("cardId");
        if (find(insightCards, cardId) == null) return Reply.fail("No insight " + cardId);
        String answer = home.address != null && "M37".equals(find(insightCards, cardId).fields.get("CardAction"))
                ? home.address : request.str("optionsSelected");
        home.insightResponses.put(cardId, answer);
        return Reply.ok("Response saved", null);
    }

    private Reply saveAddressDetails(Request request) {
        String address = request.str("address");
        if (address == null || address.isEmpty()) return Reply.fail("No address");
        home(request.customer.custRefID).address = address;
        return Reply.ok("Address saved", null);
    }

    private Reply setCardResponse(Request request) {
        Home home = home(request.customer.custRefID);
        JsonObject body = request.body();
        String cardId = request.str("CardId");
        if (find(nudgeCards, cardId) == null && find(home.popUpCards, cardId) == null) return Reply.fail("No card " + cardId);
        if (find(home.popUpCards, cardId) != null && home.nudgeResponses.containsKey(cardId)) return Reply.fail("This card is already answered");
        boolean accepted = body.has("ResponseFlag") && body.get("ResponseFlag").getAsInt() == 1;
        home.nudgeResponses.put(cardId, accepted ? "accepted" : "cancelled");
        return Reply.ok("Response saved", cardId);
    }

    /**
     * The app asks the backend to prepare the customer's cards (insight and question cards, nudge and pop-up cards,
     * or both) in a locale: the request is kept, and answered with how many of those cards wait unanswered.
     */
    private Reply prepareCards(Request request, boolean sorted, boolean nudges) {
        if (!request.customer.custRefID.equals(request.str("customerID"))) return Reply.fail("Unknown customer");
        String locale = request.str("locale");
        if (locale == null || locale.isEmpty()) return Reply.fail("No locale");
        Home home = home(request.customer.custRefID);
        home.prepared.put(request.path, locale);
        int waiting = 0;
        if (sorted) {
            for (Card card : insightCards) if (!home.insightResponses.containsKey(card.id())) waiting++;
            for (Card card : questionCards) if (!home.answers.containsKey(card.id())) waiting++;
        }
        if (nudges) {
            for (Card card : nudgeCards) if (!home.nudgeResponses.containsKey(card.id())) waiting++;
            for (Card card : home.popUpCards) if (!home.nudgeResponses.containsKey(card.id())) waiting++;
        }
        return Reply.ok("Cards prepared", String.valueOf(waiting));
    }

    /** Whether the version the app runs must or should be updated: "FORCE UPDATE", "RECOMMENDED UPDATE" or "NO UPDATE". */
    private Reply softwareUpdate(Request request) {
        String current = request.str("CurrentVersion");
        String platform = request.str("Platform");
        if (current == null || current.isEmpty()) return Reply.fail("No version");
        String flag;
        if (forcedBelowVersion != null && compareVersions(current, forcedBelowVersion) < 0) {
            flag = "FORCE UPDATE";
        } else if (compareVersions(current, latestVersion) < 0) {
            flag = "RECOMMENDED UPDATE";
        } else {
            flag = "NO UPDATE";
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Platform", platform);
        data.put("CurrentVersion", current);
        data.put("NewVersion", latestVersion);
        data.put("Message", "NO UPDATE".equals(flag) ? "You have the latest version" : "A new version of the app is available");
        data.put("LinkToDownload", "");
        data.put("Flag", flag);
        return Reply.ok("Software update", data);
    }

    /** Compares dotted versions number by number: "2.1.9" is below "2.1.15". */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static Reply notificationCount(Request request) {
        int unread = 0;
        for (Notification n : request.customer.notifications) {
            if (!n.read) unread++;
        }
        return Reply.ok("Unread notifications", unread);
    }

    private static Reply customerMaster(BackendStandIn server, Request request) {
        String type = request.query.get("masterType");
        List<String> values = server.masterData.get(type);
        if (values == null) {
            return Reply.fail("No master data of type " + type);
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("CreatedDate", "2024-01-01T00:00:00");
            item.put("ID", String.valueOf(i + 1));
            item.put("IsActive", "1");
            item.put("MasID", String.valueOf(i + 1));
            item.put("Type", type);
            item.put("Value", values.get(i));
            list.add(item);
        }
        return Reply.ok(type, list);
    }
}
