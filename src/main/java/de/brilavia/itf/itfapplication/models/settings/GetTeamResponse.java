/*
 * Holds a Gson-parsed reply with two flags and one string. The fields sit at the end of the class,
 * and each JSON key must match its @SerializedName exactly, including case.
 */
package de.brilavia.itf.itfapplication.models.settings;

import com.google.gson.annotations.SerializedName;

public class GetTeamResponse {

    public boolean getLoggedIn() {
        return loggedIn;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getValue() {
        return value;
    }
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setValue(String value) {
        this.value = value;
    }
    /**
     * Primitive booleans read false when their key is missing, so absent and false look the same.
     */
    @SerializedName("loggedIn")
    private boolean loggedIn;

    @SerializedName("success")
    private boolean success;

    @SerializedName("value")
    private String value;

}
