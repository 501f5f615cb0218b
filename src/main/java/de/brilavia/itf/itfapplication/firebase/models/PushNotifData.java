/*
 * Gson wrapper for payloads that nest the notification under a data key; otherwise getData returns
 * null.
 */
package de.brilavia.itf.itfapplication.firebase.models;

import com.google.gson.annotations.SerializedName;

public class PushNotifData {
    @SerializedName("data")
    private NotificationData data;

    public NotificationData getData() {
        return data;
    }
}
