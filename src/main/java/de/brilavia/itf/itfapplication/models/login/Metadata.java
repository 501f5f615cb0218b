/*
 * Holds profile details nested in Account under the metadata key: country, first name, surname,
 * and the opt_in and terms values, all read-only strings.
 */
package de.brilavia.itf.itfapplication.models.login;

import com.google.gson.annotations.SerializedName;

public class Metadata {
    public String getCountry() {
        return country;
    }


    public String getFirstName() {
        return first_name;
    }

    public String getOptIn() {
        return opt_in;
    }

    public String getSurname() {
        return surname;
    }

    public String getTerms() {
        return terms;
    }


    @SerializedName("country")
    private String country;
    @SerializedName("first_name")
    private String first_name;
    /**
     * opt_in and terms are kept as raw strings and are never turned into flags here. An absent key
     * leaves null.
     */
    @SerializedName("opt_in")
    private String opt_in;
    @SerializedName("surname")
    private String surname;
    @SerializedName("terms")
    private String terms;
}
