/*
 * Reply to a registration submit, as parsed by Gson: success, login state, error and warning
 * flags, whether data was saved or the email changed, per-key messages and the resulting fields.
 */
package de.brilavia.itf.itfapplication.models.registration;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class Register {
    @SerializedName("success")
    private boolean success;
    @SerializedName("loggedIn")
    private boolean loggedIn;
    @SerializedName("hasErrors")
    private boolean hasErrors;
    @SerializedName("hasWarnings")
    private boolean hasWarnings;
    @SerializedName("dataSaved")
    private boolean dataSaved;
    @SerializedName("emailChanged")
    private boolean emailChanged;
    /**
     * Read through getMessages rather than under its JSON name; each key maps to an ErrorMessage
     * entry.
     */
    @SerializedName("msgs")
    private Map<String, ErrorMessage> msgs;
    /**
     * Has no initializer, unlike the list in InitRegistration, so a reply without "fields" leaves
     * this null.
     */
    @SerializedName("fields")
    private List<Field> fields;
    /**
     * Kept as a String, not a boolean like the other status keys.
     */
    @SerializedName("mailSent")
    private String mailSent;


    public List<Field> getFields() {
        return fields;
    }

    public String getMailSent() {
        return mailSent;
    }

    public Map<String, ErrorMessage> getMessages() {
        return msgs;
    }

    public boolean isDataSaved() {
        return dataSaved;
    }

    public boolean isEmailChanged() {
        return emailChanged;
    }

    public boolean isHasErrors() {
        return hasErrors;
    }

    public boolean isHasWarnings() {
        return hasWarnings;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isSuccess() {
        return success;
    }
}
