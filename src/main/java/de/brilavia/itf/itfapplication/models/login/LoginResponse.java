/*
 * Models a login reply holding an access token, the nested Account, an Errors object and two int
 * values, expires and timestamp. All of them are read-only once Gson fills them.
 */
package de.brilavia.itf.itfapplication.models.login;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {

    public String getAccessToken() {
        return access_token;
    }

    public Account getAccount() {
        return account;
    }

    public Errors getErrors() {
        return errors;
    }

    public int getExpires() {
        return expires;
    }

    public int getTimestamp() {
        return timestamp;
    }

    @SerializedName("access_token")
    private String access_token;
    @SerializedName("account")
    private Account account;
    @SerializedName("errors")
    private Errors errors;
    /**
     * Both ints default to 0 when their keys are absent, so a missing value cannot be told apart
     * from a real 0.
     */
    @SerializedName("expires")
    private int expires;
    @SerializedName("timestamp")
    private int timestamp;
}
