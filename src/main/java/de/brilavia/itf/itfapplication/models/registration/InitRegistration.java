/*
 * Reply that opens a registration, as parsed by Gson: success and login flags, a key and sid pair,
 * and the list of form fields to show.
 */
package de.brilavia.itf.itfapplication.models.registration;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class InitRegistration {
    @SerializedName("success")
    private boolean success;
    @SerializedName("loggedIn")
    private boolean loggedIn;
    @SerializedName("key")
    private String key;
    @SerializedName("sid")
    private String sid;
    /**
     * Pre-set to an empty list, so getFields returns a list even when the payload has no "fields"
     * key.
     */
    @SerializedName("fields")
    private List<Field> fields = new ArrayList<>();


    public List<Field> getFields() {
        return fields;
    }

    public String getKey() {
        return key;
    }

    public String getSid() {
        return sid;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isSuccess() {
        return success;
    }
}
