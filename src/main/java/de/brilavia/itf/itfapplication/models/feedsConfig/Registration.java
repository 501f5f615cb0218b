/*
 * Gson model for five optional string settings under the keys login, logout, registration,
 * userdata and uuid, each mapped to a same-named field. Nothing sets them after deserialization,
 * and a key absent from the JSON leaves its getter returning null.
 */
package de.brilavia.itf.itfapplication.models.feedsConfig;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class Registration {

    /**
     * Read from this block's own "login" key, which is separate from the "login" key inside ITF.
     */
    @Nullable
    public String getLogin() {
        return this.login;
    }

    @Nullable
    public String getLogout() {
        return this.logout;
    }

    @Nullable
    public String getRegistration() {
        return this.registration;
    }

    @Nullable
    public String getUserdata() {
        return this.userdata;
    }

    @Nullable
    public String getUuid() {
        return this.uuid;
    }

    @SerializedName("login")
    @Nullable
    private String login;
    @SerializedName("logout")
    @Nullable
    private String logout;
    @SerializedName("registration")
    @Nullable
    private String registration;
    @SerializedName("userdata")
    @Nullable
    private String userdata;
    @SerializedName("uuid")
    @Nullable
    private String uuid;
}
