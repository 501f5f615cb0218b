/*
 * Gson model holding success and loggedIn flags plus email and key strings. Unlike the feeds
 * config models, it has public setters, so its fields can be changed after parsing. The boolean
 * flags default to false when their keys are missing, and the strings default to null.
 */
package de.brilavia.itf.itfapplication.models.forgotPwd;

import com.google.gson.annotations.SerializedName;

public class ForgotPwdResponse {

    @SerializedName("success")
    private boolean success;

    @SerializedName("loggedIn")
    private boolean loggedIn;

    @SerializedName("email")
    private String email;

    @SerializedName("key")
    private String key;

    public String getEmail() {
        return email;
    }

    public String getKey() {
        return key;
    }

    public boolean getLoggedIn() {
        return loggedIn;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
