/*
 * Holds two boolean flags, loggedIn and success, mapped from JSON keys of the same names. Either
 * flag is false when its key is missing, and the setters let callers change the flags after
 * parsing.
 */
package de.brilavia.itf.itfapplication.models.login;

import com.google.gson.annotations.SerializedName;

public class DefaultResponse {
    public boolean getLoggedIn() {
        return loggedIn;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @SerializedName("loggedIn")
    private boolean loggedIn;
    @SerializedName("success")
    private boolean success;
}
