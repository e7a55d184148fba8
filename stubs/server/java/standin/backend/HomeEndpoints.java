/*
 * The backend stand-in's home endpoints: the home screen (page 1 quick links, page 2 modules,
 * page 3 feature cards, the features following the customer's interests), the unread
 * notification count and the customer master data (reference values by type).
 */
package standin.backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Notification;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

final class HomeEndpoints {

    /** Quick links: action code and name. */
    static final String[][] QUICK_LINKS = {
            {"UPI01", "Scan and pay"}, {"M15", "Send money"}, {"M40", "Check balance"}, {"MOB01", "Recharge"},
    };

    /** Modules: name, then action code and name of each entry. */
    static final String[][] MODULES = {
            {"Payments", "UPI01", "UPI", "MOB01", "Mobile recharge", "BILL01", "Bill payments"},
            {"Health", "INT03", "Doctor consultation", "M04", "Health insurance"},
            {"Loans", "M01", "Apply for a loan"},
            {"Gifts", "M18", "Send a gift"},
    };

    /** The feature card that each interest brings to the home screen: action code and colour. */
    static final Map<String, String[]> FEATURE_OF_INTEREST = new LinkedHashMap<>();

    static {
        FEATURE_OF_INTEREST.put("INT01", new String[]{"M01", "#1E88E5"});
        FEATURE_OF_INTEREST.put("INT02", new String[]{"M04", "#43A047"});
        FEATURE_OF_INTEREST.put("INT03", new String[]{"INT03", "#8E24AA"});
        FEATURE_OF_INTEREST.put("INT04", new String[]{"INT04", "#F4511E"});
        FEATURE_OF_INTEREST.put("INT05", new String[]{"UPI01", "#3949AB"});
        FEATURE_OF_INTEREST.put("INT06", new String[]{"MOB01", "#00897B"});
    }

    private HomeEndpoints() {
    }

    static void register(BackendStandIn server) {
        server.masterData.put("RelationShipType",
                new ArrayList<>(Arrays.asList("Self", "Spouse", "Son", "Daughter", "Father", "Mother")));
        server.on("getHomeScreen", HomeEndpoints::homeScreen);
        server.on("getNotificationCount", HomeEndpoints::notificationCount);
        server.on("getCustomerMaster", request -> customerMaster(server, request));
    }

    private static Reply homeScreen(Request request) {
        Customer customer = request.customer;
        int page = request.body().has("pageNumber") ? request.body().get("pageNumber").getAsInt() : 1;
        List<Object> quickLinks = new ArrayList<>();
        List<Object> modules = new ArrayList<>();
        List<Object> features = new ArrayList<>();
        if (page == 1) {
            for (int i = 0; i < QUICK_LINKS.length; i++) {
                Map<String, Object> link = new LinkedHashMap<>();
                link.put("ActionCode", QUICK_LINKS[i][0]);
                link.put("DisplayName", QUICK_LINKS[i][1]);
                link.put("SortOrder", String.valueOf(i + 1));
                quickLinks.add(link);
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
        } else if (page == 3) {
            List<String> codes = new ArrayList<>();
            for (Map<String, String> interest : customer.interests) codes.add(interest.get("interestCode"));
            if (codes.isEmpty()) codes.addAll(FEATURE_OF_INTEREST.keySet());
            for (String code : codes) {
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
                card.put("SortOrder", features.size() + 1);
                card.put("Count", null);
                features.add(card);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("BankCards", new ArrayList<>());
        data.put("CustomerID", customer.custRefID);
        data.put("Features", features);
        data.put("InSightCards", new ArrayList<>());
        data.put("NudgeCards", new ArrayList<>());
        data.put("QuestionCards", new ArrayList<>());
        data.put("QuickLinks", quickLinks);
        data.put("TvamModules", modules);
        data.put("NudgePopUpCards", new ArrayList<>());
        return Reply.ok("Home screen page " + page, data);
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
            item.put("MasID", type + "-" + (i + 1));
            item.put("Type", type);
            item.put("Value", values.get(i));
            list.add(item);
        }
        return Reply.ok(type, list);
    }
}
