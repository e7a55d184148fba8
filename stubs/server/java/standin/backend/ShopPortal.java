/*
 * Stand-in for the shop accounting web app (R.string.shopAccountingBaseUrl, "shop/" on the backend
 * stand-in) that ShopAccountingWebViewActivity opens in its WebView. The page takes the access token
 * the app hands over as the "token" cookie (the screen sets it, TokenRefresher renews it; a report's
 * download sends it too): with a live token it shows the
 * customer's shop and links the reports the screen downloads; with a token no longer live it asks the
 * app (its "Android" interface) for a fresh one and loads again; without one it sends the WebView to
 * Account/LoginError, where the app leaves the screen.
 */
package standin.backend;

import standin.backend.BackendStandIn.Customer;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class ShopPortal {

    /** The reports the shop web app keeps for each shop. */
    static final String[] REPORTS = {"Sales", "Purchases", "Stock"};

    private final BackendStandIn server;

    private ShopPortal(BackendStandIn server) {
        this.server = server;
    }

    static ShopPortal register(BackendStandIn server) {
        ShopPortal shop = new ShopPortal(server);
        server.onPublic("shop/", shop::home);
        for (String report : REPORTS) server.onPublic("shop/Reports/" + report + ".pdf", r -> shop.report(r, report));
        return shop;
    }

    /** The token cookie the request came with, or null. */
    private static String token(Request request) {
        String cookies = request.header("Cookie");
        if (cookies == null) return null;
        for (String cookie : cookies.split(";")) {
            String c = cookie.trim();
            if (c.startsWith("token=") && c.length() > 6) return c.substring(6);
        }
        return null;
    }

    private Reply home(Request request) {
        String token = token(request);
        if (token == null) {
            return Reply.page("<html><head><meta http-equiv=\"refresh\" content=\"0;url=Account/LoginError\"></head>"
                    + "<body><a href=\"Account/LoginError\">Sign in from the app</a></body></html>");
        }
        Customer customer = server.holder(server.accessTokens, token);
        if (customer == null) {
            return Reply.page("<html><head><title>Shop accounting</title></head><body><p>Renewing your session</p>"
                    + "<script>if (window.Android) { Android.sendAccessToken('" + token + "'); location.reload(); }</script>"
                    + "</body></html>");
        }
        StringBuilder links = new StringBuilder();
        for (String report : REPORTS) {
            links.append("<li><a href=\"Reports/").append(report).append(".pdf\" download>").append(report).append(" report</a></li>");
        }
        return Reply.page("<html><head><title>Shop accounting</title></head><body><h1>" + customer.fullName
                + "'s shop</h1><ul>" + links + "</ul></body></html>");
    }

    private Reply report(Request request, String report) {
        Customer customer = server.holder(server.accessTokens, token(request));
        if (customer == null) return new Reply(401, null, "<html><body>Sign in from the app</body></html>");
        return Reply.page("<html><body><h1>" + report + " report</h1><p>" + customer.fullName + "'s shop</p></body></html>");
    }
}
