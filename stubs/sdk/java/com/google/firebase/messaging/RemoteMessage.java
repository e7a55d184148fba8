package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Map;

/** Stand-in for Firebase's push message (no registry serves it): its data and notification part. */
public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title, body, tag;
        private final Uri imageUrl;

        public Notification(String title, String body, String tag, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.tag = tag;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getTag() {
            return tag;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
