/*
 * Gson-mapped reply that carries an Errors object and an explain string, both read-only and null
 * when their JSON keys are absent.
 */
package de.brilavia.itf.itfapplication.models.login;

import com.google.gson.annotations.SerializedName;

public class AccountDefaultResponse {

    public Errors getErrors() {
        return errors;
    }

    public String getExplain() {
        return explain;
    }


    @SerializedName("errors")
    private Errors errors;

    @SerializedName("explain")
    private String explain;
}
