/*
 * Holds one account record that Gson fills from JSON, with each private field bound to a
 * snake_case key through @SerializedName and exposed by a read-only getter. It nests an Errors
 * object, a Metadata object and a list of role strings. There are no setters, so values come only
 * from deserialization.
 */
package de.brilavia.itf.itfapplication.models.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Account {
    public int getCreatedAt() {
        return created_at;
    }

    public String getEmail() {
        return email;
    }

    public Errors getErrors() {
        return errors;
    }

    public String getFullName() {
        return full_name;
    }

    public int getId() {
        return id;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public String getReferrer() {
        return referrer;
    }

    public List<String> getRoles() {
        return roles;
    }

    public int getUpdatedAt() {
        return updated_at;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * created_at and updated_at are read as int. A key absent from the JSON leaves 0, and absent
     * object or list keys leave null.
     */
    @SerializedName("created_at")
    private int created_at;
    @SerializedName("email")
    private String email;
    @SerializedName("errors")
    private Errors errors;
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("id")
    private int id;
    @SerializedName("metadata")
    private Metadata metadata;
    @SerializedName("referrer")
    private String referrer;
    @SerializedName("roles")
    private List<String> roles;
    @SerializedName("updated_at")
    private int updated_at;
    @SerializedName("uuid")
    private String uuid;
}
