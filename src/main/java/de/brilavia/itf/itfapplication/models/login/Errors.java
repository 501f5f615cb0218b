/*
 * Maps numeric keys inside a JSON errors object to named message fields, which callers read
 * through getters.
 */
package de.brilavia.itf.itfapplication.models.login;

import com.google.gson.annotations.SerializedName;

public class Errors {

    public String getAccountNotExist() {
        return accountNotExist;
    }

    public String getCredentialsError() {
        return credentialsError;
    }

    public String getInvalidToken() {
        return invalidToken;
    }

    public String getNotActiveError() {
        return notActiveError;
    }

    public String getNotFoundError() {
        return notFoundError;
    }


    /**
     * Only the keys 400, 401, 403, 404 and 409 are read, and Gson skips any other key. An absent
     * key leaves its field null, so callers test each getter for null to see which message came
     * back.
     */
    @SerializedName("400")
    private String accountNotExist;
    @SerializedName("403")
    private String credentialsError;
    @SerializedName("401")
    private String invalidToken;
    @SerializedName("409")
    private String notActiveError;
    @SerializedName("404")
    private String notFoundError;
}
