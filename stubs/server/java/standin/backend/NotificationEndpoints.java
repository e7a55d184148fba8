/*
 * The backend stand-in's notification list: getNotifications gives a page of the calling
 * customer's notifications, newest first (the ones the stand-in holds for the customer: the
 * welcome on registration, those other endpoints or a test add), and marks the page read, which
 * getNotificationCount (HomeEndpoints) then no longer counts.
 */
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.backend.BackendStandIn.Notification;
import standin.backend.BackendStandIn.Reply;
import standin.backend.BackendStandIn.Request;

public final class NotificationEndpoints {

    private NotificationEndpoints() {
    }

    static void register(BackendStandIn backend) {
        backend.on("getNotifications", NotificationEndpoints::notifications);
    }

    /** Page PageNumber (from 1) of ItemsPerPage notifications; ItemsShown is how many this page holds. */
    private static Reply notifications(Request request) {
        int page = Math.max(1, request.body().get("PageNumber").getAsInt());
        int size = Math.max(1, request.body().get("ItemsPerPage").getAsInt());
        List<Notification> all = request.customer.notifications;
        List<Map<String, Object>> shown = new ArrayList<>();
        int unread = 0;
        synchronized (all) {
            for (Notification n : all) if (!n.read) unread++;
            for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && shown.size() < size; i--) {
                Notification n = all.get(i);
                n.read = true;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("Image", "");
                item.put("Title", n.title);
                item.put("Description", n.body);
                item.put("Date", new SimpleDateFormat("dd MMM yyyy, hh:mm a").format(new Date(n.sent)));
                item.put("Type", "Portal");
                shown.add(item);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Count", String.valueOf(unread));
        data.put("Notifications", shown);
        data.put("TotalItems", all.size());
        data.put("ItemsShown", shown.size());
        return Reply.ok(shown.isEmpty() ? "No notifications" : "Success", data);
    }
}
