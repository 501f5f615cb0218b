/*
 * Gson target for a push payload: tie and rubber ids, the message key read from loc-key and its
 * text arguments read from loc-args; absent keys leave the fields null.
 */
package de.brilavia.itf.itfapplication.firebase.models;

import com.google.gson.annotations.SerializedName;

public class NotificationData {
    public String[] getArgs() {
        return args;
    }

    public String getKey() {
        return key;
    }

    public String getRubberNumber() {
        return rubberNumber;
    }

    public String getTieId() {
        return tieId;
    }

    @SerializedName("tieId")
    private String tieId;

    @SerializedName("rubberNumber")
    private String rubberNumber;

    @SerializedName("loc-key")
    private String key;

    @SerializedName("loc-args")
    private String[] args;
}
